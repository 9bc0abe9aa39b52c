/*
 * Drives a grouped list of user form inputs, where each row shows the form title, a location line,
 * the creator, a date, required-field and nonconformity counts, and a compliance date. The adapter
 * keeps an LRU cache of FormController objects keyed by input unique id, and every row holder
 * shares it. A controller is rebuilt only when the input or its update date changes. Binding runs
 * bind, which paints the selection state, then bindForm, which fills the views from the cached
 * controller. The filter rebuilds the flat item list and keeps a group header only when at least
 * one of its inputs matches.
 */
package app.core;

import android.util.LruCache;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.ui.views.form.FormView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.realm.Case;
import com.google.common.eventbus.EventBus;

public class FormInputAdapter extends GroupedListAdapter<UserFormInput> {

    /**
     * True when the device is not a tablet. Each holder receives it as its detailed flag, which
     * picks plain format strings over plural resources for the counts.
     */
    private final boolean phoneLayout;
    private final LocationJoiner joiner;
    private JsonParser parser = new JsonParser();
    /**
     * Properties with these type ids match a query only when their stored value equals the whole
     * query, ignoring case. Other fields use StringNormalizer.matches instead.
     */
    private Integer[] propertyTypeIds = new Integer[]{0, 4, 1, 2, 3, 7};
    /**
     * Holds at most 100 controllers, keyed by UserFormInput.getUniqueId(). Because all holders of
     * this adapter share it, a row scrolled back into view can reuse the controller built earlier.
     */
    private final LruCache<String, FormController> viewModelCache = new LruCache<>(100);

    public FormInputAdapter(Context context, ProjectContext context1, EventBus dataProvider) {
        super(context, context1, dataProvider);
        phoneLayout = !DeviceFeatures.isTablet(context);
        // Location parts are joined with a bullet that has a space on each side.
        joiner = new LocationJoiner(" " + '\u2022' + " ", true);
    }

