package app.core;

/**
 * The 3D view's renderer: the engine's renderer on the app's light grey background.
 */
public class WuRenderer extends EngineRenderer {

    public WuRenderer() {
        backgroundColor = new float[]{0.93f, 0.93f, 0.93f, 1f};
    }
}
