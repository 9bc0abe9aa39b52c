/*
 * Search bar built from an inflated layout that holds an autocomplete text field, a search button
 * and a clear button, all wired together in initViews and reporting to the same listener types
 * that SearchView uses. Typing updates the buttons and forwards each change to the query listener.
 * Enter, the search key, a tapped suggestion and setQuery with submit all go through a click on
 * the search button, which submits the text, closes the drop-down and hides the keyboard. An
 * optional width cap is applied during measurement.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;

import com.bravibex.zalrato.R;

public class SearchWidget extends FrameLayout {
    public AutoCompleteTextView searchTextView;
    public View searchButton;
    public View clearButton;

    public SearchView.OnQueryTextListener queryListener;
    public SearchView.OnSuggestionListener suggestionListener;
    /**
     * Width cap in pixels applied in onMeasure; 0 means no cap.
     */
    public int maxWidth = 0;
    /**
     * Set only for the duration of the setText call in setQuery, so the text watcher can skip the
     * query listener for programmatic changes.
     */
    public boolean suppressListener = false;

    public SearchWidget(Context context) {
        this(context, null, 0);
    }

    public SearchWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        // initViews looks up the child views by id, so the layout has to be inflated into this
        // frame first.
        LayoutInflater.from(context).inflate(R.layout.widget_search, this);
        initViews();
    }

    public void hideKeyboard() {
        searchTextView.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchTextView.getWindowToken(), 0);
    }

    public String getQuery() {
        return searchTextView.getText().toString();
    }

    public final void initViews() {
        searchTextView = findViewById(R.id.searchTextView);
        searchButton = findViewById(R.id.searchButton);
        clearButton = findViewById(R.id.clearButton);

        searchTextView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release triggers a search, so one press does not submit twice;
                // returning false leaves the key event unconsumed for the field.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    searchButton.performClick();
                } else if ((keyCode == KeyEvent.KEYCODE_SEARCH) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    searchButton.performClick();
                }
                return false;
            }
        });
        searchTextView.setPaintFlags(searchTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        searchTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 // Runs after every edit, including those from setQuery and the clear button, so
                 // the button states always match whether the field is empty.
                 searchButton.setEnabled(s.length() > 0);

                 // for control clear button
                 if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                 } else {
                     clearButton.setVisibility(View.INVISIBLE);
                 }

                 // Example: setQuery("x", true, false) updates the field and the buttons, but the
                 // listener never hears about "x".
                 if (queryListener != null && !suppressListener) {
                     queryListener.onQueryTextChange(s.toString());
                 }
            }
        });
        // Suggestions start to appear after a single typed character.
        searchTextView.setThreshold(1);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable editable = searchTextView.getEditableText();
                // Deleting the text fires the watcher, which disables the search button and
                // reports an empty query to the listener.
                editable.delete(0, editable.length());
                searchTextView.dismissDropDown();

                clearButton.setVisibility(View.INVISIBLE);
            }
        });
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(queryListener != null) {
                    // The drop-down is dismissed only when a listener exists, but the keyboard is
                    // hidden in every case.
                    queryListener.onQueryTextSubmit(searchTextView.getText().toString());
                    searchTextView.dismissDropDown();
                }

                hideKeyboard();
            }
        });
        // initially disable search button
        searchButton.setEnabled(false);

        searchTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (suggestionListener != null)
                    suggestionListener.onSuggestionClick(position);

                // Picking a suggestion first notifies the listener of its position, then submits
                // whatever text the field holds after the selection.
                searchButton.performClick();
            }
        });
        searchTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (suggestionListener != null)
                    suggestionListener.onSuggestionSelect(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: with maxWidth 320 and an AT_MOST 500 spec, the view is measured again at
        // exactly 320; an UNSPECIFIED spec uses 320 directly, while an EXACTLY spec keeps the
        // parent's size.
        if (maxWidth != 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int currentWidth = getMeasuredWidth();

            int newWidth;
            if (widthMode == MeasureSpec.AT_MOST) {
                newWidth = Math.min(widthSize, maxWidth);
            } else {
                newWidth = maxWidth;
            }

            // The second measure pass is skipped when the parent forces the width, when the cap is
            // negative, or when the first pass already produced the target width.
            if (widthMode == MeasureSpec.EXACTLY || maxWidth <= 0 || (currentWidth >= newWidth && currentWidth <= newWidth))
                return;

            super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    // methods for accessing hidden components
    public void setHint(int resId) {
        searchTextView.setHint(resId);
    }

    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        this.queryListener = listener;
    }

    public void setOnSuggestionListener(SearchView.OnSuggestionListener listener) {
        this.suggestionListener = listener;
    }

    public void setQuery(String query, boolean suppressListener, boolean submit) {
        // The text watcher runs synchronously inside setText, so the suppression covers exactly
        // this change and is reset right after it.
        this.suppressListener = suppressListener;
        searchTextView.setText(query);
        this.suppressListener = false;

        if (submit)
            searchButton.performClick();
    }

    public void setSuggestionsAdapter(CursorAdapter adapter) {
        searchTextView.setAdapter(adapter);
    }

    /**
     * Only stores the cap, which takes effect at the next measure pass because nothing here
     * requests a layout.
     */
    public void setWidth(int width) {
        this.maxWidth = width;
    }
}
