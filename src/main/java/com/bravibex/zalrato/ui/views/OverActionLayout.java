/*
 * Hosts one child, found by a resource id from the layout attributes, that the user can drag,
 * fling and tap, and that code can hide, show, swap or send back to a saved place. The child is
 * placed only through its FrameLayout margins. moveBy turns any gravity into margins, records the
 * first pre-move position, then shifts the margins, clamping them to the padded frame in FRAME
 * mode. Touches that start on the child are claimed in onInterceptTouchEvent and handled in
 * onTouchEvent, which moves the child once past the touch slop, reports clicks and long clicks,
 * and on release either starts a Scroller fling or posts the settle runnable. The fling runnable
 * steps the scroller on each post and posts the settle when it ends; the settle, chosen once in
 * init, brings the child back inside the frame and reports onSettled. savedX and savedY are shared
 * by moveBy, the restore methods and the reset paths, which set them back to -1.
 */
package com.bravibex.zalrato.ui.views;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.Scroller;

import app.core.LogUtil;
import com.bravibex.zalrato.R;
import androidx.core.view.VelocityTrackerCompat;

public class OverActionLayout extends FrameLayout {

    /**
     * Receives drag, settle and click callbacks; every call site checks it for null, so leaving it
     * unset only silences them.
     */
    public OnViewActionListener viewActionListener;

    /**
     * baseView is the child found at inflate, and movableView starts as that same view, so
     * isAtBasePosition holds until setMovableView swaps in another one.
     */
    public View baseView;
    public View movableView;

    /**
     * Subtracted from the center in getCenterOffset, which feeds onSettled; it is zero on every
     * side until setBoundsPadding replaces it, and it plays no part in clamping or hit testing.
     */
    public Rect boundsPadding;
    /**
     * Stays -1 in the layout editor; otherwise the constructor sets it from the attributes or
     * throws.
     */
    public int movableViewId = -1;

    // position of the movable view before it was first moved, -1 while nothing is saved
    public int savedX = -1,
                savedY = -1;

    /**
     * Id of the pointer that began the touch, -1 when no gesture is tracked; only this pointer
     * moves the view, and velocity is read for it on release.
     */
    public int activePointerId = -1;

    /**
     * Chosen by ConstraintMode.fromValue; NONE lets the view move without limits, while FRAME
     * keeps its center on the padded frame.
     */
    public ConstraintMode mode;
    /**
     * Scaled from ViewConfiguration in init. A move must exceed touchSlop on either axis to begin
     * a drag, and a release faster than minFlingVelocity on either axis starts a fling, with
     * velocity capped at maxFlingVelocity.
     */
    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    /**
     * Touch point last used for a drag step or slop test, in this layout's coordinates; each drag
     * step moves the view by the difference and then stores the new point.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Scroller position already applied by flingRunnable, so each step moves the view only by the
     * change since the previous step.
     */
    public int lastScrollX;
    public int lastScrollY;

    /**
     * flingRunnable re-posts itself while the scroller runs; settleRunnable is built once in init
     * according to animatedSettle.
     */
    public Runnable flingRunnable;
    public Runnable settleRunnable;

    /**
     * Obtained lazily on the first touch event and recycled when a drag ends by release or cancel.
     */
    public VelocityTracker velocityTracker;
    public Scroller scroller;

    /**
     * Read from the attributes before init runs, so animatedSettle picks the settle runnable once;
     * changing it later does not change how settling works.
     */
    public boolean animatedSettle;
    public boolean flingDisabled;
    /**
     * dragging is set once a move passes the touch slop and cleared on release or cancel; touching
     * records whether the current down landed on the visible movable view.
     */
    public boolean dragging = false;
    public boolean touching = false;
    /**
     * With allowDrag false, a move can still pass the slop and set dragging, but the view does not
     * move and the release reports nothing; allowClick false suppresses click callbacks.
     */
    public boolean allowDrag = true,
                    allowClick = true;

    /**
     * Copy of the movable view's width, height and gravity taken at inflate, without its margins,
     * so params rebuilt from it put a view back at its gravity with zero margins.
     */
    public FrameLayout.LayoutParams originalParams;

    /**
     * Points given to onDrag and onDragStart are the view's center in margin coordinates;
     * onSettled gets that center minus the left and top of boundsPadding.
     */
    public interface OnViewActionListener {
        void onSettled(View view, Point offset);

