package app.core;

import android.view.MotionEvent;

public class RotationGestureDetector {

    public float previousAngle;
    public float rotationAngle; // Accumulated rotation angle
    public RotationListener listener;

    public interface RotationListener {
        boolean onRotate(float angle);
    }
    public float angleThreshold = 15.0f; // Minimum angle change to trigger rotation
    public boolean rotating = false; // Actively rotating

    public RotationGestureDetector(RotationListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() != 2) return false;

        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            previousAngle = angleBetween(event);
            rotationAngle = 0.0f; // Reset accumulated rotation
            rotating = false;    // Reset rotation detection state
        }

        float currentAngle = angleBetween(event);
        float deltaAngle = currentAngle - previousAngle;
        // atan2 wraps at +-180 degrees: take the short way round
        if (deltaAngle > 180) deltaAngle -= 360;
        else if (deltaAngle < -180) deltaAngle += 360;

        // Update the stored angle
        previousAngle = currentAngle;

        // Detect significant angle changes
        if (!rotating) {
            if ((deltaAngle <= 0 && rotationAngle < 0) || (deltaAngle >= 0 && rotationAngle > 0)) {
                rotationAngle += deltaAngle; // Accumulate changes in the same direction
            } else {
                rotationAngle = deltaAngle; // Reset accumulated angle
            }

            if (Math.abs(rotationAngle) > angleThreshold) {
                rotating = true; // Mark as rotating if cumulative threshold is exceeded
            }
        }

        // Provide rotation change to listener
        if (rotating && listener != null) {
            return listener.onRotate(deltaAngle);
        }

        return false;
    }

    public final float angleBetween(MotionEvent event) {
        double dx = event.getX(0) - event.getX(1);
        double dy = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}
