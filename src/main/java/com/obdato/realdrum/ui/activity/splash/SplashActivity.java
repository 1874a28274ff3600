/*
 * Shows a full-screen splash and gates the first launch on privacy consent. A consent flag in
 * SPUtils decides whether the consent dialog appears. Accepting stores the flag, calls initSDK and
 * goes on to MainActivity after a delay; declining finishes the activity. Any pending delayed
 * start is dropped in onDestroy.
 */
package com.obdato.realdrum.ui.activity.splash;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.MyApplication;
import com.obdato.realdrum.R;
import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends AppCompatActivity implements CancelAdapt {
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, the main
     * thread, so the delayed start runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        // The default is false, so a first launch, or one without stored consent, shows the
        // dialog.
        boolean isPrivacy = SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY, false);
        if (!isPrivacy) {
            DialogXUtils.createPrivacyTipDialog(index -> {
                if (index == 1) {
                    SPUtils.getInstance().put(UserUtils.SpreContant.SP_IS_PRIVACY, true);
                    // In this file the SDK is initialised only on the consent path; later launches
                    // skip straight to gotoMainActivity.
                    MyApplication.getInstance().initSDK();
                    gotoMainActivity();
                } else {
                    finish();
                }
            }).show(this);
        } else {
            gotoMainActivity();
        }

    }

    private void gotoMainActivity() {
        // Holds the splash for 800 ms. finish() comes after the start so that Back does not return
        // here; leaving the splash first cancels it (onDestroy).
        handler.postDelayed(() -> {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }, 800);
    }

    @Override
    protected void onDestroy() {
        // A null token removes all pending callbacks and messages, including the delayed start.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
