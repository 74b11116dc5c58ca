/*
 * Tests the tone tab by listening to every buffer written to AudioTrack under Robolectric. The
 * listener, added before each launch and removed after each test, counts writes and keeps a copy
 * of the last buffer with its encoding and channel count; cycle reads the tone's period from that
 * copy. The counter is atomic and the fields volatile so values set by the writing thread are seen
 * by the test.
 */
package laba.haha.qingli.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;

import java.util.concurrent.atomic.AtomicInteger;

import laba.haha.qingli.R;
import laba.haha.qingli.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final AtomicInteger writes = new AtomicInteger();
    private volatile byte[] lastWrite;
    private volatile int encoding;
    private volatile int channels;
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        encoding = format.getEncoding();
        channels = format.getChannelCount();
        // Copied because the caller may reuse the buffer for later writes.
        lastWrite = data.clone();
        writes.incrementAndGet();
    };
    private HomeFragment home;

    @Before
    public void launch() {
        ShadowAudioTrack.addAudioDataListener(listener);
        // Home is the first tab.
        home = Screens.tab(Screens.launch(), 0);
    }

    @After
    public void removeListener() {
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    /** The shortest period, in bytes, of the next samples written. */
    private int cycle() throws InterruptedException {
        int seen = writes.get();
        // Waits for two writes past the count at entry, so the buffer read was begun after the
        // call and not already under way before a tap.
        Screens.waitUntil(() -> writes.get() > seen + 1);
        byte[] data = lastWrite;
        int period = 1;
        // Finds the smallest p with data[i] == data[i - p] for all i ≥ p: on a mismatch p grows by
        // one and the scan restarts at i = p. For {1, 2, 1, 2}, p = 1 fails at i = 1 and p = 2
        // holds to the end.
        for (int i = period; i < data.length; i++) {
            if (data[i] != data[i - period]) i = ++period - 1;
        }
        return period;
    }

    /** J2: 开始 plays a 300 Hz tone and animates, + moves it to 320 Hz, 停止 stops it. */
    @Test
    public void toneStartsChangesAndStops() throws InterruptedException {
        assertEquals("300", Screens.text(home.curRate));
        Screens.tap(home.startBtn);
        assertEquals("停止", Screens.text(home.startBtn));
        assertTrue(((AnimationDrawable) home.animImg.getBackground()).isRunning());
        // At one 8-bit sample a frame, 147 bytes a cycle × 300 Hz = 44,100 samples a second; after
        // + the test expects 137 at 320 Hz.
        assertEquals(147, cycle());
        assertEquals(AudioFormat.ENCODING_PCM_8BIT, encoding);
        assertEquals("one sample a frame, so 147 a cycle is 300 Hz", 1, channels);

        Screens.tap(home.getView().findViewById(R.id.add));
        assertEquals("320", Screens.text(home.curRate));
        assertEquals(137, cycle());

        Screens.tap(home.startBtn);
        assertEquals("开始", Screens.text(home.startBtn));
        // Stopping puts the still image back in place of the animation.
        assertEquals(R.mipmap.tab1_default_img, shadowOf(home.animImg.getBackground()).getCreatedFromResId());
        // Two 200 ms windows: the first lets a write under way finish, and the count must not
        // change in the second.
        Thread.sleep(200);
        int written = writes.get();
        Thread.sleep(200);
        assertEquals(written, writes.get());
    }

    /** The rate stays within 0..100: − at 0 and + at 100 change nothing. */
    @Test
    public void rateStaysInRange() {
        // Progress 0 shows 100 Hz, and − must leave it there.
        home.seekBar.setProgress(0);
        Screens.tap(home.getView().findViewById(R.id.minus));
        assertEquals("100", Screens.text(home.curRate));
        // Progress 100 shows 2100 Hz, and + must leave it there.
        home.seekBar.setProgress(100);
        Screens.tap(home.getView().findViewById(R.id.add));
        assertEquals("2100", Screens.text(home.curRate));
    }
}
