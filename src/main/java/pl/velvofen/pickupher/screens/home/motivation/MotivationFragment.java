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
    private MotivationFragmentHost host;

    @f5.a_2
    MainApproachesPresenter mMainApproachesPresenter;

    private void setupTabListeners() {
        mTabLayout.b(new TabLayout.e_2() {
            @Override
            public void a(TabLayout.h_2 tab) {}

            @Override
            public void b(TabLayout.h_2 tab) {
                mViewPager.setCurrentItem(tab.f());
            }

            @Override
            public void c(TabLayout.h_2 tab) {}
        });
        mViewPager.c(new ViewPager.i_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void c(int position) {}

            @Override
            public void d(int position) {
                boolean isMindsetSelected = position == 0;
                host.setMindsetSelected(isMindsetSelected);
            }
        });
    }

    private void injectDependencies() {
        DaggerMotivationComponent.builder().setHomeComponent(host.getHomePresenter()).build().inject(this);
    }

    public static MotivationFragment newInstance() {
        MotivationFragment motivationFragment = new MotivationFragment();
        return motivationFragment;
    }

    private void setupViewPager() {
        pagerAdapter = new MotivationPagerAdapter(i0(), Y());
        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void s1(Context context) {
        super.s1(context);
        host = ((HomeActivity) context);
        view = host;
    }

    @Override
    public void v1(Bundle savedInstanceState) {
        super.v1(savedInstanceState);
        injectDependencies();
        setupPresenter(mMainApproachesPresenter, this);
    }

    @Override
    public View z1(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_motivation, container, false);
        ButterKnife.f(this, v);
        if (host.isActive()) {
            mTabLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            setupViewPager();
            setupTabListeners();
        } else {
            mRLMotivationNotLogged.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @OnClick(R.id.btn_login)
    public void openLoginActivity() {
        i3(new Intent(Y(), LoginActivity.class));
        Y().finish();
    }

    public MotivationPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public interface MotivationFragmentHost extends HomeScreenHost {

        void setMindsetSelected(boolean isMindsetSelected);
    }
}
