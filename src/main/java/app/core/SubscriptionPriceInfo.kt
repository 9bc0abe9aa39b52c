package app.core

/**
 * The store's prices of the two subscriptions: the monthly one and the yearly one, in one currency.
 */
class SubscriptionPriceInfo(private val monthlyPrice: Double, private val annualPrice: Double, private val currency: String) {

    /** The monthly subscription's price, per month. */
    fun monthlyPrice(): Double = monthlyPrice

    /** The yearly subscription's price, per month. */
    fun annualPrice(): Double = annualPrice / 12

    /** What the monthly subscription costs over a year. */
    fun monthlyTotal(): Double = monthlyPrice * 12

    /** What the yearly subscription costs over a year. */
    fun annualTotal(): Double = annualPrice

    fun currency(): String = currency
}
