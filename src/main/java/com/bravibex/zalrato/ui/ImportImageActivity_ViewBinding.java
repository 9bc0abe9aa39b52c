/*
 * ButterKnife binding for ImportImageActivity: it looks up the image view, aim view, drawing view,
 * progress view and PDF pager by id, assigns them to the activity's fields, and clears all five on
 * unbind.
 */
package com.bravibex.zalrato.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.drawings.DrawView;
import com.bravibex.zalrato.ui.views.AimView;
import com.bravibex.zalrato.ui.views.MinMaxImageView;

import butterknife.internal.Utils;

public class ImportImageActivity_ViewBinding implements Unbinder {
  public ImportImageActivity target;

  public ImportImageActivity_ViewBinding(ImportImageActivity target, View source) {
    this.target = target;

    // Each required lookup fails when its id is missing from the source view or has another type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", MinMaxImageView.class);
    target.mAimView = Utils.findRequiredViewAsType(source, R.id.aimView, "field 'mAimView'", AimView.class);
    target.mDrawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'mDrawView'", DrawView.class);
    // The progress view is bound as a plain View, so no type check is made.
    target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    target.mPdfViewpager = Utils.findRequiredViewAsType(source, R.id.pdfViewpager, "field 'mPdfViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImportImageActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mAimView = null;
    target.mDrawView = null;
    target.mProgressView = null;
    target.mPdfViewpager = null;
  }
}
