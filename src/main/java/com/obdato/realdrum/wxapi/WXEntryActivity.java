/*
 * Receives WeChat's answers. onCreate has the SDK parse the starting intent and call back onReq or
 * onResp here. onResp passes the answer to WXSignClient and then finishes, and an intent the SDK
 * rejects finishes the screen at once.
 */
package com.obdato.realdrum.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this with its sign-in answer; it is handed on to WXSignClient.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXSignClient.getInstance().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WXSignClient.getInstance().onResp(resp);
        finish();
    }
}
