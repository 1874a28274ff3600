/*
 * Robolectric tests of the drum kit screen. Each pad must play its own sample once on touch down
 * and briefly scale up before returning to normal size. The ride plays the bell sample at one
 * point and the ride sample at another. The sounds and touch helpers are shared with LessonTest
 * and AppStart.
 */
package com.obdato.realdrum;

import static com.obdato.realdrum.Ui.click;
import static com.obdato.realdrum.Ui.later;
import static com.obdato.realdrum.Ui.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.obdato.realdrum.ui.activity.gu.MainGuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class DrumKitTest {
    /**
     * The kit with its samples loaded, and the shadow of its SoundPool.
     */
    static ShadowSoundPool sounds(MainGuActivity kit) throws Exception {
        // The single-thread pool runs tasks in order, so waiting for an empty task means the kit's
        // earlier tasks have finished before playback is checked.
        ThreadUtils.getSinglePool().submit(() -> { }).get();
        // mSoundPool is private, so it is read by reflection. Renaming that field breaks every
        // test that uses this helper.
        java.lang.reflect.Field field = MainGuActivity.class.getDeclaredField("mSoundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(kit));
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and metaState are all 0. The view's own touch handling decides
        // what the action plays.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void eachPadPlaysItsSampleAndPulses() throws Exception {
        MainGuActivity kit = launch(MainGuActivity.class, null);
        ShadowSoundPool sounds = sounds(kit);
        // Each pair holds a pad's view id and its expected sample. The left and right kick pads
        // share one sample.
        int[][] pads = {{R.id.kickl, R.raw.kick}, {R.id.kickr, R.raw.kick}, {R.id.snare, R.raw.snare},
                {R.id.tom1, R.raw.tom1}, {R.id.tom2, R.raw.tom2}, {R.id.tom3, R.raw.tom3},
                {R.id.floor, R.raw.floor}, {R.id.openhh, R.raw.openhh}, {R.id.closehh, R.raw.closehh},
                {R.id.rideImage, R.raw.ride}, {R.id.crashr, R.raw.crashr}, {R.id.crashm, R.raw.crashm},
                {R.id.crashl, R.raw.crashl}};
        for (int[] pad : pads) {
            // The played list is cleared each round, so the count of 1 shows that one touch plays
            // the sample once, apart from earlier pads.
            sounds.clearPlayed();
            View view = kit.findViewById(pad[0]);
            touch(view, MotionEvent.ACTION_DOWN, 5, 5);
            assertEquals(kit.getResources().getResourceEntryName(pad[0]), 1, sounds.getResourcePlaybacks(pad[1]).size());
            float peak = 1f;
            // Runs main-looper tasks one at a time and keeps the largest scale seen, because the
            // pulse grows and shrinks within a few tasks. peak starts at 1, so a pad that never
            // scales fails the 1.05 check.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                peak = Math.max(peak, view.getScaleX());
            }
            assertTrue(peak > 1.05f);
            // After 100 ms of looper time the pulse must be back to a scale of 1, within 0.001.
            later(100);
            assertEquals(1f, view.getScaleX(), 0.001f);
        }
        click(kit.findViewById(R.id.img_back));
        assertTrue(kit.isFinishing());
    }

    @Test
    public void rideBellZonePlaysBellAndOnlyDownPlays() throws Exception {
        MainGuActivity kit = launch(MainGuActivity.class, null);
        ShadowSoundPool sounds = sounds(kit);
        View ride = kit.findViewById(R.id.rideImage);
        // (90,90) plays the bell and (106,90), 16 pixels to the right, plays the ride.
        touch(ride, MotionEvent.ACTION_DOWN, 90, 90);
        assertTrue(sounds.wasResourcePlayed(R.raw.bell));
        assertFalse(sounds.wasResourcePlayed(R.raw.ride));
        touch(ride, MotionEvent.ACTION_DOWN, 106, 90);
        assertTrue(sounds.wasResourcePlayed(R.raw.ride));
        sounds.clearPlayed();
        // Move and up at the bell point must play nothing, because only down triggers a sample.
        touch(ride, MotionEvent.ACTION_MOVE, 90, 90);
        touch(ride, MotionEvent.ACTION_UP, 90, 90);
        assertFalse(sounds.wasResourcePlayed(R.raw.bell) || sounds.wasResourcePlayed(R.raw.ride));
    }
}
