/*
 * Robolectric tests of signing in, the profile screen, logging out and deleting the account. Each
 * test stores privacy consent, registers the WeChat SDK and starts a local server that issues
 * sign-in codes and answers the app's login calls. signInAnswer delivers the WeChat answer through
 * WXEntryActivity, so each sign-in goes from the entry activity through WXSignClient to the server
 * and back to the screen.
 */
package com.obdato.realdrum;

import static com.obdato.realdrum.Ui.click;
import static com.obdato.realdrum.Ui.clickText;
import static com.obdato.realdrum.Ui.launch;
import static com.obdato.realdrum.Ui.nextStarted;
import static com.obdato.realdrum.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.ui.activity.guitar.MainGuitarActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.activity.info.LoginOutActivity;
import com.obdato.realdrum.ui.activity.web.WebActivity;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StandInServer server;

    /**
     * Runs before each test so that WXSignClient has a registered API whenever a screen calls
     * login; stopServer ends the server after each test.
     */
    @Before
    public void consentAndServer() throws Exception {
        server = Ui.consentAndServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * AppStart's wechat step uses this as well. errCode is left unset, so the answer counts as a
     * success only because its default matches the ERR_OK check in WXSignClient.onResp.
     */
    static void signInAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Ui.answerFromWeChat(resp, WXEntryActivity.class);
    }

    private static String text(InfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void guestSignsInWithWeChatAndSeesTheServersUser() throws Exception {
        InfoActivity info = launch(InfoActivity.class, null);
        assertEquals("游客模式", text(info, R.id.tv_name));
        assertEquals(View.GONE, info.findViewById(R.id.tv_id).getVisibility());
        // Clicking the login row shows the not-installed toast because Robolectric has no WeChat
        // app. WXSignClient.login sets loginListener before that check, so the answer delivered
        // next still reaches the screen.
        click(info.findViewById(R.id.llLogin));
        assertEquals("未能打开微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        // The server turns the nickname into a code. The app exchanges that code off the main
        // thread, so the test uses waitFor instead of a single looper run.
        signInAnswer(server.authorize("小鼓手"));
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小鼓手(普通会员)", text(info, R.id.tv_name));
        assertEquals("用户ID:1", text(info, R.id.tv_id));
        assertEquals(View.GONE, info.findViewById(R.id.tv_vip).getVisibility());
        // The avatar URL carries the server's address, which shows the profile came from that
        // server's answer.
        assertTrue(SPUtils.getInstance().getString("imgUrl").startsWith(server.url()));

        String openId = UserUtils.getUser().getOpenId();
        // This saves a user with id 0 but the same openId. The wait below passes only if
        // MainActivity logs in again by openId and stores the server's id 1.
        UserUtils.saveUser("{\"id\":0,\"openId\":\"" + openId + "\",\"level\":1}");
        launch(MainActivity.class, null);
        waitFor(() -> UserUtils.getUser().getId() == 1);
    }

    @Test
    public void refusedSignInCodeFails() throws Exception {
        InfoActivity info = launch(InfoActivity.class, null);
        // btnWeChat starts the same login as the login row. A code the server did not issue makes
        // the exchange fail, and the guest stays signed out.
        click(info.findViewById(R.id.btnWeChat));
        signInAnswer("not-a-code");
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtils.loginNoNot());
        assertEquals("游客模式", text(info, R.id.tv_name));
    }

    @Test
    public void profileShowsUserAndItsRowsOpenTheirScreens() throws Exception {
        // The nickname comes from preferences because the user JSON has none. Level 2 shows the
        // VIP badge that level 1 hides in the first test.
        SPUtils.getInstance().put("nickname", "阿杰");
        UserUtils.saveUser("{\"id\":9,\"openId\":\"o9\",\"level\":2}");
        InfoActivity info = launch(InfoActivity.class, null);
        assertEquals("阿杰", text(info, R.id.tv_name));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_vip).getVisibility());
        // rows and screens are parallel arrays, and clicking row i must start screens[i].
        // nextStarted takes each intent off the queue, so each click is checked on its own.
        int[] rows = {R.id.ll_info_user, R.id.ll_info_pri, R.id.ll_info_out, R.id.ll_info_test};
        Class<?>[] screens = {WebActivity.class, WebActivity.class, LoginOutActivity.class, MainGuitarActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(info.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void logOutAsksFirst() throws Exception {
        UserUtils.saveUser("{\"id\":9,\"openId\":\"o9\",\"level\":1}");
        InfoActivity info = launch(InfoActivity.class, null);
        // The first attempt is cancelled to show that 取消 keeps the session. The second goes
        // through btnLoginOut and checks the prompt text before confirming.
        clickText(info, "退出登录");
        clickText(info, "取消");
        assertTrue(UserUtils.loginNoNot());
        click(info.findViewById(R.id.btnLoginOut));
        assertTrue(Ui.findText(info.getWindow().getDecorView(), "退出当前账号？") != null);
        clickText(info, "确定");
        assertFalse(UserUtils.loginNoNot());
        assertEquals("游客模式", text(info, R.id.tv_name));
        // After logging out the screen swaps back: the WeChat button shows and the logout button
        // is hidden.
        assertTrue(info.findViewById(R.id.btnWeChat).isShown());
        assertFalse(info.findViewById(R.id.btnLoginOut).isShown());
    }

    @Test
    public void deletingTheAccountClearsTheUserAndGoesHome() throws Exception {
        // A guest sees no delete button, so a second LoginOutActivity is launched after saving a
        // user to test the signed-in case.
        LoginOutActivity guest = launch(LoginOutActivity.class, null);
        assertEquals(View.GONE, guest.findViewById(R.id.btn_login_out).getVisibility());
        UserUtils.saveUser("{\"id\":9,\"openId\":\"o9\",\"level\":1}");
        LoginOutActivity page = launch(LoginOutActivity.class, null);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("http"));
        click(page.findViewById(R.id.btn_login_out));
        clickText(page, "确定");
        assertFalse(UserUtils.loginNoNot());
        // Confirming the deletion clears the user and sends the app back to MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
