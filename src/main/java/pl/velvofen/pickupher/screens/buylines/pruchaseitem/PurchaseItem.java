/*
 * Immutable pair of a product id and its price string, set once in the constructor and read
 * through getters.
 */
package pl.velvofen.pickupher.screens.buylines.pruchaseitem;

public class PurchaseItem {
    private String productId;
    private String price;
    public PurchaseItem(String productId, String price){
        this.productId = productId;
        this.price = price;
    }
    public String getPrice() {
        return price;
    }
    public String getProductId(){
        return productId;
    }
}
