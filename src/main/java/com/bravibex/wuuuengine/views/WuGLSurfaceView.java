/*
 * Hosts an OpenGL ES 2 surface that renders continuously and turns touch input into camera and
 * picking actions. Raw events go to a pinch detector and, unless a pinch is active, to a gesture
 * detector, whose callbacks drive the InputHandler from setControls with drags, zooms and focus
 * moves. Taps and long presses map the touch into world space through the renderer's controller
 * and pass the scene's hits to the OnActionListener. lastTouch and touchDown carry the previous
 * pointer position between the down, scroll and scale callbacks.
 */
package com.bravibex.wuuuengine.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.core.ConfigChooser;
import app.core.EngineRenderer;
import app.core.Hit;
import app.core.InputHandler;
import app.core.NodeController;
import app.core.Vec2;
import app.core.Vector3;
import app.core.WuRenderer;

import java.util.List;

public class WuGLSurfaceView extends GLSurfaceView implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

    public EngineRenderer renderer;
    public InputHandler controller;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public Vec2 lastTouch;
    public boolean touchDown;
    public OnActionListener actionListener;

    public WuGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public EngineRenderer getRenderer() {
        return renderer;
    }

    public WuGLSurfaceView(Context context) {
        super(context);
        configure(context);
    }

    public final void configure(Context context) {
        setEGLContextClientVersion( 2 );
        setEGLConfigChooser(new ConfigChooser(8, 8, 8, 8, 16, 0, 4));
        setRenderer(renderer = new WuRenderer());
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        gestureDetector=new GestureDetector(context,this);
        scaleDetector = new ScaleGestureDetector(context,this);
        // Quick scale, available from API 19, lets a double tap followed by a drag zoom; turning
        // it off leaves the pinch as the only zoom gesture.
        if (Build.VERSION.SDK_INT >= 19) {
            scaleDetector.setQuickScaleEnabled(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
            // Without an InputHandler events are left unhandled; otherwise every event returns
            // true, so the view keeps getting the rest of a gesture even though onDown answers
            // false.
            if (controller == null) {
                return false;
            }
            scaleDetector.onTouchEvent(event);
            // Skipping the gesture detector during a pinch stops two-finger movement from also
            // being read as scrolls or taps.
            if (!scaleDetector.isInProgress()) {
                gestureDetector.onTouchEvent(event);
            }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
            lastTouch=new Vec2(e.getX(), e.getY());
            touchDown=true;
            controller.onTouchDown(e.getX(), e.getY());

        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if(actionListener!=null) {
            // Picking needs a scene: the screen point becomes a view point, then a world point,
            // and hits are searched within the controller's pick radius.
            if(renderer.getScene()!=null) {
                NodeController controller = renderer.getController();
                Vector3 point = controller.viewToWorld(renderer.screenToView(new Vec2(e.getX(), e.getY())));
                List<Hit> hits = renderer.getScene().findHits(point, controller.pickRadius);
                if (hits != null && hits.size() > 0) {
                    actionListener.onTapHits(hits);
                } else {
                    actionListener.onTapEmpty();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The first scroll after a press or pinch only re-anchors lastTouch, so no drag is
        // measured from a stale point such as a pinch focus.
        if(!touchDown) {
            this.controller.onDrag(lastTouch.x, lastTouch.y, e2.getX(), e2.getY());
        }
        lastTouch.set(e2.getX(),e2.getY());
        touchDown=false;
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if(actionListener!=null) {
            if(renderer.getScene()!=null) {
                NodeController controller = renderer.getController();
                Vector3 point = controller.viewToWorld(renderer.screenToView(new Vec2(e.getX(), e.getY())));
                List<Hit> hits = renderer.getScene().findHits(point, controller.pickRadius);
                // Unlike a tap, the hit list is passed on even when it is empty.
                actionListener.onLongPressHits(hits);
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void setControls(InputHandler controller) {
        this.controller = controller;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float x = detector.getFocusX(), y = detector.getFocusY();
        // set scale ratio
        boolean zoomed = false;
        // Factors within 1% of 1, such as 1.005, are ignored; returning false then lets the
        // detector keep accumulating span change until a step reaches 1%, such as 1.012.
        if(Math.abs(1f-detector.getScaleFactor())>=0.01f) {
            controller.zoom(detector.getScaleFactor());
            zoomed = true;
        }
        // focus
        controller.onFocusMove(lastTouch.x, lastTouch.y,x, y);
        lastTouch.set(x, y);
        touchDown=true;
        return zoomed;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Starting at the pinch focus makes the first onFocusMove measure from where the pinch
        // began.
        lastTouch.set(detector.getFocusX(), detector.getFocusY());
        touchDown = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh != h || oldw != w) {
                controller.onViewportSizeChanged(w, h);
        }
    }


    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public OnActionListener getOnActionListener() {
        return actionListener;
    }

    /**
     * Keeps the field and the GLSurfaceView renderer the same, so picking and getRenderer use the
     * one that draws.
     */
    public void setRenderer(EngineRenderer renderer) {
        this.renderer = renderer;
        super.setRenderer(renderer);
    }


    public interface OnActionListener {
        void onTapEmpty();
        void onTapHits(List<Hit> hits);
        void onLongPressHits(List<Hit> hits);
    }
}
