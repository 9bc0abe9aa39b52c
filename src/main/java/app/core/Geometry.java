/*
 * Holds a mesh as flat xyz positions with optional indices and a draw mode, and answers ray
 * queries against it. Vertices and Indices copy their arrays on first use into native-order direct
 * buffers for GL. getBoundingBox scans the positions, intersects tests a ray against that box
 * moved by a transform, and findHit tests the box for lines and points or runs Möller-Trumbore on
 * each triangle to find the nearest crossing.
 */
package app.core;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * A mesh in model space: xyz positions, optional indices, how they are drawn, whether it is shown,
 * and a coarser bounding volume tested before the exact hit test.
 */
public class Geometry {

    public enum DrawMode {
        TRIANGLES(GLES20.GL_TRIANGLES), LINES(GLES20.GL_LINES), POINTS(GLES20.GL_POINTS);

        private final int glMode;

        DrawMode(int glMode) {
            this.glMode = glMode;
        }

        public int getGlMode() {
            return glMode;
        }
    }

    /**
     * Positions, three floats a vertex, and the direct buffer GL reads them from.
     */
    public static class Vertices {
        public final float[] positions;
        private FloatBuffer buffer;

        public Vertices(float[] positions) {
            this.positions = positions;
        }

        public int getVertexCount() {
            // Integer division drops a trailing partial vertex: 10 floats give 3 vertices.
            return positions.length / 3;
        }

        public FloatBuffer getVertexBuffer() {
            if (buffer == null) {
                // Built once, four bytes per float in native order; later edits to positions do
                // not reach the cached buffer, and position(0) lets GL read from the start.
                buffer = ByteBuffer.allocateDirect(positions.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                buffer.put(positions).position(0);
            }
            return buffer;
        }

        public Vector3 get(int index, Vector3 into) {
            // Vertex 2 reads floats 6, 7 and 8; into is filled and returned, so callers can reuse
            // one Vector3.
            return into.set(positions[index * 3], positions[index * 3 + 1], positions[index * 3 + 2]);
        }
    }

    public static class Indices {
        public final int[] indices;
        private IntBuffer buffer;

        public Indices(int[] indices) {
            this.indices = indices;
        }

        public int getIndexCount() {
            return indices.length;
        }

        public IntBuffer getIndexBuffer() {
            if (buffer == null) {
                buffer = ByteBuffer.allocateDirect(indices.length * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
                buffer.put(indices).position(0);
            }
            return buffer;
        }
    }

    public Vertices vertices;
    public Indices indices;
    public DrawMode drawMode = DrawMode.TRIANGLES;
    public boolean visible = true;
    public Geometry boundingVolume;

    public Geometry() {
    }

    public Geometry(float[] positions, int[] indices, DrawMode drawMode) {
        this.vertices = positions == null ? null : new Vertices(positions);
        this.indices = indices == null ? null : new Indices(indices);
        this.drawMode = drawMode;
    }

    public Vertices getVertices() {
        return vertices;
    }

    public Indices getIndices() {
        return indices;
    }

    public DrawMode getDrawMode() {
        return drawMode;
    }

    public boolean hasVertices() {
        return vertices != null && vertices.getVertexCount() > 0;
    }

    public boolean hasIndices() {
        return indices != null && indices.getIndexCount() > 0;
    }

