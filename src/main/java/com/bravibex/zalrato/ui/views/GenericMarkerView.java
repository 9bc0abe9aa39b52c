package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IIndexedObject;

import app.core.CellStates;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import app.core.FontLoader;
import io.realm.RealmObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.core.Styleables;
import app.core.LogUtil;

import java.util.concurrent.TimeUnit;

/**
 * Draws a marker for an entity as a circle or rounded square. Fill and border colours come from
 * the workflow state unless set explicitly. The marker can show the entity index, a plus sign, a
 * blurred selection halo and, in burst mode, stacked copies. While attached to a window it redraws
 * whenever the managed entity changes.
 */
public class GenericMarkerView<T extends RealmObject & IEntity> extends View {

    public boolean displayAsSquare = false;

    public T entity;

    public Long forcedIndex = null;

    public float borderWidth, textSize;

    public CellStates<T> workflow;

    public CellStates.CellState entityState;

    public int cornerRadius;

    public float centerWidth;

    public int drawWidth, drawHeight;

    public int selectionWidth, selectionHeight;

    public boolean demoMode = false;

    public boolean showAddSign = false;

    public boolean critical = true;

    public boolean refused = true;

    public boolean contested = true;

    public boolean drawShadow = true;

    public int shadowColor = Color.argb(31, 0, 0, 0);

    public int color = 0;

    public int borderColor = 0;

    public int textColor = 0;

    public Paint fillPaint;

    public Paint shadowPaint;

    public Paint textPaint;

    public Path addSignPath;

    public Disposable subscription;

    public Drawable icCriticalDrawable;

    public Drawable icRefusedDrawable;

    public Drawable icContestedDrawable;

    public boolean scaleOnSelect = false;

    public boolean burstMode = false;
    public int totalHeight;
    public int totalWidth;

    public GenericMarkerView(Context context) {
        super(context);
        init(null);
    }

    public GenericMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GenericMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Disposes any previous subscription first, so at most one is ever live. Does nothing while
     * detached; onAttachedToWindow calls this again. It only subscribes for a managed entity whose
     * realm auto-refreshes, on a thread that has a Looper.
     */
    public final void subscribe() {
        unsubscribe();

        // ensures we do not subscribe if view not attached to window
        IBinder windowToken = getWindowToken();
        if (windowToken == null) {
            return;
        }

        if (entity != null && entity.isManaged() && entity.getRealm().isAutoRefresh()) {
            if (Looper.myLooper() != null) {
                // Redraw on the main thread when the managed entity changes.
                subscription = entity.asFlowable()
                        .debounce(50L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onEntityChanged);
            }
        }
    }

    private void onEntityChanged(RealmObject dataRef) {
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription exists only while attached; onDetachedFromWindow disposes it.
        subscribe();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribe();
    }

    /**
     * Builds a plus sign centred in the selection box, each arm 0.6 of the smaller draw dimension.
     * Example: draw 30x30 and selection 40x40 give arms of 18, margin 11, from 11 to 29. The path
     * depends on the current sizes, so every size change with the sign shown rebuilds it.
     */
    public Path buildAddSignPath() {
        float drawHalf = Math.min(drawWidth, drawHeight) * 0.6f;
        float marginWidth = (selectionWidth - drawHalf) / 2;
        float marginHeight = (selectionHeight - drawHalf) / 2;
        RectF addRect = new RectF(marginWidth, marginHeight, selectionWidth - marginWidth, selectionHeight - marginHeight);

        Path path = new Path();
        path.moveTo(addRect.centerX(), addRect.top);
        path.lineTo(addRect.centerX(), addRect.bottom);
        path.moveTo(addRect.left, addRect.centerY());
        path.lineTo(addRect.right, addRect.centerY());
        return path;
    }

    /**
     * The entity becomes null, so subscribe() disposes the old subscription and then returns
     * without creating one.
     */
    public void clearEntity() {
        setEntityAndWorkflow(null, null);
    }

    public void drawAddSign(Canvas canvas, int color) {
        if (showAddSign) {
            // fillPaint is shared by every draw step, so each step sets the style, colour and
            // width it needs. Anti-aliasing turned off here is turned back on by drawLayer on the
            // next draw.
            fillPaint.setAntiAlias(false);
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setColor(color);
            fillPaint.setStrokeWidth(centerWidth * 2);
            canvas.drawPath(addSignPath, fillPaint);
        }
    }

    public void drawBorder(Canvas canvas, int color, float cx, float cy) {
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(color);
        fillPaint.setStrokeWidth(borderWidth);

        // The stroke is centred on the fill edge, so half the border lies outside the fill. The 1
        // px shadow ring is drawn on the border's outer edge.
        drawPinShape(canvas, cx, cy, drawWidth / 2f, fillPaint, displayAsSquare);

        if (drawShadow) {
            fillPaint.setColor(shadowColor);
            fillPaint.setStrokeWidth(1f);

            drawPinShape(canvas, cx,
                    cy,
                    drawWidth / 2f + borderWidth / 2,
                    fillPaint,
                    displayAsSquare);

        }
    }

