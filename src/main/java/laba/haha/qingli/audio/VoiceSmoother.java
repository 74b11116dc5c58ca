/*
 * Moves a static level toward each new reading by a fifth of the gap, and the gap counts as at
 * least 0.5 in either direction.
 */
package laba.haha.qingli.audio;

public class VoiceSmoother {

    public static float level = 40;
    private static float smoothedLevel = 40;
    private static float delta;
    private static float minStep = 0.5f;


    public static void update(float newLevel) {

        if (newLevel > smoothedLevel) {
            delta = newLevel - smoothedLevel > minStep ? newLevel - smoothedLevel : minStep;
        } else {

            delta = newLevel - smoothedLevel < -minStep ? newLevel - smoothedLevel : -minStep;
        }
        // With smoothed 40, a reading of 50 gives 42, and a reading of exactly 40 takes the else
        // branch with delta -0.5, giving 39.9.
        smoothedLevel = smoothedLevel + delta * 0.2f;

        level = smoothedLevel;
    }
}
