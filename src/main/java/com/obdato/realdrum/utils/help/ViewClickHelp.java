/*
 * lastClickTime is static, so one accepted click blocks clicks on every view for 500 ms.
 */
package com.obdato.realdrum.utils.help;

import android.view.View;

/**
 * Ignores a click that comes within CLICK_INTERVAL ms of the last accepted one.
 */
public class ViewClickHelp {
    private static final long CLICK_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isOKClick() {
        long now = System.currentTimeMillis();
        // Clicks at 1000 and 1300 ms: 300 < 500, so the second is dropped and 1000 stays; a click
        // at 1500 passes.
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (isOKClick()) {
                listener.onClick(v);
            }
        });
    }
}
