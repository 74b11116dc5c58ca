/*
 * Tests the decibel tab under Robolectric with MediaRecorder replaced by the Microphone shadow,
 * whose amplitudes come from a static queue the tests fill. Each test launches MainActivity,
 * switches to the second tab and clears Microphone.last; pass then moves the main looper's clock
 * on so the fragment's timed reads run. The cases cover measuring with both permissions, releasing
 * the recorder when the fragment goes, and a denied storage request.
 */
package laba.haha.qingli.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import laba.haha.qingli.Screens;
import laba.haha.qingli.activty.MainActivity;
import laba.haha.qingli.audio.VoiceSmoother;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DbMeasureFragmentTest.Microphone.class)
public class DbMeasureFragmentTest {
    /** The microphone is the device here: it hears the amplitudes a test gives. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so a test can fill it before any recorder exists; each read takes the head, and
         * an empty queue reads as 0.
         */
        static final Queue<Integer> amplitudes = new ArrayDeque<>();
        /**
         * The recorder polled last, so a test can check its state and output path; null means no
         * amplitude was read.
         */
        static Microphone last;

        @Implementation
        protected int getMaxAmplitude() {
            last = this;
            return amplitudes.isEmpty() ? 0 : amplitudes.poll();
        }
    }

    private MainActivity activity;
    private DbMeasureFragment meter;

    @Before
    public void launch() {
        activity = Screens.launch();
        meter = Screens.tab(activity, 1);
        // Cleared after the launch, so only recorders polled during the test itself are seen.
        Microphone.last = null;
    }

    private void pass(int millis) {
        // idleFor advances the looper clock and runs every task due in that time, delayed ones
        // included.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** J3: records to temp.amr and shows the smoothed dB with its min and max until tapped again. */
    @Test
    public void measuresWithBothPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Three readings in turn: loud, quiet and silent.
        Microphone.amplitudes.addAll(Arrays.asList(1000, 10, 0));
        // Each reading moves VoiceSmoother.level a fifth of the way toward its dB value, 60 for
        // amplitude 1000 and 20 for 10 (20·log10 of each). With a level of 40, first = 44 and
        // second = 39.2, so the average and minimum read 39 and the maximum 44.
        float first = VoiceSmoother.level + (60 - VoiceSmoother.level) * 0.2f;
        float second = first + (20 - first) * 0.2f;

        Screens.tap(meter.startBtn);
        assertEquals("停止测量", meter.startBtn.getText().toString());
        // Three 100 ms steps use up the three amplitudes; the last, 0, is expected to leave the
        // shown values at second.
        for (int i = 0; i < 3; i++) pass(100);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, Microphone.last.getState());
        // The recording goes to a file named temp.amr.
        assertEquals("temp.amr", new java.io.File(Microphone.last.getOutputPath()).getName());
        assertEquals("" + (int) second, meter.averageVoice.getText().toString());
        assertEquals("" + (int) second, meter.minVoice.getText().toString());
        assertEquals("" + (int) first, meter.maxVoice.getText().toString());

        Screens.tap(meter.startBtn);
        assertEquals("开始测量", meter.startBtn.getText().toString());
        // Stopping must release the recorder, not only stop it.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, Microphone.last.getState());
    }

    /** Leaving the screen while measuring releases the microphone. */
    @Test
    public void leavingReleasesTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(meter.startBtn);
        pass(100);
        // Removing the fragment mid-measurement must release the recorder without a second tap.
        activity.getSupportFragmentManager().beginTransaction().remove(meter).commitNow();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, Microphone.last.getState());
    }

    /** Storage refused when asked: the tip shows and nothing records. */
    @Test
    public void partialGrantShowsTip() {
        // Only the microphone is granted, so the tap must ask for storage alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screens.tap(meter.startBtn);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        // Answers the request as the system would, denying storage.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // Gives the fragment's reply to the denial time to put up its tip dialog.
        pass(300);
        assertEquals("权限获取失败，请先打开权限", Screens.tip());
        assertEquals("开始测量", meter.startBtn.getText().toString());
        // getMaxAmplitude was never called on any recorder.
        assertNull(Microphone.last);
    }
}
