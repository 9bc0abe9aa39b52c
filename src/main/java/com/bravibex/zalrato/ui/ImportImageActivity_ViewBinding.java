package com.bravibex.zalrato.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.drawings.DrawView;
import com.bravibex.zalrato.ui.views.AimView;
import com.bravibex.zalrato.ui.views.MinMaxImageView;

import app.core.ViewBinder;

public class ImportImageActivity_ViewBinding implements Unbinder {
  public ImportImageActivity target;

  public ImportImageActivity_ViewBinding(ImportImageActivity target, View source) {
    this.target = target;

    target.mImageView = ViewBinder.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", MinMaxImageView.class);
    target.mAimView = ViewBinder.findRequiredViewAsType(source, R.id.aimView, "field 'mAimView'", AimView.class);
    target.mDrawView = ViewBinder.findRequiredViewAsType(source, R.id.drawView, "field 'mDrawView'", DrawView.class);
    target.mProgressView = ViewBinder.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    target.mPdfViewpager = ViewBinder.findRequiredViewAsType(source, R.id.pdfViewpager, "field 'mPdfViewpager'", ViewPager.class);
  }
}
