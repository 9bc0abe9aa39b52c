package app.core;

/**
 * The gestures of the 3D view, in view pixels.
 */
public interface InputHandler {

    void onTouchDown(float x, float y);

    void onDrag(float fromX, float fromY, float toX, float toY);

    void zoom(float factor);

    void onFocusMove(float fromX, float fromY, float toX, float toY);

    void onViewportSizeChanged(int width, int height);
}
