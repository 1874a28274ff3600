package com.obdato.realdrum;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application Robolectric starts for each test. SPUtils keeps the preferences of the test
 * before in a static cache, so each test starts them empty, as a fresh install does.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Utils.init(this);
        SPUtils.getInstance().clear(true);
        super.onCreate();
    }
}
