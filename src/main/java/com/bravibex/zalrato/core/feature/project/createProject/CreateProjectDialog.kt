/*
 * Runs the professional-project creation flow in a dialog whose child screens share one container
 * and one toolbar. When the view is created it shows a login screen or, depending on the session
 * check, either the project form or a subscription screen. Later screens arrive through bus events
 * that push fragments onto the child back stack and set the toolbar title. Each menu-data event
 * rebuilds the toolbar menu for the current child, wiring a save or search action to it. The back
 * key, the navigation icon and account-activation events all run one back routine that sets the
 * title, may dismiss the dialog, and then pops the stack.
 */
package com.bravibex.zalrato.core.feature.project.createProject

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
import androidx.fragment.app.Fragment
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.project.createProject.createProProject.CreateProProjectFragment
import com.bravibex.zalrato.core.feature.project.createProject.operation.OperationFragment
import app.core.ActivateAccountEvent
import app.core.AddFragmentEvent
import app.core.BaseDialogFragment
import app.core.CreateOperationFragment
import app.core.DeviceFeatures
import app.core.DismissDialogEvent
import app.core.FCManager
import app.core.LaunchAction
import app.core.LoginFragment
import app.core.MenuDataEvent
import app.core.MenuTinter
import app.core.PhaseListFragment
import app.core.PhaseSelectedEvent
import app.core.PlanType
import app.core.ResultHolder
import app.core.SubscriptionCompletedEvent
import app.core.SubscriptionFragment
import app.core.SuccessLoginForCreateProjectEvent
import com.google.common.eventbus.Subscribe
import app.core.UserSessionManager
import app.core.ViewIds
import com.bravibex.zalrato.core.feature.project.createProject.createProProject.newInstance
import com.bravibex.zalrato.core.feature.project.createProject.createProProject.saveProject

