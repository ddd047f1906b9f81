/*
 * Hosts a three-page wiki pager with a dot indicator and a button that opens the coach screen. On
 * attach it keeps the host activity as a HomeCallback. On create it builds a WikiInfoComponent
 * from the host's HomeComponent, injects the presenter and hands it to the base fragment. When the
 * view is created, the views are bound, the pager adapter is set, and a page listener keeps the
 * indicator dots in step with the selected page. The button asks the presenter for login state
 * before it starts CoachActivity.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.screens.coach.CoachActivity;
import pl.velvofen.pickupher.screens.home.HomeActivity;

public class WikiInfoFragment extends BaseFragment implements WikiInfoContract.View {

  public static final String TAG = "WikiInfoFragment";

  @BindView(R.id.viewpager)
  ViewPager mVPWiki;
  @BindView(R.id.iv_indicator_one)
  ImageView mIVIndicatorOne;
  @BindView(R.id.iv_indicator_three)
  ImageView mIVIndicatorThree;
  @BindView(R.id.iv_indicator_two)
  ImageView mIVIndicatorTwo;

  @Inject
  WikiInfoPresenter mWikiInfoPresenter;

  private WikiInfoPagerAdapter pagerAdapter;

  private HomeCallback homeCallback;

  public WikiInfoFragment() {
    // Required empty public constructor
  }

  public static WikiInfoFragment newInstance() {
    return new WikiInfoFragment();
  }

  @Override
  public void onCreate(
      Bundle savedInstanceState
  ) {
    super.onCreate(savedInstanceState);
    // This must run after onAttach has set homeCallback, which the fragment lifecycle ensures;
    // with homeCallback still null the builder chain would throw a NullPointerException.
    injectDependencies();
    // This follows injection because the presenter field stays null until inject has run.
    setupPresenter(this.mWikiInfoPresenter, this);
  }

  private void injectDependencies() {
    // A new component, and so a new presenter, is built each time this fragment is created.
    WikiInfoComponentImpl.builder()
                         .homeComponent(homeCallback.getHomeComponent())
                         .build()
                         .inject(this);
  }

  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {

    View view = inflater.inflate(R.layout.fragment_wiki_info, container, false);

    // Binding fills the @BindView fields and wires the try-coach click; the pager and the
    // indicators are null before this line.
    ButterKnife.bind(this, view);

    pagerAdapter = new WikiInfoPagerAdapter(getChildFragmentManager());
    mVPWiki.setAdapter(pagerAdapter);
    pagerAdapter.setup();

    setupPageListener();

    return view;
  }

  private void setupPageListener() {
    mVPWiki.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(
          int position,
          float positionOffset,
          int positionOffsetPixels
      ) {

      }

      @Override
      public void onPageSelected(int position) {
        // Exactly one dot is shown as selected; for a position outside 0 to 2 the dots are left as
        // they were.
        if (position == 0) {
          mIVIndicatorOne.setImageResource(R.drawable.indicator_selected);
          mIVIndicatorTwo.setImageResource(R.drawable.indicator_unselected);
          mIVIndicatorThree.setImageResource(R.drawable.indicator_unselected);
        } else if (position == 1) {
          mIVIndicatorOne.setImageResource(R.drawable.indicator_unselected);
          mIVIndicatorTwo.setImageResource(R.drawable.indicator_selected);
          mIVIndicatorThree.setImageResource(R.drawable.indicator_unselected);
        } else if (position == 2) {
          mIVIndicatorOne.setImageResource(R.drawable.indicator_unselected);
          mIVIndicatorTwo.setImageResource(R.drawable.indicator_unselected);
          mIVIndicatorThree.setImageResource(R.drawable.indicator_selected);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }



  @OnClick(R.id.btn_try_coach)
  public void onBtnTryToCoachClick(){
    // Only a logged-in user reaches the coach: the flag is stored first and then CoachActivity
    // starts. Otherwise a short toast is shown and nothing is saved.
    if (mWikiInfoPresenter.isLoggedIn()) {
      mWikiInfoPresenter.setCoachTriedOut(true);
     startActivity(new Intent(getContext(), CoachActivity.class));
    } else {
      Toast.makeText(getContext(), R.string.you_are_not_logged_in, Toast.LENGTH_SHORT).show();
    }

  }

  @Override
  public void onAttach(
      Context context
  ) {
    super.onAttach(context);
    // The cast requires the host to be a HomeActivity; any other host throws ClassCastException
    // when the fragment attaches.
    this.homeCallback = (HomeActivity) context;
  }

  public interface HomeCallback extends HomeScreenHost {}

}
