/*
 * Renders one subscription plan card: a colored container, a label, a list of benefit rows and,
 * for some plans, monthly and annual offers with prices. Assigning planType rebuilds the card
 * through refresh and updatePlanUi, which take colors, label and benefits from the PlanType and
 * choose which sections show. Assigning priceAndCurrency runs updatePrices, which writes the price
 * texts, enlarges their leading part and swaps the progress bar for the plans group. Both setters
 * work on views of the inflated layout, so the lateinit fields must be bound in init before either
 * is assigned. Offer clicks go to the optional SubscriptionCallback.
 */
package com.bravibex.zalrato.core.feature.userAccount.subscription

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.bravibex.zalrato.R

import app.core.PlanType
import com.bravibex.zalrato.R.styleable as Styleables
import app.core.SubscriptionPriceInfo
import app.core.ViewIds

import java.text.NumberFormat
import java.util.Currency

class SubscriptionPlanView @JvmOverloads constructor(
    internal val context: Context,
    private val attributeSet: AttributeSet?=null,
    defStyleAttr: Int =0
) : RelativeLayout(context, attributeSet, defStyleAttr){
    /**
     * With attachToRoot true, inflate returns this view itself, so rootView.findViewById and the
     * view's own findViewById search the same tree.
     */
    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.generic_subscription_plan, this, true)
    private lateinit var planLabel: TextView
    private lateinit var containerBenefits: LinearLayout
    private lateinit var planDescription: TextView
    private lateinit var containerSubscription: RelativeLayout

    /**
     * Read only when a monthly or annual container is clicked, so it may be set before or after
     * the listeners are attached; while null, clicks do nothing.
     */
    var subscriptionCallback: SubscriptionCallback? = null

    /**
     * The initializer does not run the setter, so the card stays undrawn until a value is assigned
     * from code or from the XML attribute; every assignment, even of the same plan, rebuilds the
     * whole card.
     */
    var planType: PlanType = PlanType.FREE
        set(value) {
            field = value
            refresh()
        }

    /**
     * As with planType, the default is never rendered; only an assignment writes the prices and
     * hides the progress bar.
     */
    var priceAndCurrency: SubscriptionPriceInfo = SubscriptionPriceInfo(0.0, 0.0, "$")
        set(value) {
            field = value
            updatePrices()
        }

    /**
     * The four views are bound first because assigning planType below runs refresh, which touches
     * all of them.
     */
    init {
        planLabel = rootView.findViewById(R.id.planLabel)
        containerBenefits = rootView.findViewById(R.id.containerBenefits)
        planDescription = rootView.findViewById(R.id.planDescription)
        containerSubscription = rootView.findViewById(R.id.containerSubscription)
        if (this.attributeSet != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet, Styleables.SubscriptionPlan, 0, 0
            )
            // Reads the first attribute of the SubscriptionPlan styleable as an index into
            // PlanType's declaration order; a missing attribute gives 0, the first constant.
            val i = typedArray.getInt(0, 0)
            planType = PlanType.values()[i]
        }

    }

    /**
     * Appends one benefit row to containerBenefits, with a green check drawable left of the text
     * and the current plan's text color; updatePlanUi clears the container before calling this, so
     * rows do not pile up across refreshes.
     */
    fun addBenefit(textResId: Int) {
        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, resources.getDimension(R.dimen.generic_6).toInt())
        textView.setLayoutParams(layoutParams)
        textView.setGravity(Gravity.CENTER_VERTICAL)
        textView.compoundDrawablePadding = resources.getDimension(R.dimen.generic_8).toInt()
        textView.setText(textResId)
        // getDimensionPixelSize already converts the sp dimension to pixels, so the size is passed
        // as PX to avoid scaling it twice.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.generic_14_sp).toFloat()
        )
        textView.setTextColor(ContextCompat.getColor(context, planType.textColor()))
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validate_green, 0, 0, 0)
        containerBenefits.addView(textView)
    }
    /**
     * Walks the tree depth first and recolors every TextView, including subclasses such as Button;
     * the TextView test comes before the ViewGroup test, and other views are skipped.
     */
    fun tintTextViews(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val childAt = group.getChildAt(i)
            if (childAt is TextView) {
                childAt.setTextColor(ContextCompat.getColor(context, planType.textColor()))
            } else if (childAt is ViewGroup) {
                tintTextViews(childAt)
            }
        }
    }

    fun refresh() {
        updatePlanUi()
    }

    /**
     * Doubles the size of everything before the first occurrence of separator; for "12,99 €" and
     * "," the span covers "12". The string is changed in place, and nothing happens when the
     * separator is absent.
     */
    fun enlargeTextBefore(separator: String, string: SpannableString) {
        if (string.toString().contains(separator)) {
            val indexOfSeparator = string.toString().indexOf(separator)
            string.setSpan(
                RelativeSizeSpan(2f),
                0,
                indexOfSeparator,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Drops the fraction only when it is exactly zero: 120.0 gives "120", while 119.9 gives
     * "119.9" as Double.toString prints it.
     */
    fun formatAmount(amount: Double): String {
        return if ((amount % 1).equals(0.0)) {
            amount.toInt().toString()
        } else {
            amount.toString()
        }

    }

    fun updatePlanUi() {
        // A local reference to the same view as the field, typed as ViewGroup for the recursive
        // tint.
        val containerSubscription = rootView.findViewById<ViewGroup>(R.id.containerSubscription)
        tintTextViews(containerSubscription)
        this.containerSubscription.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    planType.backgroundTint()
                )
            )
        )
        planLabel.setText(planType.label())
        planLabel.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    planType.labelTint()
                )
            )
        )
        // Cleared before rebuilding because this runs on every planType assignment.
        containerBenefits.removeAllViews()
        for (benefit in planType.benefits()) {
            addBenefit(benefit)
        }
        // FREE shows the description and hides the offers; ESSENTIAL shows the offers, enlarges
        // the current price texts and attaches the click listeners; SUBSCRIBE_VIEW hides both; any
        // other plan leaves visibility as it was.
        when (planType) {
            PlanType.FREE -> {
                planDescription.setVisibility(VISIBLE)
                val containerOffers = findViewById<ConstraintLayout>(ViewIds.containerOffers)
                containerOffers.visibility = GONE
                planLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            PlanType.ESSENTIAL -> {
                planDescription.setVisibility(View.GONE)
                val containerOffers = findViewById<ConstraintLayout>(ViewIds.containerOffers)
                containerOffers.visibility = VISIBLE

                val planValueMonth = findViewById<TextView>(ViewIds.planValueMonth)
                enlargeIntegerPart(planValueMonth)
                val planValueAnnual = findViewById<TextView>(ViewIds.planValueAnnual)
                enlargeIntegerPart(planValueAnnual)
                setupClickListeners(rootView)
            }
            PlanType.SUBSCRIBE_VIEW -> {
                planDescription.visibility = GONE
                val containerOffers = findViewById<ConstraintLayout>(ViewIds.containerOffers)
                containerOffers.visibility = GONE
            }
            else -> {}
        }
    }

    /**
     * Picks the first separator present in the order ".", ",", space: "$9.99" enlarges "$9", and
     * "10 €" enlarges "10". Assigning plain text to the view later drops the span.
     */
    fun enlargeIntegerPart(view: TextView) {
        val string = SpannableString(view.text.toString())
        if (view.text.contains(".")) {
            enlargeTextBefore(".", string)
        } else if (view.text.contains(",")) {
            enlargeTextBefore(",", string)
        } else {
            enlargeTextBefore(" ", string)
        }
        view.setText(string, TextView.BufferType.SPANNABLE)
    }

    fun formatCurrency(
        price: Double,
        currency: String
    ): String {
        // The default locale decides symbol position and decimal separator; Currency.getInstance
        // expects an ISO 4217 code such as "EUR" and throws IllegalArgumentException otherwise.
        val format = NumberFormat.getCurrencyInstance()
        format.setCurrency(Currency.getInstance(currency))
        return format.format(price)
    }

    fun updatePrices() {
        val planValueMonth = findViewById<TextView>(ViewIds.planValueMonth)
        planValueMonth.text = formatCurrency(priceAndCurrency.monthlyPrice(), priceAndCurrency.currency())

        val planValueAnnual = findViewById<TextView>(ViewIds.planValueAnnual)
        planValueAnnual.text = formatCurrency(priceAndCurrency.annualPrice(), priceAndCurrency.currency())

        // Done after the texts are set, since enlargeIntegerPart reads the current text and the
        // plain assignments above replace any earlier spans.
        enlargeIntegerPart(findViewById<TextView>(ViewIds.planValueMonth))
        enlargeIntegerPart(findViewById<TextView>(ViewIds.planValueAnnual))

        val totalMonthlyPlanTextView = findViewById<TextView>(ViewIds.totalMonthlyPlan)
        // The formatted amount is followed by the currency text, so 120.0 and "EUR" give "120
        // EUR", which is inserted into the string resource.
        totalMonthlyPlanTextView.text = resources.getString(
            R.string.user_subscription_per_year,
            formatAmount(priceAndCurrency.monthlyTotal()) + " " + priceAndCurrency.currency()
        )

        val totalAnnualPlanTextView = findViewById<TextView>(ViewIds.totalAnnualPlan)
        totalAnnualPlanTextView.text = resources.getString(
            R.string.user_subscription_per_year,
            formatAmount(priceAndCurrency.annualTotal()) + " " + priceAndCurrency.currency()
        )
        // Once prices are written, the progress bar gives way to the plans group.
        val progressView = findViewById<ProgressBar>(ViewIds.progressView)
        progressView.visibility = GONE
        val plans = findViewById<Group>(ViewIds.plans)
        plans.visibility = VISIBLE
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated ESSENTIAL refreshes do not
     * stack handlers.
     */
    fun setupClickListeners(rootView: View) {
        rootView.findViewById<View>(R.id.containerMonthly).setOnClickListener {
            subscriptionCallback?.onMonthlyClicked()
        }

        rootView.findViewById<View>(R.id.containerAnnually).setOnClickListener {
            subscriptionCallback?.onAnnuallyClicked()
        }
    }

    /**
     * Receives the card's offer clicks; it is set through subscriptionCallback.
     */
    interface SubscriptionCallback {
        fun onAnnuallyClicked()
        fun onMonthlyClicked()
    }

}

/** Java-style setters of the card's properties, as the screens call them. */
fun SubscriptionPlanView.setPlanType(type: PlanType) {
    planType = type
}

fun SubscriptionPlanView.setSubscriptionCallback(callback: SubscriptionPlanView.SubscriptionCallback?) {
    subscriptionCallback = callback
}

/**
 * Goes through the priceAndCurrency setter, so it rewrites the price texts and swaps the progress
 * bar for the plans group.
 */
fun SubscriptionPlanView.setPriceAndCurrency(prices: SubscriptionPriceInfo) {
    priceAndCurrency = prices
}
