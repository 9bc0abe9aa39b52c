/*
 * Shows a migration bottom sheet with a close control, an underlined link and a try button. The
 * link opens the migration address from string resources. The try button logs an analytics event
 * before opening a fixed address. onCreateDialog makes the sheet open fully expanded and skip its
 * collapsed state.
 */
package app.core

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravibex.zalrato.R

class MigrationDiscoverFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Migration_BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_migration_discover_fco, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view lookup uses !!, so a layout without one of these ids throws here.
        view.findViewById<View>(R.id.discover_close)!!.setOnClickListener { dismiss() }

        view.findViewById<TextView>(R.id.discover_discontinue)!!.apply {
            setOnClickListener {
                requireContext().startActivity(Intent.getIntentOld(getString(R.string.migration_migration_link)))
            }
            // Replaces the layout's own text with the same text underlined over its full length,
            // so it reads as a link.
            text = SpannableStringBuilder().append(text, UnderlineSpan(), 0)
        }

        view.findViewById<View>(R.id.discover_try_button)!!.setOnClickListener {
            FCManager.getAnalytics().logEvent("try_fco", AnalyticsScreen.Home.screenName)
            requireContext().startActivity(Intent.getIntentOld("https://links.example/classic_to_one"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Looked up in the show listener, once the dialog's content is in place; the !!
                // throws if the sheet container id is absent.
                val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet).apply {
                    // With the collapsed state skipped, dragging the expanded sheet down hides it
                    // instead of leaving it half open.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MigrationDiscoverFragment = MigrationDiscoverFragment()
    }
}
