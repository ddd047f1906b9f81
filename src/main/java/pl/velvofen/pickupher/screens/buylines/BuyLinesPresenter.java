/*
 * Presenter for the buy-lines screen: it asks ProductsDataManager to start a trial purchase and
 * reports failure to the view, hands purchase tokens to it for storage, and marks in AppPrefs
 * which secret-lines pack was bought. Its lifecycle callbacks do nothing.
 */
package pl.velvofen.pickupher.screens.buylines;

import android.util.Log;

import javax.inject.Inject;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.ProductsDataManager;

public class BuyLinesPresenter extends BasePresenter<BuyLinesContract.View> implements BuyLinesContract.Presenter {

    ProductsDataManager billing;
    AppPrefs settings;

    @Inject
    public BuyLinesPresenter(ProductsDataManager billing, AppPrefs settings) {
        this.billing = billing;
        this.settings = settings;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void prepareBilling() {
        // A false return from addBuyTrial is the only failure signal checked here; the view is
        // then told to show its error.
        if (!billing.addBuyTrial()) {
            view.showBuyTrialError();
        }
    }

    @Override
    public void savePurchase(String purchaseToken, String orderId, String productId){
        billing.addSecretLinesPurchase(purchaseToken, orderId, productId);
    }

    @Override
    public void recordProductPurchased(String productId) {
        // productId must be non-null, since equals is called on it. Any id other than the 50 and
        // 75 ones, such as an unknown string, falls through to the 100 flag.
        if(productId.equals("pl.velvofen.pickupher.secret_lines_new50")){
            settings.setSecretLinesBoughtNew50(true);
        }else if(productId.equals("pl.velvofen.pickupher.secret_lines_new75")){
            settings.setSecretLinesBoughtNew75(true);
        }else{ //100 product id
            settings.setSecretLinesBoughtNew100(true);
        }

        Log.d("BUY_LINES - BuyLinesPresenter - setUserBoughtSecretLintesInSettings", "Buying info added to UserSettings " + productId);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

}
