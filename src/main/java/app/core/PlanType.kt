package app.core

/**
 * The plan a subscription card shows: the free plan, the essential plan on offer, or the plan the
 * user subscribed to. The order is that of the card's planType attribute values.
 */
enum class PlanType {
    FREE, ESSENTIAL, SUBSCRIBE_VIEW
}

/** The subscription screen's name for the plan it offers. */
typealias SubscriptionPlanType = PlanType
