/*
 * Shows an account-cancellation page in a WebView, with a button that deletes the stored user
 * after a confirmation dialog and then starts MainActivity. initView configures the WebView
 * through initWeb, loads zhuXiaoUrl and wires the buttons. The webViewClient and webChromeClient
 * fields are installed on the view. onDestroy removes named JavaScript interfaces and destroys the
 * WebView.
 */
package com.obdato.realdrum.ui.activity.info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityLoginOutBinding;
import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;

public class LoginOutActivity extends BaseActivity<ActivityLoginOutBinding> {
    /**
     * The only page this screen loads at start.
     */
    private static final String zhuXiaoUrl = "http://www.music-app.example/article-160802-1.html";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_out;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(false)
                .init();
        // Runs before loadUrl so the settings and clients already apply to the first load.
        initWeb();
        binding.webView.loadUrl(zhuXiaoUrl);
        // The cancel-account button appears only when loginNoNot reports a logged-in user.
        binding.btnLoginOut.setVisibility(UserUtils.loginNoNot() ? View.VISIBLE : View.GONE);
        binding.imgBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnLoginOut.setOnClickListener(v -> {
            DialogXUtils.createCustomDialog("确定注销当前账号？", index -> {
                // Index 1 is the confirm choice; the user is deleted before MainActivity is
                // started.
                if (index == 1) {
                    UserUtils.deleteUser();
                    ActivityUtils.startActivity(MainActivity.class);
                }
            }).show(this);
        });

    }

    private void initWeb() {
        // Wide viewport with overview mode fits the page to the screen width. Pinch zoom stays on
        // while the on-screen zoom buttons are hidden. Text is scaled to 120 percent, and DOM
        // storage plus database are enabled for page scripts.
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setSupportZoom(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setTextZoom(120);

        webSetting.setLoadWithOverviewMode(true);
        // Single-column layout reflows the content into the view width.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setBlockNetworkImage(false); // 解决图片不显示
        webSetting.setPluginState(WebSettings.PluginState.ON);


        //设置词来解决手机webview缩放问题的方法
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);

        // Starts the page at 200 percent zoom.
        binding.webView.setInitialScale(200);
        // Both clients are instance fields, initialised when the activity is constructed, so they
        // are non-null by the time initView runs.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The try block keeps any teardown exception in a stack trace instead of crashing while
        // the activity closes.
        try {
            removeJavascriptInterfaces(binding.webView);
            binding.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void removeJavascriptInterfaces(WebView webView) {
        // The three interfaces are removed by name, and any Throwable is caught so the destroy
        // step that follows still runs.
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }


    /**
     * Only logs page start and finish; navigation is handled in shouldOverrideUrlLoading.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.i("开始访问网页");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.i("访问网页结束");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //在跳转链接时强制在当前webview中加载
            view.loadUrl(request.getUrl().toString());
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * Installed but does nothing beyond the default; progress drives no UI.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    };

}
