/*
 * Shows the line categories as a grid and opens the matching lines screen on tap. onAttach records
 * the HomeActivity host and sets needsReload, and onCreate builds the component through the host's
 * HomeComponent and gives the presenter this view. onStart then loads the categories: from the
 * application's in-memory cache when present, otherwise by parsing the raw lines resource on an IO
 * thread and delivering the map to showCategories on the main thread. The grid adapter combines
 * the sorted category names with the presenter's premium and purchase flags. Item clicks renumber
 * the chosen category's lines and pass them to LinesActivity or SecretLinesActivity as a
 * parcelable list.
 */
package pl.velvofen.pickupher.screens.home.categories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import annotations.ViewCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.home.lines.LinesActivity;
import pl.velvofen.pickupher.screens.home.secret_lines.SecretLinesActivity;
import pl.velvofen.pickupher.utils.AppUtils;

public class LinesCategoriesFragment extends BaseFragment implements LinesCategoriesContract.View {
    /**
     * onActivityResult rebuilds the grid adapter only for results carrying this request code
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 999;
    public static final String TAG = LinesCategoriesFragment.class.getSimpleName();
    public static final String INTENT_TOP_LINES = "pl.velvofen.pickupher.screens.home.categories.INTENT_TOP_LINES";
    public static final String INTENT_EXTRA_LINES_WITH_CATEGORIES = "pl.velvofen.pickupher.screens.home.categories.INTENT_EXTRA_LINES_WITH_CATEGORIES";
    public static final String INTENT_EXTRA_LINE_CATEGORY = "pl.velvofen.pickupher.screens.home.categories.INTENT_EXTRA_LINE_CATEGORY";
    /**
     * Grid positions index straight into this list, so it must match the adapter's order exactly;
     * it is rebuilt on every showCategories.
     */
    private List<String> categoryNames;
    /**
     * Keyed by upper-cased category name, as the presenter produces it.
     */
    private HashMap<String, List<Line>> linesByCategory;
    @Inject
    LinesCategoriesPresenter mLinesCategoriesPresenter;
    /**
     * True from onAttach until the first onStop, which forces one load even when the cache is
     * already filled. After that, onStart loads only when the cache is empty.
     */
    private boolean needsReload;
    @BindView(R.id.gv_categories)
    GridView mGVCategories;
    private CategoriesHost host;
    /**
     * Handle of the running background parse, kept so onStop can cancel it.
     */
    private Disposable categoriesLoad;

    public static LinesCategoriesFragment newInstance() {
        return new LinesCategoriesFragment();
    }

    public interface CategoriesHost extends HomeScreenHost {
    }

    @Override
    @ViewCallback
    public void showCategories(final HashMap<String, List<Line>> allLines) {
        // Only the map is copied; the List values and Line objects are still shared with the
        // cache, so the setPosition and setFavorite calls in the click handler change the cached
        // lines too.
        linesByCategory = new HashMap<>(allLines);
        categoryNames = new ArrayList<>();
        // The names must be built before the adapter is created, since setupGridAdapter receives
        // this same list object.
        buildCategoryList();
        setupGridAdapter(categoryNames);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCategoriesIfNeeded();
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the flag cleared, a later onStart reuses the cached map instead of parsing again.
        needsReload = false;
        // A load still running is dropped; the cache stays empty, so onStart loads again.
        if (categoriesLoad != null) categoriesLoad.dispose();
    }

