/*
 * Applies a new target rotation to a use-case settings builder and keeps its target resolution
 * oriented to match when the rotation changes by a quarter turn.
 */
package app.core;

import android.util.Size;

public final class CaptureRotationHelper {
    public static void adjustRotation(UseCaseSettings.Builder<?, ?, ?> builder, int targetRotation) {
        int currentRotation;
        ImageOutputSettings config = (ImageOutputSettings)builder.getCurrentConfig();
        // -1 marks a rotation that has not been set.
        int previousRotation = config.getTargetRotation(-1);
        if (previousRotation == -1 || previousRotation != targetRotation) {
            ((ImageOutputSettings.Builder)builder).setTargetRotation(targetRotation);
        }

        // Only proceeds when both rotations are set and they differ.
        if (!(previousRotation == -1 || targetRotation == -1 || previousRotation == targetRotation)) {
            currentRotation = RotationUtils.toDegrees(previousRotation);
            // If toDegrees gives 0 and 270, then 270 % 180 = 90, so a 640x480 target becomes
            // 480x640. Values of 0 and 180 give 0 and leave the resolution unchanged.
            if (Math.abs(RotationUtils.toDegrees(targetRotation) - currentRotation) % 180 == 90) {
                Size targetResolution = config.getTargetResolution(null);
                if (targetResolution != null) {
                    ((ImageOutputSettings.Builder)builder).setTargetResolution(new Size(targetResolution.getHeight(), targetResolution.getWidth()));
                }

            }

        }

    }
}