    /**
     * Draws the index only for values above zero. If the text is wider than the inside of the
     * border, the font size is binary-searched between 6 and textSize until the range is under
     * 0.5. The lower bound is used, which fits unless even 6 does not. The reduced size stays on
     * textPaint until setEntity resets it.
     */
    public void drawCount(Canvas canvas, float cx, float cy) {
        if (entity != null
                && entity.isValid()) {
            long indexNumber = getIndexFor(entity);
            if (indexNumber > 0) {
                textPaint.setColor(getTextColor());

                float availableWidth = drawWidth - 2 * borderWidth;
                String indexString = indexNumber + "";
                if (textPaint.measureText(indexString) > availableWidth) {
                    float minFontSize = 6.0f;
                    float maxFontSize = textSize;
                    float currentFontSize = 0.0f;
                    while (maxFontSize - minFontSize > 0.5f) {
                        currentFontSize = (maxFontSize + minFontSize) / 2f;
                        textPaint.setTextSize(currentFontSize);
                        if (textPaint.measureText(indexString) > availableWidth) {
                            maxFontSize = currentFontSize;
                        } else {
                            minFontSize = currentFontSize;
                        }
                    }
                    textPaint.setTextSize(minFontSize);
                }

                // ascent is negative and descent positive, so this moves the baseline until the
                // glyph box is centred on cy. Example: ascent -10 and descent 3 add 3.5 to cy.
                cy -= (textPaint.ascent() + textPaint.descent()) / 2;

                canvas.drawText(indexString, cx, cy, textPaint);
            }
        }
    }

    public void drawLayer(Canvas canvas, int color, float cx, float cy, float radius, int alpha) {
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        // Applied after setColor, because setColor replaces the alpha too.
        fillPaint.setAlpha(alpha);
        drawPinShape(canvas, cx, cy, radius, fillPaint, displayAsSquare);
    }

    public void drawShadow(Canvas canvas, int color, int borderColor, float cx, float cy) {
        shadowPaint.setStyle(Paint.Style.FILL);
        // Keeps the RGB of the fill colour and forces alpha to 0xC0.
        shadowPaint.setColor((color & 0xFFFFFF) | 0xC0000000);

        // The blur radius is 40% of the selection margin. Example: draw 30 and selection 40 give
        // 4. An OUTER blur paints only outside the shape.
        float blurHalf = 0.4f * (selectionWidth - drawWidth);
        shadowPaint.setMaskFilter(new BlurMaskFilter(blurHalf, BlurMaskFilter.Blur.OUTER));
        drawPinShape(canvas,
                cx,
                cy,
                drawWidth / 2f + borderWidth / 2,
                shadowPaint,
                displayAsSquare);
        // Cleared so that later uses of shadowPaint are not blurred.
        shadowPaint.setMaskFilter(null);
    }

    public void drawPinShape(Canvas canvas, float cx, float cy, float radius, Paint fillPaint, boolean displayAsSquare) {
        if (displayAsSquare) {
            RectF rectF = new RectF(cx - radius,
                    cy - radius,
                    cx + radius,
                    cy + radius);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint);
        } else {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
    }

    /**
     * forcedIndex overrides the entity's own index. Without it, the entity must implement
     * IIndexedObject or the cast throws.
     */
    public long getIndexFor(T entity) {
        Long result = forcedIndex;
        if (result != null) {
            return result;
        }

        return ((IIndexedObject) entity).getIndex();
    }

    public void init(AttributeSet attrs) {
        // The BlurMaskFilter in drawShadow is not drawn by hardware-accelerated canvases on many
        // API levels, so this view renders in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);

        drawWidth = getResources().getDimensionPixelSize(R.dimen.pin_width);
        drawHeight = getResources().getDimensionPixelSize(R.dimen.pin_height);
        // The selection box adds pin_selection_width to the pin in both axes. The preferred total
        // size starts equal to it.
        selectionWidth = drawWidth + getResources().getDimensionPixelSize(R.dimen.pin_selection_width);
        selectionHeight = drawHeight + getResources().getDimensionPixelSize(R.dimen.pin_selection_width);
        borderWidth = getResources().getDimensionPixelOffset(R.dimen.pin_border_width);
        centerWidth = getResources().getDimensionPixelSize(R.dimen.pin_center);
        textSize = getResources().getDimension(R.dimen.pin_text_size);
        cornerRadius = getResources().getDimensionPixelSize(R.dimen.pin_corner_radius);
        totalWidth = selectionWidth;
        totalHeight = selectionHeight;

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(FontLoader.getTypeface("museo-sans-500"));
        textPaint.setTextSize(textSize);

        if (attrs != null) {
            // Attribute 0 is the fixed colour and attribute 1 is the add-sign flag.
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.MarkerView);
            showAddSign = a.getBoolean(1, false);
            color = a.getColor(0, 0);
            a.recycle();
        }

