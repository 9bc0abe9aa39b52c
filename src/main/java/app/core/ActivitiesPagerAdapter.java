/*
 * Shows one centred image page for each activity, decoding the activity's photo from the project's
 * files directory when the page is built. The adapter keeps its own list; update and clear change
 * it and refresh the pager. getItemPosition reports every page as gone, so each refresh rebuilds
 * all pages.
 */
package app.core;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.google.common.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photos of an issue's activities, one page each, read from the project's files.
 */
public class ActivitiesPagerAdapter extends PagerAdapter {

    private final ProjectContext session;
    private final EventBus eventBus;
    private final List<FCActivity> activities;

    public ActivitiesPagerAdapter(ProjectContext session, EventBus eventBus, List<FCActivity> activities) {
        this.session = session;
        this.eventBus = eventBus;
        // Copies the list, so the caller's later changes don't reach the pages; a null list gives
        // an empty pager.
        this.activities = activities == null ? new ArrayList<>() : new ArrayList<>(activities);
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it show only after the next
     * notifyDataSetChanged.
     */
    public List<FCActivity> getActivities() {
        return activities;
    }

    public void clear() {
        activities.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the page of the activity, or adds one for it.
     */
    public void update(FCActivity activity) {
        // Matches by unique id, so an activity already shown keeps its position and only its page
        // changes; the first match wins.
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getUniqueId().equals(activity.getUniqueId())) {
                activities.set(i, activity);
                notifyDataSetChanged();
                return;
            }
        }
        activities.add(activity);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page after notifyDataSetChanged,
        // which is how a replaced activity shows its new photo.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageResource image = activities.get(position).getImage();
        // A missing image, filename or file leaves the page blank instead of failing.
        if (image != null && image.getFilename() != null) {
            File file = new File(session.getFilesDir(), image.getFilename());
            if (file.exists()) {
                view.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
