package app.core;

import android.opengl.GLES20;

/**
 * The outline of a selected geometry: the same vertices drawn as the edges of its triangles, the
 * given width in pixels, in front of the faces (polygon offset).
 */
public class SelectableGeometry extends Geometry {
    public final float lineWidth;

    public SelectableGeometry(float[] positions, int[] edges, float lineWidth) {
        super(positions, edges, DrawMode.LINES);
        this.lineWidth = lineWidth;
    }

    /**
     * Null for a geometry without vertices.
     */
    public static SelectableGeometry fromGeometry(Geometry geometry, float px) {
        if (geometry == null || !geometry.hasVertices()) {
            return null;
        }
        int triangles = geometry.getTriangleCount();
        int[] edges;
        if (triangles > 0) {
            edges = new int[triangles * 6];
            for (int i = 0; i < triangles; i++) {
                int a = geometry.hasIndices() ? geometry.indices.indices[i * 3] : i * 3;
                int b = geometry.hasIndices() ? geometry.indices.indices[i * 3 + 1] : i * 3 + 1;
                int c = geometry.hasIndices() ? geometry.indices.indices[i * 3 + 2] : i * 3 + 2;
                edges[i * 6] = a;
                edges[i * 6 + 1] = b;
                edges[i * 6 + 2] = b;
                edges[i * 6 + 3] = c;
                edges[i * 6 + 4] = c;
                edges[i * 6 + 5] = a;
            }
        } else {
            edges = geometry.hasIndices() ? geometry.indices.indices.clone() : null;
        }
        SelectableGeometry outline = new SelectableGeometry(geometry.vertices.positions, edges, px);
        outline.boundingVolume = geometry.boundingVolume;
        return outline;
    }

    @Override
    public boolean usesPolygonOffset() {
        return true;
    }

    /**
     * Sets the GL line width before the outline is drawn.
     */
    public void applyLineWidth() {
        GLES20.glLineWidth(lineWidth);
    }
}
