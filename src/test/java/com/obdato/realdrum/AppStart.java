/*
 * Drives the whole app from its launcher intent through a scripted list of steps. It keeps its own
 * stack of activity controllers that follows Android's back stack. After each step it runs the
 * main looper briefly, opens each activity the step started and destroys finishing screens from
 * the top. It then prints the top screen's visible texts and the latest toast. Steps reuse helpers
 * from Ui, AccountTest and DrumKitTest.
 */
package com.obdato.realdrum;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import stub.StandInServer;

/**
 * Starts the app as its launcher does, under Robolectric, with the stand-in server running on this
 * machine, then takes the steps in -Dsteps (comma separated) and prints each screen reached:
 * text:T clicks what shows T, id:NAME clicks a view, touch:NAME touches a pad, wechat:NICKNAME
 * answers a sign-in as WeChat would, wait:MS lets time pass, back goes back. A screen that finishes
 * is destroyed, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The head of the deque is the screen in front. Pushing on open and popping on finish keep
     * that order.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        StandInServer server = Ui.startServer();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        open(launcher);
        print("launch");
        // With no steps property the split yields one empty string, which the check skips, so only
        // the launch is printed.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps colons inside the argument, so text:a:b clicks what shows
            // "a:b".
            String[] parts = step.split(":", 2);
            // top is null once every screen has closed. Steps that use a screen then throw, while
            // wechat and wait still run.
            Activity top = screens.isEmpty() ? null : screens.peek().get();
            switch (parts[0]) {
                case "text":
                    Ui.clickText(top, parts[1]);
                    break;
                case "id":
                    // The view id is resolved from its resource name at run time, so id:img_back
                    // finds R.id.img_back.
                    Ui.click(top.findViewById(top.getResources().getIdentifier(parts[1], "id", pkg)));
                    break;
                case "touch":
                    // Touches at (5,5), the point DrumKitTest uses for a pad's ordinary sample.
                    DrumKitTest.touch(top.findViewById(top.getResources().getIdentifier(parts[1], "id", pkg)),
                            MotionEvent.ACTION_DOWN, 5, 5);
                    break;
                case "wechat":
                    AccountTest.signInAnswer(server.authorize(parts[1]));
                    break;
                case "wait":
                    // Waits in 10 ms slices of both wall time and looper time, so background work
                    // and delayed posts move forward together. wait:25 runs two slices and drops
                    // the remainder.
                    for (int i = 0; i < Integer.parseInt(parts[1]) / 10; i++) {
                        Thread.sleep(10);
                        Ui.later(10);
                    }
                    break;
                case "back":
                    top.onBackPressed();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            // Lets posts queued by the step run before the started activities are collected.
            Ui.later(10);
            Intent next;
            // Drains all pending start intents, so a screen that starts another while it is set up
            // is opened within the same step.
            while ((next = Ui.nextStarted()) != null) {
                open(next);
            }
            // Only finishing screens at the top are popped. A finishing screen below a live one
            // stays until the screens above it go.
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
            }
            print(step);
        }
        server.stop();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The class named in the intent's component is built with that same intent, so its extras
        // reach the new screen. An intent without an explicit component throws here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void print(String step) {
        Activity top = screens.isEmpty() ? null : screens.peek().get();
        StringBuilder texts = new StringBuilder();
        if (top != null) {
            collect(top.getWindow().getDecorView(), texts);
        }
        System.out.println("after " + step + ": " + (top == null ? "app closed" : top.getClass().getSimpleName())
                + "\n  texts:" + texts + "\n  toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void collect(View view, StringBuilder texts) {
        // Only visible TextViews with non-empty text are collected, depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
