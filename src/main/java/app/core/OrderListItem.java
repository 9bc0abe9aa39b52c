package app.core;

import java.util.Date;

/**
 * A row of the SWP orders list: either a day header (with its date) or the quantity of one
 * material type to order that day.
 */
public class OrderListItem {

    private final Date date;
    private final String materialName;
    private float quantity;
    private final String unit;

    /**
     * A day header.
     */
    public OrderListItem(Date date) {
        this.date = date;
        this.materialName = null;
        this.unit = null;
    }

    /**
     * A material to order.
     */
    public OrderListItem(String materialName, float quantity, String unit) {
        this.date = null;
        this.materialName = materialName;
        this.quantity = quantity;
        this.unit = unit;
    }

    public Date getDate() {
        return date;
    }

    public String getMaterialName() {
        return materialName;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }
}
