/*
 * Runs the report dispatch flow inside a dialog whose child fragment container starts with the
 * recipients screen; the report chooser is pushed on top when an AddFragmentEvent arrives on the
 * shared event bus. The dialog listens on that bus only between onStart and onStop. The toolbar
 * title follows whichever child is shown. Back requests from the navigation button, the back key
 * and ActivateAccountEvent all go through goBack. The share menu item is rebuilt on each
 * MenuDataEvent, and its alpha, enabled and visible state are taken from that event.
 */
package com.bravibex.zalrato.core.feature.reportsDispatch

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.reportsDispatch.sendReportsRecipients.SendReportsRecipientsFragment
import app.core.ActivateAccountEvent
import app.core.AddFragmentEvent
import app.core.BaseDialogFragment
import app.core.ChooseReportsFragment
import app.core.DeviceFeatures
import app.core.FCManager
import app.core.MenuDataEvent
import app.core.MenuTinter
import app.core.ProgressReportsEvent
import app.core.ViewIds
import com.google.common.eventbus.Subscribe
import androidx.core.content.ContextCompat

open class ReportsDispatchDialog : BaseDialogFragment(), android.widget.Toolbar.OnMenuItemClickListener  {
    /**
     * Shared back handler for the toolbar navigation button, the dialog key listener and
     * onPopBackStackEvent, so all three behave the same.
     */
    fun goBack() {
        // Back from the recipients screen closes the dialog. Back from the report chooser leaves
        // it and posts its selection so the recipients fragment can store it, then restores the
        // recipients title.
        val fragment = currentFragment
        if (fragment is SendReportsRecipientsFragment) {
            close()
        } else if (fragment is ChooseReportsFragment) {
            val eventBus = FCManager.getInstance().eventBus
            // The recipients screen is current again when it hears the picked reports, so the
            // share item it then asks for is put back on the toolbar.
            childFragmentManager.popBackStackImmediate()
            eventBus.post(ProgressReportsEvent(fragment.reports))
            view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.reports_send_reports_title)
            return
        }
        // This runs for every other child type, including after close().
        childFragmentManager.popBackStack()
    }

    fun isPhoneLayout(): Boolean {
        // Tablets keep the normal dialog theme; only phones switch to the fullscreen style in
        // onCreate.
        return !DeviceFeatures.isTablet(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPhoneLayout()) {
            // Style 0 is DialogFragment.STYLE_NORMAL, and the theme is replaced. This has to
            // happen in onCreate because the dialog is built from the style after this point.
            setStyle(0, R.style.Dialog_Fullscreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_reports_dispatch, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so events are not delivered while the dialog is
        // stopped.
        FCManager.getInstance().eventBus.unregister(this)
    }

    override fun onResume() {
        // Returns the share icon to full alpha, 250, which is the same value onShowMenuEvent uses
        // for an enabled item.
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.menu?.let { menu ->
            menu.findItem(R.id.action_share_document)?.let {
                icon ->
                icon.icon?.alpha = 250
            }
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        FCManager.getInstance().eventBus.register(this)
        // The window is sized here, once the dialog exists, so it fills the screen even when the
        // tablet dialog theme is kept.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.DialogSlideAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<Toolbar>(ViewIds.toolbar)?.setNavigationOnClickListener {
            goBack()
        }
        this.view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.reports_send_reports_title)
        // Adds the first screen without animation. currentFragment is still null at this point, so
        // showFragment would skip the slide anyway.
        showFragment(fragment = SendReportsRecipientsFragment.create(), animate = false)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                goBack()
            }
            // Returning true for every back event keeps the dialog's default back handling from
            // running, which would otherwise dismiss the dialog outright.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    @Subscribe
    fun onAddFragmentEvent(dataAddFragmentEvent: AddFragmentEvent) {
        // The fragment is committed first and the title set after, for both the recipients screen
        // and the chooser.
        showFragment(fragment = dataAddFragmentEvent.fragment, animate = true)
        val fragment = dataAddFragmentEvent.fragment
        if (fragment is SendReportsRecipientsFragment) {
            view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.reports_send_reports_title)
        } else if (fragment is ChooseReportsFragment) {
            view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.reports_select_report_title)
        }
    }

    @Subscribe
    fun onPopBackStackEvent(popBackStackEvent: ActivateAccountEvent) {
        goBack()
    }

    @Subscribe
    fun onShowMenuEvent(menuDataEvent: MenuDataEvent) {
        // The menu is cleared on every event. Only the recipients screen inflates it again, so
        // while the chooser is shown the toolbar has no items.
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.menu?.clear()
        val fragment = currentFragment
        if (fragment is SendReportsRecipientsFragment) {
            view?.findViewById<Toolbar>(ViewIds.toolbar)?.inflateMenu(R.menu.menu_generate_report)
            shareMenuItem = view?.findViewById<Toolbar>(ViewIds.toolbar)?.menu?.findItem(R.id.action_share_document)
            shareMenuItem?.setOnMenuItemClickListener {
                fragment.sendReports()
                true
            }
        }
        // Tinting runs on every event, whether or not the menu was inflated.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).let { toolbar ->
            val menu = toolbar.menu
            MenuTinter.tint(menu, ContextCompat.getColor(requireContext(), R.color.primary_tint))
        }
        shareMenuItem?.let { item ->
            val icon = item.icon
            // For example, disable = true gives alpha 130 and a disabled item, while disable =
            // false gives 250 and an enabled item. Visibility comes separately from the event's
            // visible flag.
            icon?.alpha = if (menuDataEvent.disable) 130 else 250
        }
        shareMenuItem?.isEnabled = !menuDataEvent.disable
        shareMenuItem?.isVisible = menuDataEvent.visible
    }

    /**
     * Holds the share item from the most recent inflate. It is null until a MenuDataEvent arrives
     * while the recipients screen is current.
     */
    private var shareMenuItem: MenuItem? = null

    fun showFragment(bundle: Bundle? = null, fragment: Fragment, animate: Boolean) {
        // When a bundle is passed, the call does nothing.
        if (bundle == null) {
            val ft = childFragmentManager.beginTransaction()
            // The four animations cover enter, exit, pop enter and pop exit, so popping slides
            // back the other way. The first child never animates.
            if (currentFragment != null && animate) {
                ft.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            // A fragment that already has a tag replaces the current child; an untagged one is
            // added over it. Both become back-stack entries, which goBack's pops reverse.
            if (fragment.tag != null) {
                ft.replace(R.id.fragmentContainer, fragment, tag).addToBackStack(null)
            } else {
                ft.add(R.id.fragmentContainer, fragment).addToBackStack(null)
            }
            ft.commit()
        }
    }

    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.fragmentContainer)

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Every click is consumed here without action. The share item has its own listener, set in
        // onShowMenuEvent.
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReportsDispatchDialog {
            return ReportsDispatchDialog()
        }
    }

}

/** The reports the chooser has picked. */
private val ChooseReportsFragment.reports get() = getReports()
