package app.core;

/**
 * Text for the comment field of the issue details: appended to or replacing what is typed, and
 * sent at once when submit is set.
 */
public class CommentTextEvent {

    public enum Mode {
        APPEND, REPLACE
    }

    public final String text;
    public final Mode mode;
    public final boolean submit;

    public CommentTextEvent(String text, Mode mode, boolean submit) {
        this.text = text;
        this.mode = mode;
        this.submit = submit;
    }
}
