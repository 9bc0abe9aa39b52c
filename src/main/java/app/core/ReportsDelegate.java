/*
 * Builds a vertical layout in code with two buttons, dispatch above generate. Each button forwards
 * its click to the matching Listener method, and getView returns the layout for the caller to
 * place.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravibex.zalrato.R;

/** The tools dialog's reports screen: send the progress reports, or generate and share documents. */
public class ReportsDelegate {

    public interface Listener {
        void onDispatch();

        void onGenerate();
    }

    private final LinearLayout view;

    public ReportsDelegate(Context context, ViewGroup container, Listener listener) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // Full width with wrapped height, so the layout spans its parent and is as tall as its two
        // buttons.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button dispatch = new Button(context);
        dispatch.setText(R.string.reports_dispatch);
        // The listener is captured here and called on each click.
        dispatch.setOnClickListener(v -> listener.onDispatch());
        Button generate = new Button(context);
        generate.setText(R.string.reports_generate);
        generate.setOnClickListener(v -> listener.onGenerate());
        view.addView(dispatch);
        view.addView(generate);
    }

    public View getView() {
        return view;
    }
}
