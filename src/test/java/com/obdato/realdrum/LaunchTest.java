/*
 * Robolectric tests of the first screens: the splash screen's privacy dialog, the delayed start of
 * the home screen, the home buttons, the home fragment after recreation, and the web and guitar
 * back buttons. TestMyApplication clears preferences before each test, so the splash dialog shows
 * unless a test stores consent first.
 */
package com.obdato.realdrum;

import static com.obdato.realdrum.Ui.click;
import static com.obdato.realdrum.Ui.clickText;
import static com.obdato.realdrum.Ui.later;
import static com.obdato.realdrum.Ui.launch;
import static com.obdato.realdrum.Ui.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.ui.activity.gu.MainGuActivity;
import com.obdato.realdrum.ui.activity.guitar.MainGuitarActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.activity.splash.SplashActivity;
import com.obdato.realdrum.ui.activity.web.WebActivity;
import com.obdato.realdrum.ui.fragment.GujiFragment;
import com.obdato.realdrum.utils.user.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void firstLaunchAgreeingStoresConsentStartsWeChatAndOpensHome() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        clickText(splash, "同意");
        assertTrue(SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY));
        // Agreeing registers the WeChat SDK, which the test detects through the SDK's "register
        // app" log line.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("register app")));
        // Home does not start at once. nextStarted stays null until the looper clock passes the
        // splash delay, which 800 ms covers.
        assertNull(nextStarted());
        later(800);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchDecliningFinishes() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Declining finishes the splash screen without storing consent, and no home screen starts
        // even after the delay.
        clickText(splash, "不同意");
        assertTrue(splash.isFinishing());
        assertTrue(!SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY));
        later(800);
        assertNull(nextStarted());
    }

    @Test
    public void laterLaunchOpensHomeWithoutDialog() throws Exception {
        SPUtils.getInstance().put(UserUtils.SpreContant.SP_IS_PRIVACY, true);
        SplashActivity splash = launch(SplashActivity.class, null);
        // With consent stored before launch, findText returns null for 同意, which shows the dialog
        // was skipped.
        assertNull(Ui.findText(splash.getWindow().getDecorView(), "同意"));
        later(800);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeShowsKitAndItsButtonsOpenTheirScreens() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        // The home container holds the kit fragment right after setup.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_fl) instanceof GujiFragment);
        click(main.findViewById(R.id.img_info));
        assertEquals(InfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.img_studio));
        // The tutorial button passes the title and WebActivity.tutorialUrl as extras.
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("教程", web.getStringExtra("title"));
        assertEquals(WebActivity.tutorialUrl, web.getStringExtra("url"));
        click(main.findViewById(R.id.tv_to_gu));
        assertEquals(MainGuActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void recreatedHomeKeepsOneKit() {
        // recreate tears the activity down and builds it again from saved state. Counting
        // GujiFragment instances catches a second kit added on top of the restored one.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        assertEquals(1, home.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GujiFragment).count());
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndGoesBack() throws Exception {
        // showPriUrl starts WebActivity with the privacy title and URL. Robolectric only records
        // the start, so the intent is taken from the queue and launched here.
        WebActivity.showPriUrl();
        WebActivity web = launch(WebActivity.class, nextStarted());
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is checked only by its prefix, and the URL itself is the failure message.
        assertTrue(url, url.startsWith("http://www.music-app.example/"));
        click(web.findViewById(R.id.img_back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void guitarScreenBackFinishes() throws Exception {
        MainGuitarActivity guitar = launch(MainGuitarActivity.class, null);
        click(guitar.findViewById(R.id.backBtn_guitar));
        assertTrue(guitar.isFinishing());
    }
}
