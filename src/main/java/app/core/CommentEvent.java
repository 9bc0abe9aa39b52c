package app.core;

/**
 * Text for the selected issue's comment, from the 3D element panel: appended to the comment being
 * written, or submitted as a comment (a {@link CommentTextEvent}).
 */
public class CommentEvent extends CommentTextEvent {
    public CommentEvent(String text, Mode mode, boolean submit) {
        super(text, mode, submit);
    }
}
