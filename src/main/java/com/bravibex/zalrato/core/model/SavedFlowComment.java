package com.bravibex.zalrato.core.model;

import com.google.common.base.Objects;

import app.core.RealmContextWrapper;

/**
 * Defines details about a form flow comment that has been editted or pending
 * comment
 */
public class SavedFlowComment {

    /**
     * Holds the unique ID of this comment
     */
    private final String uniqueId;
    /**
     * Holds the image resource of the comment if any
     */
    private ImageResource image;
    /**
     * Holds the text of the comment if any
     */
    private String comment;
    /**
     * Holds the activity associated with the comment to be editted if any
     */
    private FCActivity editedComment;
    /**
     * Holds the position of the editted comment
     */
    private int editedCommentPosition = -1;

    public SavedFlowComment(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Resets to the state of a fresh instance, including position -1. The image is only forgotten,
     * not deleted; use release for that.
     */
    public void clear() {
        comment = null;
        image = null;
        editedComment = null;
        editedCommentPosition = -1;
    }

    public void comment(String comment) {
        this.comment = comment;
    }

    /**
     * Sets the activity associated with the comment to be editted
     *
     * @param editedComment the activity associated with the comment to be
     *                      editted
     * @param position      the position of the editted comment
     */
    public void editedComment(FCActivity editedComment, int position) {
        // The position is kept even when the activity is null or no longer valid. Text and image
        // are copied from a valid activity and cleared otherwise, so nothing from an earlier draft
        // remains.
        editedCommentPosition = position;
        this.editedComment = editedComment;
        if (editedComment != null && editedComment.isValid()) {
            comment = editedComment.getComment();
            image = editedComment.getImage();
        } else {
            comment = null;
            image = null;
        }
    }

    /**
     * @return the position of the editted comment
     */
    public int editedCommentPosition() {
        return editedCommentPosition;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean hasContent() {
        // An empty string counts as no text, while an image alone is enough.
        return (comment != null && comment.length() > 0) || image != null;
    }

    /**
     * Sets the image resource of the comment if any
     *
     * @param image the image resource of the comment if any
     */
    public void image(ImageResource image) {
        this.image = image;
    }

    /**
     * @return true if the comment is editted, false otherwise
     */
    public boolean isEditedComment() {
        return editedComment != null;
    }

    /**
     * Releases the image of this instance and clears it
     *
     * @param realm the realm associated with this instance
     */
    public void release(RealmContextWrapper realm) {
        // The image goes first because clear() drops editedComment, which releaseImage needs to
        // tell whether the image belongs to the edited activity.
        releaseImage(realm);
        clear();
    }

    /**
     * Deletes the image of this instance unless it belongs to the editted
     * comment, then forgets it
     *
     * @param realm the realm used to clean up stale images associated with this
     *              instance
     */
    public void releaseImage(RealmContextWrapper realm) {
        // Deletes only when nothing is being edited, or the edited activity is still valid and its
        // own image is absent or differs from this one. An image shared with the edited activity
        // is kept, and so is any image while that activity is invalid.
        if (editedComment == null || (editedComment.isValid() && (editedComment.getImage() == null || !Objects.equal(editedComment.getImage(), image) ))) {
            if (image != null) {
                // A managed image is deleted through its own realm, while an unmanaged one is
                // deleted directly.
                if (image.isManaged()) {
                    image.getRealm().executeTransaction(r -> image.delete(realm));
                } else {
                    image.delete(realm);
                }
            }
        }
        // The reference is dropped whether or not the image was deleted.
        this.image = null;
    }

    /**
     * @return the comment text if any
     */
    public String comment() {
        return comment;
    }

    /**
     * Gets the image resource of the comment if any
     *
     * @return the image resource of the comment if any
     */
    public ImageResource image() {
        return image;
    }

    /**
     * @return the activity associated with the comment to be editted
     */
    public FCActivity editedComment() {
        return editedComment;
    }
}