    public boolean usesPolygonOffset() {
        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The model-space box of the vertices; null without vertices.
     */
    public BoundingBox getBoundingBox() {
        if (!hasVertices()) {
            return null;
        }
        BoundingBox box = new BoundingBox();
        float[] p = vertices.positions;
        // i + 2 < length skips a trailing partial vertex, matching getVertexCount.
        for (int i = 0; i + 2 < p.length; i += 3) {
            box.add(p[i], p[i + 1], p[i + 2]);
        }
        return box;
    }

    public void computeBoundingVolume() {
        BoundingBox box = getBoundingBox();
        // Recomputed from the current vertices on each call; null when there are none.
        boundingVolume = box == null ? null : BoundsTree.fromBoundingBox(box);
    }

    /**
     * Whether the ray meets the geometry's box, placed by the transform (model space when null).
     */
    public boolean intersects(Vector3 rayOrigin, Vector3 rayDirection, Matrix4 transform) {
        // The box is rebuilt from all positions on every call, and a negative ray parameter counts
        // as a miss.
        BoundingBox box = BoundingBox.transform(getBoundingBox(), transform);
        return box != null && box.intersectRay(rayOrigin, rayDirection) >= 0;
    }

    public int getTriangleCount() {
        if (drawMode != DrawMode.TRIANGLES || !hasVertices()) {
            return 0;
        }
        // With indices every three index entries form a triangle, otherwise every three vertices;
        // 9 of either give 3 triangles, and a remainder is dropped.
        return (hasIndices() ? indices.getIndexCount() : vertices.getVertexCount()) / 3;
    }

    private int vertexIndex(int triangle, int corner) {
        // Triangle 2, corner 1 maps to slot 7, read from the index array when there is one, else
        // used as the vertex number.
        return hasIndices() ? indices.indices[triangle * 3 + corner] : triangle * 3 + corner;
    }

    /**
     * The nearest triangle the ray crosses, in world space through the transform; lines and points
     * are hit on their box. Null when the ray misses.
     */
    public Hit findHit(Vector3 rayOrigin, Vector3 rayDirection, Matrix4 transform) {
        BoundingBox worldBox = BoundingBox.transform(getBoundingBox(), transform);
        if (worldBox == null) {
            return null;
        }
        Vector3 center = worldBox.getCenter();
        int triangles = getTriangleCount();
        if (triangles == 0) {
            // Lines and points have no triangles, so the hit is where the ray enters their world
            // box.
            float t = worldBox.intersectRay(rayOrigin, rayDirection);
            if (t < 0) {
                return null;
            }
            Vector3 point = Vector3.add(rayOrigin, new Vector3(rayDirection).scale(t));
            // The third Hit value is the hit point's distance from the world box's centre.
            return new Hit(point, t, (float) point.distance(center));
        }
        Vector3 a = new Vector3(), b = new Vector3(), c = new Vector3();
        float best = Float.POSITIVE_INFINITY;
        for (int i = 0; i < triangles; i++) {
            vertices.get(vertexIndex(i, 0), a);
            vertices.get(vertexIndex(i, 1), b);
            vertices.get(vertexIndex(i, 2), c);
            if (transform != null) {
                // Corners are moved to world space before testing, so t is measured along the
                // world-space ray.
                a.transform(transform);
                b.transform(transform);
                c.transform(transform);
            }
            float t = intersectTriangle(rayOrigin, rayDirection, a, b, c);
            // Keeps the smallest non-negative t, the crossing nearest the origin; a tie keeps the
            // earlier triangle.
            if (t >= 0 && t < best) {
                best = t;
            }
        }
        if (best == Float.POSITIVE_INFINITY) {
            return null;
        }
        Vector3 point = Vector3.add(rayOrigin, new Vector3(rayDirection).scale(best));
        return new Hit(point, best, (float) point.distance(center));
    }

    /**
     * Möller-Trumbore: the ray parameter where it crosses the triangle, or -1.
     */
    public static float intersectTriangle(Vector3 origin, Vector3 direction, Vector3 a, Vector3 b, Vector3 c) {
        Vector3 edge1 = Vector3.subtract(b, a);
        Vector3 edge2 = Vector3.subtract(c, a);
        Vector3 p = Vector3.cross(direction, edge2);
        float det = Vector3.dot(edge1, p);
        // A near-zero determinant means the ray runs parallel to the triangle's plane, so there is
        // no single crossing.
        if (Math.abs(det) < 1e-9f) {
            return -1f;
        }
        float inv = 1f / det;
        Vector3 s = Vector3.subtract(origin, a);
        float u = Vector3.dot(s, p) * inv;
        // u and v are barycentric weights of b and c; the point lies inside only when both are
        // non-negative and sum to at most 1.
        if (u < 0f || u > 1f) {
            return -1f;
        }
        Vector3 q = Vector3.cross(s, edge1);
        float v = Vector3.dot(direction, q) * inv;
        if (v < 0f || u + v > 1f) {
            return -1f;
        }
        float t = Vector3.dot(edge2, q) * inv;
        // A crossing behind the origin is reported as -1, the same as a miss.
        return t >= 0f ? t : -1f;
    }
}
