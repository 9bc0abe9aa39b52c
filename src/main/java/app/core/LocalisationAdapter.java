/*
 * Shows LocalisationItem rows in a RecyclerView. Each row has a name, a layer text, and an icon
 * that is visible only for leaf items. The name comes from the item's localisation, then from its
 * layer, and is an empty string otherwise. Tapping a leaf row sends its localisation to
 * onLocalisationClicked; tapping any other row sends the whole item to onItemSelected. The list
 * given to the constructor is held directly and refilled in place by replaceLocalisations, which
 * does not notify the adapter of the change.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.ui.views.KCTextView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocalisationAdapter extends RecyclerView.Adapter<LocalisationAdapter.LocalisationViewHolder> {

  public final ArrayList<LocalisationItem> localisations;
  public final LocalisationAdapter.ItemListener callback;

  @Override
  public LocalisationAdapter.LocalisationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.localisation_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026tion_item, parent, false)");
    return new LocalisationAdapter.LocalisationViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final LocalisationAdapter.LocalisationViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    String name = null;
    final TextView nameView = holder.getNameView();
    final Localisation localisation = this.localisations.get(position).getLocalisation();
    if (localisation != null) {
      name = localisation.getName();
    }

    // Fall back to the layer name when there is no localisation name
    if (name == null) {
      final Layer layer = this.localisations.get(position).getLayer();
      if (layer != null) {
        name = layer.getName();
      }
    }

    nameView.setText(((name != null ? name : "")));
    final ImageView icon = holder.getIcon();
    final boolean before = this.localisations.get(position).isLeaf();
    // INVISIBLE rather than GONE keeps the icon's space in the row layout.
    icon.setVisibility(before ? View.VISIBLE : View.INVISIBLE);

    // The listener looks the item up again by the bound position when tapped, so it acts on
    // whatever item sits at that index at click time.
    final View.OnClickListener listener = new View.OnClickListener() {

      @Override
      public final void onClick(View it) {
        if (((LocalisationItem) LocalisationAdapter.this.getLocalisations().get(position)).isLeaf()) {
          final Localisation localisation = ((LocalisationItem) LocalisationAdapter.this
              .getLocalisations().get(position)).getLocalisation();
          // A leaf item without a localisation does nothing when tapped.
          if (localisation != null) {
            LocalisationAdapter.this.getCallback().onLocalisationClicked(localisation);
          }
        } else {
          final ItemListener itemListener = LocalisationAdapter.this.getCallback();
          final Object item = LocalisationAdapter.this.getLocalisations().get(position);
          Intrinsics.checkNotNullExpressionValue(item, "localisations[position]");
          itemListener.onItemSelected((LocalisationItem) item);
        }
      }
    };

    // Holders are reused, so each bind replaces the listener set by any earlier bind.
    holder.getContainer().setOnClickListener(listener);
    holder.getLayerView().setText(this.localisations.get(position).getLayerText());
  }

  @Override
  public int getItemCount() {
    return this.localisations.size();
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so an item keeps the same id only while it stays at the same
    // index.
    return (long) position;
  }

  public final ArrayList<LocalisationItem> getLocalisations() {
    return this.localisations;
  }

  public final ItemListener getCallback() {
    return this.callback;
  }

  public final void replaceLocalisations(List<LocalisationItem> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    // Clears and refills the same list object, which the caller still holds because the
    // constructor kept its reference.
    this.localisations.clear();
    this.localisations.addAll(list);
  }

  public LocalisationAdapter(ArrayList<LocalisationItem> localisations, ItemListener callback) {
    super();
    Intrinsics.checkNotNullParameter(localisations, "localisations");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // The caller's list is kept without copying, so changes made on either side are shared.
    this.localisations = localisations;
    this.callback = callback;
  }

  /**
   * Receives row taps: leaf rows report their localisation, other rows report the whole item.
   */
  public interface ItemListener {

    void onLocalisationClicked(Localisation localisation);

    void onItemSelected(LocalisationItem item);
  }

  /**
   * Looks up the row's four views once per holder, so binding does not repeat findViewById.
   */
  public static final class LocalisationViewHolder extends RecyclerView.ViewHolder {

    public final View container;

    public final KCTextView nameView;

    public final ImageView icon;

    public final KCTextView layerView;

    public final View getContainer() {
      return this.container;
    }

    public final KCTextView getNameView() {
      return this.nameView;
    }

    public final ImageView getIcon() {
      return this.icon;
    }

    public final KCTextView getLayerView() {
      return this.layerView;
    }

    public LocalisationViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      // Each lookup is checked for null, so a layout that lacks any of these ids fails when the
      // holder is created.
      ConstraintLayout containerLayout = (ConstraintLayout) view.findViewById(ViewIds.localisationContainer);
      Intrinsics.checkNotNullExpressionValue(containerLayout, "view.localisationContainer");
      this.container = containerLayout;
      ImageView iconView = (ImageView) view.findViewById(ViewIds.icon);
      Intrinsics.checkNotNullExpressionValue(iconView, "view.icon");
      this.icon = iconView;
      KCTextView nameText = (KCTextView) view.findViewById(ViewIds.name);
      Intrinsics.checkNotNullExpressionValue(nameText, "view.name");
      this.nameView = nameText;
      KCTextView layerText = (KCTextView) view.findViewById(ViewIds.layer);
      Intrinsics.checkNotNullExpressionValue(layerText, "view.layer");
      this.layerView = layerText;
    }
  }
}
