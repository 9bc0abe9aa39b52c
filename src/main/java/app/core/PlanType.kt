package app.core

import com.bravibex.zalrato.R

/**
 * The plan a subscription card shows: the free plan, the essential plan on offer, or the plan the
 * user subscribed to. The order is that of the card's planType attribute values. Each plan has the
 * card's colours, its label and the benefits it lists.
 */
enum class PlanType(
    private val textColor: Int,
    private val backgroundTint: Int,
    private val label: Int,
    private val labelTint: Int,
    private val benefits: List<Int>
) {
    FREE(R.color.plan_free_text, R.color.plan_free_background, R.string.user_plan_free_label, R.color.plan_free_label,
        listOf(R.string.user_plan_benefit_projects, R.string.user_plan_benefit_issues)),
    ESSENTIAL(R.color.plan_essential_text, R.color.plan_essential_background, R.string.user_plan_essential_label, R.color.plan_essential_label,
        listOf(R.string.user_plan_benefit_projects, R.string.user_plan_benefit_issues, R.string.user_plan_benefit_pro_projects, R.string.user_plan_benefit_reports)),
    SUBSCRIBE_VIEW(R.color.plan_essential_text, R.color.plan_essential_background, R.string.user_plan_subscribed_label, R.color.plan_essential_label,
        listOf(R.string.user_plan_benefit_projects, R.string.user_plan_benefit_issues, R.string.user_plan_benefit_pro_projects, R.string.user_plan_benefit_reports));

    fun textColor(): Int = textColor
    fun backgroundTint(): Int = backgroundTint
    fun label(): Int = label
    fun labelTint(): Int = labelTint
    fun benefits(): List<Int> = benefits
}

/** The subscription screen's name for the plan it offers. */
typealias SubscriptionPlanType = PlanType
