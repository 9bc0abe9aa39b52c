/*
 * Auto-saves a user form as its fields are edited. Field callbacks push the current form into a
 * PublishSubject. setForm creates a fresh subject for each form and subscribes a 500 ms debounce
 * that calls saveForm on the Android main thread, which starts an async store transaction through
 * SaveTask. SaveTask copies field values into the stored UserFormInput, recomputes workflow state
 * and lock, and then reports one kind of change to FormListener. setForm must run before
 * requestSave, and the field callbacks send nothing while no form is set.
 */
package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import io.reactivex.subjects.PublishSubject;

public class FormAutoSaver implements app.core.FormListener {
    public static final String TAG = "ej3";
    public final ProjectController session;
    public final RealmStore repository;
    public final ProjectContext realmProvider;
    /**
     * When true, new inputs are not bound to the session's selected layer collection and layer.
     */
    public final boolean hasLayers;
    public FormController currentForm;
    /**
     * Replaced by each setForm call, and completing it ends the debounce subscription for the
     * previous form.
     */
    public PublishSubject<FormController> saveSubject;
    public FormListener listener;

    public FormAutoSaver(ProjectContext realmProvider, RealmStore repository, ProjectController session, boolean hasLayers) {
        this.realmProvider = realmProvider;
        this.repository = repository;
        this.session = session;
        this.hasLayers = hasLayers;
    }

    public static String getTag() {
        return TAG;
    }

    private void saveForm(FormController formController) {
        UserFormInput formInput = formController.getInput();
        // Skips the save when no input exists yet, the stored record is no longer valid, or the
        // session's locator refuses it. Otherwise one SaveTask serves as the transaction body and
        // both callbacks.
        if (formInput == null || !formInput.isValid() || !this.session.getLocator().canSave(formInput)) {
            return;
        }
        SaveTask saveTask = new SaveTask(this.realmProvider, formController, this.listener);
        this.repository.executeTransactionAsync(saveTask, saveTask, saveTask);
    }

    public UserFormInput createFormInput(boolean newTransaction) {
        UserFormInput formInput;
        // With newTransaction the method opens its own transaction and syncs UserFormInput objects
        // at the end. Without it, the caller's context is used and any exception is rethrown.
        if (newTransaction) {
            this.repository.beginTransaction();
        }
        try {
            Date date = new Date();
            formInput = this.repository.createUniqueObject(UserFormInput.class);
            formInput.setCreatedBy(this.session.getAuthor());
            formInput.setCreatedAt(date);
            formInput.setUpdatedBy(this.session.getAuthor());
            formInput.setUpdatedAt(date);
            formInput.setLocalisation(this.session.getLocalisation());
            if (!this.hasLayers) {
                formInput.setLayerCollection(this.session.getSelectedLayerCollection());
                formInput.setLayer(this.session.getSelectedLayer());
            }
            // Needs currentForm set through setForm, otherwise this dereferences null.
            formInput.setType(this.currentForm.getForm().getType());
            formInput.setForm(this.currentForm.getForm());
            formInput.setPhase(this.realmProvider.getProject().getPhase());
            if (newTransaction) {
                this.repository.syncObjects(this.realmProvider, UserFormInput.class);
            }
        } catch (Exception exception) {
            LogUtil.errorWithThrowable(TAG, "Creating user form input", exception);
            // On failure inside its own transaction it logs, commits, and returns a UserFormInput
            // built with new and init() instead of the stored one. The listener is still notified.
            if (newTransaction) {
                this.repository.commitTransaction();
                formInput = new UserFormInput();
                formInput.init();
            } else {
                throw exception;
            }
        }
        // Only inputs created in their own transaction are reported to the listener.
        if (this.listener != null && newTransaction) {
            this.listener.onInputCreated(formInput);
        }
        return formInput;
    }

    /**
     * Pushes the pending form once more and completes the subject, so the debounce emits that last
     * item at once instead of after 500 ms. The form reference is then dropped.
     */
    public void cancel() {
        if (this.saveSubject != null) {
            if (this.currentForm != null) {
                this.saveSubject.onNext(this.currentForm);
            }
            this.saveSubject.onComplete();
        }
        this.currentForm = null;
    }

    /**
     * Marking the form locked before queuing lets the next SaveTask copy the lock into the stored
     * input and report onLockChanged. This needs setForm first.
     */
    public void requestSave() {
        this.currentForm.setLocked(true);
        this.saveSubject.onNext(this.currentForm);
    }

    @SuppressLint({"CheckResult"})
    public final void scheduleSave() {
        // Debounce emits only after 500 ms pass with no new item, so a burst of edits produces one
        // save of the latest form. Errors are only logged.
        this.saveSubject.debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(formController -> FormAutoSaver.this.saveForm((FormController) formController), throwable -> LogUtil.errorWithThrowable(TAG, "Save listener", throwable));
    }

