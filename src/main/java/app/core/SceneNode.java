/*
 * Represents one node of a transform hierarchy. Each node keeps a local matrix, a world matrix
 * built by multiplying down from the root, optional geometry with two materials, and cached world
 * bounds plus a bounds tree used for ray culling. Transform changes flow downward through
 * updateTransformation and applyTransform, while invalidate walks upward clearing cached bounds so
 * the next getBounds or getIntersector rebuilds them. Picking through intersect needs the
 * transforms computed first. It culls subtrees by bounds and returns hits sorted nearest first.
 * Selection adds or reveals highlight child nodes, and draw uploads GL buffers on first use, so
 * the GL methods need a current GLES20 context.
 */
package app.core;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class SceneNode
{
    /**
     * Random by default. equals compares nodes by this id alone, so two nodes given the same id
     * through setId count as equal.
     */
    public String id = UUID.randomUUID().toString();
    public String name;
    public Matrix4 localTransform = new Matrix4();
    public Matrix4 worldTransform = new Matrix4();
    public List<SceneNode> children = new ArrayList<>();
    public SceneNode parent = null;
    public Material material = null;
    /**
     * draw reads color and transparency only from appearance and skips the node when it is null;
     * select overwrites both this and material.
     */
    public Material appearance = null;
    public Geometry geometry = null;
    /**
     * Becomes true once a world matrix has been computed. intersect refuses to run before then,
     * and getMatrix and computeBounds pick world or local space by it.
     */
    public boolean updated = false;
    /**
     * Both caches are null when stale; invalidate and applyTransform clear them, and updateBounds
     * rebuilds them.
     */
    public BoundsTree intersector;
    public BoundingBox bounds;
    
    /**
     * One-element arrays because glGenBuffers writes the generated name into an int array; a value
     * of 0 means no buffer exists.
     */
    public int[] indexBuffer = new int[1];
    public int[] vertexBuffer = new int[1];
    public boolean buffersUploaded = false;
    
    /**
     * Returns null for a null source. The copy gets a fresh id and no geometry, and it holds the
     * same worldTransform object as the source rather than a copy, so a later copyFrom into either
     * matrix shows in both.
     */
    public static SceneNode copyState(SceneNode source) {
        SceneNode node = null;
        if (source != null) {
            node = new SceneNode();
            node.worldTransform = source.worldTransform;
            node.updated = source.updated;
        }
        return node;
    }
    
    /**
     * Walks up to the root because each ancestor's bounds are a union that includes this node's.
     */
    public final void invalidate() {
        this.bounds = null;
        this.intersector = null;
        if (parent != null) {
            parent.invalidate();
        }
    }
    
    /**
     * Deletes GL buffers for the whole subtree and zeroes their names; draw's vertexBuffer[0] == 0
     * check then forces a fresh upload.
     */
    public void releaseBuffers() {
        if (vertexBuffer[0] > 0) {
            GLES20.glDeleteBuffers(vertexBuffer.length, vertexBuffer, 0);
            vertexBuffer[0] = 0;
        }
        if (indexBuffer[0] > 0) {
            GLES20.glDeleteBuffers(indexBuffer.length, indexBuffer, 0);
            indexBuffer[0] = 0;
        }
        for (SceneNode sceneNode : children) {
            sceneNode.releaseBuffers();
        }
    }
    
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    
    public SceneNode setMaterial(Material material) {
        this.material = material;
        return this;
    }
    
    public Matrix4 getLocalTransform() {
        return localTransform;
    }

    /**
     * Only geometry changes bounds, so only this setter invalidates; the setters return this so
     * select can chain them.
     */
    public SceneNode setGeometry(Geometry geometry) {
        this.geometry = geometry;
        this.invalidate();
        return this;
    }
    
    public void setId(String id) {
        this.id = id;
    }

    public SceneNode setAppearance(Material appearance) {
        this.appearance = appearance;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets only the back-reference; addChild does not set it, so callers do both, as select does.
     */
    public void setParent(SceneNode parent) {
        this.parent = parent;
    }

    /**
     * A root copies local to world, drops its cached bounds and pushes it down the whole subtree.
     * A node whose parent is not updated recurses upward instead, and the root's pass then
     * refreshes this node too.
     */
    public void updateTransformation() {
        if (this.parent != null) {
            if (this.parent.isUpdated()) {
                applyTransform(this.parent.getWorldTransform().getValues());
            } else {
                this.parent.updateTransformation();
            }
        } else {
            this.worldTransform.copyFrom(localTransform);
            this.updated = true;
            // A root has no parent, so this clears only its own caches; each child clears its own
            // inside applyTransform.
            this.invalidate();
            for (SceneNode child : this.children) {
                // After the copy above, the local values equal the root's world values.
                child.applyTransform(this.localTransform.getValues());
            }
        }
    }

    public boolean isUpdated() {
        return this.updated;
    }

    /**
     * contains goes through equals, so a different node with the same id is rejected as a
     * duplicate; null is ignored.
     */
    public void addChild(SceneNode sceneNode) {
        if (sceneNode != null && !this.children.contains(sceneNode)) {
            this.children.add(sceneNode);
            this.invalidate();
        }
    }
    
    public final void applyTransform(float[] matrix) {
        // world = parent × local, so the parent's transform applies after this node's own. It is
        // made apart and copied in, since a highlight child's world matrix is its parent's.
        Matrix4 world = new Matrix4();
        Matrix.multiplyMM(world.getValues(), 0, matrix, 0, localTransform.getValues(), 0);
        this.worldTransform.copyFrom(world);
        this.updated = true;
        // Each child multiplies by this node's new world matrix, so one call refreshes the whole
        // subtree.
        for (SceneNode child : children) {
            child.applyTransform(worldTransform.getValues());
        }
        // Clears only this node's caches, not those of its ancestors.
        this.bounds = null;
        this.intersector = null;
    }

    public Collection<SceneNode> getChildren() {
        return this.children;
    }
    
    /**
     * The copy gets a new id and copies of both matrices, but no children, parent, name or GL
     * buffers, and its updated flag stays false.
     */
    @Override
    public SceneNode clone() {
        SceneNode copy = new SceneNode();
        copy.setGeometry(this.geometry);
        copy.setAppearance(this.appearance);
        copy.setMaterial(this.material);
        copy.getLocalTransform().copyFrom(this.localTransform);
        copy.getWorldTransform().copyFrom(this.worldTransform);
        return copy;
    }

    /**
     * Builds this node's world-space box from its geometry, then unions in every child's box. For
     * example, child boxes spanning x 0..1 and x 3..4 give x 0..4. When nothing in the subtree has
     * a box, intersector stays null.
     */
    public void updateBounds() {
        if (this.geometry != null) {
            this.bounds = this.geometry.getBoundingBox();
            if (this.bounds != null) {
                this.bounds = BoundingBox.transform(this.bounds, this.worldTransform);
            }
        }
        for (SceneNode childNode : this.children) {
            // Calls updateBounds directly rather than getBounds, so every descendant is rebuilt,
            // not only stale ones.
            childNode.updateBounds();
            BoundingBox childBbox = childNode.getBounds();
            if (childBbox != null) {
                if (this.bounds == null) {
                    this.bounds = childBbox;
                } else {
                    this.bounds = BoundingBox.union(this.bounds, childBbox);
                }
            }
        }
        if (this.bounds != null) {
            this.intersector = BoundsTree.fromBoundingBox(this.bounds);
            this.intersector.build();
        }
    }
    
    /**
     * Equality by id through TextUtils.equals, so list lookups such as contains in addChild match
     * on id.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && TextUtils.equals(this.getId(), ((SceneNode)obj).getId()));
    }
    
    /**
     * Undoes select's visibility changes depth first: each highlight node is hidden and its
     * parent's geometry shown again. The highlight nodes stay in the tree.
     */
    public void resetSelection() {
        for (SceneNode child : children) {
            child.resetSelection();
        }
        if (this.geometry != null && this.geometry instanceof SelectableGeometry) {
            this.geometry.setVisible(false);
            if (this.parent != null) {
                this.parent.geometry.setVisible(true);
            }
        }
    }
    
    /**
     * Draws this node only, never its children. positionHandle is the vertex attribute location
     * and color the uniform location. It returns early when there is no visible geometry with
     * vertices, or no appearance.
     */
    public void draw(int positionHandle, int color, boolean forceSet) {
        if (this.geometry == null || !this.geometry.isVisible() || !this.geometry.hasVertices())
        {
            return;
        }
        if (appearance == null) {
            return;
        }
        Geometry geometry = this.geometry;
        // Uploads on first draw, when forced, or after releaseBuffers zeroed the vertex buffer
        // name.
        if (!buffersUploaded || forceSet || vertexBuffer[0] == 0) {
            uploadBuffers();
        }
        // Draw geometry
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer[0]);
        // Positions are three tightly packed floats, so the stride is 3 × 4 = 12 bytes.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 3 * 4, 0);
        float[] colors = appearance.getColor();
        // Standard alpha blending. Depth writes are turned off so surfaces behind this one still
        // draw; both settings are restored after the draw call.
        if (appearance.isTransparent()) {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glDepthMask(false);
        }
        GLES20.glUniform4fv(color, 1, colors, 0);
        if (this.geometry.usesPolygonOffset()) {
            // Offsets filled polygons in depth by factor 1 and units 1 for this draw only, and
            // disables it afterward.
            GLES20.glEnable(GLES20.GL_POLYGON_OFFSET_FILL);
            GLES20.glPolygonOffset(1.0f, 1.0f);
        }
        if (this.geometry.hasIndices()) {
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBuffer[0]);
            // Indices were uploaded as 32-bit ints, hence GL_UNSIGNED_INT.
            GLES20.glDrawElements(geometry.getDrawMode().getGlMode(), geometry.getIndices().getIndexCount(), GLES20.GL_UNSIGNED_INT, 0);
        } else {
            GLES20.glDrawArrays(geometry.getDrawMode().getGlMode(), 0, geometry.getVertices().getVertexCount());
        }
        if (this.geometry.usesPolygonOffset()) {
            GLES20.glDisable(GLES20.GL_POLYGON_OFFSET_FILL);
        }
        if (appearance.isTransparent()) {
            GLES20.glDisable(GLES20.GL_BLEND);
            GLES20.glDepthMask(true);
        }
        // Unbind buffers
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    /**
     * Children are visited before this node, so a highlight child created here is not itself
     * visited in the same pass. append keeps the original geometry visible beside the highlight
     * instead of replacing it.
     */
    public void select(float px, HighlightMaterial selectionMaterial, boolean append) {
        for (SceneNode child : children) {
            child.select(px, selectionMaterial, append);
        }
        if (this.geometry != null) {
            // The fallback applies only to this node's remaining steps; children were already
            // handled with the caller's value.
            if (selectionMaterial == null && this.appearance instanceof HighlightMaterial) {
                selectionMaterial = (HighlightMaterial)this.appearance;
            }
            // The node already is a highlight child from an earlier select: show it again and hide
            // its parent unless appending.
            if (this.geometry instanceof SelectableGeometry) {
                this.geometry.setVisible(true);
                this.material = selectionMaterial;
                this.appearance = selectionMaterial;
                if (this.parent != null) {
                    this.parent.geometry.setVisible(!append);
                }
            } else {
                // px is passed straight to fromGeometry. A null result means no highlight is
                // added, but the original is still hidden unless appending.
                SelectableGeometry selectableGeometry = SelectableGeometry.fromGeometry(this.geometry, px);
                if (selectableGeometry != null) {
                    SceneNode child = copyState(this)
                            .setGeometry(selectableGeometry)
                            .setMaterial(selectionMaterial)
                            .setAppearance(selectionMaterial);
                    child.setParent(this);
                    this.addChild(child);
                }
                this.geometry.setVisible(!append);
            }
        }
    }
    
    /**
     * Results are sorted ascending by distance, then by secondaryDistance. For example, two hits
     * at distance 2.0 with secondary 0.5 and 0.1 come out with the 0.1 hit first.
     */
    public List<Hit> intersect(Vector3 rayOrigin, Vector3 rayDirection) {
        if (!this.updated) {
            throw new IllegalStateException("You must call #updateTransformation in order to get intersections");
        }
        List<Hit> hits = new ArrayList<>();
        collectIntersections(rayOrigin, rayDirection, hits, null);
        Collections.sort(hits, new Comparator<Hit>() {
            @Override
            public int compare(Hit hit1, Hit hit2) {
                int signum = Float.compare(hit1.distance, hit2.distance);
                if (signum == 0) {
                    return Float.compare(hit1.secondaryDistance, hit2.secondaryDistance);
                }
                return signum;
            }
        });
        return hits;
    }

    public final void collectIntersections(Vector3 rayOrigin, Vector3 rayDirection, List<Hit> hitList, SceneNode parent) {
        // Cull against the subtree bounds, except for an only child
        if (parent == null || parent.getChildCount() > 1) {
            Geometry intersectionTree = this.getIntersector();
            if (intersectionTree == null || !intersectionTree.intersects(rayOrigin, rayDirection, null)) {
                return;
            }
        }
        if (this.geometry != null)
        {
            // Computed once per geometry on first use; a null result skips this node's own hit
            // test.
            if (this.geometry.boundingVolume == null) {
                this.geometry.computeBoundingVolume();
            }
            Geometry geometry = this.geometry.boundingVolume;
            if (geometry != null)
            {
                // Cheap world-space test against the bounding volume before the exact findHit.
                if (geometry.intersects(rayOrigin, rayDirection, this.worldTransform))
                {
                    Hit hit = this.geometry.findHit(rayOrigin, rayDirection, this.worldTransform);
                    if (hit != null) {
                        hit.node = this;
                        hitList.add(hit);
                    }
                }
            }
        }
        // Children are searched even when this node's own geometry misses.
        for (SceneNode sceneNode : this.children) {
            sceneNode.collectIntersections(rayOrigin, rayDirection, hitList, this);
        }
    }
    
    /**
     * Sizes are in bytes: 12 per vertex (three floats) and 4 per index, so 100 vertices upload
     * 1200 bytes. The index buffer is created only when the geometry has indices.
     */
    public final void uploadBuffers() {
        Geometry geometry = this.geometry;
        if (geometry == null || !geometry.hasVertices())
        {
            return;
        }
        GLES20.glGenBuffers(1, vertexBuffer, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, geometry.getVertices().getVertexCount() * 12, 
                geometry.getVertices().getVertexBuffer(), GLES20.GL_STATIC_DRAW);
        if (geometry.hasIndices()) {
            GLES20.glGenBuffers(1, indexBuffer, 0);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBuffer[0]);
            GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, geometry.getIndices().getIndexCount() * 4, 
                    geometry.getIndices().getIndexBuffer(), GLES20.GL_STATIC_DRAW);
        }
        buffersUploaded = true;
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public BoundingBox getBounds() {
        // After invalidate this rebuilds the whole subtree. If no box exists anywhere in it, the
        // rebuild repeats on every call.
        if (this.bounds == null) {
            this.updateBounds();
        }
        return this.bounds;
    }
    
    public final BoundsTree getIntersector() {
        if (this.intersector == null) {
            this.updateBounds();
        }
        return this.intersector;
    }

    public float[] getMatrix() {
        // Before transforms are computed, world is not valid, so local is returned.
        return updated ? worldTransform.getValues() : localTransform.getValues();
    }

    public Material getMaterial() {
        return material;
    }

    public BoundingBox getBoundingBox() {
        return this.computeBounds(true);
    }

    /**
     * Computes fresh bounds without touching the caches. When transforms are computed, the
     * geometry box goes into world space; otherwise the union of the own and child boxes is mapped
     * by localTransform into the parent's space at the end. Children are always asked with true.
     */
    public BoundingBox computeBounds(boolean updateWorldBounds) {
        BoundingBox result = null;
        if (this.geometry != null) {
            result = this.geometry.getBoundingBox();
            if (result != null && updateWorldBounds && this.updated) {
                result = BoundingBox.transform(result, this.worldTransform);
            }
        }
        for (SceneNode child : this.children) {
            BoundingBox childBbox = child.computeBounds(true);
            if (childBbox != null) {
                if (result == null) {
                    result = childBbox;
                } else {
                    result = BoundingBox.union(result, childBbox);
                }
            }
        }
        if (result != null && updateWorldBounds && !this.updated) {
            result = BoundingBox.transform(result, this.localTransform);
        }
        return result;
    }

    public int getChildCount() {
        return this.children.size();
    }

    public Geometry getGeometry() {
        return this.geometry;
    }

    public boolean hasGeometry() {
        return this.geometry != null;
    }
    
    public SceneNode getParent() {
        return this.parent;
    }
    
    @Override
    public String toString() {
        // getBoundingBox recomputes the bounds of the whole subtree each time this string is
        // built.
        return String.format(Locale.US, "%s{name: %s, id: %s, children: %d, geometry: %b, bbox: %s}", 
                this.getClass().getSimpleName(), this.name, this.id, this.children != null ? 
                this.getChildCount() : 0, this.hasGeometry(), this.getBoundingBox());
    }
    
    public Matrix4 getWorldTransform() {
        return worldTransform;
    }
}
