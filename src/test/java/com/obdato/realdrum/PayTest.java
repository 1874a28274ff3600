/*
 * Robolectric tests of buying the VIP lesson. Before each test, user oPayer logs in against the
 * local server, which records the orders it creates, and then the kit opens. askToPay reaches the
 * pay offer through the lesson chooser. A paid answer is delivered through WXPayEntryActivity the
 * way WeChat sends it.
 */
package com.obdato.realdrum;

import static com.obdato.realdrum.Ui.click;
import static com.obdato.realdrum.Ui.clickText;
import static com.obdato.realdrum.Ui.launch;
import static com.obdato.realdrum.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.ui.activity.gu.MainGuActivity;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private StandInServer server;
    private MainGuActivity kit;

    @Before
    public void levelOneUserOnTheKit() throws Exception {
        server = Ui.consentAndServer();
        // Logs in by openId and waits until the user is stored, because the login completes off
        // the main thread.
        HttpComWrapper.getInstance().login(null, "oPayer", null);
        waitFor(UserUtils::loginNoNot);
        kit = launch(MainGuActivity.class, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Opens the chooser, picks the VIP lesson, confirms, then clicks the given button in the offer
     * dialog.
     */
    private void askToPay(String choice) throws Exception {
        click(kit.findViewById(R.id.tv_lesson));
        clickText(kit, "过门练习");
        clickText(kit, "确定");
        clickText(kit, choice);
    }

    @Test
    public void payingCreatesAnOrderAndEndsUnpaidWithoutWeChat() throws Exception {
        // Cancelling creates no order. Paying creates one, then doPay finds no WeChat app and
        // passes ERR_UNSUPPORT with its message to the listener, which shows it as a toast, so the
        // level stays 1.
        askToPay("取消");
        assertTrue(server.orders().isEmpty());
        askToPay("立即支付");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未能打开微信支付，请先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.orders().size());
        assertEquals(1, UserUtils.getUser().getLevel());
    }

    @Test
    public void refusedOrderStartsNoPayment() throws Exception {
        // The stored user has id 99 instead of the id the server gave, so the server refuses the
        // order and neither an order nor a toast appears.
        UserUtils.saveUser("{\"id\":99,\"openId\":\"oPayer\",\"level\":1}");
        askToPay("立即支付");
        // Absence can't be waited for, so the test sleeps 500 ms and runs the looper for 100 ms
        // before checking that nothing happened.
        Thread.sleep(500);
        Ui.later(100);
        assertTrue(server.orders().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidAnswerLogsInAgain() throws Exception {
        askToPay("立即支付");
        waitFor(() -> server.orders().size() == 1);
        // Marks the stored user as stale so the wait can see it replaced when the paid answer
        // makes the app log in again.
        UserUtils.saveUser("{\"id\":1,\"openId\":\"oPayer\",\"level\":1,\"stale\":true}");
        PayResp paid = new PayResp();
        // errCode 0 means a paid order. errStr stays null, so WXSignClient passes its own default
        // message with it.
        paid.errCode = 0;
        Ui.answerFromWeChat(paid, WXPayEntryActivity.class);
        waitFor(() -> !SPUtils.getInstance().getString(UserUtils.SpreContant.SP_USER).contains("stale"));
    }
}
