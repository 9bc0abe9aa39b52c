/*
 * Image view whose height always follows its width through the project image target's aspect
 * ratio, so each project cell image keeps the same shape whatever height the parent offers.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.core.model.ImageResource;

public class ProjectCellImageLayout extends PhotoImageView {

    public ProjectCellImageLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The parent's height spec is discarded; for example, a 300 px width with a ratio of 2 is
        // forced to exactly 150 px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width / ImageResource.ImageTarget.PROJECT_IMG.getRatio()), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ProjectCellImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProjectCellImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
