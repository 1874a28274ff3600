package com.obdato.realdrum.wxapi;

import android.content.Context;
import android.content.Intent;

import com.obdato.realdrum.utils.help.Toasty;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in and pay through the WeChat OpenSDK. WeChat answers through WXEntryActivity and
 * WXPayEntryActivity, which hand the answer on to the waiting caller.
 */
public class WXSignClient {
    /**
     * The app's id at WeChat's open platform.
     */
    public static final String APP_ID = "wx0000000000000000";

    private static final WXSignClient instance = new WXSignClient();
    private IWXAPI api;
    private OnLoginListener loginListener;
    private OnPayListener payListener;

    public interface OnLoginListener {
        void onCode(String code);
    }

    public interface OnPayListener {
        void onPayResult(int errCode, String msg);
    }

    public static WXSignClient getInstance() {
        return instance;
    }

    public void register(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
    }

    /**
     * Asks WeChat for a sign-in code, which the listener gets once WeChat answers.
     */
    public void login(OnLoginListener listener) {
        loginListener = listener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "realdrum";
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            Toasty.showCenter("未能打开微信，请先安装微信");
        }
    }

    /**
     * Pays an order through WeChat. The app holds no merchant key: the order's prepay id is all it
     * sends, and WeChat's answer goes to the listener.
     */
    public void doPay(String orderId, OnPayListener listener) {
        payListener = listener;
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.prepayId = orderId;
        req.packageValue = "Sign=WXPay";
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            listener.onPayResult(BaseResp.ErrCode.ERR_UNSUPPORT, "未能打开微信支付，请先安装微信");
        }
    }

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return api.handleIntent(intent, handler);
    }

    void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && loginListener != null) {
                loginListener.onCode(((SendAuth.Resp) resp).code);
            }
        } else if (resp instanceof PayResp && payListener != null) {
            payListener.onPayResult(resp.errCode, resp.errStr == null ? "支付未完成" : resp.errStr);
        }
    }
}
