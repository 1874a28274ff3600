/*
 * Robolectric tests of lessons on the kit screen: the lesson chooser, confirming a lesson, the
 * load dialog, and the notes that then play and light their pads. The free lesson plays for
 * anyone. The VIP lesson asks a guest to sign in, shows a VIP offer to a level-1 user instead of
 * loading, and plays for level 2.
 */
package com.obdato.realdrum;

import static com.obdato.realdrum.Ui.click;
import static com.obdato.realdrum.Ui.clickText;
import static com.obdato.realdrum.Ui.findText;
import static com.obdato.realdrum.Ui.later;
import static com.obdato.realdrum.Ui.launch;
import static com.obdato.realdrum.Ui.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obdato.realdrum.ui.activity.gu.MainGuActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.utils.user.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    /**
     * True when a visible TextView with exactly this text is anywhere in the kit's window.
     */
    private static boolean shows(MainGuActivity kit, String text) {
        return findText(kit.getWindow().getDecorView(), text) != null;
    }

    /**
     * Confirms the chosen lesson, sees the load dialog, and runs the kit until the lesson's first
     * sample plays.
     */
    private static void confirmAndPlay(MainGuActivity kit, ShadowSoundPool sounds, int firstSample) throws Exception {
        // The load text must show right after confirming and be gone once the first sample plays.
        clickText(kit, "确定");
        assertTrue(shows(kit, "课程加载中..."));
        // Loading happens off the main thread, so the looper is run in waitFor slices until the
        // first sample plays.
        Ui.waitFor(() -> sounds.wasResourcePlayed(firstSample));
        assertFalse(shows(kit, "课程加载中..."));
    }

    @Test
    public void freeLessonPlaysItsNotesAndReopensLessonsAfterNoteZero() throws Exception {
        MainGuActivity kit = launch(MainGuActivity.class, null);
        ShadowSoundPool sounds = DrumKitTest.sounds(kit);
        click(kit.findViewById(R.id.tv_lesson));
        assertTrue(shows(kit, "基础节奏") && shows(kit, "过门练习"));
        // Confirming without choosing a lesson plays the one selected by default, whose first note
        // is a kick.
        confirmAndPlay(kit, sounds, R.raw.kick);
        // The first note hits the kick and closed hi-hat together and lights their dot views. The
        // snare has not played yet.
        assertEquals(View.VISIBLE, kit.findViewById(R.id.kickl_dian).getVisibility());
        assertEquals(View.VISIBLE, kit.findViewById(R.id.closehh_dian).getVisibility());
        assertTrue(sounds.wasResourcePlayed(R.raw.closehh));
        assertFalse(sounds.wasResourcePlayed(R.raw.snare));
        later(200);
        // 200 ms later the kick's dot is hidden again.
        assertEquals(View.GONE, kit.findViewById(R.id.kickl_dian).getVisibility());
        // While the lesson plays, the lesson button does not open the chooser. After 1 s more,
        // when the later notes have played, the button opens it.
        click(kit.findViewById(R.id.tv_lesson));
        assertFalse(shows(kit, "选择课程"));
        later(1000);
        assertTrue(sounds.wasResourcePlayed(R.raw.snare) && sounds.wasResourcePlayed(R.raw.openhh)
                && sounds.wasResourcePlayed(R.raw.ride));
        click(kit.findViewById(R.id.tv_lesson));
        assertTrue(shows(kit, "选择课程"));
    }

    @Test
    public void vipLessonNeedsSignInAndPaidLevel() throws Exception {
        MainGuActivity kit = launch(MainGuActivity.class, null);
        click(kit.findViewById(R.id.tv_lesson));
        clickText(kit, "过门练习");
        // Confirming the VIP lesson as a guest shows a sign-in toast and opens InfoActivity.
        clickText(kit, "确定");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(InfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        // For a level-1 user the VIP offer shows and loading never starts.
        UserUtils.saveUser("{\"id\":7,\"openId\":\"o7\",\"level\":1}");
        click(kit.findViewById(R.id.tv_lesson));
        clickText(kit, "确定");
        assertTrue(shows(kit, "开通VIP会员"));
        assertFalse(shows(kit, "课程加载中..."));
        clickText(kit, "取消");

        UserUtils.saveUser("{\"id\":7,\"openId\":\"o7\",\"level\":2}");
        // Samples are loaded before the level-2 attempt so confirmAndPlay can wait for tom1, this
        // lesson's first sample.
        ShadowSoundPool sounds = DrumKitTest.sounds(kit);
        click(kit.findViewById(R.id.tv_lesson));
        confirmAndPlay(kit, sounds, R.raw.tom1);
    }
}
