/*
 * Wraps MediaRecorder to record the microphone into outputFile as AMR-NB in a 3GPP container and
 * to read its peak amplitude. setOutputFile must come before start, and recording tells stop
 * whether recorder.stop may be called.
 */
package laba.haha.qingli.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {
    private MediaRecorder recorder;
    public File outputFile;
    public boolean recording = false;


    /**
     * Returns the peak amplitude MediaRecorder has seen since the previous call, 0 if that call
     * throws IllegalArgumentException, and 5 when no recorder exists.
     */
    public float getAmplitude() {
        if (recorder != null)
            try {
                return (recorder.getMaxAmplitude());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return 0;
            }
        else
            return 5;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public boolean start() {
        if (outputFile == null)
            return false;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            // recording turns true only after start succeeds, so a failure in any earlier step
            // leaves it false.
            recorder.start();
            recording = true;
            return true;
        } catch (IOException e) {
            // Reset and release free the half-configured recorder, and the caller gets false.
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // recording is still false here, so stop skips recorder.stop and only releases and
            // clears the recorder.
            stop();
            e.printStackTrace();
            recording = false;
        }
        return false;
    }

    /**
     * Does nothing once recorder is null. Stop runs only while recording, and its exceptions are
     * logged rather than thrown; release always runs.
     */
    public void stop() {
        if (recorder != null) {
            if (recording) {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            recorder.release();
            recorder = null;
            recording = false;
        }
    }
}
