/*
 * Binds lightweight attendee records to avatar cells that show a first name and a round photo
 * loaded through ImageLoader. The adapter keeps the list object passed to its constructor and
 * refills it in place in updateLightAttendees, which also stores totalCount and rebinds
 * everything. When fewer attendees are held than totalCount, the last cell becomes a "+N" badge
 * instead of showing its attendee. Each cell's container forwards clicks to the one listener given
 * at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.bravibex.zalrato.R;

import java.util.ArrayList;
import java.util.List;

public class AttendeeAvatarAdapter extends RecyclerView.Adapter<AttendeeAvatarAdapter.AttendeeViewHolder> {
    /**
     * Shared by every cell; it receives the clicked container view, not a position.
     */
    public final View.OnClickListener clickListener;
    /**
     * Full attendee count, which may exceed attendees.size(); it stays 0 until
     * updateLightAttendees supplies it.
     */
    public int totalCount;
    /**
     * Same list object the caller passed in, so in-place changes are visible on both sides.
     */
    public ArrayList<LightAttendee> attendees;
    public final ProjectContext projectContext;

    public final ArrayList<LightAttendee> getAttendees() {
        return this.attendees;
    }

    public AttendeeAvatarAdapter(ProjectContext projectContext, ArrayList<LightAttendee> list, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(projectContext, "projectContext");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.projectContext = projectContext;
        this.attendees = list;
        this.clickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // The overflow badge takes the last item's slot, so the count is the list size, not size
        // plus one.
        return this.attendees.size();
    }

    @NonNull
    @Override
    public AttendeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_photo_attendee, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…_attendee, parent, false)");
        return new AttendeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendeeViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Measures the photo view with zero (unspecified) specs before AvatarUtils configures it.
        holder.getPhotoView().measure(0, 0);
        AvatarUtils.configure(holder.getPhotoView());
        // The underlying image view is cast to RoundedImageView and kept on the holder so it can
        // be made oval; a null result skips that step.
        holder.setAvatarImage((RoundedImageView) holder.getPhotoView().getUnderlyingImageView());
        RoundedImageView avatarImage = holder.getAvatarImage();
        if (avatarImage != null) {
            avatarImage.setOval(true);
        }
        // The last cell shows how many attendees are not listed
        if (i == this.attendees.size() - 1 && this.attendees.size() != this.totalCount) {
            TextView nameText = holder.getNameText();
            StringBuilder label = new StringBuilder();
            label.append('+');
            // Example: 5 attendees held and totalCount 12 gives "+8", the 7 never sent plus the
            // one whose cell this badge replaces.
            label.append(this.totalCount - this.attendees.size() + 1);
            nameText.setText(label.toString());
            // Null name and photo leave only the placeholder drawable for the badge cell.
            ImageLoader.loadImage(this.projectContext, (String) null, (String) null, holder.getPhotoView(), R.drawable.ic_user_placeholder);
        } else {
            holder.getNameText().setText(this.attendees.get(i).getFirstName());
            // First and last name are joined by a space and passed with the photo and the
            // placeholder drawable id.
            ImageLoader.loadImage(this.projectContext, Intrinsics.stringPlus(this.attendees.get(i).getFirstName(), " ") + this.attendees.get(i).getLastName(), this.attendees.get(i).getPhoto(), holder.getPhotoView(), R.drawable.ic_user_placeholder);
        }
        View containerView = holder.getContainer();
        // A new listener is set on every bind, replacing whatever the recycled cell held before.
        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AttendeeAvatarAdapter.this.clickListener.onClick(it);
            }
        });
    }

    /**
     * Holds the three views of a cell_photo_attendee cell; avatarImage stays null until a bind
     * assigns it.
     */
    public static final class AttendeeViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final View container;
        @Nullable
        public RoundedImageView avatarImage;
        @NonNull
        public final TextView nameText;
        @NonNull
        public final PhotoImageView photoView;

        @NonNull
        public final View getContainer() {
            return this.container;
        }

        @Nullable
        public final RoundedImageView getAvatarImage() {
            return this.avatarImage;
        }

        public final void setAvatarImage(@Nullable RoundedImageView avatarImage) {
            this.avatarImage = avatarImage;
        }

        @NonNull
        public final TextView getNameText() {
            return this.nameText;
        }

        @NonNull
        public final PhotoImageView getPhotoView() {
            return this.photoView;
        }

        public AttendeeViewHolder(@NonNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup is null-checked, so a layout without container, name or photo fails here
            // with an exception.
            ConstraintLayout layout = view.findViewById(R.id.container);
            Intrinsics.checkNotNullExpressionValue(layout, "view.container");
            this.container = layout;
            TextView nameView = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(nameView, "view.name");
            this.nameText = nameView;
            PhotoImageView photo = view.findViewById(R.id.photo);
            Intrinsics.checkNotNullExpressionValue(photo, "view.photo");
            this.photoView = photo;
        }
    }

    public final void updateLightAttendees(@NonNull List<LightAttendee> lightAttendees, int totalCount) {
        Intrinsics.checkNotNullParameter(lightAttendees, "lightAttendees");
        // An empty list is ignored: old attendees, totalCount and the shown cells all stay as they
        // were.
        if (!lightAttendees.isEmpty()) {
            this.attendees.clear();
            this.attendees.addAll(lightAttendees);
            this.totalCount = totalCount;
            notifyDataSetChanged();
        }
    }
}
