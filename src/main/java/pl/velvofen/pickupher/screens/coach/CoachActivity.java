/*
 * Hosts the coach screen. It builds the screen's dependency graph on top of the application one,
 * injects the presenter, sets up the status bar and toolbar, and puts the categories fragment into
 * the container. The activity is also that fragment's host and hands it the CoachComponent, which
 * exists only once onCreate has run injectDependencies. On every resume it asks the presenter for
 * the number of answers left and writes it into the toolbar label.
 */
package pl.velvofen.pickupher.screens.coach;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.screens.coach.categories.CoachCategoriesFragment;
import pl.velvofen.pickupher.utils.AppUtils;
import pl.velvofen.pickupher.utils.ThemeUtils;

public class CoachActivity extends BaseActivity
    implements CoachContract.CoachView, CoachCategoriesFragment.FragmentHost {

  @Inject CoachPresenter mCoachPresenter;

  private CoachComponent coachComponent;

  @BindView(R.id.tb)
  Toolbar mToolbar;

  @BindView(R.id.tv_answers_left)
  TextView mTVAnswersLeft;

  /**
   * The component is kept in a field as well as used for injection, because getComponent later
   * gives it to the categories fragment so the fragment can build its own graph from it.
   */
  private void injectDependencies() {
    coachComponent = DaggerCoachComponent.builder()
        .appComponent(((PickUpHerApplication) getApplication()).getAppComponent())
        .build();
    coachComponent.inject(this);
  }

  private void configureStatusBar() {
    ThemeUtils.setStatusBarColor(this, R.color.colorPriamyMaybe);
    ThemeUtils.setLightStatusBar(this, false);
  }

  private void showCategoriesFragment() {
    AppUtils.replaceFragment(this, CoachCategoriesFragment.newInstance(),
        R.id.fl_fragment_container, CoachCategoriesFragment.TAG);
  }

  /**
   * Must run after ButterKnife.bind, since mToolbar is null until then; the up arrow enabled here
   * arrives in onOptionsItemSelected as android.R.id.home.
   */
  private void setupToolbar() {
    setSupportActionBar(mToolbar);
    getSupportActionBar().setTitle(getResources().getString(R.string.pickup_coach_title));
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override public boolean isNavigationEnabled() {
    return false;
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection goes first so mCoachPresenter is set when setupPresenter receives it, and the
    // component exists before the fragment added below asks for it.
    injectDependencies();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coach);
    setupPresenter(mCoachPresenter, this);
    configureStatusBar();
    // Binding follows setContentView because the views are looked up in the inflated layout.
    ButterKnife.bind(this);
    setupToolbar();
    showCategoriesFragment();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public CoachComponent getComponent() {
    return coachComponent;
  }

  @Override protected void onResume() {
    super.onResume();
    showAnswersLeft();
  }

  /**
   * Re-read on each resume, so the label follows the stored value; e.g. a count of 3 gives the
   * answers string, a space and "3".
   */
  private void showAnswersLeft() {
    String freeAnswersLeft =
        getResources().getString(R.string.answers) + " " + mCoachPresenter.getAnswersLeft();
    mTVAnswersLeft.setText(freeAnswersLeft);
  }
}
