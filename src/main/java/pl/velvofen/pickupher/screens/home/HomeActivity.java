/*
 * Drives the home screen from the drawer. onNavigationItemSelected either opens another activity,
 * or calls showPage, which records the page in currentPage and mindsetSelected, swaps the fragment
 * and refreshes the add bar. updateAddBar and addNewItem both decide from that shared state,
 * together with sign-in status from the presenter, what the add bar shows and does. Results from
 * child screens come back through onActivityResult and are handed to the page fragment found by
 * its tag. Sign-in status also drives the drawer header, the sign-out item and the terms check.
 */
package pl.velvofen.pickupher.screens.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.screens.buylines.BuyLinesActivity;
import pl.velvofen.pickupher.screens.coach.CoachActivity;
import pl.velvofen.pickupher.screens.home.approachanxiety.ApproachAnxietyAnnouncmentFragment;
import pl.velvofen.pickupher.screens.home.categories.LinesCategoriesFragment;
import pl.velvofen.pickupher.screens.home.coachsoon.CoachSoonFragment;
import pl.velvofen.pickupher.screens.home.credits.CreditsFragment;
import pl.velvofen.pickupher.screens.home.editgirl.EditGirlActivity;
import pl.velvofen.pickupher.screens.home.girls.GirlsFragment;
import pl.velvofen.pickupher.screens.home.help.AnnouncementFragment;
import pl.velvofen.pickupher.screens.home.help.HelpFragment;
import pl.velvofen.pickupher.screens.home.motivation.MotivationFragment;
import pl.velvofen.pickupher.screens.home.motivation.mindset.MindsetFragment;
import pl.velvofen.pickupher.screens.home.motivation.quotes.QuotesFragment;
import pl.velvofen.pickupher.screens.home.newgirl.NewGirlActivity;
import pl.velvofen.pickupher.screens.home.profile.ProfileFragment;
import pl.velvofen.pickupher.screens.home.randomline.RandomLineFragment;
import pl.velvofen.pickupher.screens.home.submityourline.SubmitYourLineActivity;
import pl.velvofen.pickupher.screens.home.wikiinfo.WikiInfoFragment;
import pl.velvofen.pickupher.screens.login.LoginActivity;
import pl.velvofen.pickupher.screens.search.SearchActivity;
import pl.velvofen.pickupher.utils.ActionListener;
import pl.velvofen.pickupher.utils.AppUtils;
import pl.velvofen.pickupher.utils.BillingManager;
import pl.velvofen.pickupher.utils.CrashHandler;
import pl.velvofen.pickupher.utils.TermsDialog;

/**
 * The home screen: a drawer of pages shown in fl_fragment_container, the add bar whose action
 * follows the page, today's line and the approach-anxiety icon. It owns the HomeComponent the
 * pages build their components from.
 */
