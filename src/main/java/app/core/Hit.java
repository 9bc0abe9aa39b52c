package app.core;

/**
 * Where a pick ray meets a node's geometry: the node, the point, the distance along the ray and a
 * second distance (from the point to the geometry's centre) that orders hits at the same depth.
 */
public class Hit {
    public SceneNode node;
    public final Vector3 point;
    public final float distance;
    public final float secondaryDistance;

    public Hit(Vector3 point, float distance, float secondaryDistance) {
        this.point = point;
        this.distance = distance;
        this.secondaryDistance = secondaryDistance;
    }

    public SceneNode getNode() {
        return node;
    }
}
