package com.obdato.realdrum;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.utils.user.UserUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.StandInServer;

/**
 * Steps the tests share: running the main looper, clicking views by text, following started
 * activities, the stand-in server, and WeChat's answers delivered through the entry activities.
 */
public final class Ui {
    private Ui() {
    }

    public static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the main looper, 10 ms a step, until the condition holds, while background threads work.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            later(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static long lastClick;

    /**
     * Clicks a view the way a person does: after ViewClickHelp's interval of wall-clock time, and
     * with the main looper's clock past any pending delay of the click before.
     */
    public static void click(View view) throws InterruptedException {
        later(600);
        Thread.sleep(Math.max(0, lastClick + 510 - System.currentTimeMillis()));
        assertTrue(view.performClick());
        lastClick = System.currentTimeMillis();
        ShadowLooper.idleMainLooper();
    }

    public static void clickText(Activity activity, String text) throws InterruptedException {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static StandInServer startServer() throws Exception {
        StandInServer server = new StandInServer();
        System.setProperty("realdrum.server", server.url());
        return server;
    }

    /**
     * The privacy consent given, as SplashActivity stores it, so that the WeChat SDK is registered;
     * and the stand-in server running.
     */
    public static StandInServer consentAndServer() throws Exception {
        SPUtils.getInstance().put(UserUtils.SpreContant.SP_IS_PRIVACY, true);
        MyApplication.getInstance().initSDK();
        return startServer();
    }

    /**
     * WeChat's part: sends its answer to the app's entry activity, as the WeChat app does, and lets
     * that activity run.
     */
    public static void answerFromWeChat(BaseResp resp, Class<? extends Activity> entryActivity) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entryActivity.getName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Robolectric.buildActivity(entryActivity, nextStarted()).setup();
    }
}
