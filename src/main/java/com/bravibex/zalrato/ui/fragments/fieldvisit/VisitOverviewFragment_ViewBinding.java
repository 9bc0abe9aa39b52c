/*
 * Binds six views from an inflated layout onto a VisitOverviewFragment's fields by id and expected
 * type, and unbind sets those same fields back to null. Each description string names the field in
 * the error raised when a required view is missing or has the wrong type.
 */
package com.bravibex.zalrato.ui.fragments.fieldvisit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class VisitOverviewFragment_ViewBinding implements Unbinder {
  public VisitOverviewFragment target;

  public VisitOverviewFragment_ViewBinding(VisitOverviewFragment target, View source) {
    this.target = target;

    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.visit_name, "field 'mNameEditText'", EditText.class);
    target.mSubjectEditText = Utils.findRequiredViewAsType(source, R.id.visit_subject, "field 'mSubjectEditText'", EditText.class);
    target.mDateEditText = Utils.findRequiredViewAsType(source, R.id.visit_date, "field 'mDateEditText'", EditText.class);
    target.mNextDateEditText = Utils.findRequiredViewAsType(source, R.id.visit_next_date, "field 'mNextDateEditText'", EditText.class);
    target.mNextDateClearButton = Utils.findRequiredView(source, R.id.visit_next_date_clear_button, "field 'mNextDateClearButton'");
    target.containerAgenda = Utils.findRequiredViewAsType(source, R.id.containerAgenda, "field 'containerAgenda'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    VisitOverviewFragment target = this.target;
    // Clearing target on the first unbind makes a second unbind throw instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mSubjectEditText = null;
    target.mDateEditText = null;
    target.mNextDateEditText = null;
    target.mNextDateClearButton = null;
    target.containerAgenda = null;
  }
}
