package com.obdato.realdrum;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.wxapi.WXSignClient;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        DialogX.init(this);
        // The SDKs wait for the privacy consent that SplashActivity stores.
        if (SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY, false)) {
            initSDK();
        }
    }

    /**
     * Starts what waited for the privacy consent: the WeChat API registration.
     */
    public void initSDK() {
        WXSignClient.getInstance().register(this);
    }
}
