/*
 * Shows a flat list of scoring rows in a RecyclerView, picking a holder and layout for each row
 * from the view type the item reports and filling the inputs from the item's state. Text edits go
 * back through a shared watcher, which stores the raw text in the item found at the holder's
 * current position and reports it to the listener. The listener also decides about deletion, swipe
 * permission and where the keyboard's "next" action leads. The adapter owns its list: setItems
 * replaces it, and addItem and the remove methods change one row at a time and notify that
 * position.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters.scoring;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.ui.adapters.TeamAdapter;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import app.core.DecimalInputFilter;
import app.core.DecimalKeyListener;
import app.core.RangeInputFilter;
import app.core.RawMaterialField;
import app.core.RecyclerBaseAdapter;
import app.core.ScoringCommentItem;
import app.core.ScoringDateItem;
import app.core.ScoringDocumentItem;
import app.core.ScoringFamilyItem;
import app.core.ScoringFeedbackItem;
import app.core.ScoringHoursItem;
import app.core.ScoringItem;
import app.core.ScoringSectionTitleItem;
import app.core.ScoringTeamItem;
import app.core.ScoringWorkforceItem;
import app.core.SimpleTextWatcher;
import app.core.ViewUtils;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Affichage de la liste des éléments de SWP scoring. Cet adapter est très spécifique aux
 * données du scoring, et est couplée aux items d'aide d'abstraction pour le RecycleView.
 *
 * Voir les items {@link ScoringItem} pour plus d'informations.
 */
public class ScoringAdapter extends RecyclerBaseAdapter<ScoringItem, RecyclerBaseAdapter.BaseViewHolder<ScoringItem>> {

    /**
     * Backing list for getItem and getItemCount; holders, watchers and the navigation helpers all
     * read rows from it by adapter position.
     */
    private final List<ScoringItem> items = new ArrayList<>();
    private final Context context;
    /**
     * Unit label appended to raw-material hints, taken from the task unit name array at the index
     * of the volume quantity type.
     */
    private final String volumeUnitName;
    private final ScoringActionListener listener;
    /**
     * Formats stored raw-material quantities with at most two decimals and no grouping; in an
     * English locale 3.14159 shows as "3.14".
     */
    private final NumberFormat quantityFormat;
    /**
     * One filter array shared by every raw-material edit text; it is built once here rather than
     * per holder.
     */
    private final InputFilter[] quantityFilters;
    private final NumberFormat workforceFormat;
    private final InputFilter[] workforceFilters;
    /**
     * Hours and minutes pattern; 2 hours and 5 minutes shows as "2:05" because the minutes are
     * padded to two digits.
     */
    private final String hoursFormatPattern;

    public interface ScoringActionListener {
        void onItemChanged(ScoringItem item, int position);
        void onDeleteItem(ScoringAdapter adapter, int position);
        boolean isSwipeEnabled(ScoringAdapter adapter, int position);
        boolean isNextItemEditable(int currentItemPosition, int nextItemPosition);
    }

    public ScoringAdapter(Context context, ScoringActionListener listener) {
        super();
        this.context = context;
        // The quantity type's numeric value is used as the array index, so the array must have an
        // entry at that index or construction fails.
        this.volumeUnitName = context.getResources().getStringArray(R.array.task_unit_names)[TaskCategory.QuantityType.Volume.getValue()];
        this.quantityFormat = NumberFormat.getInstance();
        this.quantityFormat.setMaximumFractionDigits(2);
        this.quantityFormat.setGroupingUsed(false);
        this.quantityFilters = new InputFilter[]{new DecimalInputFilter(6, 2)};
        this.hoursFormatPattern = "%d:%02d";
        this.workforceFormat = NumberFormat.getInstance();
        // One decimal at most and no minimum, so a workforce of 3.0 shows as "3".
        this.workforceFormat.setMaximumFractionDigits(1);
        this.workforceFormat.setGroupingUsed(false);
        // Workforce text passes a decimal filter and then a range filter bounded by 0 and 142.
        this.workforceFilters = new InputFilter[]{new DecimalInputFilter(3, 1), new RangeInputFilter(0D, 142D)};
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<ScoringItem> holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Réactive le swipe une fois la ligne rafraichie, si la ligne le permet.
        if (position != -1) {
            // close(true) shuts any swipe left open on a recycled view before swipe is re-enabled.
            // Rows the listener refuses have swipe disabled.
            if (holder.itemView instanceof SwipeLayout) {
                ((SwipeLayout) holder.itemView).close(true).setSwipeEnable(this.isSwipeEnabledAt(position));
            }
        }
    }

