/*
 * Puts the engine's GL view into the map's container, loads the selected layer's COLLADA model on
 * a background thread and shows it, then maps taps, long presses and a dragged pin to scene nodes
 * that it highlights and resolves to BIM metadata. setupContainer must run first: it sets glView
 * and renderer, which loading, picking and capturing read. The shared fields scene, selectedNode
 * and loader hold what is shown, what is highlighted and which load may still deliver its result;
 * hideModel clears all three. ColladaReader parses the file with DOM, builds meshes keyed by
 * geometry id, then walks the visual scene's nodes recursively, composing each node's local
 * transform and triangulating its polygons.
 */
package com.bravibex.zalrato.ui.delegates;

import android.graphics.Bitmap;
import android.opengl.Matrix;
import android.view.ViewGroup;

import com.bravibex.wuuuengine.views.WuGLSurfaceView;
import com.bravibex.zalrato.core.model.BIMMeta;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.ui.MapActivity;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import app.core.BoundingBox;
import app.core.DefaultNodeController;
import app.core.Geometry;
import app.core.HighlightMaterial;
import app.core.Hit;
import app.core.LogUtil;
import app.core.MapModelView;
import app.core.Material;
import app.core.ProjectContext;
import app.core.SceneNode;
import app.core.SceneNodeImpl;
import app.core.Vec2;
import app.core.WuRenderer;

/**
 * The map's 3D panel: the BIM model of the selected layer (a COLLADA file the sync downloads) in
 * the engine's GL view, with its elements' attributes on tap, the element under a dragged pin, and
 * a capture of the view (with the attributes overlay) handed to the map as an image to attach.
 */
public class WuuuEngine3DDelegate extends MapModelView implements WuGLSurfaceView.OnActionListener {

    /**
     * Used both as the log tag and as the name of the loader thread.
     */
    public static final String TAG = "WuuuEngine3DDelegate";
    /**
     * Every mesh the reader creates gets this as both its material and its appearance.
     */
    public static final Material DEFAULT_MATERIAL = new Material(0.75f, 0.75f, 0.78f, 1f);
    /**
     * Applied to the node picked in select, with SELECTION_WIDTH as the outline width.
     */
    public static final HighlightMaterial SELECTION_MATERIAL = new HighlightMaterial(0.1f, 0.45f, 0.9f, 1f);
    /**
     * Width of a selected element's outline, in pixels.
     */
    public static final float SELECTION_WIDTH = 3f;

    /**
     * Both are null until setupContainer runs; picking and hideModel check renderer, but showScene
     * and captureModel use glView directly.
     */
    public WuGLSurfaceView glView;
    public WuRenderer renderer;
    /**
     * The scene on screen; null while nothing is shown or after a load that failed to parse.
     */
    public SceneNodeImpl scene;
    /**
     * Compared by reference in select, so choosing the same node again does no work.
     */
    public SceneNode selectedNode;
    /**
     * Remembered so the capture button can be shown as soon as a scene appears, even when the
     * issue was picked before loading finished.
     */
    public boolean issueSelected;
    /**
     * Keeps glView's onResume and onPause strictly paired when the host calls either one twice in
     * a row.
     */
    public boolean resumed;
    /**
     * The newest load thread; it works as a token, and only the thread stored here may put its
     * scene on screen.
     */
    public Thread loader;

    public WuuuEngine3DDelegate(MapActivity activity, ProjectContext context) {
        super(activity, context);
    }

