/*
 * Pairs the buy-lines view and presenter interfaces. BuyLinesActivity calls prepareBilling before
 * launching a flow, and recordProductPurchased then savePurchase after a completed purchase.
 */
package pl.velvofen.pickupher.screens.buylines;

import pl.velvofen.pickupher.base.BaseView;

public interface BuyLinesContract {

    interface View extends BaseView {
        void showBuyTrialError();
    }

    interface Presenter {

        void prepareBilling();

        void savePurchase(String token, String orderId, String productId);

        void recordProductPurchased(String productId);
    }
}
