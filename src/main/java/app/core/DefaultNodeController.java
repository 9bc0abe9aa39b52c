package app.core;

/**
 * The orbit camera: a drag turns around the target, a pinch zooms, moving the pinch focus pans.
 */
public class DefaultNodeController extends NodeController {
    /**
     * Degrees turned per pixel dragged.
     */
    public float rotationSpeed = 0.3f;

    @Override
    public void onTouchDown(float x, float y) {
    }

    @Override
    public void onDrag(float fromX, float fromY, float toX, float toY) {
        yaw -= (toX - fromX) * rotationSpeed;
        pitch = Math.max(-89f, Math.min(89f, pitch + (toY - fromY) * rotationSpeed));
    }

    @Override
    public void zoom(float factor) {
        if (factor > 0f) {
            distance = Math.max(near * 2f, distance / factor);
        }
    }

    @Override
    public void onFocusMove(float fromX, float fromY, float toX, float toY) {
        // One pixel moves the target by the world size of a pixel at the target's distance.
        float worldPerPixel = (float) (2.0 * distance * Math.tan(Math.toRadians(fieldOfView / 2f))) / viewportHeight;
        Vector3 forward = Vector3.subtract(target, getEye()).normalize();
        Vector3 right = Vector3.cross(forward, up).normalize();
        Vector3 cameraUp = Vector3.cross(right, forward);
        target.add(right.scale(-(toX - fromX) * worldPerPixel));
        target.add(cameraUp.scale((toY - fromY) * worldPerPixel));
    }
}
