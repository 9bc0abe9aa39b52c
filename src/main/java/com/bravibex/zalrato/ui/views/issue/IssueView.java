/*
 * Draws an issue marker: the base marker view paints the body first, then this view adds a comment
 * dot low on the canvas and critical, contested or refused icons at the right edge. The colour
 * getters change the base palette by issue type. setEntityAndWorkflow sets displayAsSquare before
 * passing the entity on, and onDraw reads that flag to decide whether the icons sit flush against
 * the right edge.
 */
package com.bravibex.zalrato.ui.views.issue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.ui.views.GenericMarkerView;

import app.core.CellStates;
import app.core.ResourceHelper;
import app.core.IssueFilter;

public class IssueView extends GenericMarkerView<Issue> {

    /**
     * Body colour that getColor returns for a valid entity whose type is not 0. It is read from
     * resources once per instance.
     */
    public int issueDarkColor = ResourceHelper.getColor(getContext(), R.color.issue_dark);

    public IssueView(Context context) {
        super(context);
    }

    /**
     * A valid entity whose type is not 0 takes the base body colour as its border. Null, invalid
     * and type 0 entities keep the base border colour.
     */
    public int getBorderColor() {
        int issueColor;
        if(entity != null) {
            if(entity.isValid()) {
                if(entity.getType() == 0) {
                    issueColor = super.getBorderColor();
                }else{
                    issueColor = super.getColor();
                }
            }else{
                issueColor = super.getBorderColor();
            }
        }else{
            issueColor = super.getBorderColor();
        }

        return issueColor;
    }

    public int getColor() {
        int issueColor = -1;
        if(entity != null) {
            if(entity.isValid()) {
                if(entity.getType() == 0) {
                    issueColor = super.getColor();
                }else{
                    issueColor = issueDarkColor;
                }
            }else{
                issueColor = super.getColor();
            }
        }else{
            issueColor = super.getColor();
        }

        return issueColor;
    }

