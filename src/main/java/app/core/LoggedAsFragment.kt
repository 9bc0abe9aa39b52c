/*
 * Shows the signed-in user's avatar, name and email, plus two buttons whose labels and actions
 * depend on the LaunchAction the fragment was created with. newInstance stores the user and the
 * launch action in the arguments bundle, and bindUser reads them back. bindUser must run before
 * setupButtons, because both click handlers switch on the loginType field it sets. Navigation
 * works by posting events on the FCManager bus. Signing out marks the matching stored UserProfile
 * in Realm as signed out, then shows the login screen.
 */
package app.core

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrato.avatar.AvatarView
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.project.createProject.createProProject.CreateProProjectFragment
import com.bravibex.zalrato.core.model.user.UserProfile
import com.bravibex.zalrato.ui.views.KCTextView
import io.realm.Realm
import com.bumptech.glide.Glide as GlideApp
import com.bravibex.zalrato.core.feature.project.createProject.createProProject.newInstance

class LoggedAsFragment : Fragment() {

    companion object {

        private const val EXTRA_USER = "LoggedAsFragment_extra_user"
        private const val EXTRA_LOGIN_TYPE = "LoggedAsFragment_extra_login_type"

        /**
         * Both values are stored with putSerializable, so UserSession and LaunchAction must be
         * Serializable. A null user is stored as null, and bindUser then binds no profile.
         */
        fun newInstance(
            user: UserSession?,
            loginType: LaunchAction
        ): LoggedAsFragment {
            return LoggedAsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_USER, user)
                    putSerializable(EXTRA_LOGIN_TYPE, loginType)
                }
            }
        }
    }

    private var user: UserSession? = null
    /**
     * UNDEFINED is the fallback when the argument is missing or has another type. In that case the
     * layout's labels stay as they are and both buttons do nothing.
     */
    private var loginType: LaunchAction = LaunchAction.UNDEFINED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_logged_as, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUser()
        setupButtons()
    }

    private fun bindUser() {
        // The safe cast gives null for a missing or wrong-typed argument, and that skips the
        // profile binding below.
        user = arguments?.get(EXTRA_USER) as? UserSession

        // The profile is bound only while the fragment is attached to an activity, because the
        // Glide request is started with requireActivity.
        activity?.let {
            user?.let { user ->
                GlideApp
                    .with(requireActivity())
                    .load(user.photoUrl ?: "")
                    .circleCrop()
                    .placeholder(R.drawable.ic_account_circle)
                    .into(requireView().findViewById<AvatarView>(ViewIds.image))

                requireView().findViewById<KCTextView>(ViewIds.name).text = user.name ?: ""
                requireView().findViewById<KCTextView>(ViewIds.email).text = user.email ?: ""
            }
        }


        loginType = arguments?.get(EXTRA_LOGIN_TYPE) as? LaunchAction ?: LaunchAction.UNDEFINED
        when (loginType) {
            // These types keep the labels and icons defined in the layout.
            LaunchAction.UNDEFINED, LaunchAction.LOGIN_WITH_ACCOUNT, LaunchAction.CREATE_ACCOUNT -> {

            }
            LaunchAction.CHAT -> {
                requireView().findViewById<TextView>(ViewIds.seeProjectLogged).setText(R.string.support_action_continue)
                requireView().findViewById<Button>(ViewIds.signOut).setText(R.string.support_login_with_another_account)
                // Clearing all four compound drawables removes any icon the layout gave the
                // sign-out button.
                requireView().findViewById<Button>(ViewIds.signOut).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            LaunchAction.DOWNLOAD_PRO_PROJECT -> {
                requireView().findViewById<TextView>(ViewIds.seeProjectLogged).setText(R.string.pro_project_see_projects)
                requireView().findViewById<Button>(ViewIds.signOut).setText(R.string.pro_project_sign_out)
                // The start drawable is the sign-out icon. Without a context it is null, which
                // leaves the button with no icon.
                requireView().findViewById<Button>(ViewIds.signOut).setCompoundDrawablesRelativeWithIntrinsicBounds(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.ic_sign_out)
                }, null, null, null)
            }
            LaunchAction.CREATE_PRO_PROJECT -> {
                requireView().findViewById<TextView>(ViewIds.seeProjectLogged).setText(R.string.support_action_continue)
                requireView().findViewById<Button>(ViewIds.signOut).setText(R.string.support_login_with_another_account)
                requireView().findViewById<Button>(ViewIds.signOut).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    private fun setupButtons() {
        // Each branch posts a navigation event on the FCManager bus instead of swapping fragments
        // directly. The target screen depends on the loginType set in bindUser.
        requireView().findViewById<TextView>(ViewIds.seeProjectLogged).setOnClickListener {
            when (loginType) {
                LaunchAction.UNDEFINED, LaunchAction.LOGIN_WITH_ACCOUNT, LaunchAction.CREATE_ACCOUNT -> {
                }
                LaunchAction.CHAT -> {
                    FCManager.getInstance().bus.post(NavigateHomeEvent())
                }
                LaunchAction.DOWNLOAD_PRO_PROJECT -> {
                    FCManager.getInstance().bus.post(ShowFragmentEvent(YourProjectsFragment.newInstance()))
                }
                LaunchAction.CREATE_PRO_PROJECT -> {
                    FCManager.getInstance().bus.post(ShowFragmentEvent(CreateProProjectFragment.newInstance()))
                }
            }

        }
        requireView().findViewById<Button>(ViewIds.signOut).setOnClickListener {
            when (loginType) {
                LaunchAction.UNDEFINED, LaunchAction.LOGIN_WITH_ACCOUNT, LaunchAction.CREATE_ACCOUNT -> {
                }

                // Here the user must confirm in a dialog that shows their name. With a null user
                // or name the tap does nothing.
                LaunchAction.CHAT -> {
                    FCManager.getAnalytics().logEvent("intercom_another_account", AnalyticsScreen.Help.id)
                    user?.name?.let { showLogoutDialog(it) }
                }

                LaunchAction.DOWNLOAD_PRO_PROJECT -> {
                    // This type signs out at once, with no confirmation dialog.
                    performSignOut()
                }

                LaunchAction.CREATE_PRO_PROJECT -> {
                    user?.name?.let { showLogoutDialog(it) }

                }
            }
        }
    }

    private fun performSignOut() {
        val appContext = (requireActivity().application as FCADApplication).appContext
        val database = appContext.database
        // Flag the stored profile as signed out before going back to the login screen
        user?.let { user ->
            val profile = database.where(UserProfile::class.java)
                .equalTo("uniqueId", user.uniqueId)
                .findFirst()
            if (profile != null) {
                // executeTransaction runs SignOutTransaction inside a Realm write transaction,
                // which Realm requires before a managed object can be changed.
                database.executeTransaction(SignOutTransaction(profile))
            }
        }
        // The login screen gets the same loginType this fragment was opened with.
        FCManager.getInstance().bus.post(ShowFragmentEvent(LoginFragment.newInstance(loginType)))
    }

    /**
     * Wraps the single setSignOut(true) write so it can be passed to executeTransaction.
     */
    private class SignOutTransaction(
        private val profile: UserProfile
    ) : Realm.Transaction {
        override fun execute(realm: Realm) {
            profile.setSignOut(true)
        }
    }

    private fun showLogoutDialog(name: String) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // The message is formatted with the user's name. Continue signs out, and Cancel has a null
        // listener, so it only dismisses the dialog.
        dialogBuilder.setMessage(requireContext().getString(R.string.support_action_logout, name))
            .setPositiveButton(R.string.support_action_continue) { _, _ ->
                performSignOut()
            }
            .setNegativeButton(R.string.action_cancel, null)
        val alert = dialogBuilder.create()
        alert.show()
    }
}
