package app.core;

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

    @Override
    public BoundingBox getBoundingBox() {
        BoundingBox boundingBox = super.getBoundingBox();
        // Never returns null; when no box exists, each call returns a fresh empty BoundingBox, so
        // edits to it are not kept.
        return boundingBox == null ? new BoundingBox() : boundingBox;
    }
}