    /**
     * The view starts with a default controller; showScene swaps in the loaded scene's own
     * controller.
     */
    @Override
    public void setupContainer(ViewGroup parent) {
        glView = new WuGLSurfaceView(parent.getContext());
        renderer = (WuRenderer) glView.getRenderer();
        glView.setControls(new DefaultNodeController());
        glView.setOnActionListener(this);
        parent.addView(glView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Reads the selected layer's model and meta files off the main thread, then shows the model.
     */
    @Override
    public void loadModel() {
        // With no selected layer the model is null, which isModelFilePresent receives as is;
        // either way the view is hidden and no thread starts.
        Layer layer = database.getSelectedLayer();
        final BIMModel model = layer == null ? null : loadModel(layer);
        if (!isModelFilePresent(model)) {
            hideModel();
            return;
        }
        currentModel = model;
        final File modelFile = new File(context.getFilesDir(), model.getModelFile().getFilename());
        // Metadata is read and set on the calling thread, before the geometry, so attributes are
        // ready when the scene shows.
        final Map<String, BIMMeta> metas = loadMetas(model);
        setMetas(metas);
        loader = new Thread(() -> {
            final SceneNodeImpl loaded = readScene(modelFile);
            // Captured so the UI-thread runnable can check that this thread is still the current
            // loader; if loadModel ran again or hideModel cleared loader meanwhile, the stale
            // scene is dropped. For example, load A then load B: when A finishes last, loader
            // holds B's thread and A's result is ignored.
            final Thread self = Thread.currentThread();
            // Read once into a local so the null check and the call see the same reference.
            MapActivity host = activity;
            if (host != null) {
                host.runOnUiThread(() -> {
                    if (loader == self) {
                        showScene(loaded);
                    }
                });
            }
        }, TAG);
        loader.start();
    }

    /**
     * Any parse or I/O failure is logged and turned into null, which showScene treats as nothing
     * to show.
     */
    public SceneNodeImpl readScene(File modelFile) {
        try {
            return ColladaReader.read(modelFile);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Reading model " + modelFile, e);
            return null;
        }
    }

    /**
     * Runs on the UI thread; does nothing once the activity is gone.
     */
    public void showScene(SceneNodeImpl loaded) {
        if (activity == null) {
            return;
        }
        scene = loaded;
        // The old selection belongs to the previous scene's nodes, so it is dropped.
        selectedNode = null;
        if (loaded == null) {
            hideModel();
            return;
        }
        // Gestures are routed to the new scene's controller, which also drives the view-to-world
        // mapping in nodeAt.
        glView.setControls(loaded.getController());
        renderer.setScene(loaded);
        setCaptureButtonVisible(issueSelected);
    }

    /**
     * The frame in the view, with the attributes overlay, saved as a PNG in the cache and handed
     * to the map, which attaches it to the selected issue.
     */
    @Override
    public void captureModel() {
        // Nothing to capture until a scene is displayed.
        if (renderer == null || scene == null) {
            return;
        }
        // The bitmap arrives through the renderer's callback; saving moves to the UI thread
        // because it reads the element panel and calls back into the activity.
        renderer.capture(bitmap -> {
            MapActivity host = activity;
            if (host != null) {
                host.runOnUiThread(() -> saveCapture(bitmap));
            }
        });
        glView.requestRender();
    }

    /**
     * Returns the saved file, or null when the activity is gone or writing fails; the activity is
     * told only on success.
     */
    public File saveCapture(Bitmap frame) {
        if (activity == null) {
            return null;
        }
        Bitmap capture = elementPanel.isAnyVisible() ? elementPanel.captureWithOverlay(frame) : frame;
        // The millisecond timestamp keeps successive captures from overwriting one another.
        File file = new File(activity.getCacheDir(), "capture_3d_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            capture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Saving capture", e);
            return null;
        }
        activity.onImageCaptured(file);
        return file;
    }

    @Override
    public void centerModel() {
        if (scene != null) {
            // Lets the scene's controller frame the whole model's bounding box.
            scene.getController().fit(scene.getBoundingBox());
        }
    }

    /**
     * A pin dragged over the view at (x, y) highlights the element under it; (-1, -1) clears.
     */
    @Override
    public void onZoomChanged(int x, int y) {
        // Either coordinate being negative clears, so (-1, 40) clears just as (-1, -1) does.
        if (x < 0 || y < 0) {
            select(null);
        } else {
            select(nodeAt(x, y));
        }
    }

    /**
     * Picks the element at the view point and shows its attributes; false when none is there.
     */
    @Override
    public boolean onTouchAt(int x, int y) {
        // Selecting even when nothing is hit clears the previous highlight; the result is false on
        // a miss, otherwise whatever showMeta reports.
        SceneNode node = nodeAt(x, y);
        select(node);
        return node != null && showMeta(metaOf(node), true);
    }

    public boolean isPointInModel(int x, int y) {
        return nodeAt(x, y) != null;
    }

    public void setIssueSelected(boolean issueSelected) {
        this.issueSelected = issueSelected;
        // Shown only when an issue is selected and a scene is both loaded and displayed.
        setCaptureButtonVisible(issueSelected && scene != null && isModelDisplayed());
    }

    /**
     * Converts the touch point from screen to view coordinates with the renderer, then to world
     * coordinates with the scene's controller, and hit-tests within the controller's pick radius;
     * the first hit returned is taken.
     */
    public SceneNode nodeAt(int x, int y) {
        if (scene == null || renderer == null) {
            return null;
        }
        Vec2 view = renderer.screenToView(new Vec2(x, y));
        List<Hit> hits = scene.findHits(scene.getController().viewToWorld(view), scene.getController().pickRadius);
        return hits.isEmpty() ? null : hits.get(0).node;
    }

    /**
     * The meta of the element a node belongs to: the node's name or id, or the nearest ancestor's.
     */
    public BIMMeta metaOf(SceneNode node) {
        // Walks from the node up to the root, trying the name before the id at each level; the
        // first match wins. A mesh part the reader added under a node has that node's name, so it
        // usually resolves at its own level.
        for (SceneNode n = node; n != null; n = n.getParent()) {
            BIMMeta meta = findMeta(n.getName());
            if (meta == null) {
                meta = findMeta(n.getId());
            }
            if (meta != null) {
                return meta;
            }
        }
        return null;
    }

    public void select(SceneNode node) {
        // Without a scene nothing is highlighted; repeating the current node, or null twice, does
        // nothing.
        if (scene == null || node == selectedNode) {
            return;
        }
        // All earlier highlights are cleared before marking the new node, so at most one node is
        // outlined.
        scene.resetSelection();
        selectedNode = node;
        if (node != null) {
            node.select(SELECTION_WIDTH, SELECTION_MATERIAL, false);
        }
    }

    @Override
    public void onTapEmpty() {
        select(null);
        hideElementPanel();
    }

    @Override
    public void onTapHits(List<Hit> hits) {
        // Relies on the caller passing at least one hit; only the first is used.
        SceneNode node = hits.get(0).node;
        select(node);
        showMeta(metaOf(node), true);
    }

    @Override
    public void onLongPressHits(List<Hit> hits) {
        // A long press on something acts like a tap; one on empty space does nothing.
        if (hits != null && !hits.isEmpty()) {
            onTapHits(hits);
        }
    }

    @Override
    public void onResume() {
        if (glView != null && !resumed) {
            glView.onResume();
            resumed = true;
        }
    }

    @Override
    public void onPause() {
        if (glView != null && resumed) {
            glView.onPause();
            resumed = false;
        }
    }

    @Override
    public void hideModel() {
        // Clearing loader stops a load still running from showing its scene later.
        super.hideModel();
        loader = null;
        scene = null;
        selectedNode = null;
        if (renderer != null) {
            renderer.setScene(null);
        }
    }

    /**
     * Reads the geometries and the visual scene of a COLLADA (.dae) file: each node with its
     * transform (matrix, translate, rotate, scale) and its meshes (triangles, polylists and
     * polygons, turned into triangles), named after the node's name and id.
     */
    public static final class ColladaReader {

        /**
         * Only the static read is meant to be used.
         */
        private ColladaReader() {
        }

        /**
         * Throws on unreadable XML or malformed numbers; readScene catches these.
         */
        public static SceneNodeImpl read(File file) throws Exception {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespace handling, tag names are compared exactly as written in the file.
            factory.setNamespaceAware(false);
            Document document = factory.newDocumentBuilder().parse(file);
            Element root = document.getDocumentElement();
            Map<String, List<Geometry>> geometries = new HashMap<>();
            for (Element geometry : children(first(root, "library_geometries"), "geometry")) {
                // Keyed by the geometry's id, which instance_geometry references as "#id".
                geometries.put(geometry.getAttribute("id"), readMeshes(first(geometry, "mesh")));
            }
            // The root node is named after the file, not after anything inside it.
            SceneNodeImpl scene = new SceneNodeImpl();
            scene.setName(file.getName());
            Element visualScene = first(first(root, "library_visual_scenes"), "visual_scene");
            for (Element node : children(visualScene, "node")) {
                addNode(scene, node, geometries);
            }
            // Only reached without a visual_scene, since the node loop above then had nothing to
            // visit; each mesh becomes a child named after its geometry id.
            if (visualScene == null) {
                // No scene: every geometry at the origin.
                for (Map.Entry<String, List<Geometry>> entry : geometries.entrySet()) {
                    for (Geometry geometry : entry.getValue()) {
                        SceneNode child = new SceneNode().setGeometry(geometry).setMaterial(DEFAULT_MATERIAL).setAppearance(DEFAULT_MATERIAL);
                        child.setName(entry.getKey());
                        child.setParent(scene);
                        scene.addChild(child);
                    }
                }
            }
            // Run once, after the whole tree is attached.
            scene.updateTransformation();
            return scene;
        }

        /**
         * Builds one node per COLLADA node and recurses into nested nodes, so the tree mirrors the
         * file's nesting.
         */
        private static void addNode(SceneNode parent, Element element, Map<String, List<Geometry>> geometries) {
            SceneNode node = new SceneNode();
            if (element.hasAttribute("id")) {
                node.setId(element.getAttribute("id"));
            }
            // DOM returns an empty string for a missing attribute, so a node with neither name nor
            // id gets an empty name.
            node.setName(element.hasAttribute("name") ? element.getAttribute("name") : element.getAttribute("id"));
            readTransform(element, node.getLocalTransform().getValues());
            node.setParent(parent);
            parent.addChild(node);
            for (Element instance : children(element, "instance_geometry")) {
                // A url with no matching geometry is skipped rather than failing the load.
                List<Geometry> meshes = geometries.get(instance.getAttribute("url").replace("#", ""));
                if (meshes == null) {
                    continue;
                }
                // The first mesh is drawn by the node itself; each further one becomes a child
                // carrying the node's name but no id, so metaOf still finds the element.
                for (Geometry mesh : meshes) {
                    if (node.getGeometry() == null) {
                        node.setGeometry(mesh).setMaterial(DEFAULT_MATERIAL).setAppearance(DEFAULT_MATERIAL);
                    } else {
                        SceneNode part = new SceneNode().setGeometry(mesh).setMaterial(DEFAULT_MATERIAL).setAppearance(DEFAULT_MATERIAL);
                        part.setName(node.getName());
                        part.setParent(node);
                        node.addChild(part);
                    }
                }
            }
            for (Element child : children(element, "node")) {
                addNode(node, child, geometries);
            }
        }

        /**
         * The node's transform elements, in order, into a column-major matrix.
         */
        private static void readTransform(Element element, float[] matrix) {
            // Starts from identity and post-multiplies each step in document order, so the result
            // is M1·M2·…; the last listed step acts first on points. For translate then rotate the
            // matrix is T·R, meaning points are rotated and then moved. Steps with too few numbers
            // are skipped.
            Matrix.setIdentityM(matrix, 0);
            NodeList list = element.getChildNodes();
            for (int i = 0; i < list.getLength(); i++) {
                if (!(list.item(i) instanceof Element)) {
                    continue;
                }
                Element transform = (Element) list.item(i);
                String tag = transform.getTagName();
                if (!tag.equals("matrix") && !tag.equals("translate") && !tag.equals("rotate") && !tag.equals("scale")) {
                    continue;
                }
                float[] v = floats(transform.getTextContent());
                float[] step = new float[16];
                switch (tag) {
                    case "matrix":
                        if (v.length < 16) {
                            continue;
                        }
                        // COLLADA writes rows; GL reads columns.
                        for (int r = 0; r < 4; r++) {
                            for (int c = 0; c < 4; c++) {
                                step[c * 4 + r] = v[r * 4 + c];
                            }
                        }
                        break;
                    case "translate":
                        if (v.length < 3) {
                            continue;
                        }
                        Matrix.setIdentityM(step, 0);
                        Matrix.translateM(step, 0, v[0], v[1], v[2]);
                        break;
                    case "rotate":
                        if (v.length < 4) {
                            continue;
                        }
                        // COLLADA lists the axis then the angle in degrees; setRotateM takes the
                        // angle first, also in degrees.
                        Matrix.setRotateM(step, 0, v[3], v[0], v[1], v[2]);
                        break;
                    case "scale":
                        if (v.length < 3) {
                            continue;
                        }
                        Matrix.setIdentityM(step, 0);
                        Matrix.scaleM(step, 0, v[0], v[1], v[2]);
                        break;
                    default:
                        continue;
                }
                // multiplyMM's result must not overlap its inputs, hence the temporary array.
                float[] result = new float[16];
                Matrix.multiplyMM(result, 0, matrix, 0, step, 0);
                System.arraycopy(result, 0, matrix, 0, 16);
            }
        }

        private static List<Geometry> readMeshes(Element mesh) {
            List<Geometry> meshes = new ArrayList<>();
            if (mesh == null) {
                return meshes;
            }
            // Only sources holding a float_array are kept, keyed by source id.
            Map<String, float[]> sources = new HashMap<>();
            for (Element source : children(mesh, "source")) {
                Element array = first(source, "float_array");
                if (array != null) {
                    sources.put(source.getAttribute("id"), floats(array.getTextContent()));
                }
            }
            // <vertices> renames the position source.
            for (Element vertices : children(mesh, "vertices")) {
                for (Element input : children(vertices, "input")) {
                    if ("POSITION".equals(input.getAttribute("semantic"))) {
                        // Lets a VERTEX input that names the vertices id reach the position array;
                        // an unknown source id stores null.
                        sources.put(vertices.getAttribute("id"), sources.get(input.getAttribute("source").replace("#", "")));
                    }
                }
            }
            NodeList list = mesh.getChildNodes();
            for (int i = 0; i < list.getLength(); i++) {
                if (!(list.item(i) instanceof Element)) {
                    continue;
                }
                Element primitive = (Element) list.item(i);
                String tag = primitive.getTagName();
                if (!tag.equals("triangles") && !tag.equals("polylist") && !tag.equals("polygons")) {
                    continue;
                }
                float[] positions = null;
                int vertexOffset = 0;
                // stride is the highest input offset plus one. With VERTEX at offset 0 and NORMAL
                // at offset 1, stride is 2 and the index list alternates vertex and normal
                // indices; only the vertex ones are kept.
                int stride = 1;
                for (Element input : children(primitive, "input")) {
                    int offset = input.hasAttribute("offset") ? Integer.parseInt(input.getAttribute("offset")) : 0;
                    stride = Math.max(stride, offset + 1);
                    if ("VERTEX".equals(input.getAttribute("semantic"))) {
                        positions = sources.get(input.getAttribute("source").replace("#", ""));
                        vertexOffset = offset;
                    }
                }
                // A primitive without a VERTEX input has no positions and is skipped.
                if (positions == null) {
                    continue;
                }
                List<int[]> polygons = new ArrayList<>();
                if (tag.equals("polylist")) {
                    // vcount gives each polygon's corner count. With vcount "4 3" and stride 2,
                    // the first polygon reads p[0], p[2], p[4], p[6] and the second starts at
                    // p[8].
                    int[] counts = ints(text(first(primitive, "vcount")));
                    int[] p = ints(text(first(primitive, "p")));
                    int at = 0;
                    for (int count : counts) {
                        polygons.add(pick(p, at, count, stride, vertexOffset));
                        at += count * stride;
                    }
                } else if (tag.equals("polygons")) {
                    for (Element p : children(primitive, "p")) {
                        int[] values = ints(p.getTextContent());
                        // Each p element is one polygon; integer division drops a trailing partial
                        // corner.
                        polygons.add(pick(values, 0, values.length / stride, stride, vertexOffset));
                    }
                } else {
                    int[] p = ints(text(first(primitive, "p")));
                    // Groups of three corners; an incomplete trailing group is dropped.
                    for (int at = 0; at + 3 * stride <= p.length; at += 3 * stride) {
                        polygons.add(pick(p, at, 3, stride, vertexOffset));
                    }
                }
                // The fan turns corners [a, b, c, d] into (a, b, c) and (a, c, d); a polygon with
                // fewer than three corners adds nothing.
                List<Integer> indices = new ArrayList<>();
                for (int[] polygon : polygons) {
                    // A fan from the first corner.
                    for (int k = 1; k + 1 < polygon.length; k++) {
                        indices.add(polygon[0]);
                        indices.add(polygon[k]);
                        indices.add(polygon[k + 1]);
                    }
                }
                int[] triangles = new int[indices.size()];
                for (int k = 0; k < triangles.length; k++) {
                    triangles[k] = indices.get(k);
                }
                Geometry geometry = new Geometry(positions, triangles, Geometry.DrawMode.TRIANGLES);
                BoundingBox box = geometry.getBoundingBox();
                // Only geometries whose bounding box exists and is not empty are kept.
                if (box != null && !box.isEmpty()) {
                    meshes.add(geometry);
                }
            }
            return meshes;
        }

        /**
         * Reads count corners starting at at, stepping by stride and shifted by offset; corners
         * past the end of p stay 0.
         */
        private static int[] pick(int[] p, int at, int count, int stride, int offset) {
            int[] corners = new int[count];
            for (int k = 0; k < count && at + k * stride + offset < p.length; k++) {
                corners[k] = p[at + k * stride + offset];
            }
            return corners;
        }

        private static String text(Element element) {
            // A missing element reads as empty text, which ints turns into an empty array.
            return element == null ? "" : element.getTextContent();
        }

        /**
         * Splits on any run of whitespace; empty text gives an empty array, while a token that is
         * not a number throws.
         */
        private static float[] floats(String text) {
            String trimmed = text.trim();
            if (trimmed.isEmpty()) {
                return new float[0];
            }
            String[] parts = trimmed.split("\\s+");
            float[] values = new float[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = Float.parseFloat(parts[i]);
            }
            return values;
        }

        private static int[] ints(String text) {
            String trimmed = text.trim();
            if (trimmed.isEmpty()) {
                return new int[0];
            }
            String[] parts = trimmed.split("\\s+");
            int[] values = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = Integer.parseInt(parts[i]);
            }
            return values;
        }

        /**
         * The first direct child with the tag, or null.
         */
        private static Element first(Element parent, String tag) {
            List<Element> found = children(parent, tag);
            return found.isEmpty() ? null : found.get(0);
        }

        /**
         * Direct children only, not deeper descendants; a null parent gives an empty list, so
         * chained first calls on missing elements end in null instead of throwing.
         */
        private static List<Element> children(Element parent, String tag) {
            List<Element> found = new ArrayList<>();
            if (parent == null) {
                return found;
            }
            NodeList list = parent.getChildNodes();
            for (int i = 0; i < list.getLength(); i++) {
                Node node = list.item(i);
                if (node instanceof Element && tag.equals(((Element) node).getTagName())) {
                    found.add((Element) node);
                }
            }
            return found;
        }
    }
}
