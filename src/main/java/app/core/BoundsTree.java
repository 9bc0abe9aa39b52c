package app.core;

/**
 * The box around a subtree, as a geometry: a ray that misses it misses everything under it.
 */
public class BoundsTree extends Geometry {
    public final BoundingBox box;

    public BoundsTree(BoundingBox box) {
        this.box = box;
    }

    public static BoundsTree fromBoundingBox(BoundingBox box) {
        return new BoundsTree(box);
    }

    /**
     * Builds the box's corners and its twelve triangles, so it can be drawn and hit like a mesh.
     */
    public BoundsTree build() {
        if (box == null || box.isEmpty()) {
            return this;
        }
        Vector3[] corners = box.getCorners();
        float[] positions = new float[corners.length * 3];
        for (int i = 0; i < corners.length; i++) {
            positions[i * 3] = corners[i].x;
            positions[i * 3 + 1] = corners[i].y;
            positions[i * 3 + 2] = corners[i].z;
        }
        this.vertices = new Vertices(positions);
        this.indices = new Indices(new int[]{
                0, 1, 3, 0, 3, 2, 4, 6, 7, 4, 7, 5,
                0, 4, 5, 0, 5, 1, 2, 3, 7, 2, 7, 6,
                0, 2, 6, 0, 6, 4, 1, 5, 7, 1, 7, 3});
        this.drawMode = DrawMode.TRIANGLES;
        return this;
    }

    @Override
    public BoundingBox getBoundingBox() {
        return box;
    }

    @Override
    public boolean intersects(Vector3 rayOrigin, Vector3 rayDirection, Matrix4 transform) {
        BoundingBox placed = BoundingBox.transform(box, transform);
        return placed != null && placed.intersectRay(rayOrigin, rayDirection) >= 0;
    }
}
