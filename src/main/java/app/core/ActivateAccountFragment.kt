/*
 * Shows the account-activation screen: the email address passed to newInstance is read from the
 * arguments and inserted into a message with the address tinted, and a button opens a chooser of
 * installed mail apps. newInstance writes the address under the same bundle key that onCreateView
 * reads, so the two must stay in step. When the view is created, it first posts a menu event with
 * disable set and visible cleared. It then fills in the message and wires up the button.
 */
package app.core

import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravibex.zalrato.R
import androidx.core.content.ContextCompat

class ActivateAccountFragment : Fragment() {

    /**
     * Set in onCreateView from the arguments and read by showEmailMessage, so it must be assigned
     * before onViewCreated runs.
     */
    private lateinit var email: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            email = it.getString("Email", "")
        }
        return inflater.inflate(R.layout.fragment_activate_account, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FCManager.getInstance().getEventBus().post(MenuDataEvent(disable = true, visible = false))

        showEmailMessage()
        setupSwitchButton()
    }

    private fun setupSwitchButton() {
        requireView().findViewById<TextView>(ViewIds.btnSwitchToEmail).setOnClickListener {
            FCManager.getAnalytics().track("switch_to_mailbox", AnalyticsScreen.CreateAccount.category)
            launchMailChooser()
        }
    }

    private fun showEmailMessage() {
        val context = requireContext()
        val text = context.getString(R.string.user_profile_activate_account_send_email_message, email)
        val spanText = SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_tint)),
                text.indexOf(email),
                text.indexOf(email) + email.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        requireView().findViewById<TextView>(ViewIds.pageMessage).text = spanText
    }

    private fun launchMailChooser() {
        // The query asks for activities that handle a mailto view, but each entry launches the
        // app's own launch intent, so the user opens the app itself rather than a new message.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val activity = requireActivity()
        val packageManager = activity.packageManager

        val resInfos = packageManager.queryIntentActivities(intent, 0)
        // If no app resolves, nothing happens. The first match becomes the chooser's main target
        // and each later match is added as a labeled extra entry, so three apps give one main
        // target plus two extras.
        if (resInfos.isNotEmpty()) {
            val intentChooser =
                packageManager.getLaunchIntentForPackage(resInfos[0].activityInfo.packageName)

            val openInChooser = Intent.createChooser(intentChooser, "Choose email")
            val emailApps: MutableList<LabeledIntent> = ArrayList()
            resInfos.subList(1, resInfos.size).forEach { r ->

                val packageName = r.activityInfo.packageName
                val intentGmail = packageManager.getLaunchIntentForPackage(packageName)
                emailApps.add(
                    LabeledIntent(
                        intentGmail,
                        packageName,
                        r.loadLabel(packageManager),
                        r.icon
                    )
                )
            }

            openInChooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                emailApps.toTypedArray()
            )
            startActivity(openInChooser)
        }
    }

    companion object {

        fun newInstance(email: String): ActivateAccountFragment {
            val args = Bundle()
            args.putString("Email", email)
            val fragment = ActivateAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
