/*
 * chooseConfig first asks EGL for a multisampled ES 2 configuration when more than one sample is
 * wanted. If none is found it repeats the request without sample buffers, and it throws when even
 * that finds nothing. Each request goes through choose, which counts the matches, fetches them and
 * prefers one whose red, green, blue and alpha sizes equal the requested ones. EGL may also return
 * configurations whose channels are larger than asked.
 */
package app.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks an EGL configuration with the given channel, depth and stencil sizes for OpenGL ES 2,
 * multisampled when the device offers it (and single-sampled otherwise).
 */
public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * The renderable-type bit put in both attribute lists, so only configurations usable with
     * OpenGL ES 2 match.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public final int redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize, samples;

    public ConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, int samples) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
        this.samples = samples;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig config = null;
        // With samples of 0 or 1 the multisampled request is skipped and the plain one below runs
        // at once.
        if (samples > 1) {
            config = choose(egl, display, new int[]{
                    EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize, EGL10.EGL_BLUE_SIZE, blueSize,
                    EGL10.EGL_ALPHA_SIZE, alphaSize, EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_SAMPLE_BUFFERS, 1, EGL10.EGL_SAMPLES, samples, EGL10.EGL_NONE});
        }
        if (config == null) {
            config = choose(egl, display, new int[]{
                    EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize, EGL10.EGL_BLUE_SIZE, blueSize,
                    EGL10.EGL_ALPHA_SIZE, alphaSize, EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE});
        }
        if (config == null) {
            throw new IllegalArgumentException("No EGL configuration matches");
        }
        return config;
    }

    /**
     * The first configuration whose colour sizes match exactly, else the first offered; null when
     * none is.
     */
    private EGLConfig choose(EGL10 egl, EGLDisplay display, int[] attributes) {
        int[] count = new int[1];
        // This first call passes no array and only fills count with the number of matches. A
        // failed call or zero matches gives null, so chooseConfig can try its other attribute
        // list.
        if (!egl.eglChooseConfig(display, attributes, null, 0, count) || count[0] <= 0) {
            return null;
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        if (!egl.eglChooseConfig(display, attributes, configs, configs.length, count)) {
            return null;
        }
        // One scratch slot is shared by every attribute query below.
        int[] value = new int[1];
        for (EGLConfig config : configs) {
            if (attribute(egl, display, config, EGL10.EGL_RED_SIZE, value) == redSize
                    && attribute(egl, display, config, EGL10.EGL_GREEN_SIZE, value) == greenSize
                    && attribute(egl, display, config, EGL10.EGL_BLUE_SIZE, value) == blueSize
                    && attribute(egl, display, config, EGL10.EGL_ALPHA_SIZE, value) == alphaSize) {
                return config;
            }
        }
        // No exact colour match: the first configuration EGL returned is used.
        return configs.length > 0 ? configs[0] : null;
    }

    private static int attribute(EGL10 egl, EGLDisplay display, EGLConfig config, int name, int[] value) {
        // A failed query reads as 0, which matches only a requested size of 0.
        return egl.eglGetConfigAttrib(display, config, name, value) ? value[0] : 0;
    }
}
