/*
 * Hosts a stack of account screens as child fragments in R.id.fragmentContainer, under one toolbar
 * whose title and menu follow the child on screen. On view creation it picks the first child from
 * UserSessionManager.isCancelled(): account details in VIEW mode, or email verification. While
 * started, it is registered on FCManager's event bus, so child screens drive it by posting
 * AddFragmentEvent, DismissDialogEvent, ActivateAccountEvent and MenuDataEvent. The toolbar
 * navigation icon, the dialog's back key and ActivateAccountEvent all go through
 * handleBackNavigation, which sets the title and then pops the child back stack or dismisses.
 */
package com.bravibex.zalrato.core.feature.userAccount

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.userAccount.accountDetails.AccountDetailsFragment
import app.core.AccountDetailsMode
import app.core.ActivateAccountEvent
import app.core.ActivateAccountFragment
import app.core.AddFragmentEvent
import app.core.AnalyticsScreen
import app.core.DeviceFeatures
import app.core.DismissDialogEvent
import app.core.EmailVerificationFragment
import app.core.FCManager
import app.core.LoginFragment
import app.core.MenuDataEvent
import app.core.MenuTinter
import app.core.Organisations
import app.core.ResultHolder
import com.google.common.eventbus.Subscribe
import app.core.SubscriptionFragment
import app.core.UserSessionManager
import app.core.ViewIds

class UserAccountDialog : DialogFragment(), android.widget.Toolbar.OnMenuItemClickListener {
    /**
     * The one item wired by the latest onShowMenuEvent; the event's disable and visible flags are
     * applied to it at the end of that handler.
     */
    private var actionMenuItem: MenuItem? = null
    /**
     * Assigned in onViewCreated; being lateinit, reading it earlier throws.
     */
    private lateinit var userProfileRepository: ResultHolder

