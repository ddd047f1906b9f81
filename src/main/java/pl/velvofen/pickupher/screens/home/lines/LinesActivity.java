/*
 * Reads the category, search query and top-lines flag from the launching intent in onCreate, then
 * asks LinesPresenter for data. The presenter answers through showLines, showTopLines,
 * updateTopLines, showEmpty, showError and hideProgress. The display callbacks among them rewrite
 * the shared items list, which the adapter holds by reference, and then notify the adapter. On the
 * top-lines screen, vote lists are joined with lines parsed from the raw lines resource and then
 * sorted. On every other screen, vote lists only update the counts of rows already shown. Favorite
 * taps from the adapter go back to the presenter.
 */
package pl.velvofen.pickupher.screens.home.lines;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.TopLine;
import pl.velvofen.pickupher.screens.home.categories.LinesCategoriesFragment;
import pl.velvofen.pickupher.screens.search.SearchActivity;
import pl.velvofen.pickupher.utils.ActionListener;
import pl.velvofen.pickupher.utils.AppUtils;

/**
 * Lists lines: those of one category, the favorites, the top 100 by votes, or the lines matching a
 * search. It serves as the presenter's view and as the adapter's listener; the top lines also
 * refresh on a pull.
 */
public class LinesActivity extends BaseActivity implements LinesContract.View, LinesAdapter.OnLineActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by DaggerLinesComponent in onCreate, so it is null until that inject call has run.
     */
    @Inject
    LinesPresenter mLinesPresenter;

    private ProgressBar mProgressBar;
    private SwipeRefreshLayout mSwipeRefresh;
    private TextView mTVEmpty;
    private LinesAdapter adapter;
    /**
     * Handed to the adapter, so it is changed in place.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * The toolbar title; also decides whether this is the favorites screen.
     */
    private String category;
    /**
     * Null outside a search; when set, showLines keeps only lines that contain it.
     */
    private String filter;
    /**
     * Turns on pull-to-refresh and sends vote lists to showTopList instead of updateVoteCounts.
     */
    private boolean topLines;

    /**
     * Compared case-insensitively with the localized favorites string, so the category extra must
     * carry that same resource text.
     */
    private boolean isFavorites() {
        return category != null && category.equalsIgnoreCase(getString(R.string.favorites));
    }

    /**
     * Secret lines show only to those who bought them.
     */
    private boolean isHidden(Line line) {
        // getCategory is a list here, so contains needs an entry exactly equal to "secret", not a
        // substring.
        return line.getCategory() != null && line.getCategory().contains("secret") && !mLinesPresenter.getPreferences().hasAnySecretLines();
    }

    /**
     * Checks every shown item against every vote entry; a row whose id is absent from the vote
     * list keeps its old count.
     */
    private void updateVoteCounts(List<TopLine> lines) {
        for (Object item : items) {
            for (TopLine topLine : lines) {
                // items holds Objects, so the type test skips anything that is not a Line before
                // the cast.
                if (item instanceof Line && ((Line) item).getId().equals(topLine.getId())) {
                    ((Line) item).setVoteCount(topLine.getVotesCount());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the voted ids to the lines' texts and shows the 100 with most votes first.
     */
    private void showTopList(List<TopLine> lines) {
        // Keyed by id, so a line listed under several categories is kept once; the later one read
        // wins.
        Map<String, Line> byId = new LinkedHashMap<>();
        // The raw resource is parsed again on each call, so each refresh works on new Line
        // objects.
        for (List<Line> group : mLinesPresenter.groupLinesByCategory(getResources().openRawResource(R.raw.lines)).values()) {
            for (Line line : group) {
                byId.put(line.getId(), line);
            }
        }
        List<Line> top = new ArrayList<>();
        for (TopLine topLine : lines) {
            Line line = byId.get(topLine.getId());
            // Votes for ids that the resource does not contain are dropped.
            if (line != null) {
                line.setVoteCount(topLine.getVotesCount());
                top.add(line);
            }
        }
        Collections.sort(top, new Comparator<Line>() {
            @Override
            public int compare(Line line1, Line line2) {
                // Arguments are swapped to sort by descending votes. Counts 3, 9, 5 become 9, 5,
                // 3. Collections.sort is stable, so ties keep the vote list's order.
                return Integer.compare(line2.getVoteCount(), line1.getVoteCount());
            }
        });
        if (top.size() > 100) {
            // subList is a view of the sorted list, not a copy.
            top = top.subList(0, 100);
        }
        mLinesPresenter.markFavorites(top, mLinesPresenter.getFavorites(), true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lines);
        // Injection has to come before setupPresenter and before any use of mLinesPresenter below.
        DaggerLinesComponent.builder()
                .dependencies(((PickUpHerApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);
        setupPresenter(mLinesPresenter, this);

        category = getIntent().getStringExtra(LinesCategoriesFragment.INTENT_EXTRA_LINE_CATEGORY);
        filter = getIntent().getStringExtra(SearchActivity.EXTRA_FILTER);
        topLines = getIntent().getBooleanExtra(LinesCategoriesFragment.INTENT_TOP_LINES, false);

        setSupportActionBar((Toolbar) findViewById(R.id.tb));
        // Falls back to the search query when there is no category.
        getSupportActionBar().setTitle(category != null ? category : filter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.ll_sorting_container).setVisibility(View.GONE);
        mProgressBar = findViewById(R.id.pb);
        mTVEmpty = findViewById(R.id.tv_empty);
        mSwipeRefresh = findViewById(R.id.srl_lines);
        // Pull-to-refresh works only on the top-lines screen, but the listener is attached in
        // every mode.
        mSwipeRefresh.setEnabled(topLines);
        mSwipeRefresh.setOnRefreshListener(this);

        RecyclerView recyclerView = findViewById(R.id.rv_lines);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The login state is read once here, so the adapter keeps that value for this activity's
        // life.
        adapter = new LinesAdapter(this, items, this, category, mLinesPresenter.isLoggedIn());
        recyclerView.setAdapter(adapter);

        // Top lines load only through the presenter's refresh; the other modes show local data
        // first.
        if (topLines) {
            // Refreshing shows the no-internet message when nothing is cached and the fetch fails.
            mLinesPresenter.onRefresh();
        } else {
            if (filter != null) {
                // A search parses the whole raw file; the query itself is applied later in
                // showLines.
                mLinesPresenter.showLinesFromStream(getResources().openRawResource(R.raw.lines));
            } else if (isFavorites()) {
                showLines(mLinesPresenter.getFavorites());
            } else {
                List<Line> lines = getIntent().getParcelableArrayListExtra(LinesCategoriesFragment.INTENT_EXTRA_LINES_WITH_CATEGORIES);
                // A missing extra becomes an empty list, which avoids passing null to the
                // presenter.
                mLinesPresenter.markFavorites(lines != null ? lines : new ArrayList<Line>(), mLinesPresenter.getFavorites(), true);
            }
            // Runs after the first display in each non-top mode.
            mLinesPresenter.reloadLines();
        }
        mLinesPresenter.maybeShowRatingDialog(this);
    }

    @Override
    public void showTopLines(List<TopLine> lines) {
        if (topLines) {
            showTopList(lines);
        } else {
            updateVoteCounts(lines);
        }
    }

    @Override
    public void updateTopLines(List<TopLine> lines) {
        showTopLines(lines);
    }

    /**
     * Numbers the rows from 1; a search keeps only the lines whose text holds the query.
     */
    @Override
    public void showLines(List<Line> lines) {
        items.clear();
        for (Line line : lines) {
            // Both sides are lower-cased, so the query "Hi" matches "Oh hi there". Hidden or
            // unmatched lines use no position.
            if (!isHidden(line) && (filter == null || line.getLine().toLowerCase().contains(filter.toLowerCase()))) {
                // Positions count from items.size() + 1, so the shown rows are numbered 1 to n
                // with no gaps.
                line.setPosition(items.size() + 1);
                items.add(line);
            }
        }
        adapter.notifyDataSetChanged();
        mTVEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {
        // Confirm closes the screen, while cancel leaves it open.
        AppUtils.showTextDialogWithCallback(this, R.string.no_internet_connection, getString(R.string.enable_internet_for_top_100_lines), new ActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                LinesActivity.this.finish();
            }
        });
    }

    @Override
    public void showEmpty() {
        items.clear();
        adapter.notifyDataSetChanged();
        mTVEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        // The spinner is stopped only when onRefresh raised the flag, so the first load from
        // onCreate leaves it alone.
        if (mLinesPresenter.isRefreshing()) {
            mLinesPresenter.setRefreshing(false);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // The flag is raised before the request so that hideProgress knows to stop the spinner.
        mLinesPresenter.setRefreshing(true);
        mLinesPresenter.onRefresh();
    }

    @Override
    public void onFavoriteRemoved(Line line) {
        mLinesPresenter.removeFromFavorites(line);
    }

    /**
     * Guests only get a toast, and the line is left unfavourited, as on the random line page.
     */
    @Override
    public void onFavoriteAdded(Line line) {
        if (!mLinesPresenter.isLoggedIn()) {
            line.setFavorite(false);
            Toast.makeText(this, R.string.only_logged_users_fav_line, Toast.LENGTH_SHORT).show();
            return;
        }
        mLinesPresenter.addToFavorites(line);
    }

    @Override
    public void onLineCopied() {
        Toast.makeText(this, R.string.content_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onListEmpty() {
        showEmpty();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the closing uses the slide-right animations.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back, with the same animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