    /*
     * Méthode retournant la valeur vrai si la ligne à la position désignée permet d'activer le
     * swipe et faux sinon.
     */
    private boolean isSwipeEnabledAt(final int position) {
        // -1 is the position RecyclerView reports for a holder that has no row; such rows never
        // swipe and the listener is not asked about them.
        if (position == -1) {
            return false;
        }
        return this.listener.isSwipeEnabled(this, position);
    }

    /*
     * Méthode retournant l'action du clavier pour la ligne : "suivant" s'il reste une ligne
     * éditable après la position, "terminé" sinon.
     */
    private int getImeOptionsForPosition(final int position) {
        int imeOptions;
        if (position == -1) {
            return EditorInfo.IME_ACTION_DONE;
        }
        boolean hasNext = false;
        // Scans from the end down to just after the position; with editable rows at 2 and 4,
        // position 3 finds row 4 and gets NEXT, while position 4 runs no loop and gets DONE.
        for (int i = this.getItemCount() - 1; i > position; i--) {
            if (getItem(i).isEditable()) {
                hasNext = true;
                break;
            }
        }
        if (hasNext) {
            imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else {
            imeOptions = EditorInfo.IME_ACTION_DONE;
        }
        return imeOptions;
    }

    /*
     * Méthode retournant le type de la ligne pour permettre l'utilisation du ViewHolder approprié.
     * Voir {@link ScoringAdapter#onCreateViewHolder(ViewGroup, int)} pour le choix de
     * ViewHolder.
     */
    @Override
    public int getItemViewType(final int position) {
        // The item decides its own layout; it must report a value from 0 to 13, or
        // onCreateViewHolder throws.
        return getItem(position).getViewType();
    }

    /*
     * Création des effets de pression pour les items cliquables/swipables.
     */
    private Drawable createRippleDrawable() {
        // A null selector results in a null background; otherwise an opaque white layer sits under
        // the pressed-state selector so the row hides the actions behind it.
        StateListDrawable ripple = ViewUtils.createSelectorDrawable(this.context, R.color.ripple);
        if (ripple != null) {
            Drawable colorDrawable = new ColorDrawable(Color.WHITE);
            return new LayerDrawable(new Drawable[] { colorDrawable, ripple });
        }
        return null;
    }

    @Override
    public ScoringItem getItem(final int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /*
     * Méthode retournant la prochaine position pouvant contenir du texte. La position retournée
     * est utilisée pour permettre à l'utilisateur de se déplacer d'une ligne à une autre lors
     * de la saisie des quantités.
     */
    private int findNextSelectablePosition(final int position) {
        if (position == -1) {
            return -1;
        }
        // Returns the first editable row after the position; with editable rows at 3 and 5,
        // position 1 gives 3, and position 5 gives -1.
        for (int i = position + 1; i < this.getItemCount(); i++) {
            if (this.getItem(i).isEditable()) {
                return i;
            }
        }
        return -1;
    }

    /*
     * Passage à la ligne éditable suivante lors de l'action "suivant" du clavier.
     */
    private boolean onEditorAction(final int position) {
        // Returns true only when the listener accepts the move, and that tells the keyboard the
        // action was handled; the target may be -1 when no editable row follows.
        return this.listener != null && this.listener.isNextItemEditable(position, this.findNextSelectablePosition(position));
    }

    @Override
    public BaseViewHolder<ScoringItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type number matches one layout and holder; the item class behind a given type must
        // match the cast its holder makes in bind.
        switch (viewType) {
            case 0: return new ScoringItemWorkforceViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_workforce, parent, false));
            case 1: return new ScoringItemFamilyViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_work_element_family, parent, false));
            case 2: return new ScoringItemRawMaterialViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_raw_material_line, parent, false));
            case 3: return new ScoringItemHoursViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_hours, parent, false));
            case 4: return new ScoringAddConsumptionViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_add_consumption, parent, false));
            // Types 5, 6 and 7 share the feedback holder and the smiley layout; only the title
            // resource passed in differs.
            case 5: return new ScoringFeedbackViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_scoring_feedback_smileys, parent, false), R.string.scoring_team_feedback);
            case 6: return new ScoringFeedbackViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_scoring_feedback_smileys, parent, false), R.string.swp_scoring_element_equipment_label);
            case 7: return new ScoringFeedbackViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_scoring_feedback_smileys, parent, false), R.string.swp_scoring_element_material_delivery_label);
            // The remarks row reuses the raw-material line layout; its holder binds only the input
            // layout and the edit text from it.
            case 8: return new ScoringItemCommentViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_raw_material_line, parent, false));
            case 9: return new SectionTitleViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_section_title, parent, false));
            case 10: return new ScoringAddDocumentViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_add_document, parent, false));
            case 11: return new ScoringDateViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_date, parent, false));
            case 12: return new ScoringTeamViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_team, parent, false));
            case 13: return new ScoringDocumentViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scoring_document, parent, false));
            default: throw new IllegalStateException("Illegal view type for scoring adapter");
        }
    }

    /**
     * Delete request.
     */
    private void deleteItemAt(final int position) {
        // Only asks the listener; the list changes only through this adapter's add, remove or set
        // methods.
        if (position == -1) {
            return;
        }
        this.listener.onDeleteItem(this, position);
    }

    /**
     * Adds a new row to the scoring list, unless it is already present.
     *
     * @param position Index at which the row is inserted
     * @param item New row to add
     */
    public void addItem(final int position, final ScoringItem item) {
        // Uses the items' equals; a duplicate is dropped with no notification, and a position
        // outside 0 to size throws from List.add.
        if (this.items.contains(item)) {
            // Already in model
            return;
        }
        this.items.add(position, item);
        this.notifyItemInserted(position);
    }

    @SuppressWarnings("unused")
    public void removeItem(final int position, final ScoringItem item) {
        // Removes the first equal element, but notifies the given position, so the caller must
        // pass the index the item held.
        this.items.remove(item);
        this.notifyItemRemoved(position);
    }

    @SuppressWarnings("unused")
    public void removeItemAt(final int position) {
        if (position == -1) {
            return;
        }
        // Removes by index, so the position must be inside the list.
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    @SuppressWarnings("WeakerAccess")
    public void setItems(final List<ScoringItem> items) {
        // Null empties the list; otherwise the elements are copied into the adapter's own list, so
        // later changes to the caller's list are not seen.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Base holder for rows with delete and cancel actions behind a swipeable content view;
     * subclasses call bind through super so the content slides back.
     */
    public static class AScoringDeletableViewHolder<T> extends BaseViewHolder<T> {

        @BindView(R.id.ll_work_element_type_cell_content_view) protected View mContentView;
        @BindView(R.id.action_delete) protected View mDeleteView;
        @BindView(R.id.action_cancel) protected View mCancelView;

        AScoringDeletableViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            // Click and long-click move from the whole row to the content view, so taps on the
            // delete and cancel actions do not count as a row click.
            itemView.setOnClickListener(null);
            this.mContentView.setOnClickListener(this);
            itemView.setOnLongClickListener(null);
            this.mContentView.setOnLongClickListener(this);
            //Added ripple effect
            ViewUtils.setBackground(this.mContentView, adapter.createRippleDrawable());
            if (this.mDeleteView != null) {
                this.mDeleteView.setOnClickListener(this::onDeleteClicked);
            }
            if(this.mCancelView != null) {
                this.mCancelView.setOnClickListener(this::onCancelClicked);
            }
        }

        private void onDeleteClicked(final View view) {
            int position = this.getAdapterPosition();
            // A holder that has left the list reports -1; the delete is then ignored.
            if (position != -1) {
                ScoringAdapter adapter = (ScoringAdapter) this.adapter;
                adapter.deleteItemAt(position);
            }
        }

        private void onCancelClicked(final View view) {
            // Rebinding the row closes its swipe in onBindViewHolder and resets the content offset
            // in bind, so the row snaps back without any data change.
            this.adapter.notifyItemChanged(this.getAdapterPosition());
        }

        @Override
        public void bind(T item, final int position) {
            super.bind(item, position);
            // Reset the swipe offset of the content
            this.mContentView.setTranslationX(0);
        }
    }

    public static class ScoringAddConsumptionViewHolder extends BaseViewHolder<ScoringItem> {
        ScoringAddConsumptionViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
        }
    }

    public class ScoringDateViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.dateEditText) TextView dateView;

        private final DateFormat dateFormat;

        ScoringDateViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            // Short date style in the default locale, created once per holder and reused on each
            // bind.
            dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            // The cast needs every type-11 item to be a ScoringDateItem.
            ScoringDateItem dateConsumption = (ScoringDateItem) item;
            this.dateView.setText(this.dateFormat.format(dateConsumption.getDate()));
        }
    }

    public class ScoringTeamViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.teamEditText) TextView teamView;

        ScoringTeamViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            this.teamView.setOnClickListener(this);
            // Clicks on the team text go to the holder's own click handling; the row has no
            // typing.
            this.teamView.setOnLongClickListener(this);
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            ScoringTeamItem teamConsumption = (ScoringTeamItem) item;
            Team team = teamConsumption.getValue();
            if (team != null) {
                this.teamView.setText(team.getName());
            } else {
                // A row without a team shows the team adapter's placeholder name.
                this.teamView.setText(TeamAdapter.placeholderName);
            }
        }
    }

    public class ScoringDocumentViewHolder extends AScoringDeletableViewHolder<ScoringItem> {

        @BindView(R.id.swipe_layout) SwipeLayout swipeLayout;
        @BindView(R.id.ll_work_element_type_cell_content_view) LinearLayout cellContentView;
        @BindView(R.id.sectionImage) ImageView image;
        @BindView(R.id.sectionTitle) TextView document;
        @BindView(R.id.action_delete) View deleteView;
        @BindView(R.id.action_cancel) View cancelView;

        ScoringDocumentViewHolder(final ScoringAdapter adapter, final View view) {
            // The parent constructor has already bound the shared fields and set the content click
            // and background; the second bind fills this class's own fields from the same views.
            super(adapter, view);
            ButterKnife.bind(this, view);
            this.cellContentView.setOnClickListener(this);
            // These listeners replace the ones the parent put on the same views and do the same
            // thing: delete through the listener, or rebind to close the swipe.
            this.deleteView.setOnClickListener(this::onDeleteClicked);
            this.cancelView.setOnClickListener(this::onCancelClicked);
        }

        private void onDeleteClicked(final View view) {
            int position = this.getAdapterPosition();
            if (position != -1) {
                ScoringAdapter adapter = (ScoringAdapter) this.adapter;
                adapter.deleteItemAt(position);
            }
        }

        private void onCancelClicked(final View view) {
            this.adapter.notifyItemChanged(this.getAdapterPosition());
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            // The parent bind runs first so the swiped content offset goes back to zero before the
            // text and icon change.
            super.bind(item, position);
            ScoringDocumentItem documentItem = (ScoringDocumentItem) item;
            this.document.setText(documentItem.getDocument().getDisplayName());
            // The MIME check ignores case; a PDF gets the PDF icon and any other type gets the
            // image icon.
            if(documentItem.getDocument().getMimeType().equalsIgnoreCase("application/pdf")) {
                this.image.setImageDrawable(ScoringAdapter.this.context.getDrawable(R.drawable.ic_scoring_document_pdf));
            } else {
                this.image.setImageDrawable(ScoringAdapter.this.context.getDrawable(R.drawable.ic_scoring_document_image));
            }
        }
    }

    public class ScoringAddDocumentViewHolder extends BaseViewHolder<ScoringItem> {
        ScoringAddDocumentViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
        }
    }

    public static class SectionTitleViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.sectionTitle) public TextView sectionTitle;

        SectionTitleViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            ScoringSectionTitleItem title = (ScoringSectionTitleItem) item;
            // The cast needs every type-9 item to be a ScoringSectionTitleItem.
            this.sectionTitle.setText(title.getTitle());
        }
    }

    public static class ScoringItemCommentViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.material_input_layout) public TextInputLayout mTextInputLayout;
        @BindView(R.id.material_input) public EditText mEditText;

        ScoringItemCommentViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            // The watcher stays attached during bind, so each setText below also writes the shown
            // text into the item and calls onItemChanged.
            this.mEditText.addTextChangedListener(new ScoringTextWatcher(adapter, this));
            this.mEditText.setOnEditorActionListener(new ScoringEditorActionListener(adapter, this));
            this.mTextInputLayout.setHint(adapter.context.getString(R.string.swp_scoring_element_remarks_label));
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            ScoringAdapter adapter = (ScoringAdapter) this.adapter;
            ScoringCommentItem rawItem = (ScoringCommentItem) item;
            // A typed value takes precedence over the stored comment. When both are null, text left
            // from an earlier bind is cleared and the item keeps no value.
            if (rawItem.getValue() != null) {
                // Reads the value through the base item type and shows its string form.
                this.mEditText.setText(String.valueOf(item.getValue()));
            } else if (rawItem.getComment() != null) {
                this.mEditText.setText(rawItem.getComment());
            } else if (this.mEditText.length() > 0) {
                this.mEditText.setText(null);
                // Resetting the value comes after setText, because the watcher may have just
                // stored the empty text; the value ends up null.
                rawItem.setValue(null);
            }
            // Move cursor to end of text
            this.mEditText.setSelection(this.mEditText.length());
            // The remarks row allows multi-line free text, unlike the numeric rows.
            this.mEditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            this.mEditText.setSingleLine(false);
            // Recomputed on every bind because which row is the last editable one changes as rows
            // are added or removed.
            this.mEditText.setImeOptions(adapter.getImeOptionsForPosition(this.getAdapterPosition()));
        }
    }

    public static class ScoringFeedbackViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.feedback_title) TextView mFeedbackTitle;
        @BindView(R.id.feedback_buttons) RadioGroup mFeedbackLayoutGroup;

        /**
         * Set while showFeedback changes the radio group from code, so the change callback does
         * not write the shown state back into the item.
         */
        private boolean suppressListener;

        ScoringFeedbackViewHolder(final ScoringAdapter adapter, final View itemView, int title) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            this.mFeedbackTitle.setText(adapter.context.getString(title));
            this.mFeedbackLayoutGroup.setOnCheckedChangeListener(this::onFeedbackChanged);
        }

        private void onFeedbackChanged(final RadioGroup radioGroup, final int i) {
            if (this.getAdapterPosition() != -1) {
                ScoringFeedbackItem item = (ScoringFeedbackItem) this.adapter.getItem(this.getAdapterPosition());
                // Only a real user change reaches the item, and only when the holder still has a
                // row.
                if (item != null && !suppressListener) {
                    item.setValue(getFeedbackFor(i));
                }
            }
        }

        private int getButtonIdFor(final ScoringConsumption.Feedback feedback) {
            // Maps each feedback value to its radio button id; 0 comes back only when none of the
            // three cases matches.
            int id = 0;
            switch (feedback) {
                case Happy: id = R.id.feedback_happy_button; break;
                case Neutral: id = R.id.feedback_neutral_button; break;
                case Sad: id = R.id.feedback_sad_button; break;
            }
            return id;
        }

        private ScoringConsumption.Feedback getFeedbackFor(final int id) {
            ScoringConsumption.Feedback feedback = null;
            // Any id other than the three buttons maps to null, including the -1 that RadioGroup
            // reports when the check is cleared.
            switch (id) {
                case R.id.feedback_happy_button: feedback = ScoringConsumption.Feedback.Happy; break;
                case R.id.feedback_neutral_button: feedback = ScoringConsumption.Feedback.Neutral; break;
                case R.id.feedback_sad_button: feedback = ScoringConsumption.Feedback.Sad; break;
            }
            return feedback;
        }

        /**
         * Check and clear both fire the change listener at once, which is why the flag wraps them.
         */
        private void showFeedback(final ScoringConsumption.Feedback feedback) {
            suppressListener = true;
            if (feedback != null) {
                this.mFeedbackLayoutGroup.check(getButtonIdFor(feedback));
            } else {
                this.mFeedbackLayoutGroup.clearCheck();
            }
            suppressListener = false;
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            ScoringFeedbackItem feedbackItem = (ScoringFeedbackItem) item;
            // A feedback entered in this session wins; otherwise the stored one is shown, and if
            // both are null every button is cleared.
            if (feedbackItem.getValue() != null) {
                this.showFeedback(feedbackItem.getValue());
            } else {
                // Falls back to the stored feedback when none was entered
                this.showFeedback(feedbackItem.getStoredFeedback());
            }
        }
    }

    public static class ScoringItemHoursViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.hoursEditTextLayout) public TextInputLayout mTextInputLayout;
        @BindView(R.id.hoursEditText) public EditText mEditText;

        ScoringItemHoursViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            // The hours field is filled only by the holder's click handling; there is no text
            // watcher, so nothing typed reaches the item.
            this.mEditText.setOnClickListener(this);
            this.mTextInputLayout.setHint(adapter.context.getString(R.string.scoring_hours));
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            ScoringAdapter adapter = (ScoringAdapter) this.adapter;
            ScoringHoursItem hours = (ScoringHoursItem) item;
            // Either an entered value or a stored duration is enough to show hours and minutes.
            if (hours.getValue() != null || hours.getDuration() != null) {
                String quantity = String.format(Locale.getDefault(), adapter.hoursFormatPattern, hours.getHours(), hours.getMinutes());
                this.mEditText.setText(quantity);
            } else {
                // A dash stands in when there is neither an entered value nor a duration.
                this.mEditText.setText("—");
            }
            if (hours.isValid()) {
                this.mTextInputLayout.setError(null);
                // Turning errors off also hides the error space left by an earlier invalid bind of
                // this recycled view.
                this.mTextInputLayout.setErrorEnabled(false);
            } else {
                this.mTextInputLayout.setError(hours.getErrorMessage(itemView.getContext()));
            }
        }
    }

    public static class ScoringItemRawMaterialViewHolder extends AScoringDeletableViewHolder<ScoringItem> {

        @BindView(R.id.material_input_layout) public TextInputLayout mTextInputLayout;
        @BindView(R.id.material_input) public EditText mEditText;
        /**
         * These fields hide the parent's fields of the same name; both refer to the same views.
         */
        @BindView(R.id.action_delete) public View mDeleteView;
        @BindView(R.id.action_cancel) public View mCancelView;

        ScoringItemRawMaterialViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            this.mEditText.setKeyListener(new DecimalKeyListener());
            this.mEditText.setFilters(adapter.quantityFilters);
            this.mEditText.addTextChangedListener(new ScoringTextWatcher(adapter, this));
            this.mEditText.setOnEditorActionListener(new ScoringEditorActionListener(adapter, this));
            // Replaces the click listeners the parent set on these views; the behavior is the
            // same.
            this.mDeleteView.setOnClickListener(this::onDeleteClicked);
            this.mCancelView.setOnClickListener(this::onCancelClicked);
        }

        private void onDeleteClicked(final View view) {
            int position = this.getAdapterPosition();
            if (position != -1) {
                ScoringAdapter adapter = (ScoringAdapter) this.adapter;
                adapter.deleteItemAt(position);
            }
        }

        private void onCancelClicked(final View view) {
            this.adapter.notifyItemChanged(this.getAdapterPosition());
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            // The parent bind resets the content offset left by a swipe on the recycled view.
            super.bind(item, position);
            ScoringAdapter adapter = (ScoringAdapter) this.adapter;
            // Display element material name used in the hint
            RawMaterialField rawMaterialField = (RawMaterialField) item;
            // The hint reads "material name (volume unit)".
            this.mTextInputLayout.setHint(String.format("%1$s (%2$s)", rawMaterialField.getMaterialType().getFormattedName(), adapter.volumeUnitName));
            if (item.getValue() != null) {
                // Set entered quantity in text view
                this.mEditText.setText(String.valueOf(item.getValue()));
            } else {
                // Otherwise show the raw material's quantity
                this.mEditText.setText(adapter.quantityFormat.format(rawMaterialField.getRawMaterial().getQuantity()));
            }
            // Move cursor to end of text
            this.mEditText.setSelection(this.mEditText.length());
            if (rawMaterialField.isValid()) {
                this.mTextInputLayout.setError(null);
                this.mTextInputLayout.setErrorEnabled(false);
            } else {
                // The error text comes from the item, so validation lives in the model and the
                // holder only shows the result.
                this.mTextInputLayout.setError(rawMaterialField.getErrorMessage(itemView.getContext()));
            }
            // Keyboard action depends on whether any editable row follows this one; see
            // getImeOptionsForPosition.
            this.mEditText.setImeOptions(adapter.getImeOptionsForPosition(this.getAdapterPosition()));
        }
    }

    public static class ScoringItemWorkforceViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.scoringWorkforceInputLayout) TextInputLayout mInputLayout;
        @BindView(R.id.scoringWorkforceInputText) EditText mEditText;

        /**
         * Kept as a field so bind can detach it and attach it again.
         */
        private ScoringTextWatcher textWatcher;

        ScoringItemWorkforceViewHolder(final ScoringAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
            this.mEditText.setKeyListener(new DecimalKeyListener());
            this.mEditText.setFilters(adapter.workforceFilters);
            this.textWatcher = new ScoringTextWatcher(adapter, this);
            this.mEditText.setOnEditorActionListener(new ScoringEditorActionListener(adapter, this));
        }

        @Override
        public void bind(ScoringItem item, final int position) {
            ScoringWorkforceItem workforceItem = (ScoringWorkforceItem) item;
            ScoringAdapter adapter = (ScoringAdapter) this.adapter;
            Float quantity = workforceItem.getWorkforce();
            // Detached before the programmatic setText so that filling the field does not write
            // into the item or call onItemChanged.
            this.mEditText.removeTextChangedListener(this.textWatcher);
            if (item.getValue() != null) {
                // Text entered earlier takes priority over the stored workforce number.
                this.mEditText.setText(workforceItem.getValue());
            } else if (quantity != null) {
                // Formats the stored number with at most one decimal.
                this.mEditText.setText(adapter.workforceFormat.format(quantity));
            } else {
                this.mEditText.setText(null);
            }
            // Move cursor to end of text
            this.mEditText.setSelection(this.mEditText.length());
            // Attached again only after the text and cursor are set, so only the user's edits from
            // here on reach the item.
            this.mEditText.addTextChangedListener(this.textWatcher);
            if (workforceItem.isValid()) {
                this.mInputLayout.setError(null);
                this.mInputLayout.setErrorEnabled(false);
            } else {
                this.mInputLayout.setError(workforceItem.getErrorMessage(itemView.getContext()));
            }
            this.mEditText.setImeOptions(adapter.getImeOptionsForPosition(this.getAdapterPosition()));
        }
    }

    public static class ScoringItemFamilyViewHolder extends BaseViewHolder<ScoringItem> {

        @BindView(R.id.tv_work_element_family) TextView mElementFamilyLabel;

        /**
         * Takes the base adapter type because this holder needs no ScoringAdapter members.
         */
        ScoringItemFamilyViewHolder(final RecyclerBaseAdapter adapter, final View itemView) {
            super(adapter, itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ScoringItem item, int position) {
            ScoringFamilyItem element = (ScoringFamilyItem) item;
            this.mElementFamilyLabel.setText(element.getFamilyName());
        }
    }

    /**
     * Turns the keyboard's "next" action into a move to the following editable row, handled by the
     * adapter and the listener.
     */
    public static class ScoringEditorActionListener implements TextView.OnEditorActionListener {

        private final ScoringAdapter adapter;
        private final BaseViewHolder<ScoringItem> holder;

        ScoringEditorActionListener(final ScoringAdapter adapter, final BaseViewHolder<ScoringItem> holder) {
            super();
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only NEXT is handled; any other action, or a holder without a row, returns false and
            // is not consumed.
            return actionId == EditorInfo.IME_ACTION_NEXT && this.holder.getAdapterPosition() != -1 && this.adapter.onEditorAction(this.holder.getAdapterPosition());
        }
    }

    public static class ScoringTextWatcher extends SimpleTextWatcher {

        private final ScoringAdapter adapter;
        private final BaseViewHolder<ScoringItem> holder;

        ScoringTextWatcher(final ScoringAdapter adapter, final BaseViewHolder<ScoringItem> holder) {
            super();
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onTextChanged(CharSequence value, int start, int before, int count) {
            // The position is read on each change, so a recycled holder writes into the row it
            // shows now, not the one it was made for.
            int position = this.holder.getAdapterPosition();
            if (position != -1) {
                ScoringItem rawMaterial = this.adapter.getItem(position);
                // The raw text is stored on every keystroke with no parsing; the item and the
                // listener deal with its meaning.
                rawMaterial.setValue(value.toString());
                this.adapter.listener.onItemChanged(rawMaterial, position);
            }
        }
    }
}
