/*
 * Shows a list of activity entries in RecyclerView cells, choosing each cell's content from the
 * entry's integer type: 0 image with comment, 1 state change, 2 due date, 3 library item, 4
 * tracked attribute change. Image entries carry a tag: 1 before, 2 after, 3 validation, 0 none.
 * The tag is kept in the adapter's tags map, keyed by unique id. Holders read that map when
 * binding and write to it when the user picks or removes a tag through the animated label menu,
 * then tell the registered OnActivityClickListener, if any. updateData must run before image
 * entries bind, since only it creates the map.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Phase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holders reach the session, list, tags and listener through getAdapter rather than keeping their
 * own references, so a swap made by updateData is seen by every holder on its next read.
 */
public class ActivityAdapter extends RecyclerBaseAdapter<FCActivity, RecyclerBaseAdapter.BaseViewHolder<FCActivity>> {

    public ProjectContext session;
    public List<FCActivity> activities;
    /**
     * Tag index per activity unique id: 0 means untagged with the menu icon shown, and 1, 2 and 3
     * mean before, after and validation. It is null until updateData creates it.
     */
    public Map<String, Integer> tags;
    public OnActivityClickListener listener;

    public ActivityAdapter(ProjectContext session, List<FCActivity> activities) {
        this.session = session;
        this.activities = activities;
    }

    /**
     * Binds one cell and runs its tag menu, whose state is tagsExpanded plus each label's
     * visibility, alpha, translation and end drawable.
     */
    public static class ActivityViewHolder extends RecyclerBaseAdapter.BaseViewHolder<FCActivity> {

        public final TextView userNameView;
        public final PhotoImageView userPhotoView;
        public final TextView commentView;
        public final TextView subTextView;
        public final PhotoImageView imageView;
        public final TextView dateView;
        public final View unsyncView;
        public final ImageView menuTagIcon;
        public final TextView tagBeforeView;
        public final TextView tagAfterView;
        public final TextView tagValidationView;
        public final TextView trackingView;
        /**
         * True while the three labels are offered as choices; the collapse callback checks it so a
         * menu reopened during the slide back is not hidden.
         */
        public boolean tagsExpanded;
        /**
         * Resting translation shared by all three labels when collapsed or applied; expandTags
         * moves them away from it and every collapse path returns them to it.
         */
        public float tagsYOffset;

        public ActivityViewHolder(ActivityAdapter adapter, View itemView) {
            super(adapter, itemView);
            this.userNameView = itemView.findViewById(R.id.userName);
            this.userPhotoView = itemView.findViewById(R.id.userPhoto);
            AvatarUtils.configurePhotoView(this.userPhotoView);
            this.commentView = itemView.findViewById(R.id.activityComment);
            this.trackingView = itemView.findViewById(R.id.tracking);
            this.subTextView = itemView.findViewById(R.id.activitySubText);
            this.imageView = itemView.findViewById(R.id.activityImage);
            this.dateView = itemView.findViewById(R.id.activityDate);
            this.unsyncView = itemView.findViewById(R.id.unsyncIndicator);
            // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the avatar takes its natural
            // width, which bind later subtracts from the parent width.
            this.userPhotoView.measure(0, 0);
            this.menuTagIcon = itemView.findViewById(R.id.activityImageMenuTag);
            this.tagBeforeView = itemView.findViewById(R.id.imageTagBefore);
            this.tagAfterView = itemView.findViewById(R.id.imageTagAfter);
            this.tagValidationView = itemView.findViewById(R.id.imageTagValidation);
            tagsYOffset = itemView.getResources().getDimension(R.dimen.tags_y_position);
        }

        public final ActivityAdapter getAdapter() {
            return (ActivityAdapter) adapter;
        }

        public final OnActivityClickListener getClickListener() {
            return getAdapter().listener;
        }

        public final ProjectContext getSession() {
            return getAdapter().session;
        }

        public Map<String, Integer> getTags() {
            return getAdapter().tags;
        }

        public List<FCActivity> getActivities() {
            return getAdapter().activities;
        }

