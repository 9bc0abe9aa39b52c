/*
 * Shows a subscription plan screen for the plan type passed to newInstance, with legal and store
 * links and a loading overlay driven by a view model. For the essential plan it registers billing
 * callbacks that forward setup, purchase and purchase-update events to the view model. That view
 * model is built with repositories, one of which shares the fragment's billing manager. The view
 * model's outputs come back through LiveData observers that post purchase events on the bus,
 * toggle the overlay and fill in prices. A dialog is shown on each start and dismissed on each
 * stop.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.Purchase
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.userAccount.subscription.SubscriptionPlanView
import com.bravibex.zalrato.ui.ABaseActivity
import com.bravibex.zalrato.core.feature.userAccount.subscription.setPlanType
import com.bravibex.zalrato.core.feature.userAccount.subscription.setSubscriptionCallback
import com.bravibex.zalrato.core.feature.userAccount.subscription.setPriceAndCurrency

open class SubscriptionFragment : Fragment() {

    private var planType: SubscriptionPlanType = SubscriptionPlanType.FREE
    /**
     * Created in onViewCreated and disposed in onDestroy; the first repository receives it, so it
     * must exist before setupViewModel runs.
     */
    private var billingManager: BillingManager? = null
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Holds the dismiss action for the dialog shown in onStart and is cleared in onStop, so each
     * start gets its own.
     */
    private var dismissDialog: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value that newInstance stored under the same key.
        planType = (arguments?.getSerializable("SubscriptionPlan") as SubscriptionPlanType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscription, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        billingManager?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The guard skips the refresh when the view model has not been set up yet.
        if (::subscriptionViewModel.isInitialized) {
            subscriptionViewModel.refresh()
        }
    }

    override fun onStart() {
        super.onStart()

        // Shown on every start, including a return from the background, and dismissed on stop.
        // Dismissing it while the fragment is resumed navigates back.
        val dialog = DialogFactory.create {
            requireContext()
        }.setOnDismissListener {
            if (isResumed) requireActivity().onBackPressed()
        }.show()
        dismissDialog = { dialog.dismiss() }
    }

    override fun onStop() {
        // By onStop the fragment is no longer resumed, so this dismissal does not trigger the back
        // navigation in the dismiss listener.
        dismissDialog?.invoke()
        dismissDialog = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FCManager.getInstance().getEventBus().post(MenuDataEvent(disable = true, visible = false))

        // A new billing manager is built for each view. Only the essential plan gets a listener,
        // and its callbacks use the view model that is set up a few lines below, so the view model
        // must be assigned by the time they fire.
        billingManager = BillingClientManager(requireActivity() as ABaseActivity, null)
        if (planType == SubscriptionPlanType.ESSENTIAL) {
            billingManager!!.setBillingListener(object : BillingManager.BillingListener {
                override fun onSetupFinished() {
                    subscriptionViewModel.loadSkuDetails()
                }

                override fun onPurchaseCompleted(
                    purchaseToken: String,
                    subscriptionId: String,
                    purchaseOriginalJson: String,
                    purchaseSignature: String
                ) {
                    subscriptionViewModel.createSubscription(
                        purchaseToken, subscriptionId, purchaseOriginalJson, purchaseSignature
                    )
                }

                override fun onPurchasesUpdated(purchases: MutableList<Purchase>?) {
                    purchases?.let {
                        subscriptionViewModel.subscribeToPurchases(it)
                    }
                }
            })
        }
        // The observers are bound to the fragment as their lifecycle owner, so setting them up a
        // second time for the same instance would register duplicates.
        if (!::subscriptionViewModel.isInitialized) {
            setupViewModel()
        }
        requireView().findViewById<SubscriptionPlanView>(ViewIds.subscriptionPlanView).apply {
            setPlanType(this@SubscriptionFragment.planType)
            setSubscriptionCallback(null)
        }
        setupLinks()
        applyJustification()
    }

    private fun dispatchPurchaseEvents() {
        // Posts the activation event before the completion event.
        FCManager.getInstance().getEventBus().post(ActivateAccountEvent())
        FCManager.getInstance().getEventBus().post(SubscriptionCompletedEvent())
    }

    private fun hideLoading() {
        requireView().findViewById<FrameLayout>(ViewIds.loadingView).visibility = View.GONE
    }

    private fun showLoading() {
        requireView().findViewById<FrameLayout>(ViewIds.loadingView).visibility = View.VISIBLE
    }

    private fun setupViewModel() {
        val appContext =
            ((requireActivity().application) as FCADApplication).appContext
        val repositoryOne = SubscriptionRepository(appContext.realm, billingManager)
        val repositoryTwo = SubscriptionRepository2(appContext.realm)
        // The factory passes in both repositories. The provider scopes the view model to this
        // fragment, so it survives configuration changes and later get calls return the same
        // instance.
        subscriptionViewModel = ViewModelProvider(
            this, SubscriptionViewModelFactory(repositoryOne, repositoryTwo))
            .get(SubscriptionViewModel::class.java)
        subscriptionViewModel.purchaseSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                dispatchPurchaseEvents()
            }
        })
        subscriptionViewModel.errorMessage.observe(this, object : Observer<String>{
            override fun onChanged(t: String) {
                dispatchPurchaseEvents()
            }
        })
        // True shows the loading frame; false hides it.
        subscriptionViewModel.loading.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) showLoading() else hideLoading()
            }
        })

        subscriptionViewModel.prices.observe(this, object : Observer<SubscriptionPriceInfo>{
            override fun onChanged(t: SubscriptionPriceInfo) {
                requireView().findViewById<SubscriptionPlanView>(ViewIds.subscriptionPlanView)
                    .setPriceAndCurrency(t)
            }
        })

        // Observing keeps this LiveData active while the fragment is started; the values
        // themselves are ignored.
        subscriptionViewModel.completionStateLiveData.observe(this, NoOpObserver())
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun applyJustification() {
        val confirmationText = requireView().findViewById<TextView>(ViewIds.confirmationPurchase)
        // Android O and later justify natively between words; earlier versions fall back to the
        // justify extension.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            confirmationText.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        } else {
            confirmationText.justify()
        }
    }

    private fun setupLinks() {
        // Each link opens a URL from string resources in whatever app handles a view intent.
        requireView().findViewById<TextView>(ViewIds.termsOfUse).setOnClickListener {
            openUrl(resources.getString(R.string.terms_of_use_url))
        }
        requireView().findViewById<TextView>(ViewIds.privacyPolicy).setOnClickListener {
            openUrl(resources.getString(R.string.privacy_policy_url))
        }
        requireView().findViewById<TextView>(ViewIds.restore).setOnClickListener {
            openUrl(resources.getString(R.string.store_subscriptions_url))
        }
    }

    private class NoOpObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
        }
    }

    companion object {

        /**
         * Stores the plan under the key that onCreate reads.
         */
        fun newInstance(subscriptionPlanType: SubscriptionPlanType): SubscriptionFragment {
            val args = Bundle()
            args.putSerializable("SubscriptionPlan", subscriptionPlanType)
            val fragment = SubscriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
