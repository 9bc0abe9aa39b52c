/*
 * Shows a screen for choosing the next meeting's date and time and which attendees were convened
 * for it, then saves that choice through a repository. In onViewCreated the attendee list comes
 * from the arguments, the toolbar and adapter are built, and the adapter's setup creates the
 * repository and subscribes to its attendee stream. A date picker hands off to a time picker, and
 * that step writes the chosen moment to the field, the repository and the adapter. Saving is
 * enabled only while some attendee is selected and the date field has text. Both subscriptions are
 * disposed in onDestroy.
 */
package com.bravibex.zalrato.ui.dialogs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.google.common.eventbus.Subscribe

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TimePicker

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee
import com.bravibex.zalrato.ui.views.KCTextView

import app.core.AnalyticsScreen
import app.core.AttendeeAdapter
import app.core.AttendeeEntityWrapper
import app.core.ConvenedRepository
import app.core.AttendeeEditorDialog
import app.core.CloseListener
import app.core.ConvenedAttendeeRepository
import app.core.CreateAttendeeManuallyEvent
import app.core.FieldVisitFragment
import app.core.AppToast
import app.core.FCManager

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ConvenedNextMeetingFragment : FieldVisitFragment() {
  private var adapter: AttendeeAdapter? = null
  /**
   * Short date plus short time in the default locale, used for both the visit's existing nextDate
   * and a newly picked one, so the text that hasNextDate tests is always in this form.
   */
  private val dateFormat: DateFormat = DateFormat.getDateTimeInstance(
      DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
  private var repository: ConvenedRepository? = null
  /**
   * Stays null until the user finishes the time picker, so a save made with only the visit's
   * existing nextDate passes null to the repository.
   */
  private var selectedDate: Date? = null
  /**
   * Replaced by the arguments list before setupAdapter runs, because loadAttendees passes this
   * list into the repository constructor.
   */
  private var visitAttendees = ArrayList<VisitAttendee>()
  private var saveMenuItem: MenuItem? = null
  private var loadSubscription: Disposable? = null
  private var saveSubscription: Disposable? = null

  /**
   * Called on back navigation, after a successful save and in onDestroy; it is only assigned in
   * newInstance.
   */
  private var closeListener: CloseListener? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View
  {
    return inflater.inflate(R.layout.dialog_convened_next_meeting, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val b = arguments
    // If the arguments lack the key, the empty list stays and the repository starts from it.
    if (b != null && b.containsKey(ARG_VISIT_ATTENDEE)) {
      @Suppress("UNCHECKED_CAST")
      visitAttendees = b.get(ARG_VISIT_ATTENDEE) as ArrayList<VisitAttendee>
    }

    // The toolbar is set up first so saveMenuItem exists before any adapter callback calls
    // setSaveEnabled.
    setupToolbar()
    setupAdapter()
    bindNextDate()
    setupClickListeners()
  }

  private fun bindNextDate() {
    // With an existing nextDate the field is filled and the attendee section is shown; otherwise
    // the section stays hidden until a time is picked.
    if (mVisitEntity.nextDate != null) {
      val nextDate = requireView().findViewById<KCTextView>(R.id.nextDate)
      nextDate?.text = dateFormat.format(mVisitEntity.nextDate)
      showAttendeeSection()
    } else {
      hideAttendeeSection()
    }
  }

  private fun setupAdapter() {
    adapter = AttendeeAdapter(mVisitEntity)
    // Row time taps open a per-row time picker, and each selection change re-syncs the convene-all
    // switch and the save item.
    adapter!!.setListener(object : AttendeeAdapter.Listener {
      override fun onTimeClick(item: AttendeeEntityWrapper, position: Int) {
        showTimePicker(item, position)
      }

      override fun onSelectionChanged(attendees: ArrayList<AttendeeEntityWrapper>) {
        val convene = requireView().findViewById<Switch>(R.id.conveneAll)
        // An empty list counts as all checked, because the loop never runs and the method returns
        // true.
        convene?.isChecked = allAttendeesChecked(attendees)
        // Save needs at least one selected attendee and a non-empty date field; an empty list
        // gives false from anyAttendeeChecked.
        setSaveEnabled(anyAttendeeChecked(attendees) && hasNextDate())
      }
    })

    val attendeeRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    attendeeRecyclerView?.adapter = adapter

    // Loading starts only after the adapter exists, because each emission is pushed into it.
    loadAttendees()
  }

  private fun setupToolbar() {
    val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarFragment) ?: return
    toolbar.title = resources.getString(R.string.visit_diffusion_convened_next_meeting_title)
    toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_arrow_back)
    toolbar.setNavigationOnClickListener { closeListener?.onClose() }
    toolbar.inflateMenu(R.menu.menu_save)
    saveMenuItem = toolbar.menu.findItem(R.id.action_save)
    saveMenuItem!!.setOnMenuItemClickListener {
      saveAttendees()
      // Returning false leaves the click unconsumed, so normal menu handling still goes on after
      // the save starts.
      false
    }
    // Starts disabled; only a selection change or a finished time pick can enable it.
    setSaveEnabled(false)
  }

  /**
   * The safe call makes this a no-op while saveMenuItem is still null.
   */
  private fun setSaveEnabled(enabled: Boolean) = saveMenuItem?.setEnabled(enabled)

  private fun allAttendeesChecked(attendeeEntities: ArrayList<AttendeeEntityWrapper>): Boolean {
    // The return inside the inline forEach exits the whole function at the first unselected item.
    attendeeEntities.forEach { if (!it.isSelected) return false }
    return true
  }

  private fun anyAttendeeChecked(attendeeEntities: ArrayList<AttendeeEntityWrapper>): Boolean {
    attendeeEntities.forEach { if (it.isSelected) return true }
    return false
  }

  private fun hasNextDate(): Boolean =
      requireView().findViewById<KCTextView>(R.id.nextDate)?.text?.isNotEmpty()!!

  private fun saveAttendees() {
    // Does nothing if the repository or adapter has not been built yet.
    if (repository != null && adapter != null) {
      // The Boolean result is observed on the main thread: true closes the screen, false shows an
      // error toast.
      saveSubscription = repository!!.saveAttendees(adapter!!.attendees, selectedDate)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { success ->
          if (success) {
            closeListener?.onClose()
          } else {
            AppToast.make(activity, R.string.visit_diffusion_save_convened_next_meeting_error,
              AppToast.ToastType.REAL_ERROR).show()
          }
        }
    }
  }

  private fun openAttendeeSelector() {
    activity?.let {
      val selector = AttendeeEditorDialog(it, mProjectContext, mRealmWrapper, null, false, eventBus)
      selector.show()
    }
  }

  private fun showDatePicker() {
    FCManager.getInstance().logEvent("convened_time", AnalyticsScreen.MeetingMinutes.screenName)

    // The same Calendar is handed to DatePickedListener, which changes its day and then reads its
    // hour and minute to seed the time picker.
    val calendar = toCalendar(mVisitEntity.nextDate)
    val dialog = DatePickerDialog(activity, DatePickedListener(this, calendar),
        calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    // The current timestamp as minDate stops the picker from offering days before today.
    dialog.datePicker.minDate = Date().time
    dialog.show()
  }

  private fun showTimePicker(contact: AttendeeEntityWrapper, position: Int) {
    // The seed falls back from the row's own date to selectedDate, then the visit's nextDate, then
    // now. For example, a row without a date after 10:00 was picked opens at 10:00, and only hour
    // and minute change.
    val calendar = toCalendar(
        adapter!!.getItem(position).date?: selectedDate?: mVisitEntity.nextDate)
    TimePickerDialog(activity, { _, hour, minute ->
      calendar[Calendar.HOUR_OF_DAY] = hour
      calendar[Calendar.MINUTE] = minute
      // The picked time is written to the tapped wrapper, and the row is redrawn so it shows the
      // new time.
      contact.date = calendar.time
      if (adapter != null) {
        adapter!!.notifyItemChanged(position)
      }
    }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE],
        android.text.format.DateFormat.is24HourFormat(activity)).show()
  }

  private fun setupClickListeners() {
    requireView().findViewById<Switch>(R.id.conveneAll)?.setOnClickListener {
      if (adapter == null) {
        return@setOnClickListener
      }

      // Select-all follows the switch's checked state, which the click has already toggled and
      // which the adapter's selection callback also keeps in step.
      val convene = it as Switch
      // The click has already flipped isChecked; isSelected is copied from it so selectAll applies
      // the new state to every row.
      convene.isSelected = convene.isChecked
      adapter!!.selectAll(convene.isSelected)
    }

    // The label, its container and the value field all open the same date picker.
    requireView().findViewById<KCTextView>(R.id.nextDateLabel)?.setOnClickListener { showDatePicker() }
    requireView().findViewById<LinearLayout>(R.id.containerSelectDate)?.setOnClickListener { showDatePicker() }
    requireView().findViewById<KCTextView>(R.id.nextDate)?.setOnClickListener { showDatePicker() }
    requireView().findViewById<KCTextView>(R.id.createAttendeeManually)?.setOnClickListener {
      if (repository != null && adapter != null) {
        // The adapter's current attendees are handed to the repository before the editor dialog
        // opens.
        repository!!.addAttendees(adapter!!.currentAttendees)
      }
      openAttendeeSelector()
    }
  }

  private fun loadAttendees() {
    // The repository is built once and reused on later calls.
    if (repository == null) {
      repository = ConvenedAttendeeRepository(
          mVisitEntity, visitAttendees, mRealmWrapper, mProjectContext)
    }

    // Each list the repository emits replaces the adapter's contents on the main thread.
    loadSubscription = repository!!.observeAttendees()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { data ->
        if (adapter != null) {
          adapter!!.updateAttendees(data)
        }
      }
  }

  private fun toCalendar(date: Date?): Calendar = Calendar.getInstance().apply {
    // A null date falls back to the current moment.
    time = date ?: Date()
  }

  /**
   * Shows the same seven views that hideAttendeeSection hides.
   */
  private fun showAttendeeSection() {
    requireView().findViewById<FrameLayout>(R.id.projectContextTitle).visibility = View.VISIBLE
    requireView().findViewById<KCTextView>(R.id.conveneAllLabel).visibility = View.VISIBLE
    requireView().findViewById<Switch>(R.id.conveneAll)?.visibility = View.VISIBLE
    requireView().findViewById<View>(R.id.divider).visibility = View.VISIBLE
    requireView().findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
    requireView().findViewById<View>(R.id.bottomDivider).visibility = View.VISIBLE
    requireView().findViewById<KCTextView>(R.id.createAttendeeManually)?.visibility = View.VISIBLE
  }

  private fun hideAttendeeSection() {
    requireView().findViewById<FrameLayout>(R.id.projectContextTitle).visibility = View.GONE
    requireView().findViewById<KCTextView>(R.id.conveneAllLabel).visibility = View.GONE
    requireView().findViewById<Switch>(R.id.conveneAll)?.visibility = View.GONE
    requireView().findViewById<View>(R.id.divider).visibility = View.GONE
    requireView().findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
    requireView().findViewById<View>(R.id.bottomDivider).visibility = View.GONE
    requireView().findViewById<KCTextView>(R.id.createAttendeeManually)?.visibility = View.GONE
  }

  @Subscribe
  fun onCreateAttendeeManuallyEvent(event: CreateAttendeeManuallyEvent) {
    if (repository == null) {
      return
    }

    loadSubscription = repository!!.addAttendee(event.attendee)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { data ->
          if (adapter != null) {
            adapter!!.updateAttendees(data)
          }
        }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The close listener is also notified here, and then both subscriptions are disposed so their
    // callbacks stop.
    closeListener?.onClose()

    loadSubscription?.dispose()
    saveSubscription?.dispose()
  }

  private class DatePickedListener internal constructor(
      private val fragment: ConvenedNextMeetingFragment, private val calendar: Calendar)
    : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
      // Only year, month and day are replaced, so the hour and minute from the seed calendar
      // become the time picker's starting values.
      calendar.set(year, month, dayOfMonth)

      // Ask user for the time
      val timePickerDialog = TimePickerDialog(fragment.activity, TimePickedListener(),
          calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE],
          android.text.format.DateFormat.is24HourFormat(fragment.activity))
      timePickerDialog.show()
    }

    private inner class TimePickedListener internal constructor() : TimePickerDialog.OnTimeSetListener {
      override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Only hour and minute are replaced; seconds and milliseconds stay as they were in the
        // seed calendar.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)

        fragment.showAttendeeSection()

        // The picked moment is stored, shown in the field, given to the repository and passed to
        // the adapter, in that order.
        fragment.selectedDate = calendar.time

        val nextDate = fragment.requireView().findViewById<KCTextView>(R.id.nextDate)
        nextDate?.text = fragment.dateFormat.format(fragment.selectedDate)

        // The repository exists here because setupAdapter creates it in onViewCreated, before any
        // date click can happen.
        fragment.repository!!.setSelectedDate(fragment.selectedDate)
        if (fragment.adapter != null) {
          fragment.adapter!!.setNextDate(fragment.selectedDate)
          // The save state is checked again, since the date field now has text.
          fragment.setSaveEnabled(fragment.anyAttendeeChecked(fragment.adapter!!.attendees)
              && fragment.hasNextDate())
        }
      }
    }
  }

  companion object {
    private const val ARG_VISIT_ATTENDEE = "visit_attendee"

    @JvmStatic
    fun newInstance(
        visitAttendee: ArrayList<VisitAttendee>, closeListener: CloseListener?) =
        ConvenedNextMeetingFragment().apply {
          val b = Bundle()
          // The ArrayList is stored as Serializable and read back with an unchecked cast in
          // onViewCreated.
          b.putSerializable(ARG_VISIT_ATTENDEE, visitAttendee)
          arguments = b
          this.closeListener = closeListener
        }
  }
}
