/*
 * Shows the activity_main_guitar layout; its only behaviour is that the back image closes the
 * screen.
 */
package com.obdato.realdrum.ui.activity.guitar;

import android.os.Bundle;

import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityMainGuitarBinding;

public class MainGuitarActivity extends BaseActivity<ActivityMainGuitarBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_guitar;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Set in initListener, after BaseActivity has already bound the layout.
        binding.backBtnGuitar.setOnClickListener(v -> finish());
    }
}
