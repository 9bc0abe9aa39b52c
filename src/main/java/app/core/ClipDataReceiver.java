/*
 * Inserts received clip content into a TextView's editable text, returning null when it handled
 * the content and the payload itself when it declines. onReceiveContent branches on the payload
 * source: one source is declined, one goes through pasteInto as a single joined block, and all
 * others insert items one per line. Item text comes from coerceItemText, and the first edit lands
 * on replaceSelection's clamped range.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ClipDataReceiver implements ContentReceiver {
    @Override
    public ReceivedContent onReceiveContent(View view,
                                            ReceivedContent payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) Log.d("ReceiveContent", "onReceive: " + payload);
        int flags = payload.getFlags();
        int source = payload.getSource();

        if (source == 2) {
            // Content from this source is handed back unhandled.
            return payload;
        } else if (source == 3) {
            // Content from this source replaces the selection as one block of text.
            pasteInto((TextView) view, payload);
            return null;
        }

        // Any other source: items are inserted one per line, the first one replacing the selection.
        ClipData clip = payload.getClip();
        // Tracks whether any item produced text, so only the first non-null item replaces the
        // selection and later ones are appended.
        boolean haveText = false;
        // The view must be a TextView with Editable text, or these casts throw ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence clipItemText = coerceItemText(context, clip.getItemAt(i), flags);
            if (clipItemText != null) {
                if (!haveText) {
                    replaceSelection(editable, clipItemText);
                    haveText = true;
                } else {
                    // Later items go after the selection end, which replaceSelection left after
                    // the inserted text, so each lands on a new line below the previous one.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), clipItemText);
                }
            }
        }
        return null;
    }

    /**
     * Used from Jelly Bean on, where coerceToStyledText keeps an item's spans.
     */
    public static final class ModernClipTextHelper {
        public static CharSequence coerceStyledText(Context context, ClipData.Item item,
                                                    int flags) {
            // Flag bit 1 asks for plain text instead of styled text.
            if ((flags & 1) != 0) {
                CharSequence text = item.coerceToText(context);
                // coerceToText may still return a Spanned, so converting to String drops the
                // spans.
                return (text instanceof Spanned) ? ((Spanned) text).toString() : text;
            }

            return item.coerceToStyledText(context);
        }
    }

    /**
     * Fallback for older SDKs: only coerceToText is used, and spans survive unless flag bit 1 is
     * set.
     */
    public static final class LegacyClipTextHelper {
        public static CharSequence coerceText(Context context, ClipData.Item item,
                                              int flags) {
            CharSequence text = item.coerceToText(context);
            return ((flags & 1) != 0 && text instanceof Spanned)
                    ? text.toString()
                    : text;
        }
    }

    public static CharSequence coerceItemText(Context context,
                                              ClipData.Item item,
                                              int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return ModernClipTextHelper.coerceStyledText(context, item, flags);
        }
        return LegacyClipTextHelper.coerceText(context, item, flags);
    }

    /**
     * Concatenates every item's text with no separator and skips null items; an empty clip yields
     * an empty builder.
     */
    public static CharSequence coerceClipText(ClipData clip, Context context,
                                              int flags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence clipItemText = coerceItemText(context, clip.getItemAt(i), flags);
            if (clipItemText != null) {
                builder.append(clipItemText);
            }
        }
        return builder;
    }

    public static void replaceSelection(Editable editable, CharSequence replacement) {
        int selStart = Selection.getSelectionStart(editable);
        int selEnd = Selection.getSelectionEnd(editable);
        // Orders and clamps the ends: start 7 and end 3 give the range 3 to 7, and no selection
        // (both -1) gives 0 to 0, an insert at the very start.
        int min = Math.max(0, Math.min(selStart, selEnd));
        int max = Math.max(0, Math.max(selStart, selEnd));
        // Moving the cursor to the far end first keeps it after the new text once the range is
        // replaced.
        Selection.setSelection(editable, max);
        editable.replace(min, max, replacement);
    }

    public static void pasteInto(TextView view, ReceivedContent payload) {
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        CharSequence clipText = coerceClipText(clip, view.getContext(), flags);
        Editable editable = (Editable) view.getText();
        replaceSelection(editable, clipText);
    }
}