    @Override
    public BaseViewHolder<UserFormInput> createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_form_input, parent, false);
        // The holder gets this adapter, the inherited preferences and dataProvider fields, and
        // phoneLayout as its detailed flag.
        return new FormInputViewHolder(this, preferences, phoneLayout, dataProvider, view);
    }

    public static class FormInputViewHolder extends RecyclerBaseAdapter.BaseViewHolder<UserFormInput> {
        private final ProjectContext context;
        private final TextView complianceDateView;
        private final View complianceLayout;
        private final TextView dateView;
        private final boolean detailed;
        private final TextView layerNameView;
        private final PhotoImageView userPhotoView;
        private final TextView userNameView;
        private final FormView formView;
        private final TextView templateNameView;
        private final TextView requiredFieldsView;
        private final View requiredFieldsLayout;
        private final TextView nonConformitiesView;
        private final View itemView;
        private final EventBus settings;
        /**
         * Author shown by the previous binding of this recycled holder. It lets bindForm skip
         * reloading the name and photo when the same creator appears again.
         */
        private Author lastCreator;
        /**
         * Controller this holder last used. bindForm checks it before the shared cache, so
         * rebinding an unchanged input skips the cache lookup.
         */
        private FormController cachedViewModel;

        public FormInputViewHolder(final FormInputAdapter adapter,
                                   ProjectContext context,
                                   boolean detailed,
                                   EventBus settings, View itemView) {
            super(adapter, itemView);
            this.context = context;
            this.detailed = detailed;
            this.settings = settings;
            this.itemView = itemView;


            formView = itemView.findViewById(R.id.formView);
            formView.setShowLocalizedPin(true);

            templateNameView = itemView.findViewById(R.id.templateName);
            layerNameView = itemView.findViewById(R.id.layerName);
            userPhotoView = itemView.findViewById(R.id.userPhoto);
            AvatarUtils.initPhotoView(userPhotoView);
            userNameView = itemView.findViewById(R.id.userName);
            dateView = itemView.findViewById(R.id.dateView);
            requiredFieldsView = itemView.findViewById(R.id.requiredFields);
            nonConformitiesView = itemView.findViewById(R.id.nonConformities);
            requiredFieldsLayout = itemView.findViewById(R.id.formRequiredFieldsLayout);
            complianceLayout = itemView.findViewById(R.id.formComplianceLayout);
            complianceDateView = itemView.findViewById(R.id.complianceDate);

            userPhotoView.measure(0, 0);
        }

        /**
         * Returns the shared cached controller when it wraps an equal input whose date equals the
         * input's updatedAt. Otherwise, including a cache miss, it builds a new controller and
         * replaces the cache entry. Example: an input edited since caching has a newer updatedAt,
         * so the date check fails and a fresh controller is stored.
         */
        private FormController getViewModel(UserFormInput input) {
            LruCache<String, FormController> cache = ((FormInputAdapter) adapter).viewModelCache;
            FormController viewModel = cache.get(input.getUniqueId());
            if (viewModel == null || !Objects.equal(viewModel.getInput(), input)
                    || !Objects.equal(viewModel.getDate(), input.getUpdatedAt())) {
                viewModel = new FormController(context, null, input.getForm(), input);
                cache.put(input.getUniqueId(), viewModel);
            }
            return viewModel;
        }

        @Override
        public void bind(UserFormInput input, int position) {
            super.bind(input, position);

            // Only the row at the adapter's selectedIndex is shaded grey. Every other row is reset
            // to white, because recycled holders would otherwise keep an old highlight.
            final FormInputAdapter adapter = (FormInputAdapter) this.adapter;
            // -1 means the holder has no adapter position
            if (getAdapterPosition() != -1 && adapter.selectedIndex == getAdapterPosition()) {
                formView.setSelected(true);
                itemView.setBackgroundColor(context.getResources().getColor(R.color.charter_grey));
            } else {
                formView.setSelected(false);
                itemView.setBackgroundColor(Color.WHITE);
            }
            bindForm(adapter.dataSource, input, adapter.localisation);
        }

        @SuppressLint("SimpleDateFormat")
        public void bindForm(CellStates<UserFormInput> dataSource, UserFormInput input, Localisation localisation) {
            // Inputs that are null or no longer valid are skipped, so the row keeps whatever it
            // showed before.
            if (input == null || !input.isValid()) return;

            formView.setEntityAndWorkflow(input, dataSource);

            // updatedAt is shown when set, otherwise createdAt.
            Date date = input.getUpdatedAt();
            if (date == null) {
                date = input.getCreatedAt();
            }
            dateView.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(date));

            // The holder's own controller counts as current only if its input is still valid and
            // equal to this input with the same update date. isValid is checked first so an
            // invalid input is never compared.
            boolean viewModelUpToDate =
                    cachedViewModel != null && cachedViewModel.getInput().isValid()
                            && Objects.equal(cachedViewModel.getInput(), input)
                            && Objects.equal(cachedViewModel.getDate(), input.getUpdatedAt());

            // Retrieve the creator metadata
            Author author = input.getCreatedBy();
            // With no author, the name is cleared and the default user icon is shown. With a
            // different author than last time, the name and photo are reloaded. The photo is drawn
            // oval unless the author is the current user.
            if (author == null) {
                userNameView.setText(null);
                userPhotoView.setImageResource(R.drawable.ic_user);
            } else if (!author.equals(lastCreator)) {
                if (userNameView != null) {
                    userNameView.setText(author.getNameOrEmail());
                }
                ImageLoader.load(context, author, userPhotoView, R.drawable.ic_user);
                RoundedImageView roundedImageView = (RoundedImageView) userPhotoView.getUnderlyingImageView();
                roundedImageView.setOval(!context.getListener().isCurrentUser(author));
            }
            // Stored even when null, so a later non-null author always triggers a reload.
            lastCreator = author;

            // Falls back to the shared cache (getViewModel) only when the holder's own controller
            // is stale.
            if (!viewModelUpToDate) {
                cachedViewModel = getViewModel(input);
            }

            templateNameView.setText(cachedViewModel.getTitle());
            // Formats the input's location with the bullet joiner in the adapter's current
            // localisation.
            layerNameView.setText(((FormInputAdapter) adapter).getJoiner().formatLocation(input, localisation));

            boolean emptyRequiredFields;
            // Detailed mode only sets or clears text and leaves the two count views visible. The
            // other mode hides each count view with GONE when its count is zero.
            if (detailed) {
                int requiredCount = cachedViewModel.getVisibleCount();
                if (requiredCount > 0) {
                    // The label receives countInvalid() and getVisibleCount() in that order.
                    // Example: 3 and 5 fill the format's two placeholders as 3 then 5.
                    int validCount = cachedViewModel.countInvalid();
                    emptyRequiredFields = false;
                    requiredFieldsView.setText(context.getResources().getString(R.string.forms_required_fields_count_label_format,
                            validCount, requiredCount));
                } else {
                    emptyRequiredFields = true;
                    requiredFieldsView.setText(null);
                }
                int incompleteCount = cachedViewModel.countIncomplete();
                if (incompleteCount == 0) {
                    nonConformitiesView.setText(null);
                } else {
                    emptyRequiredFields = false;
                    nonConformitiesView.setText(context.getResources().getString(R.string.forms_nonconformities_count_label_format, incompleteCount));
                }
            } else {
                int requiredCount = cachedViewModel.getVisibleCount();
                if (requiredCount > 0) {
                    emptyRequiredFields = false;
                    int validCount = cachedViewModel.countInvalid();
                    // requiredCount picks the plural form, and validCount and requiredCount fill
                    // the placeholders.
                    requiredFieldsView.setText(context.getResources().getQuantityString(R.plurals.forms_required_fields_count_label,
                            requiredCount, validCount, requiredCount));
                    requiredFieldsView.setVisibility(View.VISIBLE);
                } else {
                    emptyRequiredFields = true;
                    requiredFieldsView.setVisibility(View.GONE);
                }
                int incompleteCount = cachedViewModel.countIncomplete();
                if (incompleteCount == 0) {
                    nonConformitiesView.setVisibility(View.GONE);
                } else {
                    emptyRequiredFields = false;
                    nonConformitiesView.setText(context.getResources().getQuantityString(R.plurals.forms_nonconformities_count_label,
                            incompleteCount, incompleteCount));
                    nonConformitiesView.setVisibility(View.VISIBLE);
                }
            }

            // The whole required-fields block is hidden only when the visible count and the
            // incomplete count are both zero. Example: 0 visible and 2 incomplete leaves it shown,
            // with only the nonconformity label.
            if (emptyRequiredFields) {
                requiredFieldsLayout.setVisibility(View.GONE);
            } else {
                requiredFieldsLayout.setVisibility(View.VISIBLE);
            }
            // The compliance line appears only for inputs in the DONE state that have a compliancy
            // date. It is formatted with the same short date style as the row date.
            if (input.getState() == LayerWorkflow.FormState.DONE.getValue() && input.getCompliancyDate() != null) {
                String compliancyDate = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(input.getCompliancyDate());
                complianceLayout.setVisibility(View.VISIBLE);
                complianceDateView.setText(context.getResources().getString(R.string.forms_compliance_date, compliancyDate));
            } else {
                complianceLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Filter getFilter() {
        // performFiltering does no work. All matching and list rebuilding happen in
        // publishResults, which then calls setItems.
        return new android.widget.Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                return null;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                List<Object> newItems = new ArrayList<>();
                // An empty constraint restores the full flatItems list.
                if (constraint.length() > 0) {

                    String query = constraint.toString();
                    List<Object> filteredItems = new ArrayList<>();

                    GroupFilter group = null;
                    // Walks flatItems in order and collects matching inputs under the most recent
                    // group header. When the next header arrives, the previous header and its
                    // matches are pushed. Example: [G1, a, b, G2, c] with b and c matching gives
                    // [G1, b, G2, c]. A header with no matches is dropped.
                    for (Object item : flatItems) {
                        if (item instanceof GroupFilter) {
                            if (group != null && filteredItems.size() > 0) {
                                newItems.add(group);
                                newItems.addAll(filteredItems);
                                filteredItems.clear();
                            }
                            group = (GroupFilter) item;
                            continue;
                        }

                        UserFormInput input = null;
                        if (item instanceof UserFormInput) {
                            input = (UserFormInput) item;
                        }
                        if (input != null) {
                            // The checks run in this order: index, form title, category name,
                            // exact property value, then selection text. Each stops at the first
                            // match, so an input is added at most once.
                            if (StringNormalizer.matches(String.valueOf(input.getIndex()), query)) {
                                filteredItems.add(input);
                                continue;
                            }
                            if (StringNormalizer.matches(input.getForm().getTitle(), query)) {
                                filteredItems.add(input);
                                continue;
                            }
                            if (input.getForm().getCategory() != null
                                    && StringNormalizer.matches(input.getForm().getCategory().getName(), query)) {
                                filteredItems.add(input);
                                continue;
                            }
                            // Realm query on the input's property values: the type is in
                            // propertyTypeIds and the value equals the query, ignoring case.
                            UserFormPropertyValue propertyValue = input.getPropertyValues().where()
                                    .in("formProperty.type", propertyTypeIds)
                                    .equalTo("value", query, Case.INSENSITIVE)
                                    .findFirst();
                            if (propertyValue != null) {
                                filteredItems.add(input);
                                continue;
                            }
                            // For type-8 properties, each stored value is turned into display text
                            // by getSingleSelectionText before matching. The loop breaks after the
                            // first hit.
                            List<UserFormPropertyValue> singleSelectionValues = input.getPropertyValues().where()
                                    .equalTo("formProperty.type", 8)
                                    .findAll();
                            if (singleSelectionValues != null && !singleSelectionValues.isEmpty()) {
                                for (UserFormPropertyValue singleSelectionValue : singleSelectionValues) {
                                    String singleValueText = getSingleSelectionText(singleSelectionValue);
                                    if (StringNormalizer.matches(singleValueText, query)) {
                                        filteredItems.add(input);
                                        break;
                                    }
                                }
                            }
                        }

                    }

                    // The last group is flushed here, since no following header triggers it inside
                    // the loop.
                    if (filteredItems.size() > 0) {
                        if (group != null)
                            newItems.add(group);
                        newItems.addAll(filteredItems);
                    }
                } else {
                    newItems = flatItems;
                }
                setItems(newItems);
            }
        };
    }

    public LocationJoiner getJoiner() {
        return joiner;
    }

    /** The selected row (the form the handover export shares), -1 for none. */
    public int getSelectedPosition() {
        return getSelectedIndex();
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    /**
     * Told when a group is picked from a header's group list, with the group's header position to
     * scroll to.
     */
    public void setOnFormExpandedListener(GroupPickListener listener) {
        setGroupPickListener(listener);
    }

    /** Lists the workflow's inputs, grouped. */
    public void setInputs(CellStates<UserFormInput> workflow, java.util.Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> groups) {
        setData(workflow, groups);
    }

    /**
     * The stored value is an index into the available_values array in the property's custom
     * attributes JSON. Example: value "2" with ["a","b","c"] returns "c". An empty value, a
     * missing key, or any parse or index failure returns null.
     */
    private String getSingleSelectionText(UserFormPropertyValue singleSelectionValue) {
        String value = singleSelectionValue.getValue();
        if (value != null && !value.isEmpty()) {
            try {
                JsonObject attributes = JsonParser.parseString(singleSelectionValue.getFormProperty().getCustomAttributes()).getAsJsonObject();
                if (attributes.has("available_values")) {
                    JsonArray jsonArray = attributes.getAsJsonArray("available_values");
                    return jsonArray.get(Integer.parseInt(value)).getAsString();
                }
            } catch (Exception ex) {
                // The failure is logged with the form title and then the method falls through to
                // return null.
                LogUtil.error2(FormInputAdapter.class.getSimpleName(), "Cannot check single selection answer of Form: " + singleSelectionValue.getUserFormInput().getForm().getTitle() + "\n" + ex.getMessage());
            }
        }
        return null;
    }
}
