/*
 * Base for a bought item carrying a purchase token and order id, with a fixed price each subclass
 * supplies.
 */
package pl.velvofen.pickupher.data.model;

import java.util.Date;

public abstract class Product {

    /**
     * Runs before the subclass constructor body, so an override must not read subclass fields.
     */
    private double price = getProductPrice();
    private String purchaseToken;
    private String orderId;

    public Product(String purchaseToken, String orderId) {
        this.purchaseToken=purchaseToken;
        this.orderId=orderId;
    }

    /**
     * Built from the current time on each call; nothing is stored.
     */
    public String getOrderDate() {
        return new Date().toString();
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    abstract double getProductPrice();
}
