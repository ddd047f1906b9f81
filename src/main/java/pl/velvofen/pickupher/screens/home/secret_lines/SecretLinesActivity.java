/*
 * Shows the lines passed in the launching intent as a sortable list with favorites and vote
 * counts. onCreate injects the presenter, binds the views, creates the adapter over displayItems,
 * picks lines from the intent and hands them to the presenter, then sets up the toolbar and the
 * sorting bar. The field lines keeps the chosen set; each DialogSorting callback orders a copy of
 * it, numbers the copy and swaps it into displayItems, the list the adapter shares. showLines and
 * showTopLines fill that list and update its vote counts, and favorite and copy taps arrive from
 * the adapter and are passed to the presenter.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.TopLine;
import pl.velvofen.pickupher.utils.ActionListener;
import pl.velvofen.pickupher.utils.AppUtils;
import pl.velvofen.pickupher.utils.DialogSorting;

public class SecretLinesActivity extends BaseActivity implements SecretLinesContract.View, SecretLinesAdapter.LineActionListener, DialogSorting.SortCallback {

    @javax.inject.Inject
    SecretLinesPresenter mLinesPresenter;

    @BindView(R.id.tb)
    Toolbar mToolbar;

    @BindView(R.id.rv_lines)
    FastScrollRecyclerView mRVLines;

    @BindView(R.id.tv_current_sorting)
    TextView mTVCurrentSorting;

    @BindView(R.id.pb)
    ProgressBar mProgressBar;

    @BindView(R.id.ll_sorting_container)
    LinearLayout mLLSorting;

    private SecretLinesAdapter adapter;
    /**
     * Holds the set chosen in loadLines in its original order; sort callbacks copy it and never
     * reorder it.
     */
    private List<Line> lines = new ArrayList<>();
    /**
     * Handed by reference to the adapter, so it is only cleared and refilled in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<Object> displayItems = new ArrayList<>();
    /**
     * Null until the first sort callback; setupSortingClick passes it to DialogSorting under
     * SORTING_OPTIONS, so the first open sends null.
     */
    private DialogSorting.SortOption sortOption = null;
    private String category;
    private String purchaseItemId;
    /**
     * Set only when showTopLines starts the category load; it stays null when the cache already
     * held the categories, hence the null check in onDestroy.
     */
    private Disposable categoriesLoad;

    /**
     * Scans every displayed Line against every TopLine. Items that are not Line objects are
     * skipped, and lines with no matching id keep their current count. The rows are then redrawn.
     */
    private void updateVoteCounts(List<TopLine> topLines) {
        // Every display item is compared with every top line, so 100 lines against 100 top lines
        // make 10,000 id comparisons before the single refresh below.
        for (Object item : displayItems) {
            if (item instanceof Line) {
                for (TopLine topLine : topLines) {
                    if (((Line) item).getId().equals(topLine.getId())) {
                        ((Line) item).setVoteCount(topLine.getVotesCount());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run before mLinesPresenter is read; no module is passed, so Builder.build supplies a
     * default SecretLinesModule.
     */
    private void injectDependencies() {
        SecretLinesComponent component = DaggerSecretLinesComponent
                .builder()
                .appComponent(((PickUpHerApplication) getApplication()).getAppComponent())
                .build();
        component.inject(this);
    }

    /**
     * Favorites are read first so markFavorites can flag the chosen lines before the presenter
     * loads. The secret_lines_new50 and secret_lines_new75 ids keep only the first 50 or 75
     * entries of the intent list, in order, and any other id keeps all of them. Example: for new75
     * and an intent list of 120 lines, indices 0 to 74 are copied. For those two ids the intent
     * list needs at least that many entries.
     */
    private void loadLines() {
        List<Line> favorites = mLinesPresenter.getFavorites();
        List<Line> linesFromPurchase = new ArrayList<>();
        purchaseItemId = getIntent().getStringExtra("PURCHASE_ITEM_ID");
        List<Line> linesFromIntent = getIntent().getParcelableArrayListExtra("pl.velvofen.pickupher.screens.home.categories.INTENT_EXTRA_LINES_WITH_CATEGORIES");
        if(purchaseItemId.equals("pl.velvofen.pickupher.secret_lines_new50")){
            for (int i = 0; i < 50; i++) {
                linesFromPurchase.add(linesFromIntent.get(i));
            }
        } else if(purchaseItemId.equals("pl.velvofen.pickupher.secret_lines_new75")){
            for (int i = 0; i < 75; i++) {
                linesFromPurchase.add(linesFromIntent.get(i));
            }
        } else {
            for (int i = 0; i < linesFromIntent.size(); i++) {
                linesFromPurchase.add(linesFromIntent.get(i));
            }
        }
        mLinesPresenter.markFavorites(linesFromPurchase, favorites);
        // The sort callbacks read this field, so it must hold the chosen set before any sort runs.
        lines = linesFromPurchase;
        mLinesPresenter.loadLines();
    }

    /**
     * Declared to throw Exception so it fits the Callable in showTopLines; the raw lines resource
     * is opened here and passed to the presenter for grouping.
     */
    private HashMap loadCategories() throws Exception {
        return mLinesPresenter.groupCategories(getResources().openRawResource(R.raw.lines));
    }

    /**
     * Reads the raw category extra, which buildTitle later rewrites; the adapter receives the
     * value as it is at this point.
     */
    private void setupRecyclerView() {
        category = getIntent().getStringExtra("pl.velvofen.pickupher.screens.home.categories.INTENT_EXTRA_LINE_CATEGORY");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRVLines.setLayoutManager(layoutManager);
        adapter = new SecretLinesAdapter(this, displayItems, this, category);
        mRVLines.setAdapter(adapter);
    }

    private void setupSortingClick() {
        mLLSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSorting dialogSorting = new DialogSorting();
                Bundle data = new Bundle();
                data.putParcelable("SORTING_OPTIONS", sortOption);
                dialogSorting.setArguments(data);
                dialogSorting.show(getSupportFragmentManager(), DialogSorting.TAG);
            }
        });
        // Sets the starting label to the oldest-first text while sortOption is still null.
        mTVCurrentSorting.setText(getResources().getString(R.string.current_sorting_old));
    }

    private void buildTitle() {
        // Keeps the first character as it is, lowercases the rest and appends the lowercased lines
        // string; for example, a category of FUNNY with R.string.lines set to Lines gives Funny
        // lines. The category must hold at least one character for substring(0, 1).
        category = category.substring(0, 1) + category.substring(1).toLowerCase() + " " + getResources().getString(R.string.lines).toLowerCase();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        buildTitle();
        getSupportActionBar().setTitle(category);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Numbers rows from 1 in the given order, so three lines get positions 1, 2 and 3; bindDetails
     * shows this number before the text. The Line objects are changed in place, so the numbers
     * follow the latest sort.
     */
    private void showSortedLines(List<Line> linesToAdd) {
        for (int i = 0; i < linesToAdd.size(); i++) {
            linesToAdd.get(i).setPosition(i + 1);
        }
        this.displayItems.clear();
        this.displayItems.addAll(linesToAdd);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOldest() {
        sortOption = DialogSorting.SortOption.OLDEST_FIRST;
        mTVCurrentSorting.setText(getResources().getString(R.string.current_sorting_old));
        // Copies lines so the stored order is kept. Ids are compared as integers, so 9 comes
        // before 10 where string order would put 10 first; every id must parse as an int or
        // parseInt throws NumberFormatException.
        List<Line> linesToAdd = new ArrayList<>(lines);
        Collections.sort(linesToAdd, new Comparator<Line>() {
            @Override
            public int compare(Line line1, Line line2) {
                return Integer.compare(Integer.parseInt(line1.getId()), Integer.parseInt(line2.getId()));
            }
        });
        showSortedLines(linesToAdd);
    }

    @Override
    public void onLowFirst() {
        sortOption = DialogSorting.SortOption.LOW_FIRST;
        mTVCurrentSorting.setText(getResources().getString(R.string.current_sorting_low_rate));
        List<Line> linesToAdd = new ArrayList<>(lines);
        Collections.sort(linesToAdd, new Comparator<Line>() {
            @Override
            public int compare(Line line1, Line line2) {
                // Fewest votes first; lines with equal counts keep their stored order because
                // Collections.sort is stable.
                return Integer.compare(line1.getVoteCount(), line2.getVoteCount());
            }
        });
        showSortedLines(linesToAdd);
    }

    @Override
    public void onHighFirst() {
        sortOption = DialogSorting.SortOption.HIGH_FIRST;
        mTVCurrentSorting.setText(getResources().getString(R.string.current_sorting_high_rate));
        List<Line> linesToAdd = new ArrayList<>(lines);
        Collections.sort(linesToAdd, new Comparator<Line>() {
            @Override
            public int compare(Line line1, Line line2) {
                // Negating the comparison gives most votes first; Integer.compare only returns -1,
                // 0 or 1, so the negation cannot overflow.
                return -Integer.compare(line1.getVoteCount(), line2.getVoteCount());
            }
        });
        showSortedLines(linesToAdd);
    }

    @Override
    public void onNewest() {
        sortOption = DialogSorting.SortOption.NEWEST_FIRST;
        mTVCurrentSorting.setText(getResources().getString(R.string.current_sorting_new));
        List<Line> linesToAdd = new ArrayList<>(lines);
        Collections.sort(linesToAdd, new Comparator<Line>() {
            @Override
            public int compare(Line line1, Line line2) {
                // The arguments are swapped relative to onOldest, which puts the highest numeric
                // id first.
                return Integer.compare(Integer.parseInt(line2.getId()), Integer.parseInt(line1.getId()));
            }
        });
        showSortedLines(linesToAdd);
    }

    @Override
    public void onRandom() {
        sortOption = DialogSorting.SortOption.RANDOM;
        mTVCurrentSorting.setText(getResources().getString(R.string.current_sorting_random));
        List<Line> linesToAdd = new ArrayList<>(lines);
        // Shuffles the copy with the default random source, so each pick gives a new order.
        Collections.shuffle(linesToAdd);
        showSortedLines(linesToAdd);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. Injection must come before setupPresenter or mLinesPresenter is null.
        // Binding must come before any view is touched. The adapter must exist before loadLines,
        // because the presenter can call back into showLines. setupToolbar needs the category read
        // in setupRecyclerView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lines);
        injectDependencies();
        setupPresenter(mLinesPresenter, this);
        ButterKnife.bind(this);
        setupRecyclerView();
        loadLines();
        setupToolbar();
        setupSortingClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide animation applies to this screen closing.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow goes through onBackPressed so it gets the same transition.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and clearing displayItems drops the rows; disposing the category
        // load stops its consumer from running on this destroyed screen.
        mRVLines.setAdapter(null);
        displayItems.clear();
        if (categoriesLoad != null) categoriesLoad.dispose();
    }

    @Override
    public void onFavoriteRemoved(Line line) {
        // The adapter calls this while the line is still flagged and calls onFavoriteAdded after
        // setting the flag; both only forward to the presenter.
        mLinesPresenter.removeFavorite(line);
    }

    @Override
    public void onFavoriteAdded(Line line) {
        mLinesPresenter.addFavorite(line);
    }

    @Override
    public void showEmptyState() {
        // Cancelling does nothing here. Confirming closes the screen.
        AppUtils.showTextDialogWithCallback(this, R.string.no_internet_connection, getString(R.string.enable_internet_for_top_100_lines), new ActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                SecretLinesActivity.this.finish();
            }
        });
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @annotations.ViewCallback
    @Override
    public void showLines(List<Line> lines) {
        // Appends to the shared list without clearing it. Row numbers are set only in showSortedLines.
        displayItems.addAll(lines);
    }

    @Override
    public void showTopLines(List<TopLine> topLines) {
        // If CATEGORIES is already
        // cached, counts are updated at once. Otherwise the categories load through the Rx chain,
        // and on the main thread the counts are updated and the map is cached.
        Callable<HashMap<String, List<Line>>> callable = () -> loadCategories();

        PickUpHerApplication app = (PickUpHerApplication) getApplication();
        if (app.getInMemoryCache().get("CATEGORIES") != null) {
            updateVoteCounts(topLines);
        } else {
            // The subscription is kept in categoriesLoad so onDestroy can dispose it; topLines is
            // captured by the consumer and used once the map arrives.
            categoriesLoad = Observable.fromCallable(callable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<HashMap<String, List<Line>>>() {
                        @Override
                        public void accept(HashMap<String, List<Line>> map) throws Exception {
                            updateVoteCounts(topLines);
                            app.getInMemoryCache().put("CATEGORIES", map);
                        }
                    });
        }
    }

    @Override
    public void onLineCopied() {
        Toast.makeText(this, R.string.content_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
