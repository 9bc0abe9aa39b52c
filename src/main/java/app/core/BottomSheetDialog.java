/*
 * Shows dialog content inside a bottom sheet: the setContentView overloads hand the caller's view
 * to wrapContent, which lazily inflates a container layout, puts the view in its sheet frame and
 * wires outside-tap cancel, an accessibility action and a touch-consuming listener. The sheet's
 * BottomSheetBehavior is created together with the container and shares the dialog's cancelable
 * flag, which setCancelable keeps in step. A behavior callback turns a reported state of 5 into
 * cancel(). When swipeHideEnabled is set, cancel() first drives the behavior to state 5 instead of
 * closing at once. Whether an outside tap cancels is read from the theme once, unless
 * setCanceledOnTouchOutside gave a value first.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialog extends ThemedDialogBase {
    /**
     * Created in ensureBottomSheet together with container and null until then, so code that may
     * run earlier should go through getBehavior.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Built in the constructor and registered on the behavior that ensureBottomSheet creates; it
     * maps a reported state of 5 to cancel().
     */
    public BottomSheetBehavior.f bottomSheetCallback;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public FrameLayout container;
    /**
     * Defaults to false and is never set by this class; when true, cancel() routes through the
     * sheet's state 5 before the dialog closes.
     */
    public boolean swipeHideEnabled;
    /**
     * Becomes true once the theme attribute has been read or setCanceledOnTouchOutside gave an
     * explicit value, so the theme can't override that value later.
     */
    public boolean windowAttrRead;

    public BottomSheetDialog(Context ctx) {
        this(ctx, 0);
    }

    /**
     * A nonzero theme is returned as given; for 0 it takes the theme's bottomSheetDialogTheme
     * attribute, or the built-in fallback style when the attribute isn't defined.
     */
    public static int resolveTheme(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(ct1.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = lt1.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    @Override
    public void cancel() {
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        // With swipe-hide on, the sheet is moved to state 5 instead; the callback then calls
        // cancel() again on that state, and this branch falls through to super.cancel() once X()
        // reports 5.
        if (swipeHideEnabled && behavior.X() != 5) {
            behavior.o0(5);
        } else {
            super.cancel();
        }
    }

    /**
     * Inflates the container only on the first call and reuses it afterwards, so the behavior and
     * its callback are registered once. The current cancelable flag is passed here because
     * setCancelable only forwards to a behavior that already exists.
     */
    public final FrameLayout ensureBottomSheet() {
        if (container == null) {
            FrameLayout inflate = (FrameLayout) View.inflate(getContext(), it1.design_bottom_sheet_dialog, null);
            container = inflate;
            behavior = BottomSheetBehavior.V((FrameLayout) inflate.findViewById(gt1.design_bottom_sheet));
            behavior.M(bottomSheetCallback);
            behavior.j0(cancelable);
        }
        return container;
    }

    public BottomSheetDialog(Context ctx, int theme) {
        // A theme of 0 is resolved before the superclass sees it.
        super(ctx, resolveTheme(ctx, theme));
        cancelable = true;
        canceledOnTouchOutside = true;
        bottomSheetCallback = new BottomSheetBehavior.f() {
            @Override
            public void b(View bottomSheet, int newState) {
                if (newState == 5) {
                    BottomSheetDialog.this.cancel();
                }
            }

            @Override
            public void a(View bottomSheet, float slideOffset) {
            }
        };
        d(1);
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        if (behavior == null) {
            ensureBottomSheet();
        }
        return behavior;
    }

    public boolean isSwipeHideEnabled() {
        return swipeHideEnabled;
    }

    /**
     * Reads the behavior field directly, so it must run after the sheet exists, that is after
     * getBehavior, ensureBottomSheet or a setContentView call.
     */
    public void removeBottomSheetCallback() {
        behavior.b0(bottomSheetCallback);
    }

    /**
     * Reads android:windowCloseOnTouchOutside from the context's theme only on the first call,
     * defaulting to true when unset, then caches the result in canceledOnTouchOutside.
     */
    public boolean getWindowCloseOnTouchOutside() {
        if (!windowAttrRead) {
            TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            windowAttrRead = true;
        }
        return canceledOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow() can return null; then no flags or size are applied.
        if (window != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
            }
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = behavior;
        // A sheet left in state 5 by an earlier hide is set to state 4 when the dialog starts
        // again, so it doesn't start in the state the callback cancels on.
        if (bottomSheetBehavior != null && bottomSheetBehavior.X() == 5) {
            behavior.o0(4);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a change is forwarded; when no behavior exists yet, ensureBottomSheet applies the
        // stored value later.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.j0(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning outside-tap cancel on also makes the dialog cancelable, because the
        // outside-click listener in wrapContent checks cancelable first. windowAttrRead is set so
        // the theme attribute can't replace this explicit value.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        windowAttrRead = true;
    }

    @Override
    public void setContentView(int layoutResId) {
        // Each overload funnels into wrapContent: a resource id with no view, or a view with id 0.
        super.setContentView(wrapContent(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapContent(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapContent(0, view, params));
    }

    /**
     * Replaces whatever the sheet frame held with the given or inflated view and returns the whole
     * container, which becomes the dialog's content view. The listeners and the accessibility
     * delegate are set again on every call.
     */
    public final View wrapContent(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureBottomSheet();
        CoordinatorLayout coordinator = (CoordinatorLayout) container.findViewById(gt1.coordinator);
        if (layoutResId != 0 && view == null) {
            // Inflated with the coordinator as parent so its layout params are resolved, but not
            // attached; the addView below puts it in the sheet instead.
            view = getLayoutInflater().inflate(layoutResId, (ViewGroup) coordinator, false);
        }
        FrameLayout bottomSheet = (FrameLayout) container.findViewById(gt1.design_bottom_sheet);
        // Earlier content is dropped, so repeated setContentView calls replace the content rather
        // than stack it.
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // An outside tap cancels only if the dialog is cancelable, is showing, and may close on
        // outside touch (from the theme or setCanceledOnTouchOutside).
        coordinator.findViewById(gt1.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                if (cancelable && isShowing() && getWindowCloseOnTouchOutside()) {
                    BottomSheetDialog.this.cancel();
                }
            }
        });
        sp.s0(bottomSheet, new uo() {
            @Override
            public void g(View host, dq info) {
                super.g(host, info);
                // While cancelable, action 1048576 is added to the sheet's node info and h0(true)
                // is set; otherwise only h0(false) is set.
                if (cancelable) {
                    info.a(1048576);
                    info.h0(true);
                    return;
                }
                info.h0(false);
            }

            @Override
            public boolean j(View child, int action, Bundle args) {
                // Action 1048576 cancels the dialog only while cancelable; any other action, or
                // that one while not cancelable, goes to the default handling.
                if (action != 1048576 || !cancelable) {
                    return super.j(child, action, args);
                }
                BottomSheetDialog.this.cancel();
                return true;
            }
        });
        // Returning true consumes every touch that reaches the sheet view itself.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent event) {
                return true;
            }
        });
        return container;
    }
}
