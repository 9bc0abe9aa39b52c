/*
 * Runs a pro-project download flow inside a dialog whose body is a stack of child fragments that
 * take turns in one container. When the view is created, a first fragment is chosen from the
 * Realm-backed session state. After that, events on the shared FCManager bus drive the flow: the
 * dialog joins the bus in onResume and leaves it in onDestroy. Each handler pushes or pops child
 * fragments, rewrites the toolbar menu and title, and shows or hides the fill-a-form link
 * according to the fragment on top.
 */
package com.bravibex.zalrato.core.feature.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.user.UserProfile
import app.core.ActivateAccountEvent
import app.core.AddFragmentEvent
import app.core.AnalyticsScreen
import app.core.BaseDialogFragment
import app.core.DeviceFeatures
import app.core.DismissDialogEvent
import app.core.EmailValidator
import app.core.FCManager
import app.core.FillFormFragment
import app.core.LaunchAction
import app.core.LoggedAsFragment
import app.core.LoginFragment
import app.core.MenuDataEvent
import app.core.MenuTinter
import app.core.OnLoadingEvent
import app.core.ProjectListEvent
import app.core.ResultHolder
import app.core.UserSession
import app.core.UserSessionManager
import app.core.YourProjectsFragment
import com.google.common.eventbus.Subscribe
import app.core.savedTimeStamp
import app.core.expireInSecond
// views of R.layout.dialog_download_pro_project, looked up by id (below)