class CreateProjectDialog : BaseDialogFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Session check built in onViewCreated. isUserSubscribed reads it, so that method must not run
     * before the view is created.
     */
    lateinit var userProfileRepository: ResultHolder
    /**
     * The save or search item found by onShowMenuEvent. The enable and visibility updates and the
     * search focus clearing act on it.
     */
    private var actionMenuItem: MenuItem? = null

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so bus events arrive only while the
        // dialog is started.
        FCManager.getInstance().eventBus.register(this)
        // Full width and full height on every device, set here because the dialog window exists
        // once the dialog has started.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Cached so that a repeated login path reuses this instance instead of building a new one.
     */
    var loginFragment: LoginFragment? = null
    /**
     * Created on the first subscribed call to showProjectCreationFlow and reused after that. The
     * subscription-completed path builds a fresh form instead.
     */
    var createProProjectFragment: CreateProProjectFragment? = null

    override fun onStop() {
        // Pairs with the register call in onStart.
        FCManager.getInstance().eventBus.unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun isUserSubscribed(): Boolean {
        // True when newInstance was given true, or when the session check reports success. For
        // example, false in the arguments with isSuccessful() true still counts as subscribed.
        return arguments?.getBoolean("CREATE_PROJECT_DIALOG_SUBSCRIBED_KEY") as Boolean || userProfileRepository.isSuccessful()
    }

    companion object {
        @JvmStatic
        fun newInstance(isUserSubscribed: Boolean) = CreateProjectDialog().apply {
            // The flag is kept in the arguments Bundle, so it survives fragment recreation.
            arguments = Bundle().apply {
                putBoolean("CREATE_PROJECT_DIALOG_SUBSCRIBED_KEY", isUserSubscribed)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones get the fullscreen dialog style and tablets keep the default one, though onStart
        // still stretches the window on both.
        if (!DeviceFeatures.isTablet(requireContext())) {
            setStyle(STYLE_NORMAL, R.style.Dialog_Fullscreen)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_create_project, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        view.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_create_pro_title)

        // mutate() gives the toolbar its own copy of the drawable, so the tint does not recolour
        // other users of the same icon resource.
        view.findViewById<Toolbar>(ViewIds.toolbar).navigationIcon?.mutate()?.let { icon ->
            ContextCompat.getColor(context!!, R.color.primary_tint).let { tint ->
                icon.setTint(tint)
            }
            // The tinted drawable is reassigned and the toolbar invalidated so that it redraws
            // with the new colour.
            view.findViewById<Toolbar>(ViewIds.toolbar).navigationIcon = icon
            view.findViewById<Toolbar>(ViewIds.toolbar).invalidate()
        }

        // The up arrow behaves like the back key and runs the same back routine.
        view.findViewById<Toolbar>(ViewIds.toolbar)?.setNavigationOnClickListener { updateToolbarForFragment() }

        userProfileRepository = UserSessionManager((requireActivity().application as FCADApplication).appContext.realm)
        // When isCancelled() is true, login is skipped and the subscription check picks the screen
        // at once. Otherwise login comes first, and its success event leads to the same check.
        if (userProfileRepository.isCancelled()) {
            showProjectCreationFlow()
        } else {
            if (loginFragment == null) {
                loginFragment = LoginFragment.newInstance(LaunchAction.CREATE_PRO_PROJECT)
            }
            // add = false means the first screen appears without a slide animation, but it still
            // goes on the back stack.
            addFragment(fragment = loginFragment as LoginFragment, add = false)
        }

        context?.let { context ->
            view.findViewById<Toolbar>(ViewIds.toolbar).menu.let { menu ->
                MenuTinter.tintMenu(menu, ContextCompat.getColor(context, R.color.primary_tint))
            }
        }

        // A back key press runs the back routine and is consumed. The key release is also
        // consumed, because the else branch returns true for KEYCODE_BACK. Every other key returns
        // false and keeps its default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                updateToolbarForFragment()
                true
            }
            else {
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    private fun showProjectCreationFlow() {
        // Subscribed users go straight to the project form. Everyone else sees the essential-plan
        // subscription screen under the upgrade title.
        if (isUserSubscribed()) {
            if (createProProjectFragment == null) {
                createProProjectFragment = CreateProProjectFragment.newInstance()
            }
            addFragment(fragment = createProProjectFragment as CreateProProjectFragment, add = false)
        }
        else {
            addFragment(fragment = SubscriptionFragment.newInstance(PlanType.ESSENTIAL), add = false)
            view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.user_upgrade_title)
        }
    }

    @Subscribe
    fun onSuccessLoginForCreateProjectEvent(onSuccessLoginForCreateProjectEvent: SuccessLoginForCreateProjectEvent) {
        // After login, the same subscription check picks the next screen.
        showProjectCreationFlow()
    }

    @Subscribe
    fun onFinishCreateUserSubscriptionEvent(onFinishCreateUserSubscriptionEvent: SubscriptionCompletedEvent) {
        // Shows a new form instance rather than the cached one, with no slide animation, and the
        // title changes back from the upgrade title.
        addFragment(fragment = CreateProProjectFragment.newInstance(), add = false)
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_create_pro_title)
    }

    /**
     * Every menu item gets its own listener in onShowMenuEvent, so this toolbar-level callback
     * only reports each click as consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return true
    }

    @Subscribe
    fun onDismissEvent(dismissDialogEvent: DismissDialogEvent) {
        dismiss()
    }

    @Subscribe
    fun onShowMenuEvent(menuDataEvent: MenuDataEvent) {

        // Clearing first means each event rebuilds the menu from scratch, so items from the
        // previous child do not pile up.
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.menu?.clear()

        when (val fragment = getCurrentFragment()) {
            is CreateProProjectFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.apply {
                    inflateMenu(R.menu.menu_save_with_icon)
                    actionMenuItem = menu?.findItem(R.id.action_save)
                    // This branch has already checked the child's type, so the listener's cast to
                    // CreateProProjectFragment holds.
                    actionMenuItem?.setOnMenuItemClickListener(CreateProProjectSaveListener(fragment))
                }
            }
            is CreateOperationFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.apply {
                    inflateMenu(R.menu.menu_save_with_icon)
                    actionMenuItem = menu?.findItem(R.id.action_save)
                    // As above, the branch guarantees that the cast inside OperationSaveListener
                    // succeeds.
                    actionMenuItem?.setOnMenuItemClickListener(OperationSaveListener(fragment))
                }
            }
            is OperationFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.apply {
                    // Search menu for the operations list. Each change to the text filters that
                    // list through SearchQueryListener.
                    inflateMenu(R.menu.menu_search_small)

                    actionMenuItem = menu?.findItem(R.id.action_search)
                    (actionMenuItem?.actionView as? SearchView)?.let { searchView ->
                        searchView.queryHint = this@CreateProjectDialog.getString(R.string.generic_search_field_placeholder)
                        // The search box starts collapsed to its icon until the user taps it.
                        searchView.isIconifiedByDefault = true
                        searchView.setOnQueryTextListener(SearchQueryListener(
                            view = searchView,
                            dialog = this@CreateProjectDialog,
                            fragment = fragment
                        )
                        )
                    }
                }
            }
        }

        // Tinting runs after inflation so that newly inflated items also get the tint colour.
        context?.let { context ->
            view?.findViewById<Toolbar>(ViewIds.toolbar)?.menu?.let { menu ->
                MenuTinter.tintMenu(menu, ContextCompat.getColor(context, R.color.primary_tint))
            }
        }

        // Alpha uses the drawable's 0 to 255 scale. A disabling event dims the icon to 130;
        // otherwise it is drawn at 250.
        actionMenuItem?.icon?.alpha = if (menuDataEvent.disable) 130 else 250
        actionMenuItem?.isEnabled = !menuDataEvent.disable
        // Visibility is separate from the enabled state: visible = false hides the item whatever
        // disable says.
        actionMenuItem?.isVisible = menuDataEvent.visible
    }

    private fun getCurrentFragment(): Fragment? {
        // Returns the child currently in the shared container. Because add transactions stack,
        // this is the most recently added one.
        return childFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Subscribe
    fun onPopBackStackEvent(popBackStackEvent: ActivateAccountEvent)  {
        // An account-activation event is treated as one back step.
        updateToolbarForFragment()
    }

    fun refreshToolbar() {
        // Public entry to the back routine, so it pops a screen as well as setting the title.
        updateToolbarForFragment()
    }

    @Subscribe
    fun onAddFragmentEvent(dataAddFragmentEvent: AddFragmentEvent) {
        // Pushed with add = true, so the slide animations play when another screen is already
        // showing.
        addFragment(fragment = dataAddFragmentEvent.fragment, add = true)
        // Only these four types change the title. Any other pushed fragment keeps the current one.
        when (dataAddFragmentEvent.fragment) {
            is OperationFragment -> { view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_business_operations_list) }
            is CreateOperationFragment -> { view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_business_new_operation) }
            is PhaseListFragment -> { view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.phase_title) }
            is CreateProProjectFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_create_pro_title)
            }
        }
    }

    // Back navigation: sets the title for the screen being returned to, or dismisses the dialog, then pops the back stack.
    private fun updateToolbarForFragment() {
        // The title shown is that of the screen being returned to. For example, leaving
        // CreateOperationFragment goes back to the operations list, so the list title is set.
        when (val fragment = getCurrentFragment()) {
            is OperationFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_create_pro_title)
            }
            is CreateOperationFragment -> {
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_business_operations_list)
            }
            is PhaseListFragment -> {
                // A chosen phase is posted on the bus before the list is left. With no selection,
                // nothing is posted.
                val phaseId = fragment.getSelectedPhaseId()
                if (phaseId != null) {
                    val manager = FCManager.getInstance().eventBus
                    manager.post(
                        PhaseSelectedEvent(
                            selectedPhaseId = phaseId
                        )
                    )
                }
                view?.findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(R.string.project_create_pro_title)
            }
            is LoginFragment, is CreateProProjectFragment -> {
                // These are the first screens of the flow, so backing out of them closes the
                // dialog.
                dismiss()
            }
            is SubscriptionFragment -> {
                // A subscribed user who leaves the subscription screen stays in the dialog, while
                // an unsubscribed one closes it.
                if (!isUserSubscribed()) {
                    dismiss()
                }
            }
        }
        // Runs after every branch, including those that dismiss, and runs synchronously, so
        // getCurrentFragment reflects the popped stack at once.
        childFragmentManager.popBackStackImmediate()
    }

    fun addFragment(bundle: Bundle? = null, fragment: Fragment, add: Boolean) {
        // The transaction block runs only when bundle is null, which is the default used by every
        // call in this class.
        bundle ?: run {
            val fragmentTransition = childFragmentManager.beginTransaction()
            // Slide animations need both a screen already showing and add = true. The four
            // resources are, in order, enter, exit, pop-enter and pop-exit.
            if (getCurrentFragment() != null) {
                if (add) {
                    fragmentTransition.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                }
            }
            if (fragment.tag != null) {
                fragmentTransition.replace(
                    R.id.fragmentContainer,
                    fragment,
                    tag
                ).addToBackStack(null)
            } else {
                // Each transaction goes on the back stack without a name, so each back step pops
                // one screen.
                fragmentTransition.add(
                    R.id.fragmentContainer,
                    fragment
                ).addToBackStack(null)
            }
            // commit is asynchronous, so getCurrentFragment returns the previous child until the
            // transaction runs.
            fragmentTransition.commit()
        }
    }

    private fun updateSearchCloseButton(view: SearchView, text: String) {
        // Non-empty text tints the close button. Empty text removes focus from the search item's
        // view.
        if (text.isNotEmpty()) {
            view.findViewById<ImageView>(R.id.search_close_btn)?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.primary_tint),
                PorterDuff.Mode.MULTIPLY
            )

        }
        else {
            actionMenuItem?.actionView?.clearFocus()
        }
    }

    /**
     * Forwards each search text to the operations list and updates the close button and focus
     * state through the dialog.
     */
    class SearchQueryListener(private val view: SearchView, private val dialog: CreateProjectDialog, private val fragment: Fragment) : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            handleQuery(newText)
            // True tells SearchView that the change is handled.
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            handleQuery(query)
            // False leaves the submit to SearchView's default handling after the list has been
            // filtered.
            return false
        }

        private fun handleQuery(query: String) {
            dialog.updateSearchCloseButton(view, query)
            // Only the OperationFragment branch of onShowMenuEvent creates this listener, so the
            // cast holds. The isAdded check skips the search once the list has left the dialog.
            if ((fragment as OperationFragment).isAdded) {
                fragment.searchOperations(query = query)
            }
        }
    }

    class CreateProProjectSaveListener(private val fragment: Fragment) : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            (fragment as CreateProProjectFragment).saveProject()
            // Returning true marks the click as consumed, so it is not passed on.
            return true
        }
    }

    class OperationSaveListener(private val fragment: Fragment) : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            (fragment as CreateOperationFragment).submitOperation()
            return true
        }
    }

}

/** SearchView's iconified-by-default flag as a property (its getter is spelt isIconfiedByDefault). */
private var SearchView.isIconifiedByDefault: Boolean
    get() = isIconfiedByDefault
    set(value) = setIconifiedByDefault(value)
