/*
 * Product whose fixed price is 0.99, read once into Product's price field at construction.
 */
package pl.velvofen.pickupher.data.model;

public class SecretLinesProduct extends Product{

    public SecretLinesProduct(String purchaseToken, String orderId) {
        super(purchaseToken, orderId);
    }

    @Override
    double getProductPrice() {
        return 0.99d;
    }
}
