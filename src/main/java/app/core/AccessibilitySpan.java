package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilitySpan extends ClickableSpan {
    public final AccessibilityNode callback;
    public final int position;
    public final int spanId;

    /**
     * Constructs a ClickableSpan that forwards clicks to the given node.
     *
     * @param spanId    id passed as ACCESSIBILITY_CLICKABLE_SPAN_ID when clicked.
     * @param callback  node that performs the action
     * @param position  action to perform
     */
    public AccessibilitySpan(int spanId, AccessibilityNode callback, int position) {
        super();
        this.spanId = spanId;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        // The span id travels in the arguments so the node can tell which span was clicked.
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);

        // position is passed as the action id, not as a text offset.
        callback.performAction(position, args);
    }
}
