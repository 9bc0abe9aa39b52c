/*
 * Edits a visit's name, subject, date and next date, writing each change into the visit inside a
 * repository transaction, stamping its update times and syncing VisitEntity objects. Text fields
 * save on every change; each date goes through a date picker and then a time picker before it is
 * written. While resumed, a Realm flowable on the visit feeds updateViews, which sets a field only
 * when its text differs, so a save coming back through the flowable does not rewrite the field.
 * Pausing or destroying with an empty name stores a default name built from the creation date.
 */
package com.bravibex.zalrato.ui.fragments.fieldvisit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmObject;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

import app.core.Analytics;
import app.core.FieldVisitFragment;
import app.core.LogUtil;
import app.core.TextWatcherAdapter;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class VisitOverviewFragment extends FieldVisitFragment {
    public static final String TAG = VisitOverviewFragment.class.getSimpleName();
    /**
     * Built in onCreate; the date fields and the default name both rely on it, so onCreate must
     * have run first.
     */
    public DateFormat dateFormat;

    @BindView(R.id.visit_name)
    public EditText mNameEditText;
    @BindView(R.id.visit_subject)
    public EditText mSubjectEditText;
    @BindView(R.id.visit_date)
    public EditText mDateEditText;
    @BindView(R.id.visit_next_date)
    public EditText mNextDateEditText;
    @BindView(R.id.visit_next_date_clear_button)
    public View mNextDateClearButton;

    @BindView(R.id.containerAgenda)
    public ViewGroup containerAgenda;

    /**
     * Set in onResume when the visit is valid and disposed in onPause.
     */
    public Disposable subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Long date and long time in the device's default locale, used for display and for the
        // default name.
        this.dateFormat = DateFormat.getDateTimeInstance(
                DateFormat.LONG,
                DateFormat.LONG,
                Locale.getDefault());

        Analytics.getInstance().screen(getActivity(), "minutes_agenda");
    }

    /**
     * A null date makes the picker start at the current date.
     */
    public final void showDatePickerForDate(Context context, Date date, DatePickerDialog.OnDateSetListener callback) {
        final Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        showDatePickerDialog(context, calendar, callback);
    }

    public final void showDatePickerDialog(Context context, Calendar date, DatePickerDialog.OnDateSetListener callback) {
        // Set maximum and minimum dates
        final GregorianCalendar maxDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        maxDate.set(Calendar.MONTH, Calendar.DECEMBER);
        maxDate.set(Calendar.DAY_OF_MONTH, 31);
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) + 10);

        final GregorianCalendar minDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        minDate.set(Calendar.YEAR, minDate.get(Calendar.YEAR) - 10);
        minDate.set(Calendar.DAY_OF_YEAR, 1);

        // Calendar months are zero-based, and the dialog takes them in the same form, so the month
        // passes straight through.
        final DatePickerDialog dialog = new DatePickerDialog(context, callback,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.show();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_visit_report, container, false);
        // Fills the annotated view fields; every use of them below depends on this call.
        ButterKnife.bind(this, view);

        // Without agenda edit rights, every control inside the agenda container is disabled,
        // though the listeners below are still attached.
        if (!documentIntents.getSettings().getPermissions().canEditAgenda()) {

            setChildrenEnabled(false, containerAgenda);

        }

        // name

        mNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change runs its own transaction and sync, so typing a word writes once
                // per keystroke.
                repository.beginTransaction();
                try {
                    visit.setName(s.toString());
                    visit.setUpdateDate(System.currentTimeMillis());
                    visit.setUpdatedAt(new Date());
                    repository.syncObjects(VisitOverviewFragment.this.documentIntents, VisitEntity.class);
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "Unable to set visit name", e);
                    repository.cancelTransaction(); // Cancel transaction
                }
            }
        });
        // project subject

        mSubjectEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                repository.beginTransaction();
                try {
                    visit.setSubject(s.toString());
                    visit.setUpdateDate(System.currentTimeMillis());
                    visit.setUpdatedAt(new Date());
                    repository.syncObjects(VisitOverviewFragment.this.documentIntents, VisitEntity.class);
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "Unable to set visit subject", e);
                    repository.cancelTransaction(); // Cancel transaction
                }
            }
        });

        // visit date
        mDateEditText.setOnClickListener(v -> onVisitDateClicked(v));

        // next visit date
        mNextDateEditText.setOnClickListener(v -> onNextDateClicked(v));
        mNextDateEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the next-date field holds text.
                mNextDateClearButton.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
            }
        });
        mNextDateClearButton.setOnClickListener(v -> onClearNextDateClicked(v));

        return view;
    }

    @Override
    public void onDestroy() {
        // Add default name if none entered
        if (TextUtils.isEmpty(mNameEditText.getText().toString())) {
            // The check reads the text field rather than the entity, so a name typed but not yet
            // stored still counts as entered.
            repository.beginTransaction();
            try {
                visit.setName(getString(R.string.visit_name_default, dateFormat.format(visit.getCreatedAt())));
                visit.setUpdateDate(System.currentTimeMillis());
                visit.setUpdatedAt(new Date());
                repository.syncObjects(documentIntents, VisitEntity.class);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Unable to set visit name", e);
                repository.cancelTransaction(); // Cancel transaction
            }
        }
        // The default name is written before the parent teardown runs.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A visit that is no longer valid gets no subscription.
        if (!this.visit.isValid()) {
            return;
        }
        // The flowable emits the visit's current state on subscribe and again after each change,
        // delivered on the main thread.
        subscription = RealmObject.asFlowable(visit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visit -> onEntityChanged(visit));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscription != null) {
            subscription.dispose();
        }

        // Add default name if none entered
        if (TextUtils.isEmpty(mNameEditText.getText().toString())) {
            repository.beginTransaction();
            try {
                visit.setName(getString(R.string.visit_name_default, dateFormat.format(visit.getCreatedAt())));
                visit.setUpdateDate(System.currentTimeMillis());
                visit.setUpdatedAt(new Date());
                repository.syncObjects(documentIntents, VisitEntity.class);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Unable to set visit name", e);
                repository.cancelTransaction(); // Cancel transaction
            }
        }

    }

    private void onEntityChanged(VisitEntity entity) {
        // Updates for a deleted or invalidated visit are ignored, so the fields keep their last
        // values.
        if (!entity.isValid() || entity.isDeleted()) {
            return;
        }

        updateViews(entity);
    }

    public final void updateViews(VisitEntity entity) {
        // name
        final String name = entity.getName();
        // Comparing first avoids setText when nothing changed; setText would fire the text
        // watcher, which would write and sync the same value again.
        if (!TextUtils.equals(mNameEditText.getText(), name)) {
            mNameEditText.setText(name);
        }

        // project subject
        final String subject = entity.getSubject();
        if (!TextUtils.equals(mSubjectEditText.getText(), subject)) {
            mSubjectEditText.setText(subject);
        }

        // visit date
        final String date = dateFormat.format(entity.getDate());
        if (!TextUtils.equals(mDateEditText.getText(), date)) {
            mDateEditText.setText(date);
        }

        // next visit date
        final String nextDate = (entity.getNextDate() != null) ?
                dateFormat.format(entity.getNextDate()) : null;
        if (!TextUtils.equals(mNextDateEditText.getText(), nextDate)) {
            mNextDateEditText.setText(nextDate);
        }
    }

    private void onVisitDateClicked(View v) {
        showDatePickerForDate(v.getContext(), visit.getDate(), (__, year, month, day) -> 		onVisitDateSet(__, year, month, day)
);
    }

    private void onVisitDateSet(DatePicker view, int year, int month, int day) {
        final Calendar calendar = Calendar.getInstance();
        // Resetting to the epoch before setting year, month and day drops the current time's
        // seconds and milliseconds; the time picker then starts from whatever hour and minute that
        // reset leaves.
        calendar.setTimeInMillis(0);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (__, hour, minute) -> onVisitDateTimeSet(calendar, __, hour, minute),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(getContext()));

        timePickerDialog.show();
    }

    private void onVisitDateTimeSet(final Calendar calendar, TimePicker view, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        repository.beginTransaction();
        try {
            // The date is written only after both pickers complete; cancelling the time picker
            // leaves the stored date unchanged.
            visit.setDate(calendar.getTime());
            visit.setUpdateDate(System.currentTimeMillis());
            visit.setUpdatedAt(new Date());
            repository.syncObjects(VisitOverviewFragment.this.documentIntents, VisitEntity.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Unable to set visit date", e);
            repository.cancelTransaction(); // Cancel transaction
        }
    }

    private void onNextDateClicked(View v) {
        final Calendar calendar = Calendar.getInstance();

        // With no next date yet, the picker starts one day ahead of now.
        if (visit.getNextDate() != null) {
            calendar.setTime(visit.getNextDate());
        } else {
            calendar.add(Calendar.DAY_OF_YEAR, 1); // One day ahead
        }

        // This calendar goes on to onNextDateSet only to give the time picker its starting hour
        // and minute; e.g. with no next date at 14:30, the date picker shows tomorrow and the time
        // picker starts at 14:30.
        showDatePickerForDate(v.getContext(),
                calendar.getTime(), (___, year, month, day) ->
                onNextDateSet(calendar, ___, year, month, day));
    }

    private void onClearNextDateClicked(View v) {
        clearNextDate();
    }

    public final void clearNextDate() {
        // Clearing the text first makes the watcher hide the clear button before the stored value
        // is removed.
        mNextDateEditText.setText(null);

        repository.beginTransaction();
        try {
            visit.setNextDate(null);
            visit.setUpdateDate(System.currentTimeMillis());
            visit.setUpdatedAt(new Date());
            repository.syncObjects(VisitOverviewFragment.this.documentIntents, VisitEntity.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Unable to clear next date", e);
            repository.cancelTransaction(); // Cancel transaction
        }
    }

    private void onNextDateSet(final Calendar calendar, DatePicker view, int year, int month, int day) {
        // A fresh calendar holds the picked date, kept apart from the calendar that only supplies
        // the time picker's start time.
        final Calendar nextDate = Calendar.getInstance();
        nextDate.setTimeInMillis(0);
        nextDate.set(Calendar.YEAR, year);
        nextDate.set(Calendar.MONTH, month);
        nextDate.set(Calendar.DAY_OF_MONTH, day);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (__, hour, minute) -> onNextDateTimeSet(nextDate, __, hour, minute),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(getContext()));

        timePickerDialog.show();
    }

    private void onNextDateTimeSet(final Calendar calendar, TimePicker view, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        repository.beginTransaction();
        try {
            visit.setNextDate(calendar.getTime());
            visit.setUpdateDate(System.currentTimeMillis());
            visit.setUpdatedAt(new Date());
            repository.syncObjects(VisitOverviewFragment.this.documentIntents, VisitEntity.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Unable to set visit next date", e);
            repository.cancelTransaction(); // Cancel transaction
        }
    }

    /**
     * Walks descendants depth-first and sets each one, nested groups included; the group passed in
     * is not changed itself.
     */
    public final void setChildrenEnabled(boolean enabled, ViewGroup viewGroup) {

        for (int i = 0; i < viewGroup.getChildCount(); i++) {

            View v = viewGroup.getChildAt(i);
            v.setEnabled(enabled);

            if (v instanceof ViewGroup) {
                setChildrenEnabled(enabled, (ViewGroup) v);
            }
        }
    }

}
