/*
 * Hosts the motivation screen, which is either a two-tab pager or, for a signed-out user, a prompt
 * to log in. `onAttach` takes the host activity. `onCreate` uses that host to inject and attach
 * the presenter, and `onCreateView` binds the views and picks the layout by sign-in state. Tab
 * selection and page changes are linked both ways, and each page change tells the host whether the
 * first page is showing.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.login.LoginActivity;

public class MotivationFragment extends BaseFragment implements MotivationContract.MotivationViewContract {
    public static final String TAG = "MotivationFragment";
    @BindView(R.id.rl_motivation_not_logged)
    RelativeLayout mRLMotivationNotLogged;
    @BindView(R.id.tl_approaches)
    TabLayout mTabLayout;
    @BindView(R.id.vp_approaches)
    ViewPager mViewPager;
    private MotivationPagerAdapter pagerAdapter;
    /**
     * Set in `onAttach` and needed by `injectDependencies` and `onCreateView`, both of which run
     * later.
     */
    private MotivationFragmentHost host;

    @javax.inject.Inject
    MainApproachesPresenter mMainApproachesPresenter;

    /**
     * Keeps the tab strip and pager in step: picking a tab moves the pager, and each page change
     * reports to the host.
     */
    private void setupTabListeners() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int position) {}

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the mindset page in `MotivationPagerAdapter`, so only position 0
                // reports true.
                boolean isMindsetSelected = position == 0;
                host.setMindsetSelected(isMindsetSelected);
            }
        });
    }

    /**
     * Builds a new component from the host's `HomeComponent` and fills `mMainApproachesPresenter`;
     * it must run after `onAttach` has set `host`.
     */
    private void injectDependencies() {
        DaggerMotivationComponent.builder().setHomeComponent(host.getHomeComponent()).build().inject(this);
    }

    public static MotivationFragment newInstance() {
        return new MotivationFragment();
    }

    /**
     * Uses the child fragment manager so the page fragments belong to this fragment. Linking the
     * tab strip to the pager makes the tabs take their titles from `getPageTitle`.
     */
    private void setupViewPager() {
        pagerAdapter = new MotivationPagerAdapter(getChildFragmentManager(), getActivity());
        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * The cast requires that this fragment is attached to a `HomeActivity`; any other activity
     * throws `ClassCastException`.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = ((HomeActivity) context);
        homeScreenHost = host;
    }

    /**
     * Injection must come before `setupPresenter`, because the presenter field is null until then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        setupPresenter(mMainApproachesPresenter, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_motivation, container, false);
        ButterKnife.bind(this, v);
        // A signed-out user never gets the pager, so `pagerAdapter` stays null in that case.
        if (host.isSignedIn()) {
            mTabLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            setupViewPager();
            setupTabListeners();
        } else {
            mRLMotivationNotLogged.setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * Opens the login screen and finishes the host activity, so going back does not return to this
     * screen.
     */
    @OnClick(R.id.btn_login)
    public void openLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    /**
     * Returns null when the view was built for a signed-out user.
     */
    public MotivationPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * What a host activity must provide: the home-screen host features plus the callback for the
     * mindset-page state.
     */
    public interface MotivationFragmentHost extends HomeScreenHost {

        void setMindsetSelected(boolean isMindsetSelected);
    }
}
