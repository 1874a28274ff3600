/*
 * Starts itself through show with a title and a URL as extras, then on creation sets the title
 * text, fits the bar layout under the status bar and loads the URL in the web view.
 */
package com.obdato.realdrum.ui.activity.web;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityWebBinding;

/**
 * Shows a web page under a title bar.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {
    public static final String tutorialUrl = "http://www.music-app.example/article-160800-1.html";
    private static final String userUrl = "http://www.music-app.example/article-160801-1.html";
    private static final String priUrl = "http://www.music-app.example/article-160801-2.html";

    /**
     * The keys title and url must match what initView reads back.
     */
    public static void show(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    public static void showUserUrl() {
        show("用户协议", userUrl);
    }

    public static void showPriUrl() {
        show("隐私政策", priUrl);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // statusBarDarkFont(false) keeps light status bar icons over the bar layout.
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(false).init();
        binding.title.setText(getIntent().getStringExtra("title"));
        // JavaScript is on for the pages loaded here; a plain WebViewClient keeps link clicks
        // inside this web view instead of opening another app.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        binding.imgBack.setOnClickListener(v -> finish());
    }
}
