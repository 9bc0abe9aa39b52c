/*
 * Shows a support chat dialog. On first creation it puts a login screen or a "logged as" screen
 * into its child container. Which one it shows depends on whether the stored user profile has a
 * live, not signed-out session. Child screens change through addFragment, and each change goes on
 * the back stack, so ActivateAccountEvent can pop back one screen. The dialog hears FCManager bus
 * events only between onStart and onStop, and several handlers copy the stored profile into the
 * chat session store, where null means an anonymous chat.
 */
package com.bravibex.zalrato.core.feature.chat

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.user.UserProfile
import app.core.ActivateAccountEvent
import app.core.AddFragmentEvent
import app.core.BaseDialogFragment
import app.core.DeviceFeatures
import app.core.DismissDialogEvent
import app.core.FCManager
import app.core.HomeFragment
import app.core.LaunchAction
import app.core.LoggedAsFragment
import app.core.LoginFragment
import app.core.UserSession
import com.google.common.eventbus.Subscribe
import app.core.savedTimeStamp
import app.core.expireInSecond
import app.core.isSignOut
// views of R.layout.dialog_chat, looked up by id (below)

class ChatDialog : BaseDialogFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Only a null bundle leads to a change. Each replace goes on the back stack, so after the
     * first screen the count is 1.
     */
    fun addFragment(bundle: Bundle? = null, fragment: Fragment) {
        if (bundle == null) {
            val transaction = childFragmentManager.beginTransaction()
            // Slide animations apply only when a screen already fills the container, so the first
            // screen appears without them.
            if (findFragment() != null) {
                transaction.setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
            }
            if (fragment.tag != null) {
                transaction.replace(R.id.fragmentContainer, fragment, fragment.tag).addToBackStack(null)
            } else {
                transaction.replace(R.id.fragmentContainer, fragment).addToBackStack(null)
            }
            transaction.commit()
        }
    }

    /**
     * Returns null until the first addFragment has committed.
     */
    fun findFragment(): Fragment? {
        val fm = childFragmentManager
        return fm.findFragmentById(R.id.fragmentContainer)
    }

    // Builds the session data of the stored user profile, or null when no profile is stored.
    private fun buildUserData(): UserSession? {
        val activity = requireActivity()
        val app = activity.application as FCADApplication
        val realm = app.appContext.realm
        // Reads the first stored UserProfile only.
        var user = realm.where(UserProfile::class.java).findFirst()
        user?.let {
            val userSession = UserSession(
                uniqueId = it.uniqueId,
                userId = it.userId,
                name = it.name,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                company = it.company,
                imageUrl = it.photoUrl,
                isPaying = it.paying,
                isSignOut = it.signOut,
                branchId = it.businessOrganisation?.getServerId(),
                branchName = it.businessOrganisation?.name ?: ""
            )
            // Session timing is copied only when the profile has a session.
            it.session?.let {session ->
                userSession.savedTimeStamp = session.savedTimeStamp
                userSession.expireInSecond = session.expireInSecond
            }
            return userSession    }
        return null
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(): ChatDialog = ChatDialog()
    }

    /**
     * The store is cleared before writing, so passing null leaves the chat anonymous, with no
     * earlier user's details.
     */
    private fun saveUserData(user: UserSession?) {
        val prefs = FCManager.getInstance().sessionStore
        prefs.save(requireContext(), user)
    }

    private fun isFullScreen(): Boolean {
        // Phones get the full-screen style and tablets keep the default, though onStart stretches
        // the window either way.
        return !DeviceFeatures.isTablet(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_chat, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, hence onCreate.
        if (isFullScreen()) {
            setStyle(STYLE_NORMAL, R.style.Dialog_Fullscreen)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        // Pairs with register in onStart, so the bus delivers to this dialog only while it is
        // started.
        FCManager.getInstance().eventBus.unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        FCManager.getInstance().eventBus.register(this)
        // The dialog's window is available here only after super.onStart, so the size is set after
        // it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        toolbar?.setTitle(R.string.support_chat_with_us_title)
        toolbar?.setNavigationOnClickListener { _ ->
            dismiss();
        }
        val activity = requireActivity()
        val app = activity.application as FCADApplication
        val realm = app.appContext.realm
        var user = realm.where(UserProfile::class.java).findFirst()
        val session = user?.session
        // A missing profile or session, an expired session or the signed-out flag each leads to
        // the login screen, and the checks run left to right.
        if ((user == null) || (session == null) || session.isSessionExpired(session) || user.signOut!!) {
            // After recreation the child manager restores the previous screen, so adding one again
            // would stack a duplicate.
            if (savedInstanceState == null) addFragment(fragment =
                LoginFragment.newInstance(LaunchAction.CHAT)
            )
        } else {
            // The access token is set only on the logged-in path.
            FCManager.getInstance().setAccessToken(session.accessToken)
            if (savedInstanceState == null) addFragment(fragment =
                LoggedAsFragment.newInstance(buildUserData(), LaunchAction.CHAT)
            )
        }
        // findViewById is typed non-null here, so the layout must contain chatAnonymously.
        view.findViewById<TextView>(R.id.chatAnonymously).setOnClickListener {
            showAnonymousDialog()
        }
    }

    private fun showAnonymousDialog() {
        // It cannot be cancelled, so one of the two buttons must be chosen.
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.support_remain_anonymous_title)
            .setMessage(R.string.support_remain_anonymous_message)
            .setPositiveButton(R.string.support_action_log_in) { _, _ ->
                val userData = buildUserData()
                // With no profile, or a signed-out one, nothing is saved and the chat store keeps
                // what it had.
                if (userData != null && !userData.isSignOut) {
                    saveUserData(userData)
                }
            }
            .setNegativeButton(R.string.support_go_anonymous) { _, _ -> saveUserData(null) }
            .setCancelable(false)
            .create()
        // Buttons exist only once the dialog shows, so the recolouring waits for the show
        // listener.
        dialog.setOnShowListener(ButtonColorOnShowListener(dialog))
        dialog.show()
    }

    class ButtonColorOnShowListener(private val dialog: AlertDialog) :
        DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            dialog
                .getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(dialog.context, R.color.secondary_text))
        }
    }

    @Subscribe
    fun onAddFragmentEvent(dataAddFragmentEvent: AddFragmentEvent) {
        // Only a LoggedAsFragment causes the profile to be saved first, and every event's fragment
        // is then added.
        if (dataAddFragmentEvent.fragment is LoggedAsFragment) saveUserData(buildUserData())
        addFragment(fragment = dataAddFragmentEvent.fragment)
    }

    @Subscribe
    fun onDismissEvent(dismissDialogEvent: DismissDialogEvent) {
        dismiss()
    }

    @Subscribe
    fun onOpenChat(dataChatEvent: HomeFragment) {
        saveUserData(buildUserData())
    }

    @Subscribe
    fun onPopBackStackEvent(popBackStackEvent: ActivateAccountEvent) {
        // Because the pop is immediate, the count check below sees the new count. With 3 entries
        // one is popped and 2 remain, so the dialog stays open. With 1 nothing pops and it stays
        // open. With 0 it is dismissed.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
        }
        // Clearing the menu and title puts the toolbar back in its opening state whatever the
        // popped screen set.
        toolbar?.menu?.clear()
        toolbar?.setTitle(R.string.support_chat_with_us_title)
        if (childFragmentManager.backStackEntryCount == 0) {
            dismiss();
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Reports every menu click as handled without acting on it.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        return true;
    }
}

/* The views of R.layout.dialog_chat that this screen uses by name. */
private val ChatDialog.toolbar: androidx.appcompat.widget.Toolbar? get() = view?.findViewById(com.bravibex.zalrato.R.id.toolbar)

/**
 * Where the chat keeps who the user is: the signed-in user's name, e-mail and company, or nothing
 * for an anonymous chat.
 */
private object ChatSessionStore {
    private const val PREFS = "chat_session"

    fun save(context: android.content.Context, user: UserSession?) {
        // clear() runs first so that no earlier user's fields remain when fewer fields, or none,
        // are written.
        val editor = context.getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE).edit().clear()
        if (user != null) {
            editor.putString("unique_id", user.getUniqueId())
                .putString("name", user.getName())
                .putString("email", user.getEmail())
                .putString("company", user.getCompany())
        }
        // apply() writes the preferences in the background, so this method returns before the
        // write finishes.
        editor.apply()
    }
}

/** The chat's session store, as the dialog reaches it. */
private val FCManager.sessionStore: ChatSessionStore get() = ChatSessionStore
