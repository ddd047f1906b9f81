/*
 * Backs the categories screen with data and purchase state. loadLinesByCategory reads a UTF-8 JSON
 * array of lines from a stream, parses it with Gson and groups the lines by upper-cased category
 * name. The other methods read or write flags, the purchased product id and a visit counter in
 * AppPrefs, and savePurchase also records the purchase through ProductsDataManager. The lifecycle
 * hooks do nothing, so the presenter holds no state besides its two injected collaborators.
 */
package pl.velvofen.pickupher.screens.home.categories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.data.model.Line;
import app.prefs.AppPrefs;

public class LinesCategoriesPresenter extends BasePresenter<LinesCategoriesContract.View> implements LinesCategoriesContract.Presenter {

    private ProductsDataManager dataManager;
    private AppPrefs preferences;

    @Inject
    LinesCategoriesPresenter(AppPrefs preferences, ProductsDataManager dataManager) {
        this.preferences = preferences;
        this.dataManager = dataManager;
    }

    /**
     * A line with several categories is added to each of their lists, in input order, and
     * categories that differ only by case are merged. A line with an empty category list appears
     * in none. Example: lines L1[a, B] and L2[b] give {A:[L1], B:[L1, L2]}.
     */
    private HashMap<String, List<Line>> groupLinesByCategory(List<Line> lines) {
        final HashMap<String, List<Line>> linesByCategory = new HashMap<>();
        for (int i = 0; i < lines.size(); i++) {
            for (int j = 0; j < lines.get(i).getCategory().size(); j++) {
                final Line lineToAdd = lines.get(i);
                final String category = lines.get(i).getCategory().get(j).toUpperCase();
                if (linesByCategory.containsKey(category)) {
                    final List<Line> byCategory = linesByCategory.get(category);
                    byCategory.add(lineToAdd);
                    linesByCategory.put(category, byCategory);
                } else {
                    final List<Line> byCategory = new ArrayList<>();
                    byCategory.add(lineToAdd);
                    linesByCategory.put(category, byCategory);
                }
            }
        }
        return linesByCategory;
    }

    /**
     * Reads in 1024-character chunks until read() returns -1. On an encoding or IO error, the text
     * collected so far, possibly empty, is returned, and the stream is closed in every case.
     */
    private String readStream(InputStream is) {
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return writer.toString();
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean isNotFromYouPurchase() {
        // True until setPurchaseItemId stores "142", which the fragment does when FROM YOU is
        // opened.
        return !preferences.getVisitedVersionOfForYou()
                .equals(String.valueOf(142));
    }

    @Override
    public void incrementCounter() {
        // Adds one to the stored count; the fragment calls this each time it opens a category from
        // the grid.
        preferences.setCategoryVisitCount(preferences.getCategoryVisitCount() + 1);
    }

    @Override
    public boolean isPremium() {
        // Premium means the preferences report owned secret lines. The fragment uses this to gate
        // the SECRET category and passes it to the grid adapter.
        return preferences.hasAnySecretLines();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void savePurchase(String purchaseToken, String orderId, String productId) {
        // The local flag is set before the data manager records the purchase, so the flag stays
        // set even if that call throws.
        preferences.setSecretLinesBought(true);
        dataManager.addSecretLinesPurchase(purchaseToken, orderId, productId);
    }

    @Override
    public void setPurchaseItemId(String purchaseItemId) {
        preferences.setVisitedVersionOfForYou(purchaseItemId);
    }

    @Override
    public HashMap<String, List<Line>> loadLinesByCategory(InputStream inputStream) {
        // Stream to text, text to a Line array, array to the grouped map; each step feeds the
        // next.
        String jsonOutput = readStream(inputStream);
        List<Line> lines = parseLines(jsonOutput);
        return groupLinesByCategory(lines);
    }

    @Override
    public AppPrefs getPreferences() {
        return preferences;
    }

    @Override
    public String getPurchaseItemId() {
        // The fragment passes this value to SecretLinesActivity as PURCHASE_ITEM_ID.
        return preferences.getSecretLinesProductId();
    }

    private List<Line> parseLines(String jsonOutput) {
        final Gson gson = new GsonBuilder().create();
        final Line[] rawLines = gson.fromJson(jsonOutput, Line[].class);
        // Arrays.asList returns a fixed-size list backed by the array; groupLinesByCategory only
        // reads it.
        final List<Line> lines = Arrays.asList(rawLines);
        return lines;
    }

}
