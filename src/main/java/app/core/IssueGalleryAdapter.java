/*
 * Supplies a list of FCActivity issues to a gallery. It inflates issue_gallery_cell views, or
 * reuses recycled ones, and loads each issue's image into its PhotoImageView through ImageLoader,
 * caching under the context's files directory.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;

import java.util.List;

public class IssueGalleryAdapter extends BaseAdapter {
    public final ProjectContext context;

    public List<FCActivity> issues;

    public IssueGalleryAdapter(final ProjectContext context) {
        super();
        this.context = context;
    }

    public List<FCActivity> getIssues() {
        return issues;
    }

    /**
     * The filter argument is not kept; only the list is replaced, and notifyDataSetChanged makes
     * the attached view redraw.
     */
    public void setIssues(final IssueFilter filter, final List<FCActivity> issues) {
        this.issues = issues;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no cells are requested before setIssues runs.
        return issues != null ? issues.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return issues != null ? issues.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final View convertView;
        final PhotoImageView imageView;

        // New cells are inflated only when no recycled view is passed; a recycled cell has its
        // issueImage looked up again.
        if (view == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.issue_gallery_cell, parent, false);
            imageView = (PhotoImageView) convertView.findViewById(R.id.issueImage);

            // Measures the image with an unspecified width and its layout height exactly, so it
            // has measured dimensions before the load starts.
            imageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(imageView.getLayoutParams().height, View.MeasureSpec.EXACTLY));

        } else {
            convertView = view;
            imageView = (PhotoImageView) view.findViewById(R.id.issueImage);
        }

        // Each listed activity must carry an image, because its url and filename are read without
        // a check.
        final FCActivity activity = issues.get(position);
        final ImageResource imageResource = activity.getImage();
        ImageLoader.load(imageResource.getUrl(), context.getFilesDir().getAbsolutePath(),
                imageResource.getFilename(), imageView);

        return convertView;
    }
}
