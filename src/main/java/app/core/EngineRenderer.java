/*
 * Renders a scene tree on the GL thread with one flat-colour shader program. setScene frames the
 * controller's camera on the scene, and onSurfaceChanged keeps the controller's viewport in step
 * with the view size. Each frame clears the buffers, sets the view-projection matrix once, then
 * walks the nodes depth-first, setting each node's model matrix before it draws. The
 * surfaceChanged flag, raised by a new context or a new scene, makes that walk force every node to
 * upload its buffers once. A pending capture is served after the frame is drawn.
 */
package app.core;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a scene with OpenGL ES 2: each node's geometry in its material's colour through the
 * camera (the scene's controller), and reads the frame back as a bitmap when a capture is asked
 * for. Screen points map to the view's normalised coordinates for picking.
 */
public class EngineRenderer implements GLSurfaceView.Renderer {

    public interface CaptureListener {
        void onCaptured(Bitmap bitmap);
    }

    /**
     * Positions go through the node's model matrix first, then the shared view-projection matrix;
     * colour is a single uniform, so every fragment of one draw call gets the same colour.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uViewProjection;\n" +
            "uniform mat4 uModel;\n" +
            "attribute vec3 aPosition;\n" +
            "void main() {\n" +
            "  gl_Position = uViewProjection * uModel * vec4(aPosition, 1.0);\n" +
            "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "uniform vec4 uColor;\n" +
            "void main() {\n" +
            "  gl_FragColor = uColor;\n" +
            "}\n";

    /**
     * scene and pendingCapture are volatile because setScene and capture write them while
     * onDrawFrame reads them; onDrawFrame copies each into a local once per frame.
     */
    public volatile SceneNodeImpl scene;
    /**
     * These start at 1, and onSurfaceChanged keeps them at least 1, so screenToView never divides
     * by zero.
     */
    public int width = 1;
    public int height = 1;
    public float[] backgroundColor = {1f, 1f, 1f, 1f};
    public int program;
    public int positionHandle;
    public int colorHandle;
    public int viewProjectionHandle;
    public int modelHandle;
    public boolean surfaceChanged;
    public volatile CaptureListener pendingCapture;

    public SceneNodeImpl getScene() {
        return scene;
    }

    /**
     * Shows the scene and frames the camera on it; null clears the view.
     */
    public void setScene(SceneNodeImpl scene) {
        this.scene = scene;
        if (scene != null) {
            scene.updateTransformation();
            scene.getController().onViewportSizeChanged(width, height);
            scene.getController().fit(scene.getBoundingBox());
            surfaceChanged = true;
        }
    }

    public NodeController getController() {
        return scene != null ? scene.getController() : null;
    }

    /**
     * A point of the view in pixels as normalised coordinates: -1..1 left to right and bottom to
     * top.
     */
    public Vec2 screenToView(Vec2 screen) {
        // With width 200 and height 100, the pixel (150, 25) maps to (300/200 - 1, 1 - 50/100) =
        // (0.5, 0.5); y is flipped because screen rows grow downward.
        return new Vec2(2f * screen.x / width - 1f, 1f - 2f * screen.y / height);
    }

    /**
     * The next frame drawn is handed to the listener (on the GL thread).
     */
    public void capture(CaptureListener listener) {
        pendingCapture = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        colorHandle = GLES20.glGetUniformLocation(program, "uColor");
        viewProjectionHandle = GLES20.glGetUniformLocation(program, "uViewProjection");
        modelHandle = GLES20.glGetUniformLocation(program, "uModel");
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_POLYGON_OFFSET_FILL);
        // Buffers of a former context are gone: upload again.
        surfaceChanged = true;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        GLES20.glViewport(0, 0, this.width, this.height);
        if (scene != null) {
            scene.getController().onViewportSizeChanged(this.width, this.height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3]);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        SceneNodeImpl current = scene;
        if (current != null) {
            if (!current.isUpdated()) {
                current.updateTransformation();
            }
            GLES20.glUseProgram(program);
            GLES20.glEnableVertexAttribArray(positionHandle);
            GLES20.glUniformMatrix4fv(viewProjectionHandle, 1, false, current.getController().getViewProjectionMatrix(), 0);
            drawNode(current, surfaceChanged);
            GLES20.glDisableVertexAttribArray(positionHandle);
            // Cleared only after the whole tree was drawn with it set, so every node uploads once;
            // with no scene it stays set until a scene appears.
            surfaceChanged = false;
        }
        CaptureListener listener = pendingCapture;
        if (listener != null) {
            // Cleared before the listener runs, so each capture request is served by exactly one
            // frame.
            pendingCapture = null;
            listener.onCaptured(readFrame());
        }
    }

    public void drawNode(SceneNode node, boolean forceUpload) {
        // Each node's own matrix is used as is; a parent's matrix is not combined with its
        // children's here.
        GLES20.glUniformMatrix4fv(modelHandle, 1, false, node.getMatrix(), 0);
        if (node.getGeometry() instanceof SelectableGeometry) {
            ((SelectableGeometry) node.getGeometry()).applyLineWidth();
        }
        node.draw(positionHandle, colorHandle, forceUpload);
        for (SceneNode child : node.getChildren()) {
            drawNode(child, forceUpload);
        }
    }

    /**
     * The frame buffer as a bitmap, flipped to the view's top-down rows.
     */
    public Bitmap readFrame() {
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        int[] colors = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = (y * width + x) * 4;
                int r = pixels.get(i) & 0xff, g = pixels.get(i + 1) & 0xff, b = pixels.get(i + 2) & 0xff, a = pixels.get(i + 3) & 0xff;
                // glReadPixels fills rows from the bottom of the frame, so GL row y goes to bitmap
                // row height-1-y: with height 100, GL row 0 becomes bitmap row 99. Each RGBA byte
                // quadruple is repacked as one ARGB int.
                colors[(height - 1 - y) * width + x] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }
}