        void onDrag(View view, Point center);
        void onDragStart(View view, Point center);

        void onClick(View view);
        void onLongClick(View view);
    }

    /**
     * When there is no saved position, the view is not at its base and the restore is animated,
     * both calls come back to back without any movement.
     */
    public interface RestoreListener {
        void onRestoreStart(OverActionLayout layout, View view);
        void onRestoreEnd(OverActionLayout layout, View view);
    }

    /**
     * Same as restorePositionWithListener with no listener.
     */
    public void restorePosition(boolean animated) {
        restorePositionWithListener(animated, null);
    }

    /**
     * Sends the movable view back to the place savePosition recorded before its first move. With
     * animation, the view is translated by the difference and its margins are moved at the end;
     * without it, the margins are set directly. In both cases savedX and savedY keep their values.
     * With no saved position, a view at its base gets fresh params from originalParams, which
     * drops its margins and restores its gravity.
     */
    public void restorePositionWithListener(boolean animated, RestoreListener restoreListener) {
        if (savedX != -1 && savedY != -1) {
            if (animated) {
                final FrameLayout.LayoutParams params = (LayoutParams) movableView.getLayoutParams();
                // Example: a saved left margin of 100 and a current one of 400 give deltaX -300;
                // the translation slides the view 300 pixels left.
                final int deltaX = savedX - params.leftMargin;
                final int deltaY = savedY - params.topMargin;

                TranslateAnimation animation = new TranslateAnimation(
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    deltaX,
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    deltaY
                );

                animation.setInterpolator(new OvershootInterpolator());
                animation.reset();
                // Duration is the platform's short animation time.
                animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                // Fill-after holds the view at the translated place until onAnimationEnd clears
                // the animation and moves the margins by the same amount, so the view does not
                // flash back to its start.
                animation.setFillAfter(true);
                animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (restoreListener != null) {
                            restoreListener.onRestoreStart(OverActionLayout.this, movableView);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        movableView.clearAnimation();

                        // moveBy subtracts its arguments from the margins, so the negated deltas
                        // add deltaX and deltaY: 400 minus -300... becomes 400 + (-300) = 100, the
                        // saved margin. In FRAME mode moveBy also clamps the result to the frame.
                        moveBy(deltaX * -1, deltaY * -1);

                        if (restoreListener != null) {
                            restoreListener.onRestoreEnd(OverActionLayout.this, movableView);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                // Clearing first drops any running translation, so the new one starts from the
                // view's current layout place.
                movableView.clearAnimation();
                movableView.startAnimation(animation);
            } else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) movableView.getLayoutParams();
                params.leftMargin = savedX;
                params.topMargin = savedY;
                // Negative right and bottom margins go with every margin placement here and in
                // moveBy; FrameLayout takes a child's margins out of the room it measures that
                // child in, so these give back the space a large left or top margin removes.
                params.rightMargin = -250;
                params.bottomMargin = -250;
                movableView.setLayoutParams(params);
            }
        } else {
            // isAtBasePosition compares view identity only; it does not look at where the view is.
            if (isAtBasePosition()) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        originalParams.width, originalParams.height, originalParams.gravity);

                movableView.setLayoutParams(params);

                // we made it to the base position
                savedX = savedY = -1;
            } else {
                // When not animated and not at base, nothing changes and the listener is not
                // called.
                if (animated) {
                    // nothing to animate back to, so just report start and end right away
                    if (restoreListener != null) {
                        restoreListener.onRestoreStart(this, movableView);
                        restoreListener.onRestoreEnd(this, movableView);
                    }
                }
            }
        }
    }

    /**
     * Save the view's position so we can come back to it later.
     */
    public final void savePosition() {
        // Records only while nothing is saved, so a run of moveBy calls keeps the place from
        // before the first one; setMovableView, resetToBase and the size-change reset clear it so
        // a later move records again.
        if (savedX == -1 || savedY == -1) {
            // resolveGravity first turns any gravity into margins, so the saved values are the
            // real top-left even for a view placed by gravity; it edits the view's own
            // LayoutParams object in place without requesting a layout.
            FrameLayout.LayoutParams params = resolveGravity(movableView);
            savedX = params.leftMargin;
            savedY = params.topMargin;
            LogUtil.debug2(this.getClass().getSimpleName(), "MovableView saved position: " + savedX + ";" + savedY);
        }
    }


    /**
     * Fades the movable view to full opacity over 500 ms, making it visible as the fade starts, or
     * shows it at once.
     */
    public void showMovableView(boolean animated) {
        if (animated) {
            // setListener replaces any listener hideView left on this view's animator, so the
            // hide's end action does not run for this fade.
            movableView.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    movableView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // no-op
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // no-op
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    // no-op
                }
            }).alpha(1f).setDuration(500).start();
        } else {
            // Cancelling stops a running fade before alpha and visibility are set, so that fade
            // cannot change them afterwards.
            movableView.animate().cancel();
            movableView.setAlpha(1f);
            movableView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Constraint modes for how our draggable view is allowed to move around this host in the case of its overflow.
     */
    public enum ConstraintMode {
        NONE(0),
        FRAME(1);

        public final int value;

        ConstraintMode(int v) {
            value = v;
        }

        /**
         * Linear scan over the constants; a value matching none, such as 5, falls back to NONE
         * instead of failing.
         */
        public static ConstraintMode fromValue(int v) {
            ConstraintMode result = NONE;

            for (ConstraintMode mode : ConstraintMode.values()) {
                if (mode.value == v) {
                    result = mode;
                    break;
                }
            }

            return result;
        }
    }

    public OverActionLayout(Context context) {
        this(context, null);
    }

    public OverActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are skipped in the layout editor, which leaves movableViewId at -1, mode null
        // and both booleans false.
        if (!isInEditMode()) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.OverActionLayout, 0, 0);

            // Attributes are read by index into the styleable array: 3 is the movable child's id,
            // 1 the constraint mode, 0 animatedSettle and 2 flingDisabled. A missing id fails
            // construction at once; whether a child with that id exists is checked only in
            // onFinishInflate.
            int movableViewId = a.getResourceId(3, 0);
            if (movableViewId != 0) {
                this.movableViewId = movableViewId;
            } else {
                throw new IllegalArgumentException("The movableview attribute is must refer to an existing child.");
            }

            this.mode = ConstraintMode.fromValue(a.getInt(1, 0));
            this.animatedSettle = a.getBoolean(0, false);
            this.flingDisabled = a.getBoolean(2, false);

            a.recycle();
        }

        // init runs after the attributes are read, because it builds the settle runnable from
        // animatedSettle.
        init();
    }

    /**
     * Creates the scroller, the scaled touch thresholds and the runnables that drive a fling and
     * the settle after it. Calling it again replaces both runnables and clears dragging.
     */
    public final void init() {
        this.scroller = new Scroller(getContext(), new AnticipateOvershootInterpolator(0.2f));
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        boundsPadding = new Rect(0, 0, 0, 0);

        // The animated settle reports onSettled even when the view was already in bounds; the
        // immediate one below reports only when clampToBounds changed something, which in NONE
        // mode it never does.
        if (animatedSettle) {
            this.settleRunnable = new Runnable() {
                @Override
                public void run() {
                    // settle the view into the bounds
                    snapIntoBounds(movableView);
                }
            };
        } else {
            this.settleRunnable = new Runnable() {
                @Override
                public void run() {
                    // settle the view into the bounds
                    FrameLayout.LayoutParams params = clampToBounds(movableView);
                    if (params != null) {
                        movableView.setLayoutParams(params);

                        // if not animated, announce immediately
                        if (viewActionListener != null) {
                            viewActionListener.onSettled(movableView, getCenterOffset(movableView));
                        }
                    }
                }
            };
        }

        this.flingRunnable = new Runnable() {
            @Override
            public void run() {
                // A scroller aborted by a new touch down also lands here, so a fling stopped by
                // the finger still posts the settle; removing any pending settle first keeps at
                // most one queued.
                if (scroller.isFinished()) {
                    LogUtil.debug2(OverActionLayout.class.getSimpleName(), "scroller is finished, done with fling");
                    removeCallbacks(settleRunnable);
                    post(settleRunnable);
                    return;
                }

                // computeScrollOffset also returns true on the step that reaches the end, so the
                // runnable is posted once more and the finished branch above then posts the
                // settle.
                boolean needsInvalidate = scroller.computeScrollOffset();
                final int scrollX = scroller.getCurrX();
                final int scrollY = scroller.getCurrY();
                // The sign matches moveBy, which subtracts its deltas: a scroller moving from 100
                // to 130 gives dx -30, and moveBy adds 30 to the left margin.
                int dx = lastScrollX - scrollX;
                int dy = lastScrollY - scrollY;
                if (dx != 0 || dy != 0) {
                    moveBy(dx, dy);
                    lastScrollX = scrollX;
                    lastScrollY = scrollY;
                }

                if (needsInvalidate) {
                    post(this);
                }
            }
        };

        dragging = false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Any change of this layout's size posts a reset of the base view to its inflate-time
        // params and clears the saved position; posting defers the params change until the current
        // layout pass is over.
        if (w != oldw || h != oldh) {
            post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        originalParams.width, originalParams.height, originalParams.gravity);

                // This resets the base view, not the movable one; a view swapped in with
                // setMovableView keeps its margins.
                baseView.setLayoutParams(params);

                // the base view is back at its original layout, so the saved position no longer applies
                // see restorePosition
                savedX = savedY = -1;
            }
        });
        }
    }

    public void setOnViewActionListener(OnViewActionListener listener) {
        this.viewActionListener = listener;
    }

    /**
     * Only clears the flag; the next move past the slop in onTouchEvent starts a new drag and
     * reports onDragStart again.
     */
    public void cancelDrag() {
        dragging = false;
    }

    /**
     * @param view      the view to resolve
     * @return          the view's LayoutParams, with any gravity turned into margins
     */
    public FrameLayout.LayoutParams resolveGravity(View view) {
        // This is the view's own LayoutParams object, so the margin and gravity edits below are
        // seen by later readers even without setLayoutParams.
        FrameLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        if (params.gravity != Gravity.NO_GRAVITY) {
            // snap to frame with gravity
            Rect result = new Rect();
            Rect container = new Rect(
                    getPaddingLeft(),
                    getPaddingTop(),
                    getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom()
            );

            // Gravity.apply places a box of the view's current size inside the padded container;
            // its offset from the container's top-left is added to the margins, and gravity is
            // cleared so a second call returns the params unchanged. Example: CENTER in a 1000 by
            // 600 container without padding, for a 200 by 100 view, puts the box at 400, 250, so
            // 400 and 250 are added to the margins. Before the first layout the view's size is 0,
            // which gives a different offset.
            Gravity.apply(params.gravity, view.getWidth(), view.getHeight(), container, result);
            params.leftMargin += result.left - container.left;
            params.topMargin += result.top - container.top;
            params.gravity = Gravity.NO_GRAVITY;
        }

        return params;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // the movable view starts out as the base view
        baseView = movableView = findViewById(movableViewId);

        if (!isInEditMode()) {
            // originalParams copies size and gravity before any move changes the params; every
            // reset to base builds new params from it.
            FrameLayout.LayoutParams params = (LayoutParams) movableView.getLayoutParams();
            originalParams = new FrameLayout.LayoutParams(
                        params.width, params.height, params.gravity);

            if (movableView == null) {
                throw new IllegalArgumentException("The movableview attribute is must refer to an existing child.");
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down on a screen edge is declined, so the rest of that gesture is not sent here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // touching is set by onInterceptTouchEvent only for a down on the visible movable
                // view, so downs anywhere else are declined here.
                if (!touching) {
                    return false;
                }

                velocityTracker.addMovement(event);

                // Stop any current scrolling
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                // The down point is stored so that the slop test and the first drag step measure
                // from it.
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (!touching) {
                    break;
                }

                // Only the pointer that went down first is followed; if it has left the event, the
                // move is dropped.
                final int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    // the active pointer is gone
                    break;
                }

                final float x = event.getX(pointerIndex);
                final float y = event.getY(pointerIndex);

                if (allowDrag && dragging) {
                    velocityTracker.addMovement(event);
                    // Last minus current, which moveBy subtracts, so the view follows the finger:
                    // moving from x 300 to 320 gives dx -20 and adds 20 to the left margin.
                    final int dx = (int) (lastTouchX - x);
                    final int dy = (int) (lastTouchY - y);

                    lastTouchX = x;
                    lastTouchY = y;

                    moveBy(dx, dy);

                    if (viewActionListener != null) {
                        viewActionListener.onDrag(movableView, getViewCenter(movableView));
                    }
                } else {
                    final int dx = (int) Math.abs(x - lastTouchX);
                    final int dy = (int) Math.abs(y - lastTouchY);

                    // Past the slop, the current point becomes lastTouch, so the first drag step
                    // starts here and the view does not jump by the slop distance.
                    if (dx > touchSlop || dy > touchSlop) {
                        dragging = true;

                        lastTouchY = y;
                        lastTouchX = x;

                        if (allowDrag) {
                            if (viewActionListener != null) {
                                viewActionListener.onDragStart(movableView, getViewCenter(movableView));
                            }
                        }
                    }
                }

                break;
            }
            case MotionEvent.ACTION_UP:
                if (allowDrag && dragging) {
                    boolean settled = true;
                    if (!flingDisabled) {
                        // Velocity is in pixels per second, capped at maxFlingVelocity, for the
                        // tracked pointer; the tracker is fed the down and the drag moves, not the
                        // moves before the slop was passed.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        final int vX = (int) VelocityTrackerCompat.getXVelocity(velocityTracker, activePointerId);
                        final int vY = (int) VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);

                        // A fling on either axis leaves the settle to flingRunnable for when the
                        // scroller ends; otherwise the settle is posted below.
                        if (Math.abs(vX) > minFlingVelocity || Math.abs(vY) > minFlingVelocity) {
                            startFling(vX, vY);
                            settled = false;
                        }
                    } else {
                        // calm down, don't fling at all
                        settled = true;
                    }

                    if (settled) {
                        // Any pending settle is removed first, so only one runs per release.
                        removeCallbacks(settleRunnable);
                        post(settleRunnable);
                    }

                    activePointerId = -1;
                    dragging = false;

                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                } else {
                    // click or long click
                    if (allowClick && !dragging && viewActionListener != null) {
                        // Time from down to up decides: under 500 ms is a click, otherwise a long
                        // click, reported only on release and only if the touch never passed the
                        // slop.
                        if (event.getEventTime() - event.getDownTime() < 500) {
                            viewActionListener.onClick(movableView);
                        } else {
                            viewActionListener.onLongClick(movableView);
                        }
                    }
                }
                break;


            case MotionEvent.ACTION_CANCEL:
                // Only a drag in progress is reset; touching is cleared by onInterceptTouchEvent.
                if (dragging) {
                    activePointerId = -1;
                    dragging = false;

                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                break;
        }

        // Every event other than a declined down is consumed.
        return true;
    }

    /**
     * Flings the movable view from its laid-out top-left, with a range worked out from the padding
     * and the view's size. lastScroll starts at the same point, so the first step moves only by
     * the scroller's change.
     */
    public final void startFling(int velocityX, int velocityY) {
        final int startX = movableView.getLeft();
        final int startY = movableView.getTop();

        final int minX = getPaddingLeft();
        final int maxX = getWidth() - getPaddingLeft() - getPaddingRight() - movableView.getWidth();

        final int minY = getPaddingTop();
        final int maxY = getHeight() - getPaddingBottom() - getPaddingTop() - movableView.getHeight();

        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);

        LogUtil.debug2(this.getClass().getSimpleName(), "Starting fling; velocity computed: X=" + velocityX + " px/ms ; Y=" + velocityY + " px/ms");

        lastScrollX = startX;
        lastScrollY = startY;
        post(flingRunnable);
    }

    /**
     * Claims the gesture when the down lands on the movable view; the returned value tells the
     * framework whether this layout takes the following events instead of its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE && dragging) {
            return true;
        }

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                if (touching && activePointerId != -1) {
                    final int index = event.findPointerIndex(activePointerId);
                    final float x = event.getX(index);
                    final float y = event.getY(index);
                    final int dx = (int) Math.abs(x - lastTouchX);
                    final int dy = (int) Math.abs(y - lastTouchY);

                    if (dx > touchSlop || dy > touchSlop) {
                        if (viewActionListener != null) {
                            viewActionListener.onDragStart(movableView, getViewCenter(movableView));
                        }
                        dragging = true;

                        lastTouchY = y;
                        lastTouchX = x;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                final float x = event.getX();
                final float y = event.getY();
                touching = hitTestMovable((int) x, (int) y);
                if (!touching) {
                    dragging = false;
                } else {
                    lastTouchX = x;
                    lastTouchY = y;
                    activePointerId = event.getPointerId(0);
                    // A down while a fling is still running counts as a drag at once, so the
                    // finger picks up the moving view; the scroller itself is aborted in
                    // onTouchEvent.
                    dragging = !scroller.isFinished();
                    return true; // as is any down on it: the drag, tap or hold is the pin's, not the views' below it
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // Up or cancel ends the gesture; the flags are cleared so the next down starts fresh.
            case MotionEvent.ACTION_UP:
                dragging = false;
                touching = false;
                activePointerId = -1;
                break;
        }

        return dragging;
    }

    /**
     * Tests the point against the view's laid-out bounds, edges included; a view that is not
     * visible never hits, and a running translate animation does not move these bounds.
     */
    public final boolean hitTestMovable(int x, int y) {
        return (movableView.getVisibility() == View.VISIBLE &&
                (y >= movableView.getTop() && y <= movableView.getBottom() &&
                x >= movableView.getLeft() && x <= movableView.getRight()));
    }

    /**
     * Snaps the view to be within the bounds based on the constraint mode
     * @param view the view to clamp
     * @return     returns the layout params if the coordinate changed, or null if no changes made
     */
    public LayoutParams clampToBounds(View view) {
        // Edits the view's own LayoutParams in place, so the margins change even if the caller
        // never applies the returned params.
        FrameLayout.LayoutParams params = ((LayoutParams) view.getLayoutParams());
        boolean change = false;

        switch (mode) {
            case NONE:
                break;
            case FRAME:
                Point center = getViewCenter(view);

                if (center.x > getWidth() - getPaddingRight()) {
                    // past right bound
                    params.leftMargin = getWidth() - getPaddingRight() - getPaddingLeft() - (view.getWidth() / 2);
                    change = true;
                } else if (center.x < getPaddingLeft()) {
                    // past left bound
                    params.leftMargin = (-view.getWidth() / 2);
                    change = true;
                }

                if (center.y < getPaddingTop()) {
                    // past top bound
                    params.topMargin = (-view.getHeight() / 2);
                    change = true;
                } else if (center.y > getHeight() - getPaddingBottom()) {
                    // past bottom bound
                    params.topMargin = getHeight() - getPaddingBottom() - getPaddingTop() - (view.getHeight() / 2);
                    change = true;
                }

                break;
        }

        // NONE, or a center already inside, returns null, which the immediate settle reads as
        // nothing to apply.
        if (change) {
            return params;
        }

        return null;
    }

    public View getBaseView() {
        return baseView;
    }

    public Rect getBoundsPadding() {
        return boundsPadding;
    }

    public View getMovableView() {
        return movableView;
    }

    /**
     * Identity only: true until setMovableView swaps in another view, wherever the view is.
     */
    public boolean isAtBasePosition() {
        return movableView == baseView;
    }

    public Point getMovableViewCoordinates() {
        return getViewCenter(movableView);
    }

    /**
     * Center from the margins, not the laid-out place: a left margin of 200 on a 100-wide view
     * gives x 250. Gravity not yet resolved into margins is not counted.
     */
    public final Point getViewCenter(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        return new Point(params.leftMargin + view.getWidth() / 2, params.topMargin + view.getHeight() / 2);
    }

    public Point getCenterOffset(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        Point result = new Point();
        // Example: center x 250 with boundsPadding.left 50 gives 200.
        result.x = params.leftMargin + view.getWidth() / 2 - boundsPadding.left;
        result.y = params.topMargin + view.getHeight() / 2 - boundsPadding.top;
        return result;
    }

    /**
     * Animates the view back inside the frame, then moves its margins there and reports onSettled;
     * a view already inside, or NONE mode, reports at once. The tests use margin centers, while
     * the deltas come from the laid-out edges.
     */
    public void snapIntoBounds(final View view) {
        boolean changed = false;
        int deltaX = 0, deltaY = 0;

        switch (mode) {
            case NONE:
                break;

            case FRAME:
                Point center = getViewCenter(view);

                if (center.x > getWidth() - getPaddingRight()) {
                    // past right bound
                    changed = true;
                    // Example: width 1000, no padding, a 100-wide view laid out from 1000 to 1100
                    // gives deltaX 1000 - 1100 + 50 = -50, bringing its center from 1050 to 1000.
                    deltaX = getWidth() - getPaddingRight() - view.getRight() + (view.getWidth() / 2);
                } else if (center.x < getPaddingLeft()) {
                    // past left bound
                    changed = true;
                    deltaX = getPaddingLeft() - view.getLeft() - (view.getWidth() / 2);
                }

                if (center.y < getPaddingTop()) {
                    // past top bound
                    changed = true;
                    deltaY = getPaddingTop() - view.getTop() - (view.getHeight() / 2);
                } else if (center.y > getHeight() - getPaddingBottom()) {
                    // past bottom bound
                    changed = true;
                    deltaY = getHeight() - getPaddingBottom() - view.getBottom() + (view.getHeight() / 2);
                }

                break;
        }

        if (changed) {
            final int tX = deltaX, tY = deltaY;

            TranslateAnimation animation = new TranslateAnimation(
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    tX,
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    tY
            );

            animation.setInterpolator(new OvershootInterpolator());
            animation.reset();
            // A fixed 300 ms, unlike the platform short time used by restorePositionWithListener.
            animation.setDuration(300);
            animation.setFillAfter(true);
            animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // no-op
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.clearAnimation();

                    // As in restorePositionWithListener, the translation is replaced by an equal
                    // margin change, because moveBy subtracts its arguments; in FRAME mode that
                    // change is clamped too.
                    moveBy(tX * -1, tY * -1);

                    if (viewActionListener != null) {
                        // Reports movableView even when another view was passed in.
                        viewActionListener.onSettled(movableView, getCenterOffset(movableView));
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            view.clearAnimation();
            view.startAnimation(animation);
        } else {
            // announce immediately
            if (viewActionListener != null) {
                viewActionListener.onSettled(movableView, getCenterOffset(movableView));
            }
        }
    }

    /**
     * Move the movable view by an offset, kept inside the frame in FRAME mode.
     * @param deltaX    delta x
     * @param deltaY    delta y
     */
    public void moveBy(int deltaX, int deltaY) {
        // Gravity is resolved and the position saved before the margins change, so the saved
        // values are the place before the first move.
        FrameLayout.LayoutParams params = resolveGravity(movableView);
        savePosition();

        // The same -250 right and bottom margins as the non-animated restore.
        final int margin = -250;

        switch (mode) {
            case NONE:
                params.leftMargin -= deltaX;
                params.topMargin -= deltaY;
                params.rightMargin = margin;
                params.bottomMargin = margin;
                break;
            case FRAME:
                // we need to keep this view from entirely moving out of the touchable area
                params.leftMargin = Math.min(Math.max(getPaddingLeft() - (movableView.getWidth() / 2),
                        params.leftMargin - deltaX), getWidth() - getPaddingRight() - (movableView.getWidth() / 2));

                params.topMargin = Math.min(Math.max(getPaddingTop() - (movableView.getHeight() / 2),
                        params.topMargin - deltaY), getHeight() - getPaddingBottom() - (movableView.getHeight() / 2));

                params.rightMargin = margin;
                params.bottomMargin = margin;
                break;
        }

        movableView.setLayoutParams(params);
    }

    public void setAllowClick(boolean allowClick) {
        this.allowClick = allowClick;
    }

    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    public void setBoundsPadding(Rect boundsPadding) {
        this.boundsPadding = boundsPadding;
    }

    /**
     * Hides the base view even while another view is the movable one.
     */
    public void hideBaseView(boolean animated) {
        hideView(baseView, animated);
    }

    /**
     * Fades the view to transparent over 500 ms and makes it invisible at the end, or makes it
     * invisible at once without touching alpha. Once the movable view is invisible, hitTestMovable
     * rejects touches on it.
     */
    public final void hideView(final View view, boolean animated) {
        if (animated) {
            view.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // no-op
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // no-op
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    // no-op
                }
            }).alpha(0f).setDuration(500).start();
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void hideMovableView(boolean animated) {
        hideView(movableView, animated);
    }

    /**
     * Swap out the current movable view with a new one and clear the saved position.
     * @param view      the view to host
     */
    public void setMovableView(View view) {
        // The new view must carry FrameLayout.LayoutParams, because every move casts its params to
        // them; clearing the saved position makes the next move record this view's place.
        movableView = view;
        savedX = savedY = -1;
    }

    /**
     * Restore movable view back to the base.
     */
    public void resetToBase() {
        // Points movableView back at baseView without moving either view, and clears the saved
        // position.
        movableView = baseView;
        savedX = savedY = -1;
    }

    /**
     * Keeps the view at its place (no drag) while locked, as long as it is at its base.
     */
    public void lockBaseView(boolean locked) {
        // Ignored while another view is movable; allowDrag applies to whichever view is movable,
        // so a lock set at base stays in force after a swap.
        if (isAtBasePosition()) {
            setAllowDrag(!locked);
        }
    }
}
