package com.obdato.realdrum.wxapi;

/**
 * WeChat starts this with its pay answer; it is handed on to WXSignClient.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
