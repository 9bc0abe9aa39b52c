/*
 * Measures the largest texture dimension by building a throwaway offscreen EGL setup: it
 * initializes the default display, chooses a pbuffer-capable RGB config, creates a 64x64 pbuffer
 * surface and a context, makes them current, reads GL_MAX_TEXTURE_SIZE, then unbinds and destroys
 * everything. getMaxTextureSize picks the EGL14/GLES 2 path on API 17 and later and the EGL10/GLES
 * 1 path before that, and never returns less than 2048. Each query repeats the whole setup and
 * teardown on every call.
 */
package app.core;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlTextureSize {

    private static final String LOG_TAG = "GetMaxTextureSize";

    /**
     * Minimum required texture size.
     */
    private static final int MINIMUM_REQUIRED_TEXTURE_SIZE = 2048;

    /**
     * Returns the maximum texture dimension. It will be either the device's supported maximum 2D texture dimension size, or
     * MINIMUM_REQUIRED_TEXTURE_SIZE, whichever is higher.
     */
    public static int getMaxTextureSize() {
        int maxTextureSize;
        // JELLY_BEAN_MR1 is API 17, where the android.opengl.EGL14 bindings first appear, so older
        // devices use the javax.microedition EGL10 interface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            maxTextureSize = queryMaxTextureSizeEgl14();
        } else {
            maxTextureSize = queryMaxTextureSizeEgl10();
        }
        // Logs the raw driver value before the 2048 floor is applied.
        LogUtil.info2(LOG_TAG, "GL_MAX_TEXTURE_SIZE is: " + maxTextureSize);
        // Return largest texture size found, or default
        return Math.max(maxTextureSize, MINIMUM_REQUIRED_TEXTURE_SIZE);
    }

    public static int queryMaxTextureSizeEgl10() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // Receives the EGL major and minor version, which are not used further.
        int[] version = new int[2];
        egl.eglInitialize(display, version);
        //@formatter:off
        int[] configAttributes = {
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };
        //@formatter:on
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one matching config and takes the first slot.
        egl.eglChooseConfig(display, configAttributes, configs, 1, numConfigs);
        EGLConfig config = configs[0];
        //@formatter:off
        int[] surfAttr = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };
        //@formatter:on
        EGLSurface surf = egl.eglCreatePbufferSurface(display, config, surfAttr);
        //@formatter:off
        int[] ctxAttributes = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 1,
                EGL10.EGL_NONE
        };
        //@formatter:on
        EGLContext ctx = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, ctxAttributes);
        egl.eglMakeCurrent(display, surf, surf, ctx);
        int[] maxSize = new int[1];
        // glGetIntegerv only reports the context's limit while a context is current on this
        // thread, which is why eglMakeCurrent runs just before it.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        // Unbinding first lets the surface and context actually be destroyed instead of lingering
        // while current.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surf);
        egl.eglDestroyContext(display, ctx);
        egl.eglTerminate(display);
        return maxSize[0];
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int queryMaxTextureSizeEgl14() {
        android.opengl.EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // Writes the major version into version[0] and the minor version into version[1].
        EGL14.eglInitialize(display, version, 0, version, 1);
        //@formatter:off
        int[] configAttributes = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };
        //@formatter:on
        android.opengl.EGLConfig[] configs = new android.opengl.EGLConfig[1];
        int[] numConfigs = new int[1];
        // The config must also support OpenGL ES 2 rendering, since the context below is created
        // with client version 2 for the GLES20 query.
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, numConfigs, 0);
        android.opengl.EGLConfig config = configs[0];
        //@formatter:off
        int[] surfAttr = {
                EGL14.EGL_WIDTH, 64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE
        };
        //@formatter:on
        android.opengl.EGLSurface surf = EGL14.eglCreatePbufferSurface(display, config, surfAttr, 0);
        //@formatter:off
        int[] ctxAttributes = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        //@formatter:on
        android.opengl.EGLContext ctx = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, ctxAttributes, 0);
        EGL14.eglMakeCurrent(display, surf, surf, ctx);
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surf);
        EGL14.eglDestroyContext(display, ctx);
        EGL14.eglTerminate(display);
        return maxSize[0];
    }
}
