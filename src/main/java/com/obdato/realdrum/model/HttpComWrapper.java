package com.obdato.realdrum.model;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.wxapi.WXSignClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON over HTTP with WeChat's sign-in API and the app's own server. Each call hands its result to
 * the listener on the main thread, "0" on any failure.
 */
public class HttpComWrapper {
    private static final String WX_URL = "https://api.weixin.qq.com";
    private static final String APP_URL = "http://www.music-app.example";
    /**
     * The system property that points both servers at another base URL.
     */
    public static final String SERVER_PROPERTY = "realdrum.server";

    private static final HttpComWrapper instance = new HttpComWrapper();
    private final OkHttpClient client = new OkHttpClient();

    public interface OnResultListener {
        void onResult(String result);
    }

    public static HttpComWrapper getInstance() {
        return instance;
    }

    /**
     * Exchanges a WeChat sign-in code for the WeChat user, keeps its nickname and head image and
     * hands on its openid.
     */
    public void getWXUserInfo(Context context, String code, OnResultListener listener) {
        run(listener, () -> {
            JsonObject token = wx(url(WX_URL, "sns/oauth2/access_token")
                    .addQueryParameter("appid", WXSignClient.APP_ID)
                    .addQueryParameter("code", code)
                    .addQueryParameter("grant_type", "authorization_code"));
            JsonObject info = wx(url(WX_URL, "sns/userinfo")
                    .addQueryParameter("access_token", token.get("access_token").getAsString())
                    .addQueryParameter("openid", token.get("openid").getAsString()));
            SPUtils.getInstance().put("nickname", info.get("nickname").getAsString());
            SPUtils.getInstance().put("imgUrl", info.get("headimgurl").getAsString());
            return info.get("openid").getAsString();
        });
    }

    /**
     * Gets the user of an openid from the app's server (made on the first sign-in) and keeps it.
     */
    public void login(Context context, String openId, OnResultListener listener) {
        run(listener, () -> {
            JsonObject body = new JsonObject();
            body.addProperty("openId", openId);
            UserUtils.saveUser(app("api/user/login", body).toString());
            return "1";
        });
    }

    /**
     * Creates a VIP order for the signed-in user and hands on its id.
     */
    public void createOrder(Context context, OnResultListener listener) {
        run(listener, () -> {
            JsonObject body = new JsonObject();
            body.addProperty("userId", UserUtils.getUser().getId());
            return app("api/order/create", body).get("orderId").getAsString();
        });
    }

    private void run(OnResultListener listener, Callable<String> call) {
        ThreadUtils.getIoPool().execute(() -> {
            String result;
            try {
                result = call.call();
            } catch (Exception e) {
                LogUtils.e(e);
                result = "0";
            }
            final String answer = result;
            ThreadUtils.runOnUiThread(() -> {
                if (listener != null) {
                    listener.onResult(answer);
                }
            });
        });
    }

    private HttpUrl.Builder url(String base, String path) {
        return HttpUrl.get(System.getProperty(SERVER_PROPERTY, base)).newBuilder().addPathSegments(path);
    }

    /**
     * WeChat answers a failure with an errcode.
     */
    private JsonObject wx(HttpUrl.Builder url) throws IOException {
        JsonObject json = fetch(new Request.Builder().url(url.build()));
        if (json.has("errcode")) {
            throw new IOException(json.toString());
        }
        return json;
    }

    /**
     * The app's server answers {"code":1,"data":...}, or another code with a msg.
     */
    private JsonObject app(String path, JsonObject body) throws IOException {
        JsonObject json = fetch(new Request.Builder().url(url(APP_URL, path).build())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))));
        if (json.get("code").getAsInt() != 1) {
            throw new IOException(json.toString());
        }
        return json.getAsJsonObject("data");
    }

    private JsonObject fetch(Request.Builder request) throws IOException {
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