open class DownloadProProjectDialog : BaseDialogFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Set by updateFillFormVisibility when a LoginFragment is shown, so a later onViewCreated
     * pushes this instance again instead of a new one.
     */
    private var loginFragment: LoginFragment? = null
    private lateinit var userProfileRepository: ResultHolder
    /**
     * Points at the send item of the last inflated send menu; it stays null until the first
     * MenuDataEvent and is replaced by each later one.
     */
    private var sendMenuItem: MenuItem? = null

    fun addFragment(bundle: Bundle? = null, fragment: Fragment) {
        // A transaction is built only when the bundle is null; a non-null bundle makes the call do
        // nothing, and every caller here passes null.
        bundle ?: run {
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            // The slide animations apply only when the container already holds a fragment, so the
            // first fragment appears without sliding.
            if (currentFragment() != null) {
                transaction.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                )
            }
            // Both branches replace the container and push a back-stack entry, so each call raises
            // backStackEntryCount by one; the first branch also passes a tag.
            fragment.tag?.let {
                transaction
                        .replace(R.id.fragmentContainer, fragment, tag)
                        .addToBackStack(null)
            } ?: kotlin.run {
                transaction
                        .replace(R.id.fragmentContainer, fragment)
                        .addToBackStack(null)
            }
            // commit is asynchronous, so currentFragment() called right after still returns the
            // previous fragment.
            transaction.commit()
        }
    }

    private fun currentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only devices that DeviceFeatures does not report as tablets get the full-screen style,
        // which has to be set here before the dialog is built.
        if (shouldUseFullscreen()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Fullscreen)
        }
    }

    private fun setupFillFormLink(view: View) {
        val fillFormHelp: String = getString(R.string.pro_project_fill_form_help)
        view.findViewById<TextView>(R.id.fillAForm).text = fillFormHelp
        val helpText: String = getString(R.string.pro_project_help)
        EmailValidator.setHelpText(fillFormHelp, helpText, view.findViewById(R.id.fillAForm))
        // The posted event comes back to this dialog's onAddFragmentEvent, which pushes the form
        // and hides the link through updateFillFormVisibility.
        fillAForm.setOnClickListener {
            FCManager.getInstance().eventBus.post(AddFragmentEvent(FillFormFragment.newInstance()))
            FCManager.getAnalytics().logEvent("download_fill_form_tap", AnalyticsScreen.Home.value)
            fillAForm.visibility = View.GONE
        }
    }

    /**
     * Returns null when Realm holds no UserProfile; the time stamp and expiry are copied only when
     * the profile has a session, and a missing business organisation gives a null server id and an
     * empty name.
     */
    private fun buildUserSession(): UserSession? {
        val fcadApplication: FCADApplication = requireActivity().application as FCADApplication
        val appContext = fcadApplication.appContext
        val realm = appContext.realm
        return realm.where(UserProfile::class.java).findFirst()?.let {
            val userSession = UserSession(it.uniqueId,
                    it.userId, it.name, it.firstName, it.lastName, it.email, it.company, it.photoUrl, it.paying,
                    it.signOut, it.businessOrganisation?.serverId, it.businessOrganisation?.name ?: "")
            it.session?.let { session ->
                userSession.savedTimeStamp = session.savedTimeStamp
                userSession.expireInSecond = session.expireInSecond
            }
            userSession
        }
    }

    /**
     * The link is visible only while a LoginFragment or LoggedAsFragment is on top; any other
     * fragment, or null, hides it.
     */
    private fun updateFillFormVisibility(data: Fragment?) {
        if (data is LoginFragment) {
            fillAForm.visibility = View.VISIBLE
            this@DownloadProProjectDialog.loginFragment = (data as LoginFragment)
        } else if (data is LoggedAsFragment) {
            fillAForm.visibility = View.VISIBLE
        } else {
            fillAForm.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_download_pro_project, container, false)
    }

    private fun shouldUseFullscreen(): Boolean {
        return !DeviceFeatures.isTablet(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        FCManager.getInstance().eventBus.unregister(this)
    }

    /**
     * Registration runs on every resume but unregistration only in onDestroy; the window is
     * stretched to full width and height each time.
     */
    override fun onResume() {
        super.onResume()
        FCManager.getInstance().eventBus.register(this)

        dialog?.let {
            it.window?.let { window ->
                window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        toolbar?.setTitle(R.string.project_request_pro_title)
        // With more than one back-stack entry, the toolbar is first reset to the default title and
        // an empty menu. A form on top is then popped, the project list leads forward to a new
        // LoggedAsFragment, and anything else closes the dialog. With one entry or none, the
        // dialog closes.
        toolbar
                ?.setNavigationOnClickListener {
                    if (childFragmentManager.backStackEntryCount > 1) {
                        toolbar?.menu?.clear()
                        toolbar
                                ?.setTitle(R.string.project_request_pro_title)
                        val currentFragment: Fragment? = currentFragment()
                        if (currentFragment is FillFormFragment) {
                            // The immediate pop lets currentFragment() on the next line already
                            // see the fragment underneath.
                            childFragmentManager.popBackStackImmediate()
                            updateFillFormVisibility(currentFragment())
                        } else if (currentFragment is YourProjectsFragment) {
                            addFragment(null, LoggedAsFragment.newInstance(buildUserSession(), LaunchAction.DOWNLOAD_PRO_PROJECT))
                            sendMenuItem?.title = ""
                            fillAForm.visibility = View.VISIBLE
                        } else {
                            dismissDialog()
                        }
                    } else {
                        dismissDialog()
                    }
                }

        val fcadApplication: FCADApplication = requireActivity().application as FCADApplication
        val appContext = fcadApplication.appContext
        val realm = appContext.realm
        userProfileRepository = UserSessionManager(realm)
        // When isCancelled is true, the first fragment is LoggedAsFragment built from
        // buildUserSession; otherwise it is the kept login fragment or a new one.
        if (userProfileRepository.isCancelled()) {
            addFragment(null, LoggedAsFragment.newInstance(buildUserSession(), LaunchAction.DOWNLOAD_PRO_PROJECT))
        } else {
            addFragment(null, this@DownloadProProjectDialog.loginFragment ?: LoginFragment.newInstance(LaunchAction.DOWNLOAD_PRO_PROJECT).apply {
                loginFragment = this
            })
        }

        // Tints only the menu present now; menus inflated later by onShowSendFormMenuEvent are not
        // tinted here.
        context?.let {
            MenuTinter.tint(toolbar.menu, ContextCompat.getColor(it, R.color.primary_tint))
        }

        setupFillFormLink(view)
    }

    @Subscribe
    fun onAddFragmentEvent(dataAddFragmentEvent: AddFragmentEvent) {
        addFragment(null, dataAddFragmentEvent.fragment)
        updateFillFormVisibility(dataAddFragmentEvent.fragment)
    }

    /** A login for a pro-project download succeeded: the manager's projects are listed. */
    @Subscribe
    fun onProjectListEvent(projectListEvent: ProjectListEvent) {
        // The project list takes the same path as any added fragment, so the link is hidden.
        onAddFragmentEvent(AddFragmentEvent(YourProjectsFragment.newInstance()))
    }

    @Subscribe
    fun onDismissEvent(dismissDialogEvent: DismissDialogEvent) {
        dismissDialog()
    }

    @Subscribe
    fun onLoadingEvent(loadingEvent: OnLoadingEvent) {
        // While a loading event reports disabled, taps on the link are ignored.
        fillAForm.isEnabled = loadingEvent.isEnabled
    }

    @Subscribe
    fun onPopBackStackEvent(popBackStackEvent: ActivateAccountEvent) {
        // popBackStack is asynchronous, so the count tested below is the count before the pop. For
        // example, with three entries the dialog stays open; with one entry nothing is popped and
        // it stays open; only with none does it close.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        }
        toolbar?.menu?.clear()
        toolbar?.setTitle(R.string.project_request_pro_title)
        fillAForm.visibility = View.VISIBLE
        if (childFragmentManager.backStackEntryCount == 0) {
            dismissDialog()
        }
    }

    @Subscribe
    fun onShowSendFormMenuEvent(menuDataEvent: MenuDataEvent) {
        // The current menu is replaced by the send menu, and the title and the send label change
        // only when the event carries them. An event with disable true and no title keeps the
        // current title and shows the send item disabled.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.menu_form_send)
        menuDataEvent.title?.let { title ->
            toolbar?.setTitle(title)
        }
        sendMenuItem = toolbar?.menu?.findItem(R.id.action_send)
        menuDataEvent.menuItemResTitle?.let { title ->
            sendMenuItem?.title = getString(title)
        }
        // What the tap does depends on the fragment on top at that moment: a form is reset, the
        // project list reloads, and anything else is ignored. The click counts as handled in every
        // case.
        sendMenuItem?.setOnMenuItemClickListener {
            val currentFragment: Fragment? = currentFragment()
            if (currentFragment is FillFormFragment) {
                currentFragment.resetForm()
            } else if (currentFragment is YourProjectsFragment) {
                currentFragment.retrieveProjects()
            }
            true
        }
        sendMenuItem?.isEnabled = !menuDataEvent.disable
    }

    /**
     * Reports every item as handled without acting on it; the send item's own listener carries the
     * action.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): DownloadProProjectDialog {
            return DownloadProProjectDialog()
        }
    }
}

/* The views of R.layout.dialog_download_pro_project that this screen uses by name. */
private val DownloadProProjectDialog.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById(com.bravibex.zalrato.R.id.toolbar)
/**
 * Each access looks the view up again through requireView, so using toolbar or fillAForm before
 * onCreateView returns or after the view is destroyed throws IllegalStateException.
 */
private val DownloadProProjectDialog.fillAForm: android.widget.TextView get() = requireView().findViewById(com.bravibex.zalrato.R.id.fillAForm)

/** Whether the loading event re-enables the screen's links. */
private val app.core.OnLoadingEvent.isEnabled: Boolean get() = enabled