    public final void queueSave(FormFieldItem formField) {
        if (formField == null) {
            return;
        }
        UserFormPropertyValue propertyValue = formField.getPropertyValue();
        FieldValue fieldValue = formField.getValue();
        // A save is queued only when the field already has a stored value or now holds a non-empty
        // value, so an empty field that was never saved does nothing.
        if (propertyValue != null || fieldValue != null && !fieldValue.isEmpty()) {
            if (this.currentForm != null) {
                this.saveSubject.onNext(this.currentForm);
            } else {
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(FormFieldItem formField, Editable editable) {
        formField.validateAndNotify();
        UserFormPropertyValue propertyValue = formField.getPropertyValue();
        // Saves when text appears in a field with no stored value, or when the text differs by
        // content from the stored value. For example, stored "12" and typed "12" queue nothing.
        if (propertyValue == null && !TextUtils.isEmpty(editable) || propertyValue != null && !TextUtils.equals(editable, propertyValue.getValue())) {
            this.queueSave(formField);
        }
    }

    @Override
    public void onTextChanged(FormFieldItem formField, CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onItemFocusChanged(FormFieldItem formField, boolean checked) {
        // Every focus change queues a save, subject to queueSave's value checks.
        formField.validateAndNotify();
        this.queueSave(formField);
    }

    @Override
    public void beforeTextChanged(FormFieldItem formField, CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onFocusChanged(FormFieldItem formField, boolean hasFocus) {
    }

    /**
     * Completing the old subject first makes its debounce emit the old form right away, so pending
     * edits are not lost when switching. After the reassignment nothing refers to the old subject.
     */
    public void setForm(FormController formController) {
        if (this.saveSubject != null) {
            if (this.currentForm != null) {
                this.saveSubject.onNext(this.currentForm);
            }
            this.saveSubject.onComplete();
        }
        this.currentForm = formController;
        this.saveSubject = PublishSubject.create();
        this.scheduleSave();
    }

    public void setListener(FormListener formListener) {
        this.listener = formListener;
    }

    /**
     * One object acts as transaction body, error callback and success callback. The flags that
     * execute sets are read later by onSuccess.
     */
    public static class SaveTask
            implements RealmStore.Transaction,
            RealmStore.Transaction.ErrorCallback,
            RealmStore.Transaction.SuccessCallback {
        public final FormController form;
        public final String formId;
        public final FormListener formListener;
        public final ProjectContext realmProvider;
        /**
         * Set when any stored value or the lock was modified.
         */
        public boolean changed;
        public boolean stateChanged;
        /**
         * Together with changed, selects the onValuesChanged callback.
         */
        public boolean needsSync;
        public boolean lockChanged;

        public SaveTask(ProjectContext projectContext, FormController formController, FormListener formListener) {
            this.realmProvider = projectContext;
            this.form = formController;
            this.formListener = formListener;
            UserFormInput formInput = formController.getInput();
            if (formInput == null) {
                throw new IllegalStateException("No FormData created!");
            }
            // Only the id is kept, and execute looks up the record again by this id inside the
            // transaction's store.
            this.formId = formInput.getUniqueId();
        }

        @Override
        public void onError(Throwable throwable) {
            LogUtil.errorWithThrowable(FormAutoSaver.getTag(), "Saving form #" + this.form.getInput().getUniqueId(), throwable);
        }

        @Override
        public void onSuccess() {
            UserFormInput formInput = this.form.getInput();
            if (formInput == null || !formInput.isValid()) {
                return;
            }
            // The change tracker is told about UserFormInput when values, lock or state changed.
            if (this.stateChanged || this.changed) {
                Analytics.getInstance().getChangeTracker().markChanged(this.realmProvider, UserFormInput.class);
            }
            if (this.formListener != null) {
                // At most one callback fires, with lock ahead of state and state ahead of values.
                // For example, a save that both locks and changes state reports only
                // onLockChanged.
                if (this.lockChanged) {
                    this.formListener.onLockChanged(formInput);
                } else if (this.stateChanged) {
                    this.formListener.onStateChanged(formInput);
                } else if (this.changed && this.needsSync) {
                    this.formListener.onValuesChanged(formInput);
                }
            }
        }

        @Override
        public void execute(RealmStore realm) {
            Date date = new Date();
            this.stateChanged = this.changed = false;
            this.lockChanged = this.needsSync = false;
            ProjectController projectController = this.realmProvider.getListener();
            FormWorkflow formWorkflow = projectController.getFormWorkflow();
            // A missing author or input record aborts the transaction with IllegalStateException.
            Author author = (Author) realm.where(Author.class).equalTo("uniqueId", projectController.getUserId()).findFirst();
            if (author == null) {
                throw new IllegalStateException("No author connected");
            }
            UserFormInput formInput = (UserFormInput) realm.where(UserFormInput.class).equalTo("uniqueId", this.formId).findFirst();
            if (formInput == null) {
                throw new IllegalStateException("No form data set for this form! " + this.formId);
            }
            for (FormSectionRows formSection : this.form.getSections()) {
                for (FormFieldItem formField : formSection.getFields()) {
                    FormProperty property = (FormProperty) realm.where(FormProperty.class).equalTo("uniqueId", formField.getPropertyId()).findFirst();
                    if (property == null) {
                        throw new IllegalStateException("Form property was not found! " + formField.getPropertyId());
                    }
                    FieldValue value = formField.getValue();
                    // Finds the non-deleted value for this property on the input, and fields that
                    // are empty and were never stored are skipped.
                    UserFormPropertyValue formPropertyValue = (UserFormPropertyValue) formInput.getPropertyValues().where().equalTo("deleted", Boolean.FALSE).equalTo("formProperty.uniqueId", formField.getPropertyId()).findFirst();
                    if (formPropertyValue == null && (value == null || value.isEmpty())) continue;
                    // A new value record is created, copied into the store and attached to the
                    // input before it is filled below.
                    if (formPropertyValue == null) {
                        UserFormPropertyValue newPropertyValue = new UserFormPropertyValue();
                        RealmUtils.init(newPropertyValue);
                        formPropertyValue = realm.copyToStore(newPropertyValue);
                        formPropertyValue.setCreatedBy(author);
                        formPropertyValue.setFormProperty(property);
                        formPropertyValue.setCreatedAt(date);
                        formInput.getPropertyValues().add(formPropertyValue);
                    }
                    // A null field value clears both text and image and always counts as a change
                    // that needs sync.
                    if (value == null) {
                        formPropertyValue.setValue(null);
                        formPropertyValue.setImageValue(null);
                        formPropertyValue.setCreatedBy(author);
                        formPropertyValue.setUpdateDate(date.getTime());
                        this.changed = true;
                        this.needsSync = true;
                    } else if (value.getType() == ValueType.OBJECT) {
                        formPropertyValue.setValue(null);
                        ImageResource imageResource = formPropertyValue.getImageValue();
                        ImageResource imageResource2 = (ImageResource) value.getObjectValue();
                        // An existing image is deleted when it is cleared or replaced by one with
                        // a different file name. A new image is stored only when none remains, so
                        // the same file name changes nothing and sets no flags.
                        if (imageResource != null && (imageResource2 == null || !TextUtils.equals(imageResource2.getFilename(), imageResource.getFilename()))) {
                            imageResource.delete(this.realmProvider);
                            imageResource = null;
                        }
                        if (imageResource2 != null && imageResource == null) {
                            formPropertyValue.setImageValue(realm.copyResourceToStore(imageResource2));
                            formPropertyValue.setCreatedBy(author);
                            formPropertyValue.setUpdateDate(date.getTime());
                            this.changed = true;
                            this.needsSync = true;
                        }
                    } else if (!TextUtils.equals(formPropertyValue.getValue(), value.getStringValue())) {
                        formPropertyValue.setValue(value.getStringValue());
                        formPropertyValue.setImageValue(null);
                        formPropertyValue.setCreatedBy(author);
                        formPropertyValue.setUpdateDate(date.getTime());
                        this.changed = true;
                        this.needsSync = false;
                    }
                    // Every field that reaches this point loses focus, changed or not, while
                    // skipped empty fields keep theirs.
                    formField.setFocused(false);
                }
            }
            int state = formWorkflow.computeState(this.form);
            this.stateChanged = formInput.getState() != state;
            if (this.stateChanged) {
                // The compliancy date is set only on a move from NON_COMPLIANT to DONE and is
                // cleared on any other state change.
                if (state == LayerWorkflow.FormState.DONE.getValue() && formInput.getState() == LayerWorkflow.FormState.NON_COMPLIANT.getValue()) {
                    formInput.setCompliancyDate(date);
                } else {
                    formInput.setCompliancyDate(null);
                }
                formInput.setState(state);
            }
            // Here the lock is only ever set, never cleared: this happens when the stored input is
            // unlocked and the form is locked.
            if (!formInput.isLocked() && this.form.isLocked()) {
                formInput.setLocked(this.form.isLocked());
                this.lockChanged = true;
                this.changed = true;
            }
            if (this.changed) {
                if (!this.needsSync) {
                    // needsSync becomes true when CalendarUtils.compareTruncated finds the last
                    // update time different from now, or when the last updater was another author.
                    // Repeated edits by the same author that compare equal stay off the
                    // onValuesChanged path.
                    this.needsSync = CalendarUtils.compareTruncated(formInput.getUpdatedAt(), date, 5) != 0 || !formInput.getUpdatedBy().equals(author);
                }
                formInput.setUpdateDate(date.getTime());
                formInput.setUpdatedAt(date);
                formInput.setUpdatedBy(author);
            }
        }
    }

    /**
     * Save outcome callbacks: onInputCreated comes from createFormInput, and the others from
     * SaveTask.onSuccess, at most one per save.
     */
    public interface FormListener {
        void onInputCreated(UserFormInput input);

        void onValuesChanged(UserFormInput input);

        void onStateChanged(UserFormInput input);

        void onLockChanged(UserFormInput input);
    }
}