public class HomeActivity extends BaseActivity implements HomeContract.HomeContractView,
        LinesCategoriesFragment.CategoriesHost, GirlsFragment.GirlsHost,
        MotivationFragment.MotivationFragmentHost, MindsetFragment.MindsetFragmentHost,
        QuotesFragment.HostComponentProvider, ProfileFragment.ProfileListener,
        ApproachAnxietyAnnouncmentFragment.ApproachAnxietyListener, WikiInfoFragment.HomeCallback,
        RandomLineFragment.RandomLineFragmentHost, NavigationView.OnNavigationItemSelectedListener {

    public static boolean interstitialShown;

    /**
     * These request codes tell apart the girl screens' results in onActivityResult. The buy-lines
     * result uses LinesCategoriesFragment.REQUEST_CODE instead.
     */
    private static final int NEW_GIRL_REQUEST_CODE = 1004;
    private static final int EDIT_GIRL_REQUEST_CODE = 1003;
    private static final String TERMS_DIALOG_TAG = "TermsDialog";

    HomePresenter mHomePresenter;
    Toolbar mToolbar;
    RelativeLayout mCLRoot;
    LinearLayout mAddGeneral;
    NavigationView mNavView;
    DrawerLayout mDrawer;
    FrameLayout mFragmentContainer;
    FloatingActionButton mFab;
    AdView mAdView;
    TextView mTVSignIn;
    TextView mTVAddGeneralText;
    ImageView mIVTodaysLine;
    ImageView mIVInfoAA;

    private HomeComponent homeComponent;
    /**
     * This is the drawer item id of the page on screen. updateAddBar and addNewItem choose their
     * behaviour from it.
     */
    private int currentPage;
    /**
     * This is true while the mindset tab of the motivation page is showing. showPage sets it when
     * the motivation page opens, and setMindsetSelected updates it later.
     */
    private boolean mindsetSelected;

    /**
     * The component is kept in a field because pages get it through getHomeComponent to build
     * their own. inject fills this activity's injected fields, and mHomePresenter is not assigned
     * anywhere else in this class.
     */
    private void injectDependencies() {
        homeComponent = HomeComponentImpl.builder()
                .appComponent(((PickUpHerApplication) getApplication()).getAppComponent())
                .build();
        homeComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, because pages restored there ask for it in their onCreate.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // This runs after setContentView so that the views of activity_home exist to bind against.
        ButterKnife.bind(this);
        setupPresenter(mHomePresenter, this);
        setupDrawer();
        refreshContent();
        // Every creation, recreation included, opens on the lines categories page.
        showPage(R.id.nav_categories, LinesCategoriesFragment.newInstance(), LinesCategoriesFragment.TAG);

        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // This block runs only on a fresh start, not when the activity is recreated from saved
        // state. The launch count, the rating and newsletter dialogs and the billing setup
        // therefore happen once per launch, not on every rotation.
        if (savedInstanceState == null) {
            mHomePresenter.incrementLaunchCount();
            mHomePresenter.ensureDefaultFreeAnswers();
            mHomePresenter.maybeShowRatingDialog(this);
            if (mHomePresenter.isSignedIn()) {
                mHomePresenter.maybeShowNewsletterDialog(this);
            }
            new BillingManager(mHomePresenter.getUserSettings()).startBilling(this);
        }
        // This is outside the fresh-start check, so a signed-in user meets the terms check again
        // after recreation too.
        if (mHomePresenter.isSignedIn()) {
            mHomePresenter.checkTermsAccepted();
        }
    }

    private void setupDrawer() {
        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar,
                R.string.home_drawer_open, R.string.home_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        mNavView.setNavigationItemSelectedListener(this);
    }

    private void showPage(int pageId, Fragment fragment, String tag) {
        currentPage = pageId;
        // Opening the motivation page counts as the mindset tab being selected until
        // setMindsetSelected says otherwise.
        mindsetSelected = pageId == R.id.nav_motivation;
        mNavView.setCheckedItem(pageId);
        // The toolbar title is the drawer item's own title, so pageId must be an item of the
        // drawer menu.
        getSupportActionBar().setTitle(mNavView.getMenu().findItem(pageId).getTitle());
        AppUtils.replaceFragment(this, fragment, R.id.fl_fragment_container, tag);
        // This comes last so the bar reflects the new currentPage and mindsetSelected.
        updateAddBar();
    }

    /**
     * The add bar shows only on the pages that have something to add: lines, girls and the
     * mindset tab (the last two only when signed in).
     */
    private void updateAddBar() {
        // A label of 0 means there is no label and hides the bar. For example, the profile page,
        // or the girls page while signed out, leaves it at 0.
        int label = 0;
        if (currentPage == R.id.nav_categories) {
            label = R.string.home_add_line;
        } else if (currentPage == R.id.nav_girls && isSignedIn()) {
            label = R.string.home_add_girl;
        } else if (currentPage == R.id.nav_motivation && mindsetSelected && isSignedIn()) {
            label = R.string.home_add_mindset;
        }
        if (label == 0) {
            mAddGeneral.setVisibility(View.GONE);
        } else {
            mTVAddGeneralText.setText(label);
            mAddGeneral.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer is closed for every item, including those that only start another activity.
        mDrawer.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.nav_categories) {
            showPage(id, LinesCategoriesFragment.newInstance(), LinesCategoriesFragment.TAG);
        } else if (id == R.id.nav_girls) {
            showPage(id, GirlsFragment.newInstance(), GirlsFragment.TAG);
        } else if (id == R.id.nav_motivation) {
            showPage(id, MotivationFragment.newInstance(), MotivationFragment.TAG);
        } else if (id == R.id.nav_random_line) {
            showPage(id, RandomLineFragment.newInstance(), RandomLineFragment.TAG);
        } else if (id == R.id.nav_coach) {
            // Once the coach was tried out from the wiki pages, the item opens the coach itself.
            if (mHomePresenter.isCoachTriedOut()) {
                startActivity(new Intent(this, CoachActivity.class));
                // Returning false tells NavigationView not to mark the item as selected, since the
                // page did not change. The other items that start an activity or only act return
                // false for the same reason.
                return false;
            }
            showPage(id, WikiInfoFragment.newInstance(), WikiInfoFragment.TAG);
        } else if (id == R.id.nav_profile) {
            showPage(id, ProfileFragment.newInstance(), ProfileFragment.TAG);
        } else if (id == R.id.nav_approach_anxiety) {
            showPage(id, ApproachAnxietyAnnouncmentFragment.newInstance(), ApproachAnxietyAnnouncmentFragment.TAG);
        } else if (id == R.id.nav_coach_soon) {
            showPage(id, CoachSoonFragment.newInstance(), CoachSoonFragment.TAG);
        } else if (id == R.id.nav_credits) {
            showPage(id, CreditsFragment.newInstance(), CreditsFragment.TAG);
        } else if (id == R.id.nav_help) {
            showPage(id, HelpFragment.newInstance(), HelpFragment.TAG);
        } else if (id == R.id.nav_announcement) {
            showPage(id, AnnouncementFragment.newInstance(), AnnouncementFragment.TAG);
        } else if (id == R.id.nav_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return false;
        } else if (id == R.id.nav_submit_line) {
            startActivity(new Intent(this, SubmitYourLineActivity.class));
            return false;
        } else if (id == R.id.nav_buy_lines) {
            // The activity starts this screen itself, so the result arrives in this activity's
            // onActivityResult, which passes it on to the categories page.
            startActivityForResult(new Intent(this, BuyLinesActivity.class), LinesCategoriesFragment.REQUEST_CODE);
            return false;
        } else if (id == R.id.nav_rate_us) {
            mHomePresenter.requestRatingDialog(this);
            return false;
        } else if (id == R.id.nav_log_out) {
            mHomePresenter.logOut();
            return false;
        }
        // Returning true marks the chosen item as selected. An id not listed above also lands here
        // without changing the page.
        return true;
    }

    void addNewItem() {
        // The action follows currentPage. The final branch covers the lines page and any other
        // page, opening the submit screen.
        if (currentPage == R.id.nav_girls) {
            startActivityForResult(new Intent(this, NewGirlActivity.class), NEW_GIRL_REQUEST_CODE);
        } else if (currentPage == R.id.nav_motivation) {
            // The cast relies on the motivation pager's current page being a MindsetFragment. The
            // bar only shows on the motivation page while mindsetSelected is true.
            MotivationFragment motivationFragment = (MotivationFragment) getSupportFragmentManager().findFragmentByTag(MotivationFragment.TAG);
            ((MindsetFragment) motivationFragment.getPagerAdapter().getCurrentFragment()).showAddMindsetDialog();
        } else {
            startActivity(new Intent(this, SubmitYourLineActivity.class));
        }
    }

    /**
     * A new line is drawn from the loaded categories (secret lines left out) once a day; the
     * day's line is shown on every tap.
     */
    void onTodaysLineClicked() {
        // A new line is drawn only when the presenter reports that today's line has not yet been
        // visited today. Otherwise the stored line is shown again.
        if (!mHomePresenter.isTodaysLineVisitedToday()) {
            // The categories come from the application's in-memory cache, keyed by category name.
            // A null result means they are not loaded yet, so no line can be drawn.
            HashMap<String, List<Line>> categories = (HashMap<String, List<Line>>) ((PickUpHerApplication) getApplication())
                    .getInMemoryCache().get("CATEGORIES");
            if (categories == null) {
                AppUtils.showInfoDialog(this, R.string.oops, R.string.home_todays_line_not_loaded);
                return;
            }
            List<Line> lines = new ArrayList<>();
            for (String category : categories.keySet()) {
                // For example, with categories A holding 3 lines, B holding 2 and SECRET holding
                // 4, the pool has 5 lines and nextInt(5) picks one of them.
                if (!category.equals("SECRET")) {
                    lines.addAll(categories.get(category));
                }
            }
            mHomePresenter.setTodaysLine(lines.get(new Random().nextInt(lines.size())).getLine());
            // The day of the year is stored along with the line's text.
            mHomePresenter.setLastVisitTodaysLine(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        }
        AppUtils.showTextDialog(this, R.string.home_todays_line, mHomePresenter.getTodaysLine());
    }

    void onInfoAAClicked() {
        showPage(R.id.nav_approach_anxiety, ApproachAnxietyAnnouncmentFragment.newInstance(), ApproachAnxietyAnnouncmentFragment.TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and in that case data is read without a null check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == NEW_GIRL_REQUEST_CODE) {
            GirlsFragment girlsFragment = (GirlsFragment) getSupportFragmentManager().findFragmentByTag(GirlsFragment.TAG);
            if (girlsFragment != null) {
                // The fragment is found by the tag that showPage used. If the user has left the
                // girls page it is null, and the result is dropped.
                girlsFragment.addGirl(data.getParcelableExtra(NewGirlActivity.EXTRA_NEW_GIRL));
            }
        } else if (requestCode == EDIT_GIRL_REQUEST_CODE) {
            GirlsFragment girlsFragment = (GirlsFragment) getSupportFragmentManager().findFragmentByTag(GirlsFragment.TAG);
            if (girlsFragment != null) {
                girlsFragment.updateGirl(data.getParcelableExtra(EditGirlActivity.EXTRA_UPDATED_GIRL));
            }
        } else if (requestCode == LinesCategoriesFragment.REQUEST_CODE) {
            Fragment categoriesFragment = getSupportFragmentManager().findFragmentByTag(LinesCategoriesFragment.TAG);
            if (categoriesFragment != null) {
                // The result is passed on by hand because the buy-lines screen was started by the
                // activity, not by the fragment.
                categoriesFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public HomeComponent getHomeComponent() {
        return homeComponent;
    }

    @Override
    public boolean isSignedIn() {
        return mHomePresenter.isSignedIn();
    }

    @Override
    public void setMindsetSelected(boolean isMindsetSelected) {
        mindsetSelected = isMindsetSelected;
        // The bar is refreshed at once, so it appears or hides as the user switches tabs.
        updateAddBar();
    }

    /**
     * Shows who is signed in in the drawer header; the last drawer item signs out, or in.
     */
    @Override
    public void refreshContent() {
        boolean signedIn = mHomePresenter.isSignedIn();
        // The header shows the user's email when signed in, and otherwise the not-signed-in text.
        mTVSignIn.setText(signedIn ? mHomePresenter.getUserEmail() : getString(R.string.home_not_signed_in));
        mNavView.getMenu().findItem(R.id.nav_log_out).setTitle(signedIn ? R.string.home_log_out : R.string.sign_in);
    }

    /**
     * Called for a signed-in user whose accepted terms are not the current ones: the terms must be
     * accepted to go on; declining signs out.
     */
    @Override
    public void showTermsDialog() {
        // This looks up a dialog already shown under the tag, such as one restored after
        // recreation, so that a second copy is not opened.
        TermsDialog termsDialog = (TermsDialog) getSupportFragmentManager().findFragmentByTag(TERMS_DIALOG_TAG);
        if (termsDialog == null) {
            termsDialog = new TermsDialog();
            termsDialog.show(getSupportFragmentManager(), TERMS_DIALOG_TAG);
        }
        final TermsDialog dialog = termsDialog;
        // The callback is set on both new and found dialogs, so a restored dialog also reports to
        // this activity.
        termsDialog.setCallback(new ActionListener() {
            @Override
            public void onConfirm() {
                mHomePresenter.acceptTerms(1);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                // Declining closes the dialog and then signs out through the presenter.
                mHomePresenter.logOut();
            }
        });
    }

    @Override
    public void showSignedOut() {
        // This signs out of Firebase, opens the login screen and finishes, so pressing back does
        // not return to the home screen.
        FirebaseAuth.getInstance().signOut();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
