/*
 * Frame holding one centred TextView that shows either "filtered / total" or only the filtered
 * count. Both counts start at -1, meaning unknown. Each count setter rebuilds the text, which
 * stays empty until the counts it needs are known. With a background, the frame tints it with
 * backgroundColor; without one, the separator and total are greyed through spans.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravibex.zalrato.R;

import androidx.core.content.ContextCompat;
import app.core.FontLoader;

public class KCCounterView extends FrameLayout {

    /**
     * -1 means the count has not been set.
     */
    public int filteredCount = -1;

    public TextView counterText;
    public int totalCount = -1;

    public boolean showTotalCount = true;

    public int backgroundColor = 0;

    public KCCounterView(Context context) {
        this(context, null, 0);
    }

    public KCCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KCCounterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        counterText = new TextView(getContext());

        // The layout editor gets a fixed 12dp size instead of the dimension resource.
        if (isInEditMode()) {
            counterText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            counterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_small));
        }
        counterText.setGravity(Gravity.CENTER);
        counterText.setMinEms(2);
        // This replaces all paint flags rather than adding to them.
        counterText.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        counterText.setTypeface(FontLoader.getTypeface("museo-sans-300"));
        // The text is wrap-content in width, so the frame resizes when the number of digits
        // changes.
        addView(counterText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The total is required only when it is shown: filtered 3 with total -1 counts as ready when
     * showTotalCount is false.
     */
    public boolean hasCounts() {
        return filteredCount != -1 && (!showTotalCount || totalCount != -1);
    }

    public final void updateCounterText() {
        // The background must be a GradientDrawable; it is recoloured here, not in setColors, so a
        // new background color appears at the next count update.
        if (getBackground() != null) {
            ((GradientDrawable) getBackground()).setColor(backgroundColor);
        }

        if (hasCounts()) {
            final String countString = String.valueOf(filteredCount);
            final String totalString = String.valueOf(totalCount);
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (showTotalCount) {
                spannableStringBuilder.append(countString);
                spannableStringBuilder.append(" / ");

                final int totalBeginPosition = spannableStringBuilder.length();
                spannableStringBuilder.append(totalString);

                /**
                 * Set the color only when background is null
                 */
                if (getBackground() == null) {
                    // Greys the three characters of " / " and then the total. For "12 / 40" the
                    // spans cover positions 2 to 5 and 5 to 7.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fCAD_cool_gray_alpha50)),
                            countString.length(),
                            countString.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fCAD_cool_gray_alpha50)),
                            totalBeginPosition,
                            totalBeginPosition + totalString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                // hasCounts rules out only -1, so this check also hides other negative counts.
                if (filteredCount >= 0) {
                    spannableStringBuilder.append(countString);
                }
            }
            counterText.setText(spannableStringBuilder);
            // requestLayout is needed because the text width can change the wrap-content frame
            // size.
            requestLayout();
        } else if (counterText.getText() != null) {
            counterText.setText(null);
            requestLayout();
        }
    }

    public String getCounter() {
        return counterText.getText().toString();
    }

    public boolean getShowTotalCount() {
        return showTotalCount;
    }

    public void setColors(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        counterText.setTextColor(textColor);
        invalidate();
    }

    /**
     * Only the text color changes; a later setColors overrides it.
     */
    public void setDisable() {
        counterText.setTextColor(ContextCompat.getColor(getContext(), R.color.fCAD_cool_gray_alpha50));
    }

    public void setFilteredCount(int count) {
        filteredCount = count;
        updateCounterText();
    }

    public void setShowTotalCount(boolean showTotalCount) {
        this.showTotalCount = showTotalCount;
        updateCounterText();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        updateCounterText();
    }
}
