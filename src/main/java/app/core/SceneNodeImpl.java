package app.core;

import java.util.List;

public class SceneNodeImpl extends SceneNode {
    public NodeController controller = new DefaultNodeController();
    public final Vector3 upAxis = new Vector3(0.0f, 1.0f, 0.0f);

    public SceneNodeImpl() {
    }

    public NodeController getController() {
        return this.controller;
    }

    public void setController(NodeController nodeController) {
        this.controller = nodeController;
    }

    /**
     * The hits of the ray from the camera through the world point (a tapped point on the near
     * plane), nearest first. A tap that meets nothing is tried again around the point, up to
     * radius away along the camera's right and up axes.
     */
    public List<Hit> findHits(Vector3 point, float radius) {
        if (!isUpdated()) {
            updateTransformation();
        }
        Vector3 eye = controller.getEye();
        List<Hit> hits = intersect(eye, Vector3.subtract(point, eye));
        if (hits.isEmpty() && radius > 0f) {
            Vector3 forward = Vector3.subtract(controller.target, eye).normalize();
            Vector3 right = Vector3.cross(forward, upAxis).normalize();
            Vector3 up = Vector3.cross(right, forward);
            Vector3[] offsets = {new Vector3(right).scale(radius), new Vector3(right).scale(-radius),
                    new Vector3(up).scale(radius), new Vector3(up).scale(-radius)};
            for (Vector3 offset : offsets) {
                hits = intersect(eye, Vector3.subtract(Vector3.add(point, offset), eye));
                if (!hits.isEmpty()) {
                    break;
                }
            }
        }
        return hits;
    }

    @Override
    public BoundingBox getBoundingBox() {
        BoundingBox boundingBox = super.getBoundingBox();
        // Never returns null; when no box exists, each call returns a fresh empty BoundingBox, so
        // edits to it are not kept.
        return boundingBox == null ? new BoundingBox() : boundingBox;
    }
}
