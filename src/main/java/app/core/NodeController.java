package app.core;

import android.opengl.Matrix;

/**
 * The camera of a scene: it looks at a target from a distance and two angles, with a perspective
 * over the viewport, and turns a point of the view (normalised, -1..1, y up) into the world point
 * on the near plane that a pick ray passes through. The gestures are its subclasses'.
 */
public abstract class NodeController implements InputHandler {
    public final Vector3 target = new Vector3();
    public final Vector3 up = new Vector3(0f, 1f, 0f);
    public float distance = 10f;
    /**
     * Around the up axis and above the horizon, in degrees.
     */
    public float yaw = 45f;
    public float pitch = 30f;
    public float fieldOfView = 45f;
    public float near = 0.1f;
    public float far = 1000f;
    public int viewportWidth = 1;
    public int viewportHeight = 1;
    /**
     * How far (in world units at the near plane) a tap may fall from an element and still pick it.
     */
    public float pickRadius = 0.01f;

    public Vector3 getEye() {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        float horizontal = (float) (distance * Math.cos(pitchRad));
        return new Vector3(target.x + (float) (horizontal * Math.sin(yawRad)),
                target.y + (float) (distance * Math.sin(pitchRad)),
                target.z + (float) (horizontal * Math.cos(yawRad)));
    }

    public float[] getViewMatrix() {
        float[] view = new float[16];
        Vector3 eye = getEye();
        Matrix.setLookAtM(view, 0, eye.x, eye.y, eye.z, target.x, target.y, target.z, up.x, up.y, up.z);
        return view;
    }

    public float[] getProjectionMatrix() {
        float[] projection = new float[16];
        Matrix.perspectiveM(projection, 0, fieldOfView, (float) viewportWidth / Math.max(1, viewportHeight), near, far);
        return projection;
    }

    public float[] getViewProjectionMatrix() {
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, getProjectionMatrix(), 0, getViewMatrix(), 0);
        return result;
    }

    /**
     * The world point on the near plane under a normalised view point.
     */
    public Vector3 viewToWorld(Vec2 viewPoint) {
        float[] inverse = new float[16];
        if (!Matrix.invertM(inverse, 0, getViewProjectionMatrix(), 0)) {
            return getEye();
        }
        float[] world = new float[4];
        Matrix.multiplyMV(world, 0, inverse, 0, new float[]{viewPoint.x, viewPoint.y, -1f, 1f}, 0);
        if (world[3] == 0f) {
            return getEye();
        }
        return new Vector3(world[0] / world[3], world[1] / world[3], world[2] / world[3]);
    }

    /**
     * Frames the box: looks at its centre from far enough to see all of it.
     */
    public void fit(BoundingBox box) {
        if (box == null || box.isEmpty()) {
            return;
        }
        target.copyFrom(box.getCenter());
        float radius = box.getSize().length() / 2f;
        distance = Math.max(radius / (float) Math.tan(Math.toRadians(fieldOfView / 2f)), near * 10f);
        far = Math.max(far, distance + radius * 4f);
        pickRadius = Math.max(radius / 500f, 0.001f);
    }

    @Override
    public void onViewportSizeChanged(int width, int height) {
        viewportWidth = Math.max(1, width);
        viewportHeight = Math.max(1, height);
    }
}