    /**
     * This getter tests for type 1 exactly, so a valid entity of type 2 keeps the base text
     * colour.
     */
    public int getTextColor() {
        int issueColor;
        if(entity != null) {
            if(entity.isValid()) {
                if(entity.getType() == 1) {
                    issueColor = super.getColor();
                }else{
                    issueColor = super.getTextColor();
                }
            }else{
                issueColor = super.getTextColor();
            }
        }else{
            issueColor = super.getTextColor();
        }
        return issueColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx =  canvas.getWidth() / 2.f;
        float cy =  canvas.getHeight() / 2.f;

        float dotSize = centerWidth * 2.f;

                if(demoMode || (entity != null && entity.isValid() && entity.hasComment())){
                    // cy starts at half the height, so multiplying by 1.5 moves the dot to three
                    // quarters of the height (a height of 120 gives 90).
                    cy *= 3/2.f;

                    fillPaint.setStyle(Paint.Style.FILL);
                    // The fill and the stroke use the same test, white (-1) for a null or type 0
                    // entity and the base body colour otherwise. The stroke therefore widens the
                    // disc to radius dotSize + centerWidth/2. In demo mode a null entity
                    // short-circuits before getType is called.
                    fillPaint.setColor(entity == null || entity.getType() == 0 ? ((-1)) : super.getColor());
                    canvas.drawCircle(cx, cy, dotSize,
                            fillPaint);

                    fillPaint.setStyle(Paint.Style.STROKE);
                    fillPaint.setColor(entity != null && entity.getType() != 0 ? super.getColor() : (-1));
                    fillPaint.setStrokeWidth(centerWidth);
                    canvas.drawCircle(cx, cy, dotSize,
                            fillPaint);
                }



        // Sizes are always measured from the critical icon and are reused for the contested and
        // refused icons.
        Pair<Integer, Integer> noInc = this.getIconSize(canvas, getIcCriticalDrawable());

        // margin, half the icon height, insets icons from the right edge outside square mode.
        // horizontalMargin, a quarter of the height, is the gap from the top and bottom edges: an
        // icon height of 35 gives 17 and 8.
        int margin = (noInc).second / 2;


            int horizontalMargin = ((noInc).second / 4);
            if (entity != null && entity.isValid()) {
                // The critical icon needs both the entity's flag and the base view's critical
                // field.
                if (entity.isCritical() && critical) {


                    if(displayAsSquare){
                        getIcCriticalDrawable().setBounds(
                                canvas.getWidth() - (noInc).first,
                                horizontalMargin,
                                canvas.getWidth(),
                                horizontalMargin + (noInc).second);
                    }else {
                        getIcCriticalDrawable().setBounds(
                                canvas.getWidth() - (noInc).first - margin,
                                horizontalMargin,
                                canvas.getWidth() - margin,
                                horizontalMargin + (noInc).second);
                    }

                    getIcCriticalDrawable().draw(canvas);
                }

                if (entity.getDisputeState() == DisputeState.CONTESTED.getDisputeState()
                    || entity.getDisputeState() == DisputeState.REFUSED.getDisputeState()) {

                    // Contested and refused icons share the same bottom-right slot,
                    // horizontalMargin above the bottom edge.
                    if(displayAsSquare){
                        int a = canvas.getWidth() - (noInc).first;
                        int c = canvas.getHeight() - (noInc).second - horizontalMargin;
                        int b = canvas.getWidth();
                        int d = canvas.getHeight() - horizontalMargin;

                        if (entity.getDisputeState() == DisputeState.CONTESTED.getDisputeState()) {
                            getIcContestedDrawable().setBounds(a, c, b, d);
                            getIcContestedDrawable().draw(canvas);
                        } else if (entity.getDisputeState() == DisputeState.REFUSED.getDisputeState()) {
                            getIcRefusedDrawable().setBounds(a, c, b, d);
                            getIcRefusedDrawable().draw(canvas);
                        }
                    }else {
                        int a = canvas.getWidth() - (noInc).first - margin;
                        int c = canvas.getHeight() - (noInc).second - horizontalMargin;
                        int b = canvas.getWidth() - margin;
                        int d = canvas.getHeight() - horizontalMargin;

                        if (entity.getDisputeState() == DisputeState.CONTESTED.getDisputeState()) {
                            getIcContestedDrawable().setBounds(a, c, b, d);
                            getIcContestedDrawable().draw(canvas);
                        } else if (entity.getDisputeState() == DisputeState.REFUSED.getDisputeState()) {
                            getIcRefusedDrawable().setBounds(a, c, b, d);
                            getIcRefusedDrawable().draw(canvas);
                        }
                    }
                }
            }
    }

    /**
     * Each axis is capped separately at the canvas size divided by 3.4, so the aspect ratio can
     * change: a 120 by 90 canvas and a 48 by 48 icon give 35 by 26.
     */
    public Pair<Integer, Integer> getIconSize(Canvas canvas, Drawable drawable) {
        int noDrawableWidth = drawable.getIntrinsicWidth();
        int noDrawableHeight = drawable.getIntrinsicHeight();
        int maxNoWidth = (int) ((float) canvas.getWidth() / 3.4F);
        int maxNoHeight = (int) ((float) canvas.getHeight() / 3.4F);
        int trueNoWidth = Math.min(noDrawableWidth, maxNoWidth);
        int trueNoHeight = Math.min(noDrawableHeight, maxNoHeight);
        return new Pair<>(trueNoWidth, trueNoHeight);
    }

    @Override
    public void setEntityAndWorkflow(Issue entity, CellStates<Issue> workflow) {
        // Set before the entity reaches the base class. It is true only for a valid entity with a
        // non-null workflow whose isCreator accepts entity.getCreatedBy(). The cast throws
        // ClassCastException if the workflow is not an IssueFilter.
        this.displayAsSquare = entity != null && entity.isValid() && workflow != null && (((IssueFilter)workflow).isCreator(entity.getCreatedBy()));
        super.setEntityAndWorkflow(entity, workflow);
    }

    public IssueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IssueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