        /**
         * Opens the menu: shows all three labels, rotates the menu icon to 90 degrees, swaps it to
         * the close icon once the rotation ends, and slides each label to its own offset.
         */
        public final void expandTags() {
            tagsExpanded = true;

            tagBeforeView.setVisibility(View.VISIBLE);
            tagAfterView.setVisibility(View.VISIBLE);
            tagValidationView.setVisibility(View.VISIBLE);

            menuTagIcon.animate()
                    .rotation(90)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            menuTagIcon.setImageDrawable(ResourceHelper.getDrawable(itemView.getContext(), R.drawable.ic_image_close));
                        }
                    });

            // moveTagTo clears each label's end drawable, so onTagClick treats every label in the
            // open menu as a choice rather than an applied tag.
            moveTagTo(tagBeforeView, itemView.getResources().getDimension(R.dimen.tag_before_y_position));
            moveTagTo(tagAfterView, itemView.getResources().getDimension(R.dimen.tag_after_y_position));
            moveTagTo(tagValidationView, itemView.getResources().getDimension(R.dimen.tag_validation_y_position));

            attachTagListeners();
        }

        public final void attachTagListeners() {
            tagBeforeView.setOnClickListener(createTagClickListener(tagBeforeView));
            tagAfterView.setOnClickListener(createTagClickListener(tagAfterView));
            tagValidationView.setOnClickListener(createTagClickListener(tagValidationView));
        }

        /**
         * Shows a stored tag: hides the menu icon and puts the clear icon in the label's end slot,
         * which is what makes the next click on that label a removal.
         */
        public final void applyTag(final TextView textView) {
            menuTagIcon.setVisibility(View.GONE);

            textView.setVisibility(View.VISIBLE);

            Drawable removeIcon = ResourceHelper.getDrawable(itemView.getContext(), R.drawable.ic_clear_tag_selection);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, removeIcon, null);

            attachTagListeners();
        }

        /**
         * Reached when an applied label is clicked; the view id picks which label fades, and
         * fadeOutTag then brings back the menu icon and stores 0. Other ids only clear
         * tagsExpanded.
         */
        public final void removeTag(int id) {
            tagsExpanded = false;

            switch (id) {
                case R.id.imageTagBefore:
                    fadeOutTag(tagBeforeView);
                    Analytics.getInstance().logEvent("before_tag_remove", AnalyticsScreen.Issues.getLabel());
                    break;
                case R.id.imageTagAfter:
                    fadeOutTag(tagAfterView);
                    Analytics.getInstance().logEvent("after_tag_remove", AnalyticsScreen.Issues.getLabel());
                    break;
                case R.id.imageTagValidation:
                    fadeOutTag(tagValidationView);
                    Analytics.getInstance().logEvent("validation_tag_remove", AnalyticsScreen.Issues.getLabel());
                    break;

            }
        }

        /**
         * Resets a recycled cell's labels to full alpha, resting offset and hidden, then restores
         * the stored tag for the entry at this holder's adapter position.
         */
        public final void bindTagState() {
            tagsExpanded = false;

            tagBeforeView.setAlpha(1f);
            tagAfterView.setAlpha(1f);
            tagValidationView.setAlpha(1f);
            menuTagIcon.setAlpha(1f);
            tagBeforeView.setTranslationY(tagsYOffset);
            tagAfterView.setTranslationY(tagsYOffset);
            tagValidationView.setTranslationY(tagsYOffset);

            tagBeforeView.setVisibility(View.GONE);
            tagAfterView.setVisibility(View.GONE);
            tagValidationView.setVisibility(View.GONE);

            // The position comes from getAdapterPosition, so bind calls this only when it is not
            // -1; tags must already exist from updateData.
            String activityId = getActivities().get(getAdapterPosition()).getUniqueId();
            Integer tag = getTags().get(activityId);
            // With no map entry the labels stay hidden and the menu icon keeps whatever visibility
            // and image the recycled cell had.
            if (tag == null) {
                return;
            }

            // 1, 2 and 3 show the matching label as applied and log an add event on every bind; 0
            // shows the menu icon back at rotation 0. Any other value matches no case and leaves
            // all labels hidden.
            switch (tag) {
                case 1:
                    applyTag(tagBeforeView);
                    Analytics.getInstance().logEvent("before_tag_add", AnalyticsScreen.Issues.getLabel());
                    break;
                case 2:
                    applyTag(tagAfterView);
                    Analytics.getInstance().logEvent("after_tag_add", AnalyticsScreen.Issues.getLabel());
                    break;
                case 3:
                    applyTag(tagValidationView);
                    Analytics.getInstance().logEvent("validation_tag_add", AnalyticsScreen.Issues.getLabel());
                    break;
                case 0:
                    menuTagIcon.setVisibility(View.VISIBLE);
                    menuTagIcon.setRotation(0);
                    menuTagIcon.setImageDrawable(ResourceHelper.getDrawable(itemView.getContext(), R.drawable.ic_image_tag));
                    break;
            }
        }

        public final View.OnClickListener createTagClickListener(final TextView textView) {
            return v -> onTagClick(textView, v);
        }

        /**
         * Applies the choice tagIndex: fades the other two labels and the menu icon, slides the
         * chosen label back to tagsYOffset, then fades in its clear icon. Only after both
         * animations does it store the index and notify the listener.
         */
        public final void selectTag(final TextView tag, TextView other1, TextView other2, final int tagIndex) {
            // The entry is captured before animating, so the stored tag goes to the entry that was
            // clicked; a position of -1 leaves it null and nothing is stored.
            final int selectedPosition = getAdapterPosition();
            final FCActivity selectedActivity = selectedPosition != -1 ? getActivities().get(selectedPosition) : null;

            // Fade out rest of the tags
            menuTagIcon.animate().alpha(0f);
            other1.animate().alpha(0f);
            other2.animate().alpha(0f);
            menuTagIcon.setImageDrawable(ResourceHelper.getDrawable(itemView.getContext(), R.drawable.ic_image_tag));

            // On animation end fade in the remove icon and tag the image
            tag.animate()
                    .translationY(tagsYOffset)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Drawable removeIcon = ResourceHelper.getDrawable(itemView.getContext(), R.drawable.ic_clear_tag_selection);
                            tag.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, removeIcon, null);

                            // The drawable's alpha runs from 0 to 225 (255 minus 30) over 500 ms,
                            // leaving the clear icon slightly translucent.
                            ObjectAnimator tagAnim = ObjectAnimator.ofInt(removeIcon, "alpha", new int[]{0, 255 - 30});
                            tagAnim.setDuration(500);
                            tagAnim.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Skips the store when the holder has lost its
                                            // position during the animation, for example when the
                                            // cell was removed.
                                            if (selectedActivity != null && getAdapterPosition() != -1) {
                                                String activityId = selectedActivity.getUniqueId();
                                                getTags().put(activityId, tagIndex);

                                                if (getClickListener() != null) {
                                                    getClickListener().onActivityClick(selectedActivity, tagIndex);
                                                }
                                            }
                                        }
                                    }
                            );
                            tagAnim.start();
                        }
                    });

            // Reset other tags and the menu tag
            menuTagIcon.setRotation(0);
            menuTagIcon.setVisibility(View.GONE);

            other1.setTranslationY(tagsYOffset);
            other2.setTranslationY(tagsYOffset);

            other1.setVisibility(View.GONE);
            other2.setVisibility(View.GONE);
        }

        /**
         * First step of removal: once the label has faded, fadeInMenuTag shows the menu icon and
         * stores 0.
         */
        public final void fadeOutTag(final TextView textView) {
            // When fade out ends, fade in the menu tag
            textView.animate()
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            fadeInMenuTag();
                        }
                    });
        }

        /**
         * Makes the menu icon visible at rotation 0 when the fade starts, so it is seen fading in
         * rather than appearing at the end.
         */
        public final void fadeInMenuTag() {
            // When fade in ends, clear the activity's tag
            menuTagIcon.animate()
                    .alpha(1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            menuTagIcon.setVisibility(View.VISIBLE);
                            menuTagIcon.setRotation(0);
                            menuTagIcon.setImageDrawable(ResourceHelper.getDrawable(itemView.getContext(), R.drawable.ic_image_tag));
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Unlike selectTag, the entry is looked up when the fade ends, so 0 is
                            // stored for whichever entry the holder shows at that moment; without
                            // a position nothing is stored.
                            if (getAdapterPosition() != -1) {
                                String activityId = getActivities().get(getAdapterPosition()).getUniqueId();
                                getTags().put(activityId, 0);

                                if (getClickListener() != null) {
                                    getClickListener().onActivityClick(getActivities().get(getAdapterPosition()), 0);
                                }
                            }
                        }
                    });
        }

        /**
         * An id of -1 collapses the open menu; a label id instead selects that label through
         * selectTag with index 1, 2 or 3.
         */
        public final void resetTagState(int id) {
            tagsExpanded = false;

            if (id == -1) {
                menuTagIcon.animate()
                        .rotation(0)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                menuTagIcon.setImageDrawable(ResourceHelper.getDrawable(itemView.getContext(), R.drawable.ic_image_tag));
                            }
                        });

                tagBeforeView.animate().translationY(tagsYOffset);
                tagAfterView.animate().translationY(tagsYOffset);
                tagValidationView.animate()
                        .translationY(tagsYOffset)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // tagsExpanded is true again if the user reopened the menu during
                                // the slide back, and hiding then would blank the reopened labels.
                                if (!tagsExpanded) {
                                    tagBeforeView.setVisibility(View.GONE);
                                    tagAfterView.setVisibility(View.GONE);
                                    tagValidationView.setVisibility(View.GONE);
                                }
                            }
                        });

                return;
            }

            switch (id) {
                case R.id.imageTagBefore:
                    selectTag(tagBeforeView, tagAfterView, tagValidationView, 1);
                    break;
                case R.id.imageTagAfter:
                    selectTag(tagAfterView, tagBeforeView, tagValidationView, 2);
                    break;
                case R.id.imageTagValidation:
                    selectTag(tagValidationView, tagBeforeView, tagAfterView, 3);
                    break;
            }
        }

        /**
         * At animation start the label becomes fully opaque and loses its end drawable, undoing an
         * earlier fade or applied state before it moves.
         */
        public final void moveTagTo(final TextView textView, float translationY) {
            textView.animate()
                    .translationY(translationY)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            textView.setAlpha(1f);
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        }
                    });
        }

        /**
         * The menu icon toggles: when closed it opens through expandTags, and when open it
         * collapses through resetTagState(-1).
         */
        private void onMenuTagClick(View v) {
            if (!tagsExpanded) {
                expandTags();
            } else {
                resetTagState(-1);
            }
        }

        private void onTagClick(final TextView textView, View v) {
            // Index 2 of the relative drawables is the end slot. applyTag and selectTag put the
            // clear icon there and moveTagTo clears it, so its presence separates an applied tag
            // from an offered choice.
            Drawable removeIcon = textView.getCompoundDrawablesRelative()[2];

            if (removeIcon == null) {
                resetTagState(v.getId());
            } else {
                removeTag(v.getId());
            }
        }

        /**
         * Fills the cell in this order: tag state, image height, author, type-specific text, sync
         * marker, then date.
         */
        @Override
        public void bind(FCActivity item, int position) {
            super.bind(item, position);
            // Only image entries (type 0) use tags, and bindTagState needs a real adapter position
            // to find the entry's id.
            if (item.getType() == 0 && getAdapterPosition() != -1) {
                bindTagState();
            }

            View parent = (View) itemView.getParent();
            // Sizes the image once per holder, when it is unmeasured and the parent has been laid
            // out. Width is the parent width minus the avatar width, and height is that width
            // divided by the activity image ratio. For a 1080 px parent, a 120 px avatar and a
            // ratio of 1.5, that gives 960 by 640 px, which is then fixed as the layout height.
            if (imageView.getMeasuredHeight() == 0 && parent != null && parent.getWidth() != 0) {
                imageView.measure(
                        View.MeasureSpec.makeMeasureSpec(parent.getWidth() - userPhotoView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec((int) ((parent.getWidth() - userPhotoView.getMeasuredWidth()) / ImageResource.ImageTarget.ACTIVITY_IMAGE.getRatio()), View.MeasureSpec.EXACTLY)
                );
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.height = imageView.getMeasuredHeight();
                imageView.setLayoutParams(lp);
            }

            // The avatar is drawn as an oval for other users and not for the current user.
            boolean isMine = getSession().getAppState().getActivityFormatter().isCurrentUser(item.getCreatedBy());

            if (item.getCreatedBy() != null) {
                userNameView.setVisibility(View.VISIBLE);
                userNameView.setText(item.getCreatedBy().getNameOrEmail());
                userPhotoView.setVisibility(View.VISIBLE);
                ImageLoader.loadUserPhoto(getSession(), item.getCreatedBy(), userPhotoView, R.drawable.ic_user);
                ((RoundedImageView) userPhotoView.getUnderlyingImageView()).setOval(!isMine);
            } else {
                userNameView.setText(null);
                userPhotoView.setVisibility(View.VISIBLE);
                userPhotoView.setImageResource(R.drawable.ic_user);
            }

            trackingView.setVisibility(View.GONE);

            if (item.getType() == 0) {
                ImageResource image = item.getImage();
                // An image with neither a URL nor a local filename counts as no image, which hides
                // the image, menu icon and labels.
                if (image == null || (TextUtils.isEmpty(image.getUrl()) && TextUtils.isEmpty(image.getFilename()))) {
                    hideTags();
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(
                            image.getUrl(), getSession().getFilesDir().getAbsolutePath(), image.getFilename(), imageView
                    );

                    // Set click listener for show tags
                    menuTagIcon.setOnClickListener(this::onMenuTagClick);
                }
                commentView.setVisibility(View.VISIBLE);
                commentView.setText(item.getComment());
                subTextView.setVisibility(View.GONE);
            } else {
                hideTags();
                if (item.getType() == 1) {
                    commentView.setVisibility(View.VISIBLE);
                    commentView.setText(getSession().getAppState().getActivityFormatter().formatState(item.getState()));
                    subTextView.setVisibility(View.GONE);
                } else if (item.getType() == 3) {
                    LibraryItem libItem = item.getLibraryItem();
                    // A missing library item or ancestor gives an empty string. The sub text joins
                    // the grandparent and parent names, so "Finishes" over "Doors" reads "Finishes
                    // - Doors".
                    String libItemName = (libItem == null) ? "" : libItem.getName();
                    String category = (libItem == null || libItem.getParent() == null) ? "" : libItem.getParent().getName();
                    String classification = (libItem == null || libItem.getParent() == null || libItem.getParent().getParent() == null) ? "" : libItem.getParent().getParent().getName();
                    classification += (category.isEmpty() ? "" : " - ") + category;
                    commentView.setVisibility(View.VISIBLE);
                    commentView.setText(libItemName);
                    subTextView.setText(classification);
                    subTextView.setVisibility(View.VISIBLE);
                } else if (item.getType() == 2) {
                    commentView.setVisibility(View.VISIBLE);
                    commentView.setText(getSession().getAppState().getActivityFormatter().formatDueDate(item));
                    // The sub text shows the limit date in the locale's short date format, under
                    // the formatted due text.
                    subTextView.setText(SimpleDateFormat.getDateInstance(DateFormat.SHORT).format(item.getLimitDate()));
                    subTextView.setVisibility(View.VISIBLE);
                } else if (item.getType() == 4) {
                    trackingView.setVisibility(View.VISIBLE);

                    // Each known attribute builds a sentence with the author's name capitalized. A
                    // value of "1" picks the add or mark string, and any other value picks the
                    // remove or unmark one.
                    switch (item.getAttrToChangeName()) {
                        case "kind":
                            trackingView.setText(trackingView.getContext().getString(
                                    item.getAttrToChangeValue().equals("1") ?
                                            R.string.issue_activity_track_add_to_punchlist :
                                            R.string.issue_activity_track_remove_from_punchlist,
                                    StringHelper.capitalizeFirst(item.getCreatedBy().getNameOrEmail()))
                            );
                            break;
                        case "critical":
                            trackingView.setText(trackingView.getContext().getString(
                                    item.getAttrToChangeValue().equals("1") ?
                                            R.string.issue_severity_track_mark_as_critical :
                                            R.string.issue_severity_track_mark_as_not_critical,
                                    StringHelper.capitalizeFirst(item.getCreatedBy().getNameOrEmail())));
                            break;
                        case "phase":
                            // The phase value is parsed as an integer and mapped to the string
                            // resource of its description.
                            int phaseTextResolved = Phase.fromInt(Integer.parseInt(item.getAttrToChangeValue())).getDescription();
                            trackingView.setText(trackingView.getContext().getString(
                                    R.string.issue_track_change_phase,
                                    StringHelper.capitalizeFirst(item.getCreatedBy().getNameOrEmail()),
                                    trackingView.getContext().getString(phaseTextResolved)));
                            break;
                        case "dispute_state":
                            DisputeState newDisputeState = DisputeState.fromString(item.getAttrToChangeValue());
                            switch (newDisputeState) {
                                case CONTESTED:
                                case REFUSED:
                                    // The whole formatted sentence, including the author's name,
                                    // is lowercased.
                                    trackingView.setText(trackingView.getContext().getString(
                                            R.string.issue_track_change_dispute_state,
                                            StringHelper.capitalizeFirst(item.getCreatedBy().getNameOrEmail()),
                                            trackingView.getContext().getResources().getString(newDisputeState.getNameResId())).toLowerCase());
                                    break;
                                case NOT_CONTESTED_NOR_REFUSED:
                                    trackingView.setText(trackingView.getContext().getString(
                                            R.string.issue_track_reopen_dispute_state,
                                            StringHelper.capitalizeFirst(item.getCreatedBy().getNameOrEmail())));
                                    break;
                            }
                            break;
                    }

                    // Tracking rows show only the tracking line, date and sync marker, because the
                    // image and tags were already hidden by hideTags.
                    commentView.setVisibility(View.GONE);
                    userPhotoView.setVisibility(View.GONE);
                    userNameView.setVisibility(View.GONE);
                    subTextView.setVisibility(View.GONE);
                }
            }

            // The unsynced marker shows unless the entry is synced and has no pending changes.
            if (item.isSynced() && !item.hasChangesToSync()) {
                unsyncView.setVisibility(View.GONE);
            } else {
                unsyncView.setVisibility(View.VISIBLE);
            }

            // Creation time as a short date with a medium-length time, in the device locale.
            dateView.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(item.getCreatedAt()));
        }

        /**
         * Hides the image and every tag view, for entries that have no image to tag.
         */
        public final void hideTags() {
            imageView.setVisibility(View.GONE);
            menuTagIcon.setVisibility(View.GONE);
            tagBeforeView.setVisibility(View.GONE);
            tagAfterView.setVisibility(View.GONE);
            tagValidationView.setVisibility(View.GONE);
        }
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false so that RecyclerView adds the view itself, while the layout params
        // still come from the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cell, parent, false);
        return new ActivityViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return activities == null ? 0 : activities.size();
    }

    @Override
    public FCActivity getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        if (position >= 0 && position < getItemCount()) {
            return activities.get(position);
        }
        return null;
    }

    /**
     * Replaces the session and list and rebuilds tags from each entry's own getTag, dropping
     * values held only in the map. With a duplicate unique id the later entry wins, and a null
     * list leaves an empty map; every cell is then rebound.
     */
    public void updateData(ProjectContext session, List<FCActivity> activities) {
        this.session = session;
        this.activities = activities;

        tags = new HashMap<>();

        if (activities != null) {
            for (FCActivity a : this.activities) {
                tags.put(a.getUniqueId(), a.getTag());
            }
        }

        notifyDataSetChanged();
    }

    public void setListener(OnActivityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Writes into the map built by updateData without refreshing any cell, so the new value
     * appears on the next bind.
     */
    public void putTag(String id, int newIndex) {
        tags.put(id, newIndex);
    }

    /**
     * Called with tagIndex 1 to 3 after a tag is picked and with 0 after one is removed.
     */
    public interface OnActivityClickListener {
        void onActivityClick(FCActivity activity, int tagIndex);
    }
}
