package laba.haha.qingli.audio;

public class SineWaveUtil {



    /**
     * Create a sine wave to the buffer
     *
     * @param buffer Target array to store the generated samples
     * @param samplesPerCycle Total samples for each cycle(or period might a better word, confusing)
     * @param bufferLength Total length of the target array.
     */
    static public byte[] fillSineWave(byte[] buffer, int samplesPerCycle, int bufferLength) {
        double sample;
        for (int i = 0; i < bufferLength; i++) {
            // 6.283 approximates 2π, so each run of samplesPerCycle indices covers one cycle. (1 -
            // sample) * 127 maps sin 1 to 0 and sin -1 to 254. Values above 127 wrap negative as a
            // Java byte but keep the unsigned bit pattern.
            sample = Math.sin((i % samplesPerCycle) * 1.0 / samplesPerCycle * 6.283);

            // Shifted into the unsigned 8-bit range [0..254]
            buffer[i] = (byte) ((1.0 - sample) * 127.0);
        }
        return buffer;
    }
}
