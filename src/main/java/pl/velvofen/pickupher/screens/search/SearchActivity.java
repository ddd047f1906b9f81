/*
 * Screen where the user types a search, sees matching earlier searches and submits one. onCreate
 * injects the presenter, binds views, then attaches listeners. Each text change asks the presenter
 * for filtered history and replaces the list's adapter. A tapped history row or the search icon
 * resubmits a query. Submitting stores the query, opens LinesActivity with it as an extra and
 * closes this screen. The presenter owns the history; the activity keeps only the last typed text.
 */
package pl.velvofen.pickupher.screens.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.screens.home.lines.LinesActivity;

public class SearchActivity extends BaseActivity implements SearchContract.SearchScreen {

  /**
   * Intent extra key under which the submitted query is passed to LinesActivity.
   */
  public static final String EXTRA_FILTER = "INTENT_FILTER";

  @Nullable @BindView(R.id.tb) Toolbar mToolbar;
  @BindView(R.id.sv) SearchView mSearchView;
  @BindView(R.id.rv_searches) RecyclerView mRVSearches;
  @BindView(R.id.iv_back) ImageView mIVBack;
  @BindView(R.id.iv_search) ImageView mIVSearchIcon;
  @BindView(R.id.tv_clear_all) TextView mTVClearAllSearches;
  
  @Inject SearchPresenter mSearchPresenter;

  /**
   * Last text seen by the query listener, which the search icon resubmits; null until the first
   * text change.
   */
  private String currentQuery = null;

  /**
   * Depth-first walk that returns the last EditText among vg's descendants, or et unchanged if
   * there is none. For example, children [EditText A, group holding EditText B] yield B, because
   * later finds overwrite earlier ones.
   */
  private EditText findEditText(ViewGroup vg, EditText et) {
    for (int i = 0; i < vg.getChildCount(); i++) {

      if (vg.getChildAt(i) instanceof ViewGroup) {
        et = findEditText((ViewGroup) vg.getChildAt(i), et);
      } else {
        if (vg.getChildAt(i) instanceof EditText) {
          et = (EditText) vg.getChildAt(i);
        }
      }
    }
    return et;
  }

  private void injectDependencies() {
    // Needs the Application to be a PickUpHerApplication; the builder throws if getAppComponent
    // returns null.
    DaggerSearchComponent.builder().appComponent(((PickUpHerApplication) getApplication()).getAppComponent()).build()
        .inject(this);
  }

  private void onBackClicked(View view) {
    onBackPressed();
  }

  private void setupClickListeners() {
    mIVBack.setOnClickListener(this::onBackClicked);

    mIVSearchIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Passing true submits the query, which runs onQueryTextSubmit, so the icon acts like
        // pressing search.
        mSearchView.setQuery(currentQuery, true);
      }
    });

    mTVClearAllSearches.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // History is wiped in storage first. The list is then swapped for an empty adapter; with
        // no rows, its null click listener is never invoked.
        mSearchPresenter.clearHistory();

        SearchHistoryAdapter adapter =
            new SearchHistoryAdapter(new ArrayList<>(), null);

        mRVSearches.setAdapter(adapter);
        mRVSearches.setLayoutManager(new LinearLayoutManager(getApplication()));
      }
    });
  }

  private void setupRecentSearches() {
    // A null query makes the presenter return all stored searches, newest first.
    List<String> items = mSearchPresenter.filterSearches(null);
    // On null the list keeps whatever adapter it already had, which is none at startup.
    if (items == null) return;

    SearchHistoryAdapter adapter =
        new SearchHistoryAdapter(items, new SearchHistoryAdapter.ItemClickListener() {
          @Override public void onItemClick(String string) {
            mSearchView.setQuery(string, true);
          }
        });

    mRVSearches.setAdapter(adapter);
    mRVSearches.setLayoutManager(new LinearLayoutManager(this));
  }

  private void styleSearchText() {
    // Tries the SearchView's own text field id first; the recursive search is the fallback when
    // that view is not found.
    EditText et = mSearchView.findViewById(R.id.search_src_text);
    if (et != null) {
      et.setTextColor(Color.WHITE);
    } else {
      for (int i = 0; i < mSearchView.getChildCount(); i++) {
        et = findEditText((ViewGroup) mSearchView.getChildAt(i), et);
        if (et != null) {
          et.setTextColor(Color.WHITE);

          // Focus is also requested after the loop, so that request runs in every case.
          mSearchView.setFocusable(true);
          mSearchView.requestFocus();
        }
      }
    }
    mSearchView.setFocusable(true);
    mSearchView.requestFocus();

  }

  private void setupQueryListener() {
    mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextChange(String query) {
        // Stored before filtering, so the search icon sees the latest text even when filtering
        // returns null.
        currentQuery = query;

        List<String> items = mSearchPresenter.filterSearches(query);
        // Returning false leaves the SearchView's default handling in place.
        if (items == null) return false;

        SearchHistoryAdapter adapter =
            new SearchHistoryAdapter(items, new SearchHistoryAdapter.ItemClickListener() {
              @Override public void onItemClick(String string) {
                mSearchView.setQuery(string, true);
              }
            });

        mRVSearches.setAdapter(adapter);
        // A new adapter and layout manager are built on every text change, so the list shows
        // exactly the latest filter result.
        mRVSearches.setLayoutManager(new LinearLayoutManager(getApplication()));

        return true;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
        // Saved before navigation, so the query appears in history the next time this screen
        // opens.
        mSearchPresenter.saveSearch(query);
        Intent i = new Intent(SearchActivity.this, LinesActivity.class);
        i.putExtra(SearchActivity.EXTRA_FILTER, query);
        SearchActivity.this.startActivity(i);
        // finish removes this screen from the back stack, so pressing back in LinesActivity does
        // not return here.
        finish();

        return true;
      }
    });
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acticity_search);

    // Injection must come before setupPresenter, so it receives the injected presenter rather than
    // null.
    injectDependencies();

    setupPresenter(mSearchPresenter, this);
    // Views are bound before any setup call below touches them; styleSearchText and the listeners
    // would hit null fields otherwise.
    ButterKnife.bind(this);

    styleSearchText();
    setupQueryListener();
    setupRecentSearches();
    setupClickListeners();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
