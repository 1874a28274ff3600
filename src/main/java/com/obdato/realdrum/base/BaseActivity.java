/*
 * Base for screens bound with data binding: a subclass gives its layout id and overrides only the
 * init hooks it needs, while loading and hideLoading show and close a shared wait dialog.
 */
package com.obdato.realdrum.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * Binds the screen's layout, then runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before any hook runs, so it is still null inside initContentView.
     */
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        initView(savedInstanceState);
        initData();
        initListener();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void loading() {
        WaitDialog.show(this, "加载中...");
    }

    public void hideLoading() {
        WaitDialog.dismiss(this);
    }
}
