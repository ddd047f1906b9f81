/*
 * Pairs the categories view, which only renders a map from category name to lines, with a
 * presenter. The presenter parses that map from a stream and reads or updates purchase flags, the
 * selected item id and a visit counter held in AppPrefs.
 */
package pl.velvofen.pickupher.screens.home.categories;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Line;
import app.prefs.AppPrefs;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface LinesCategoriesContract {

    interface View extends BaseView {
        void showCategories(HashMap<String, List<Line>> linesByCategory);
    }

    interface Presenter {
        public boolean isNotFromYouPurchase();

        public boolean isPremium();

        void savePurchase(String purchaseToken, String orderId, String productId);

        void setPurchaseItemId(String purchaseItemId);

        AppPrefs getPreferences();

        String getPurchaseItemId();

        /**
         * The implementation reads the stream to its end and closes it; the map keys are
         * upper-cased category names.
         */
        HashMap<String, List<Line>> loadLinesByCategory(InputStream is);

        void incrementCounter();

    }
}
