/*
 * Home screen that keeps the display on, draws the status bar over the title bar layout with light
 * icons and text, and shows a single GujiFragment in the id_fl container. When a stored user
 * passes the login check and has an openId, it logs in again in the background. Three clickable
 * views open the info screen, the tutorial web page and the drum kit screen.
 */
package com.obdato.realdrum.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityMainBinding;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.ui.activity.gu.MainGuActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.activity.web.WebActivity;
import com.obdato.realdrum.ui.fragment.GujiFragment;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The flag holds only while this window is visible; it does not change the device's own
        // screen timeout setting.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(false).init();
        switchFragment(0);
    }

    @Override
    public void initData() {
        super.initData();
        //自动登录
        if (UserUtils.loginNoNot() && !ObjectUtils.isEmpty(UserUtils.getUser().getOpenId())) {
            // The user must pass UserUtils' login check and have a non-empty openId. The callback
            // is null, so this screen ignores the login result.
            HttpComWrapper.getInstance().login(this, UserUtils.getUser().getOpenId(), null);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ViewClickHelp.setOnClickListener(binding.imgInfo, v -> ActivityUtils.startActivity(InfoActivity.class));
        ViewClickHelp.setOnClickListener(binding.imgStudio, v -> WebActivity.show("教程", WebActivity.tutorialUrl));//教程
        ViewClickHelp.setOnClickListener(binding.tvToGu, v -> ActivityUtils.startActivity(MainGuActivity.class));
    }


    /**
     * Created on first switch and kept afterwards, so later switches show this instance instead of
     * adding another; after a recreate it is the one the fragment manager restored.
     */
    private GujiFragment gujiFragment;

    /**
     * fragment 的 切换
     *
     * @param position
     */
    private void switchFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager has already restored the fragment
        // into id_fl but this field is null again. Looking it up first stops a second copy being
        // added on top of the restored one.
        if (gujiFragment == null) {
            gujiFragment = (GujiFragment) fm.findFragmentById(R.id.id_fl);
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Everything is hidden before the chosen page is shown. With only one fragment, the hide
        // and then the show in the same transaction leave it visible.
        hideFragment(transaction);
        // Only position 0 is handled. Any other value commits a transaction that only hides the
        // fragment.
        switch (position) {
            case 0:
                if (gujiFragment == null) {
                    gujiFragment = new GujiFragment();
                    transaction.add(R.id.id_fl, gujiFragment);
                } else {
                    transaction.show(gujiFragment);
                }
                break;
        }
        // This commit does not throw if it runs after the state has been saved. In that case the
        // change can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (null != gujiFragment) {
            transaction.hide(gujiFragment);
        }
    }


}
