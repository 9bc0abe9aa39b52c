/*
 * Binds MapNavigationFragment's views and animations in the style of Butterknife. The constructor
 * looks up each required view in the source view and assigns it to the target's fields, then loads
 * the slide-in and slide-out animations from the source's context. unbind clears the view fields
 * once and throws on a second call.
 */
package com.bravibex.zalrato.ui.fragments;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;

import butterknife.internal.Utils;

public class MapNavigationFragment_ViewBinding implements Unbinder {

    public MapNavigationFragment target;

    public MapNavigationFragment_ViewBinding(MapNavigationFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and the typed variant also throws when
        // the view has the wrong class.
        target.mViewsLayersLayout = Utils.findRequiredView(source, R.id.navigationViewsLayersLayout,
            "field 'mViewsLayersLayout'");

        target.mViewsLayersLabel = Utils.findRequiredViewAsType(source, R.id.navigationViewsLayersLabel,
            "field 'mViewsLayersLabel'", TextView.class);

        target.mViewsLayersListView = Utils.findRequiredViewAsType(source, R.id.navigationViewsLayersListView,
            "field 'mViewsLayersListView'", RecyclerView.class);

        target.resetFilterButton = Utils.findRequiredViewAsType(source, R.id.resetLocalisationsFilterBtn, 
            "field 'resetFilterButton'", TextView.class);

        Context context = source.getContext();
        // The animations are loaded from the source view's context, and unbind does not clear
        // them.
        target.mViewLayerAnimationSlideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        target.mViewLayerAnimationSlideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
    }

    @Override
    public void unbind() {
        MapNavigationFragment target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mViewsLayersLayout = null;
        target.mViewsLayersLabel = null;
        target.mViewsLayersListView = null;
        target.resetFilterButton = null;
    }
}
