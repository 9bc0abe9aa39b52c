package app.core;

/**
 * The two plans' prices in the store's currency: the monthly plan (a month's price; its year is
 * twelve of them) and the annual plan (a year's price; shown also per month).
 */
public class SubscriptionPriceInfo {
    private final double monthly;
    private final double annual;
    private final String currency;

    public SubscriptionPriceInfo(double monthly, double annual, String currency) {
        this.monthly = monthly;
        this.annual = annual;
        this.currency = currency;
    }

    public double monthlyPrice() {
        return monthly;
    }

    public double monthlyTotal() {
        return monthly * 12;
    }

    public double annualPrice() {
        return annual / 12;
    }

    public double annualTotal() {
        return annual;
    }

    public String currency() {
        return currency;
    }
}