    //region properties
    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.fragmentContainer)
    /**
     * Mode of the last AccountDetailsFragment added through onAddFragmentEvent, starting as VIEW;
     * used to choose the title when leaving Organisations or SubscriptionFragment.
     */
    private var mode = AccountDetailsMode.VIEW
    //endregion

    fun handleBackNavigation() {
        // The when sets the title for the screen being returned to, and may finish early;
        // otherwise control reaches the dismiss check and the pop below. Example: from
        // AccountDetailsFragment in EDIT mode nothing is popped, the fragment only returns to view
        // mode; in CREATE mode the stack is popped once and the method returns.
        val fragment = currentFragment
        when (fragment) {
            is LoginFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.author_connect_title)
            }

            is Organisations, is SubscriptionFragment -> {
                if (mode == AccountDetailsMode.CREATE) {
                    view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_profile_create_account)
                } else {
                    view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_profile_title)
                }
            }

            is AccountDetailsFragment -> {
                if (fragment.getMode() == AccountDetailsMode.CREATE) {
                    view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.author_connect_title)
                    childFragmentManager.popBackStack()
                    return
                }
                else if (fragment.getMode() == AccountDetailsMode.EDIT) {
                    fragment.switchToViewMode()
                    return
                }


            }

            else -> {
                dismiss()
            }


        }

        // These screens sit at the bottom of the flow, so back from them closes the dialog; the
        // pop below still runs after dismiss().
        if (fragment is EmailVerificationFragment || fragment is ActivateAccountFragment ||
            (fragment is AccountDetailsFragment && fragment.getMode() == AccountDetailsMode.VIEW) ) {
            dismiss()
        }
        childFragmentManager.popBackStack()
    }

    private fun tintSearchCloseButton(searchView: SearchView, query: String) {
        // The close button is tinted only for a non-empty query.
        if (query.length > 0) {
            val closeButton = (searchView.findViewById(R.id.search_close_btn) as ImageView?)
            closeButton?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.primary_tint),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    //region lifecycle events
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On non-tablet devices the dialog takes the full-screen style; setStyle has to run here,
        // before the dialog is created, to take effect.
        if (isFullScreen()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Fullscreen)
        }
    }

    private fun isFullScreen(): Boolean {
        return !DeviceFeatures.isTablet(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_user_account, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        // Unregistered before super.onStop() so no bus event reaches the dialog once it stops.
        FCManager.getInstance().eventBus.unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // From here the @Subscribe handlers below receive bus events. The matching unregister is
        // in onStop.
        FCManager.getInstance().eventBus.register(this)

        val dialog = dialog
        val window = dialog?.window
        // The window is stretched to match the parent on every start, tablets included.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation icon behaves the same as the back key.
        view.findViewById<Toolbar>(ViewIds.toolbar)?.setNavigationOnClickListener { handleBackNavigation() }

        val appContext = (requireActivity().application as FCADApplication).appContext
        val realm = appContext.realm
        val repository = UserSessionManager(realm)
        userProfileRepository = repository
        // When isCancelled() is true the first child is the account details in VIEW mode, fed with
        // getResult(); otherwise it is email verification.
        if(repository.isCancelled()) {
            view.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_profile_title)
            FCManager.getAnalytics()
                .trackScreen(
                    "account",
                    AnalyticsScreen.Home.screenName
                )
            // Passing false only skips the slide animations; addFragment still puts the
            // transaction on the back stack.
            addFragment(null, AccountDetailsFragment.newInstance(AccountDetailsMode.VIEW, userProfileRepository.getResult()), false)

        } else {
            view.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.author_connect_title)
            FCManager.getAnalytics()
                .trackScreen(
                    "connect",
                    AnalyticsScreen.Home.screenName
                )
            addFragment(null, EmailVerificationFragment.newInstance(), false)
        }

        context?.let {
            MenuTinter.tintMenu(
                view.findViewById<Toolbar>(
                    ViewIds.toolbar
                ).menu,
                ContextCompat.getColor(
                    it,
                    R.color.primary_tint
                )
            )
        }
        // Back is acted on for ACTION_DOWN only, but both down and up return true so the dialog's
        // own cancel never runs; other keys return false and keep their default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    handleBackNavigation()
                }
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
    //endregion

    //region event handlers
    @Subscribe
    fun onAddFragmentEvent(dataAddFragmentEvent: AddFragmentEvent) {
        // Replaces the current child with slide animations when one exists, then sets the title
        // for the new screen; an unlisted fragment type keeps the previous title.
        addFragment(null, dataAddFragmentEvent.fragment, true)

        when (val fragment = dataAddFragmentEvent.fragment) {
            is LoginFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.author_connect_title)
            }
            is EmailVerificationFragment ->  {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.author_connect_title)
            }

            is AccountDetailsFragment -> {
                // Stored so handleBackNavigation can restore the right title when leaving
                // Organisations or SubscriptionFragment.
                mode = fragment.getMode()
                if (mode == AccountDetailsMode.CREATE)
                    view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_profile_create_account)
                else
                    view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_profile_title)
            }
            is ActivateAccountFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_profile_activate_account_title)
            }
            is Organisations -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_profile_organisations_title)
            }
            is SubscriptionFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_upgrade_title)
            }
            else -> {

            }
        }
    }

    @Subscribe
    fun onDismissEvent(dismissDialogEvent: DismissDialogEvent) {
        dismiss()
    }

    @Subscribe
    fun onPopBackStackEvent(popBackStackEvent: ActivateAccountEvent) {
        handleBackNavigation()
    }

    /**
     * Show the menu associated with current fragment and selected state.
     */
    @Subscribe
    fun onShowMenuEvent(menuDataEvent: MenuDataEvent) {
        val toolbar = view!!.findViewById<Toolbar>(ViewIds.toolbar)
        // Clearing first leaves at most one screen's menu on the toolbar.
        toolbar?.menu?.clear()

        val cf = currentFragment
        when(cf){
            is AccountDetailsFragment->{

                // Each mode inflates its own menu and routes the item's click to the matching
                // AccountDetailsFragment call; returning true marks the click as handled.
                when (cf.getMode()) {
                    AccountDetailsMode.CREATE -> {
                        toolbar!!.inflateMenu(R.menu.menu_action_next)
                        actionMenuItem = toolbar?.menu?.findItem(R.id.action_next)
                        actionMenuItem?.setOnMenuItemClickListener {
                            cf.saveDetails()
                            true
                        }
                    }
                    AccountDetailsMode.EDIT -> {
                        toolbar!!.inflateMenu(R.menu.menu_save)
                        actionMenuItem = toolbar?.menu?.findItem(R.id.action_save)
                        actionMenuItem?.setOnMenuItemClickListener {
                            cf.beginEditing()
                            true
                        }
                    }
                    AccountDetailsMode.VIEW -> {
                        toolbar!!.inflateMenu(R.menu.menu_edit_text)
                        actionMenuItem = toolbar?.menu?.findItem(R.id.action_edit)
                        actionMenuItem?.setOnMenuItemClickListener {
                            cf.switchToEditMode()
                            true
                        }
                    }
                }
            }
            is LoginFragment->{
                toolbar!!.inflateMenu(R.menu.menu_next)
                actionMenuItem = toolbar?.menu?.findItem(R.id.action_next)
                actionMenuItem?.setOnMenuItemClickListener {
                    cf.openCreateAccount()
                    true
                }
            }
            is Organisations -> {
                toolbar!!.inflateMenu(R.menu.menu_search_small)
                actionMenuItem = toolbar?.menu?.findItem(R.id.action_search)
                // If the action view is not a SearchView, the search item is shown with no query
                // listener.
                val searchView: SearchView? = actionMenuItem?.actionView as? SearchView
                searchView?.queryHint = getString(R.string.generic_search_field_placeholder)
                searchView?.setIconifiedByDefault(true)

                searchView?.setOnQueryTextListener(object :
                    SearchView.OnQueryTextListener {
                    // Submitting returns false so the SearchView keeps its default submit
                    // handling; text changes return true. Both paths tint the close button and
                    // pass the text to cf.search.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        submitQuery(query)
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        submitQuery(newText)
                        return true
                    }

                    private fun submitQuery(query: String) {
                        tintSearchCloseButton(searchView!!, query)
                        cf.search(query)
                    }
                })

            }
            else -> {

            }
        }

        val tView = view!!.findViewById<Toolbar>(ViewIds.toolbar)
        // Tinting runs after inflation, because items inflated in this handler come without the
        // tint.
        MenuTinter.tintMenu(
            tView.menu,
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_tint
            )
        )

        // actionMenuItem keeps its previous value when the current child gets no menu, so the
        // flags then apply to that earlier item.
        if (actionMenuItem != null) {
            if(actionMenuItem?.icon!=null)
                // Drawable alpha runs from 0 to 255; with disable = true the icon is drawn at 130
                // and the item is disabled, otherwise at 250 and enabled.
                actionMenuItem!!.icon!!.alpha = if (menuDataEvent.disable) 130 else 250

            actionMenuItem!!.isEnabled = !menuDataEvent.disable
            actionMenuItem!!.isVisible = menuDataEvent.visible
        }
    }
    //endregion

    //region fragment navigation
    fun addFragment(
        bundle: Bundle? = null,
        fragment: Fragment,
        addToBackStack: Boolean
    ) {

        // Any non-null bundle makes the call do nothing; every call in this class passes null.
        if (bundle != null) {
            return
        }

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // Slide animations are set only when a child already exists and addToBackStack is true, so
        // the first screen appears without them.
        if ((currentFragment != null) && addToBackStack)
            transaction.setCustomAnimations( //Animations
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        // In the tagged branch, tag resolves to this dialog's own tag, so the child is registered
        // under that name; both branches add the transaction to the back stack.
        if (fragment.tag != null) {
            transaction.replace(
                R.id.fragmentContainer,
                fragment,
                tag
            ).addToBackStack(null)
        } else {
            transaction.replace(
                R.id.fragmentContainer,
                fragment
            ).addToBackStack(null)
        }

        // commit() schedules the transaction, so currentFragment still returns the old child until
        // the transaction executes.
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion

    override fun onMenuItemClick(item: MenuItem?) : Boolean {
        // Reports every click as handled without acting; the shown items carry their own click
        // listeners set in onShowMenuEvent.
        return true
    }

    companion object {
        /**
         * Takes no arguments; the dialog reads everything it needs from the application and the
         * event bus.
         */
        @JvmStatic
        fun newInstance(): UserAccountDialog {
            return UserAccountDialog()
        }
    }
}

/** Tracks the dialog's first screen by its name, in the given section. */
private fun app.core.FCManager.trackScreen(screenName: String, section: String) = logEvent(screenName, section)