        // Built after the attributes are read, since they may turn the sign on.
        if (showAddSign) {
            addSignPath = buildAddSignPath();
        }

        // Mutated, so that tinting one view's icon does not change other views that load the same
        // resource.
        icCriticalDrawable = getResources().getDrawable(R.drawable.ic_critical_map, null).mutate();
        icRefusedDrawable = getResources().getDrawable(R.drawable.ic_refused_issue_view, null).mutate();
        icContestedDrawable = getResources().getDrawable(R.drawable.ic_contested, null).mutate();
    }

    public boolean isBurstMode() {
        return burstMode;
    }

    /**
     * With no workflow, no entity or an invalid entity, the state is null. An exception from the
     * workflow is logged and also gives null, so drawing falls back to the default colours.
     */
    public void resolveEntityState() {
        try {
            entityState = (workflow == null || entity == null || !entity.isValid()) ? null : workflow.resolveState(entity);
        } catch (Exception e) {
            LogUtil.error(getClass().getSimpleName(), "Exception while resolving entity state", e);
            entityState = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Resolved on every draw, so the colours follow entity changes that only call
        // invalidate().
        resolveEntityState();
        final int color = getColor();
        final int borderColor = getBorderColor();

        final float cx = canvas.getWidth() / 2f;
        final float cy = canvas.getHeight() / 2f;
        if (isSelected()) {
            drawShadow(canvas, color, borderColor, cx, cy);
        }

        // Burst mode paints three copies from back to front. Layer 2 is offset (+16, -16) with
        // alpha 85, layer 1 is offset (+8, -8) with alpha 170, and layer 0 is centred and opaque.
        // Without burst mode only layer 0 is painted.
        int drawLayer = burstMode ? 2 : 0;
        while (drawLayer >= 0) {
            final int alpha = 255 - drawLayer * 255 / 3;
            drawLayer(canvas, color, cx + drawLayer * 8.0f, cy +
                    -drawLayer * 8.0f, drawWidth / 2f, alpha);
            drawLayer--;
        }

        // Border, count and plus sign are painted after the fill layers so they stay on top.
        drawBorder(canvas, borderColor, cx, cy);

        drawCount(canvas, cx, cy);

        drawAddSign(canvas, borderColor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = totalWidth;
        int desiredHeight = totalHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }

        // A zero result, such as an AT_MOST 0 or EXACTLY 0 spec, falls back to the preferred size.
        if (width == 0) {
            width = desiredWidth;
        }

        if (height == 0) {
            height = desiredHeight;
        }

        int maxSize = Math.min(width, height);

        // Drawing dimensions are fitted to the smaller side, which keeps the marker square inside
        // a non-square view.
        resizeTo(maxSize);

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    /**
     * Scales every drawing dimension by newSize over the current selectionWidth. Repeated calls
     * therefore compound on current values, and the same size again gives a scale of 1 and changes
     * nothing. Example: selection 40 and newSize 60 give 1.5, so drawWidth 30 becomes 45. Int
     * fields are truncated on each rescale. A size of zero or less is ignored.
     */
    public void resizeTo(int newSize) {
        float scale = (float) newSize / selectionWidth;
        if (scale > 0 && scale != 1) {
            selectionHeight = selectionWidth = newSize;
            this.borderWidth *= scale;
            this.drawWidth *= scale;
            this.drawHeight *= scale;
            this.centerWidth *= scale;
            this.cornerRadius *= scale;
            if (showAddSign) {
                this.addSignPath = buildAddSignPath();
            }
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBurstMode(boolean burstMode) {
        this.burstMode = burstMode;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setContested(boolean contested) {
        this.contested = contested;
        invalidate();
    }

    public void setCritical(boolean critical) {
        this.critical = critical;
        invalidate();
    }

    public void setDemoMode(boolean demoMode) {
        this.demoMode = demoMode;
        invalidate();
    }

    public void setDisplayAsSquare(boolean displayAsSquare) {
        this.displayAsSquare = displayAsSquare;
        invalidate();
    }

    public void setDrawShadow(boolean shouldDraw) {
        drawShadow = shouldDraw;
        invalidate();
    }

    /**
     * Recomputes from the resource values, so unlike resizeTo it does not compound. scale is
     * pin_height divided by drawSize, so dividing by it enlarges. Example: pin_height 30, drawSize
     * 60 and border 2 give scale 0.5, border 4 and drawWidth 60 - 8 = 52. drawSize includes the
     * border on both sides. Sizes of zero or less only invalidate.
     */
    public void setDrawSize(int drawSize) {
        if (drawSize > 0) {
            float scale = (float) getResources().getDimensionPixelSize(R.dimen.pin_height) / drawSize;
            this.borderWidth =
                    (float) getResources().getDimensionPixelOffset(R.dimen.pin_border_width) / scale;
            this.drawHeight = this.drawWidth =
                    drawSize - (int) (borderWidth * 2.0f);
            this.selectionWidth = this.selectionHeight = this.totalWidth = this.totalHeight =
                    (drawSize +
                    (int) (getResources().getDimensionPixelSize(R.dimen.pin_selection_width) /
                    scale));
            this.centerWidth =
                    (float) (getResources().getDimensionPixelSize(R.dimen.pin_center)) / scale;
            this.cornerRadius =
                    (int) (getResources().getDimensionPixelSize(R.dimen.pin_corner_radius) /
                    scale);
            if (showAddSign) {
                this.addSignPath = buildAddSignPath();
            }

            setMeasuredDimension(selectionWidth, selectionHeight);
        }

        invalidate();
    }

    /**
     * Resubscribes only when the reference changes. Text size is always reset because drawCount
     * may have shrunk it.
     */
    public void setEntity(T entity) {
        if (entity != this.entity) {
            this.entity = entity;
            subscribe();
        }

        textPaint.setTextSize(textSize);
    }

    public void setEntityAndWorkflow(T entity, CellStates<T> workflow) {
        // Set before setEntity and resolveEntityState, so the state is resolved against the new
        // workflow.
        this.workflow = workflow;
        setEntity(entity);
        resolveEntityState();
        invalidate();
    }

    public void setForcedIndex(Long forcedIndex) {
        this.forcedIndex = forcedIndex;
        invalidate();
    }

    public void setRefused(boolean refused) {
        this.refused = refused;
        invalidate();
    }

    public void setScaleOnSelect(boolean scaleOnSelect) {
        this.scaleOnSelect = scaleOnSelect;
    }

    @Override
    public void setSelected(boolean selected) {
        // Scales up 10% over 150 ms on selection and back on deselection. The state is compared
        // with the current one, so repeating the same value does not restart the animation.
        if (scaleOnSelect) {
            boolean currentlySelected = isSelected();
            if (selected && !currentlySelected) {
                clearAnimation();
                animate().setInterpolator(new DecelerateInterpolator())
                        .setDuration(150)
                        .scaleX(1.1f)
                        .scaleY(1.1f).start();
            } else if (!selected && currentlySelected) {
                clearAnimation();
                animate().setInterpolator(new DecelerateInterpolator())
                        .setDuration(150)
                        .scaleX(1.0f)
                        .scaleY(1.0f).start();
            }
            super.setSelected(selected);
        } else {
            super.setSelected(selected);
        }
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShowAddSign(boolean showAddSign) {
        this.showAddSign = showAddSign;
        // Disabling keeps the old path; drawAddSign skips it while showAddSign is false.
        if (showAddSign) {
            this.addSignPath = buildAddSignPath();
        }
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        // Takes effect only when setEntity next resets textPaint; this does not invalidate.
        this.textSize = textSize;
    }

    /**
     * Sets the preferred size used by onMeasure and rescales the drawing immediately.
     */
    public void setTotalSize(int size) {
        totalWidth = size;
        totalHeight = size;
        resizeTo(size);
    }

    public void setWorkflow(CellStates<T> workflow) {
        this.workflow = workflow;
    }

    /**
     * A non-zero explicit colour wins, then the workflow state, then white. Zero means unset, so
     * fully transparent black cannot be chosen explicitly. getColor and getTextColor follow the
     * same order.
     */
    public int getBorderColor() {
        if (borderColor != 0) {
            return borderColor;
        } else if (entityState != null) {
            return entityState.getBorderColor();
        } else {
            return ContextCompat.getColor(getContext(), R.color.white);
        }
    }

    public int getColor() {
        if (color != 0) {
            return color;
        } else if (entityState != null) {
            return entityState.getColor();
        } else {
            return ContextCompat.getColor(getContext(), R.color.primary_tint);
        }
    }

    public T getEntity() {
        return entity;
    }

    public Drawable getIcContestedDrawable() {
        return icContestedDrawable;
    }

    public Drawable getIcCriticalDrawable() {
        return icCriticalDrawable;
    }

    public Drawable getIcRefusedDrawable() {
        return icRefusedDrawable;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getTextColor() {
        if (textColor != 0) {
            return textColor;
        } else if (entityState != null) {
            return entityState.getTextColor();
        } else {
            return ContextCompat.getColor(getContext(), R.color.white);
        }
    }

    public CellStates<T> getWorkflow() {
        return workflow;
    }

    /**
     * Safe to call repeatedly; the field is null after the first dispose.
     */
    public final void unsubscribe() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
