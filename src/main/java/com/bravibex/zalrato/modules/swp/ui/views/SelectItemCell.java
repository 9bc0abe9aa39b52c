/*
 * A labelled, read-only-looking form cell: a FrameLayout that inflates a Material text field and
 * shows a title as the hint and a value as the text. The title and value come from XML attributes
 * at construction, or from the setters later. Each setter stores the string in a field and pushes
 * it to the bound view. Click and long-click listeners are forwarded to the inner edit text, so
 * taps on the field reach the same handlers as taps on the cell.
 */
package com.bravibex.zalrato.modules.swp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;


public class SelectItemCell extends FrameLayout {
    @BindView(R.id.editLayout)
    public TextInputLayout mEditLayout;
    @BindView(R.id.editText)
    public TextInputEditText mEditText;

    /**
     * getValue returns the last value set through the attribute or setValue. Nothing in this class
     * copies text typed into mEditText back into this field.
     */
    public String title;
    public String value;

    public SelectItemCell(Context context) {
        this(context, null);
    }

    public SelectItemCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * When the cell is built in code, attrs is null, so title and value stay null and the hint and
     * text are set to null.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectItemCell, defStyleAttr, 0);
            // Index 0 is the title and 1 the value in R.styleable.SelectItemCell. A missing
            // attribute gives null.
            title = ta.getString(0);
            value = ta.getString(1);
            ta.recycle();
        }

        // Inflation and ButterKnife.bind must come before the two lines below, which use mEditLayout
        // and mEditText.
        inflate(context, R.layout.cell_swp_select_item, this);
        ButterKnife.bind(this);

        mEditLayout.setHint(title);
        mEditText.setText(value);
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Only sets the message. Unlike setError(String) with null, it never turns the error state
     * off.
     */
    public void setError(int stringResId) {
        mEditLayout.setError(getContext().getString(stringResId));
    }

    /**
     * A null error clears the message and also disables the error, so the layout no longer keeps
     * the error row.
     */
    public void setError(String error) {
        mEditLayout.setError(error);
        if (error == null) {
            mEditLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener goes on both the cell and the edit text, because the edit text would
        // otherwise take the tap itself. The chevron is added only for a non-null listener.
        // Passing null later does not remove a chevron added earlier.
        super.setOnClickListener(onClickListener);
        mEditText.setOnClickListener(onClickListener);
        if (onClickListener != null) {
            mEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right_grey_24dp, 0);
        }
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        super.setOnLongClickListener(l);
        mEditText.setOnLongClickListener(l);
    }

    /**
     * Resolves the string resource through the view's context, then updates the field and the hint
     * like setTitle(String).
     */
    public void setTitle(int titleId) {
        title = getContext().getString(titleId);
        mEditLayout.setHint(title);
    }

    public void setTitle(String title) {
        this.title = title;
        mEditLayout.setHint(title);
    }

    public void setValue(String value) {
        this.value = value;
        mEditText.setText(value);
    }
}
