/*
 * Writes one issue activity as a JSON object for upload. Every object carries the uid, author id,
 * creation date, type and, once the issue is synced, the parent issue id. The rest depends on the
 * activity type: comment text with an image-upload flag and status tag, a state change, a library
 * item, a limit date or an attribute change. getSuitableLibraryItem can change the stored activity
 * inside a Realm transaction while serialising. needsToUploadImage checks the local file in the
 * project files directory before requesting an upload.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import io.realm.Realm;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.LogUtil;
import app.core.FCManager;
import app.core.ProjectContext;
import app.core.IssueFilterDelegate;

import java.io.File;
import java.io.IOException;

public class IssueCommentSerializer extends EntitySerializer<FCActivity> {
    private static final String TAG = IssueCommentSerializer.class.getSimpleName();

    /**
     * Library item type that an activity's own item must have to be kept; both branches of
     * getSuitableLibraryItem compare getType() against it.
     */
    private static final int LIBRARY_ITEM_TYPE_NAME = 2;

    public IssueCommentSerializer(ProjectContext context) {
        super(context);
    }

    /**
     * Keeps the activity's own item when its type is LIBRARY_ITEM_TYPE_NAME. Otherwise it swaps in
     * the issue's first item and saves that swap. An activity with no item borrows the issue's
     * first item only if that item has the wanted type, and that choice is not saved.
     */
    private LibraryItem getSuitableLibraryItem(FCActivity activity) {
        LibraryItem libraryItem = activity.getLibraryItem();
        if (libraryItem != null && libraryItem.getType() != LIBRARY_ITEM_TYPE_NAME) {
            // The replacement is the issue's first library item, taken without checking its type.
            libraryItem = activity.getIssue().getLibraryItems().first();

            if (libraryItem != null) {
                // Update activity with the new library item
                Realm realm = activity.getRealm();
                try {
                    // Realm requires writes to a managed object to happen inside a transaction.
                    // Committing stores the replacement, so later serialisations of this activity
                    // take the first branch's kept value.
                    realm.beginTransaction();
                    activity.setLibraryItem(libraryItem);
                    realm.commitTransaction();
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "Unable to update the activity library item", e);
                    // Cancelling closes the open transaction so the Realm is not left mid-write.
                    // The replacement is still returned and sent this time, only not saved.
                    realm.cancelTransaction();
                }
            }
        } else if (libraryItem == null) {
            Issue issue = activity.getIssue();
            if (issue != null) {
                LibraryItem candidateLibraryItem = issue.getLibraryItems().isEmpty() ? null : issue.getLibraryItems().first();
                if (candidateLibraryItem != null && candidateLibraryItem.getType() == LIBRARY_ITEM_TYPE_NAME) {
                    libraryItem = candidateLibraryItem;
                }
            }
        }

        return libraryItem;
    }

    private boolean needsToUploadImage(ImageResource imageResource) {
        boolean needsToBeUploaded = false;
        // A null image, or one already synced with a URL, never asks for an upload.
        if (imageResource != null && (imageResource.hasChangesToSync() || TextUtils.isEmpty(imageResource.getUrl()))) {
            File file = new File(mProjectContext.getFilesDir(), imageResource.getFilename());
            // File.length() returns 0 for a missing file, so an image whose local file is absent
            // or empty is reported as already uploaded ("0").
            long fileSize = file.length();
            needsToBeUploaded = (fileSize > 0);
        }
        return needsToBeUploaded;
    }

    @Override
    public void serialize(FCActivity value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        // Write the parent issue id once the issue is synced
        if (value.getIssue().isSynced()) {
            gen.writeNumberField("issue_id", value.getIssue().getId());
        }

        gen.writeStringField("uid", value.getUniqueId());
        gen.writeNumberField("user_id", value.getCreatedBy().getId());
        gen.writeStringField("written_at", FCManager.getInstance().formatDate(value.getCreatedAt()));
        gen.writeNumberField("type", value.getType());

        // Types other than 0 to 4 get only the common fields written above.
        switch (value.getType()) {
            case 0: // comment with an optional image

                // Write the comment
                if (!TextUtils.isEmpty(value.getComment())) {
                    gen.writeStringField("content", value.getComment());
                }

                // Write the image information
                ImageResource imageResource = value.getImage();
                if (needsToUploadImage(imageResource)) {
                    // Image file is not uploaded yet
                    gen.writeStringField("need_to_post_an_image", "1");

                    // write the image md5
                    String md5 = imageResource.getMd5();
                    // An empty md5 string leaves image_file_md5 out while still requesting the
                    // upload.
                    if (!"".equals(md5)) {
                        gen.writeStringField("image_file_md5", md5);
                    }
                } else {
                    // Image file is already uploaded
                    gen.writeStringField("need_to_post_an_image", "0");
                }

                // Write the status tag
                if (value.getTag() != 0) {
                    // The stored tag is one higher than the value sent, and 0 means no tag. A
                    // stored 3 is sent as 2, and a stored 0 is sent as JSON null.
                    gen.writeNumberField("correction_status_tag",value.getTag() - 1);
                } else {
                    gen.writeNullField("correction_status_tag");
                }
                break;

            case 1: // status change
                IssueFilterDelegate.IssueState state = IssueFilterDelegate.IssueState.fromValue(value.getState());
                // The same state text is sent both as state and as content.
                gen.writeStringField("state", state.toString());
                gen.writeStringField("content", state.toString());
                break;

            case 3: // library item
                // If no suitable item is found, the object carries only the common fields.
                LibraryItem libraryItem = getSuitableLibraryItem(value);
                if (libraryItem != null) {
                    gen.writeStringField("example_name", libraryItem.getName());
                    // Assumes a three-level library item: both a parent and a grandparent must
                    // exist.
                    gen.writeStringField("company_name", libraryItem.getParent().getName());
                    gen.writeStringField("trade_name", libraryItem.getParent().getParent().getName());
                }
                break;
            case 2: // limit date
                IssueFilterDelegate.IssueState issueState = IssueFilterDelegate.IssueState.fromValue(value.getToState());
                // Only a FIXED or SOLVED target state gets a content marker. Any other target
                // sends limit_date with no content.
                if (IssueFilterDelegate.IssueState.FIXED.equals(issueState)) {
                    gen.writeStringField("content", "LIMITFIXEDDATE");
                }
                else if (IssueFilterDelegate.IssueState.SOLVED.equals(issueState)) {
                    gen.writeStringField("content", "LIMITSOLVEDDATE");
                }
                gen.writeStringField("limit_date", FCManager.getInstance().formatDate(value.getLimitDate()));
                break;
            case 4: // attribute change
                // content is written as explicit JSON null rather than being left out.
                gen.writeNullField("content");
                gen.writeStringField("attr_to_change_name", value.getAttrToChangeName());
                gen.writeStringField("attr_to_change_value", value.getAttrToChangeValue());
                break;
        }
        gen.writeEndObject();
    }

}