    // Uses the categories cached in the application, otherwise parses them off the main thread.
    private void loadCategories() {
        // The task is deferred so the raw resource is opened only on a cache miss, and then on an
        // IO thread.
        final Callable<HashMap<String, List<Line>>> loadingTask = () -> readLinesFromRaw();
        final PickUpHerApplication app = ((PickUpHerApplication) getActivity().getApplication());
        // Raw cast: the value is expected to be the map that the subscriber below stores under
        // this key.
        final HashMap categories = (HashMap) app.getInMemoryCache().get("CATEGORIES");

        if (categories != null) {
            showCategories(categories);
        } else {
            // Parses on Schedulers.io() and moves to the main thread before touching views. Errors
            // are only logged, which leaves the grid empty and the cache unset, so the next
            // onStart tries again.
            categoriesLoad = Observable.fromCallable(loadingTask)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<HashMap<String, List<Line>>>() {
                        @Override
                        public void accept(HashMap<String, List<Line>> linesHashMap) throws Exception {
                            showCategories(linesHashMap);
                            // Stored after showing, so later starts of this or another fragment
                            // instance skip parsing.
                            app.getInMemoryCache().put("CATEGORIES", linesHashMap);
                            cacheFromUsers(linesHashMap);
                        }
                    }, e -> Log.e(TAG, "Cannot load the categories", e));
        }
    }

    /**
     * Collects the getFrom() value of every line in the "FROM YOU" category, in list order, and
     * stores that list in the application cache under "FROM_USERS". It runs only after a fresh
     * parse, not when categories come from the cache.
     */
    private void cacheFromUsers(HashMap<String, List<Line>> categories) {
        final List<Line> fromU = categories.get("FROM YOU");
        final List<String> fromUsers = new ArrayList<>();
        for (final Line line : fromU) fromUsers.add(line.getFrom());
        ((PickUpHerApplication) getActivity().getApplication()).getInMemoryCache().put("FROM_USERS", fromUsers);
    }

    /**
     * The premium and purchase flags are read once, when the adapter is created. The grid reflects
     * them only until the adapter is rebuilt, as onActivityResult does.
     */
    private void setupGridAdapter(List<String> categories) {
        CategoryAdapter adapter = new CategoryAdapter(getActivity(), R.layout.item_category,
                categories,
                mLinesCategoriesPresenter.isPremium(),
                mLinesCategoriesPresenter.isNotFromYouPurchase());
        mGVCategories.setAdapter(adapter);
    }

    private void loadCategoriesIfNeeded() {
        // Example: right after onAttach needsReload is true, so the first start shows categories
        // even if another instance has already cached them. Once onStop has run, a restart with a
        // filled cache does nothing.
        if (((PickUpHerApplication) getActivity().getApplication()).getInMemoryCache().get("CATEGORIES") == null || needsReload) {
            loadCategories();
        }
    }

    /**
     * The names are sorted first. For a signed-in host, the upper-cased favorites string goes to
     * index 0 and "SECRET" to index 1, ahead of them, and then the last element is removed.
     * Example: keys {B, A, C} for a signed-in host give [favorites label, SECRET, A, B]; for a
     * signed-out host they give [A, B].
     */
    private void buildCategoryList() {
        for (String n : linesByCategory.keySet()) {
            categoryNames.add(n);
        }
        Collections.sort(categoryNames);
        if (host.isSignedIn()) {
            categoryNames.add(0, getResources().getString(R.string.favorites).toUpperCase());
            categoryNames.add(1, "SECRET");
        }
        categoryNames.remove(categoryNames.size() - 1);
    }

    class Placeholder {
        String value = "";
    }

    private void setupItemClickListener() {
        mGVCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes categoryNames, which follows the same order as the adapter
                // built in showCategories.
                final String category = categoryNames.get(i);
                HomeActivity.interstitialShown = false;
                Placeholder p = new Placeholder();
                // A name without a map entry yields a new empty list rather than null.
                final List<Line> linesToSerialize = getLinesForCategory(category);
                final Intent lineIntent;
                if (category.equalsIgnoreCase("SECRET")) {
                    lineIntent = new Intent(getActivity(), SecretLinesActivity.class);
                    // A non-premium user gets a dialog and nothing is launched; the visit counter
                    // is not incremented on this path.
                    if (!mLinesCategoriesPresenter.isPremium()) {
                        AppUtils.showPlainTextDialog(getActivity(),
                                getResources().getString(R.string.option_disabled));
                        return;
                    }
                    final String purchaseItemId = mLinesCategoriesPresenter.getPurchaseItemId();
                    lineIntent.putExtra("PURCHASE_ITEM_ID", purchaseItemId);
                    Log.d("BUY_LINES - LinesCategoriesFragment - attachListeners",
                            "Opening Secret Lines with id " + purchaseItemId);

                } else {
                    if (category.equalsIgnoreCase("FROM YOU")) {
                        // Opening FROM YOU stores 142 as the visited version, which makes
                        // isNotFromYouPurchase() return false from then on.
                        mLinesCategoriesPresenter.setPurchaseItemId(String.valueOf(142));
                    }
                    lineIntent = new Intent(getActivity(), LinesActivity.class);
                }


                // Positions are 1-based in list order, and favorites are cleared before parceling.
                // These are the same Line objects held in linesByCategory and the cache, so the
                // changes persist for later clicks.
                for (int j = 0; j < linesToSerialize.size(); j++) {
                    linesToSerialize.get(j).setPosition(j + 1);
                    linesToSerialize.get(j).setFavorite(false);
                }

                // The lines are copied into an ArrayList because putParcelableArrayListExtra
                // requires one.
                lineIntent.putParcelableArrayListExtra(LinesCategoriesFragment.INTENT_EXTRA_LINES_WITH_CATEGORIES,
                        new ArrayList<Line>(linesToSerialize));
                lineIntent.putExtra(LinesCategoriesFragment.INTENT_EXTRA_LINE_CATEGORY, category);
                // The counter rises only when a lines screen is actually opened.
                mLinesCategoriesPresenter.incrementCounter();
                getActivity().startActivity(lineIntent);
                getActivity().overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            }
        });
    }

    @OnClick(R.id.fl_top_lines_container)
    public void onTopLinesClick() {
        final Intent topLines = new Intent(getActivity(), LinesActivity.class);
        // The top-lines screen gets no lines extra, only this label and the INTENT_TOP_LINES flag,
        // and the visit counter is not incremented here.
        topLines.putExtra(INTENT_EXTRA_LINE_CATEGORY, "TOP 100 LINES");
        topLines.putExtra(INTENT_TOP_LINES, true);
        getActivity().startActivity(topLines);
        getActivity().overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Rebuilding the adapter rereads isPremium and isNotFromYouPurchase, so changed purchase
        // flags appear without reloading the categories.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CategoryAdapter adapter = new CategoryAdapter(getActivity(), R.layout.item_category,
                    categoryNames,
                    mLinesCategoriesPresenter.isPremium(),
                    mLinesCategoriesPresenter.isNotFromYouPurchase());
            mGVCategories.setAdapter(adapter);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to HomeActivity, so this fragment can attach only to that activity.
        // host supplies the sign-in state and the HomeComponent.
        host = ((HomeActivity) context);
        needsReload = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on host, which onAttach sets before onCreate runs. Injection must also come
        // before setupPresenter, which receives the injected field.
        injectDependencies();
        setupPresenter(mLinesCategoriesPresenter, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_lines_categories, container, false);
        ButterKnife.bind(this, v);
        // The listener reads categoryNames at click time rather than capturing it now.
        setupItemClickListener();
        return v;
    }

    private void injectDependencies() {
        DaggerLinesCategoriesComponent
                .builder()
                .homeComponent(host.getHomeComponent())
                .build()
                .inject(this);
    }

    private List<Line> getLinesForCategory(String category) {
        if (linesByCategory.containsKey(category)) return linesByCategory.get(category);
        return new ArrayList<>();
    }

    /**
     * Runs on the IO thread from loadCategories; the presenter reads and closes the stream.
     */
    private HashMap readLinesFromRaw() throws Exception {
        final InputStream is = getResources().openRawResource(R.raw.lines);
        return mLinesCategoriesPresenter.loadLinesByCategory(is);
    }

    private void logAnalyticsEvent(FirebaseAnalytics analytics, String analyticsEventName) {
        // Logs the event with an empty bundle; a null analytics instance is ignored.
        if (analytics != null) analytics.logEvent(analyticsEventName, new Bundle());
    }

}
