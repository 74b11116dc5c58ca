package laba.haha.qingli.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Streams a precomputed 8-bit PCM sine buffer to an AudioTrack until stopped.
 */
public class SineWaveThread extends Thread {
    volatile AudioTrack track;
    int frequency;
    int samplesPerCycle;
    int bufferLength;
    /**
     * Static, so it is shared by every instance. A new instance's constructor sets it true again,
     * so an old thread's loop also relies on its own track being null to exit.
     */
    public static volatile boolean playing;

    byte[] buffer;

    /**
     * When freq is 0 or less, track and buffer stay null and run returns at once.
     */
    public SineWaveThread(int freq) {

        // store the freq
        if (freq > 0) {
            frequency = freq;
            // The basic formula for freq is: freq = sampleRate / samplesPerCycle
            // With 44100 sample rate, 441 samples / cycle gives 100 HZ

            // calculate tha nubmer of samples needed for generating sine waves of certain freq.
            samplesPerCycle = 44100 / frequency;
            // the audiotrack buffer length is a multiple of samplesPerCycle, so the waveform stays continuous.
            bufferLength = samplesPerCycle * frequency;
            // Integer division keeps bufferLength at most 44100, the size of buffer. For example,
            // 1000 Hz gives 44 samples per cycle and 44000 bytes.
            buffer = new byte[44100];

            // initialize the track object
            track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_8BIT, bufferLength, AudioTrack.MODE_STREAM);
            playing = true;
            SineWaveUtil.fillSineWave(buffer, samplesPerCycle, bufferLength);
        }
    }

    /**
     * set balance value
     *
     * @param left  True to send wave to left ear.
     * @param right True to send wave to right ear.
     */
    public void setVolume( boolean left, boolean right) {
        if (track != null) {
            // Each channel's gain is either full (1) or silent (0).
            track.setStereoVolume(left ? 1 : 0, right ? 1 : 0);
        }
    }

    private void releaseTrack(){
        if (track != null) {
            // Clearing track makes the run loop break on its next pass.
            track.stop();
            track.release();
            track = null;
        }
    }

    public void stopPlaying(){
        playing = false;
        releaseTrack();
    }

    @Override
    public void run() {
        super.run();
        if (track != null) {
            track.play();
        }
        while (playing) {
            AudioTrack current = track;
            // the track is released and cleared once this player is stopped
            if (current == null) {
                break;
            }
            current.write(buffer, 0, bufferLength);
        }
    }
}
