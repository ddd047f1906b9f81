/*
 * Shows an announcement screen with a chained entrance animation and lets a signed-in user ask to
 * be notified. Once the views are bound, three text views slide in one after another, each
 * starting the next when its margin reaches 0, and then mTVEarly2022 fades in. When that fade is
 * complete, the label starts pulsing, and either the notified layout grows in (user already signed
 * up) or the notify button fades in. Tapping the button while logged in shrinks it away, shows the
 * notified layout and has the presenter record the sign-up. Injection in onCreate depends on the
 * host that onAttach stores.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.screens.home.HomeActivity;

public class ApproachAnxietyAnnouncmentFragment extends BaseFragment implements
        ApproachAnxietyContract.ApproachAnxietyView {
    public static final String TAG = "ApproachAnxietyAnnouncmentFragment";
    /**
     * The activity passed to onAttach. It is used only to reach the home component when this
     * fragment's component is built.
     */
    private ApproachAnxietyListener host;
    @Inject
    ApproachAnxietyAnnouncementPresenter mApproachAnxietyAnnouncementPresenter;

    @BindView(R.id.tv_beat_approach_1)
    TextView mTVBeat;
    @BindView(R.id.tv_beat_approach_2)
    TextView mTVApproach;
    @BindView(R.id.tv_beat_approach_3)
    TextView mTVAnxiety;
    @BindView(R.id.tv_early_2022)
    TextView mTVEarly2022;
    @BindView(R.id.btn_notify_me)
    Button mBtnNofiyMe;
    @BindView(R.id.ll_you_will_be_notified)
    LinearLayout mLLYouWillBeNotified;
    // The step of the chain that runs now, and once the label is in, its pulse.
    private ValueAnimator runningAnimation;

    /**
     * Attaches an empty argument bundle, and onCreate reads no argument from it.
     */
    public static ApproachAnxietyAnnouncmentFragment newInstance() {
        ApproachAnxietyAnnouncmentFragment fragment = new ApproachAnxietyAnnouncmentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Multiplies by the screen density and truncates toward zero. At density 2.625, -150 dp gives
     * -393.75, which becomes -393 px. 0 stays 0, so a slide ends at the view's centred position.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Starts only the first slide. Each later step is started from the update listener of the step
     * before it.
     */
    private void startAnimations() {
        slideInBeat();
    }

    private void slideInAnxiety() {
        // Starts the third text view 300 dp left of its centred place, using a negative left
        // margin, and brings it in over 500 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(-300, 0);
        valueAnimator.setDuration(500);
        // One params object serves every frame of this slide. It is passed to setLayoutParams
        // again on each frame so the view is laid out with the new margin, and Gravity.CENTER
        // keeps the view centred in its parent once the margin is 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        valueAnimator.addUpdateListener(animation -> updateAnxietyMargin(params, animation));
        runningAnimation = valueAnimator;
        valueAnimator.start();
    }

    private void updateAnxietyMargin(LinearLayout.LayoutParams params, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        params.setMargins(dpToPx(value), 0, 0, 0);
        mTVAnxiety.setLayoutParams(params);
        // At margin 0 this slide hands over to the fade of mTVEarly2022.
        if (value == 0) {
            fadeInEarly();
        }
    }

    /**
     * Raises the button's alpha from 0 to 1 over one second. This runs only when the stored
     * sign-up flag is false.
     */
    private void fadeInButton() {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setDuration(1000);
        alphaAnimator.addUpdateListener(animation -> updateButtonAlpha(animation));
        alphaAnimator.start();
    }

    private void updateButtonAlpha(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        mBtnNofiyMe.setAlpha(alpha);
    }

    private void hideButton() {
        // The value drives the button's X and Y scale, from 1 to 0 over 250 ms.
        final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        scaleAnimator.setDuration(250);
        scaleAnimator.addUpdateListener(animation -> scaleButtonAndHide(scaleAnimator, animation));
        scaleAnimator.start();
    }

    private void scaleButtonAndHide(ValueAnimator scaleAnimator, ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        mBtnNofiyMe.setScaleX(scale);
        mBtnNofiyMe.setScaleY(scale);
        // scaleAnimator is the same object that is passed in as animation. The button is removed
        // only on the frame where the scale reaches 0.
        if ((float) scaleAnimator.getAnimatedValue() == 0f) {
            // The button is set to GONE rather than left at scale 0, so it stops taking space and
            // can no longer be tapped before the notified layout grows in.
            mBtnNofiyMe.setVisibility(View.GONE);
            showNotifiedLayout();
        }
    }

    /**
     * Grows the layout from scale 0 to 1 over 250 ms. It is reached directly for a user already
     * signed up, or after the button has shrunk away on a tap.
     */
    private void showNotifiedLayout() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        scaleAnimator.setDuration(250);
        scaleAnimator.addUpdateListener(animation -> scaleNotifiedLayout(animation));
        scaleAnimator.start();
    }

    private void scaleNotifiedLayout(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        mLLYouWillBeNotified.setScaleX(scale);
        mLLYouWillBeNotified.setScaleY(scale);
    }

    private void updateApproachMargin(LinearLayout.LayoutParams params, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        params.setMargins(dpToPx(value), 0, 0, 0);
        mTVApproach.setLayoutParams(params);
        if (value == 0) {
            slideInAnxiety();
        }
    }

    /**
     * Runs on each frame of the two-second fade. When the alpha reaches 1, the pulse starts, and
     * the stored sign-up flag decides between showing the notified layout and fading in the
     * button.
     */
    private void fadeInEarly2022(final ValueAnimator alphaAnimation) {
        mTVEarly2022.setAlpha((float) alphaAnimation.getAnimatedValue());
        if ((float) alphaAnimation.getAnimatedValue() == 1f) {
            pulseEarly2022();
            if (mApproachAnxietyAnnouncementPresenter.isSignedUpForNotification()) {
                showNotifiedLayout();
            } else {
                fadeInButton();
            }

        }
    }

    private void pulseEarly2022() {
        // Scale swings between 0.9 and 1.1 over 2 s each way, until the view is destroyed.
        ValueAnimator pulseAnimation = ValueAnimator.ofFloat(0.9f, 1.1f);
        pulseAnimation.setDuration(2000);
        pulseAnimation.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimation.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimation.addUpdateListener(animation -> scaleEarly2022(animation));
        runningAnimation = pulseAnimation;
        pulseAnimation.start();
    }

    private void scaleEarly2022(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        mTVEarly2022.setScaleX(scale);
        mTVEarly2022.setScaleY(scale);
    }

    private void fadeInEarly() {
        // Fades mTVEarly2022 in over two seconds. The end of this fade triggers the pulse and then
        // either the button or the notified layout.
        ValueAnimator alphaAnimation = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.addUpdateListener(animation -> fadeInEarly2022(animation));
        runningAnimation = alphaAnimation;
        alphaAnimation.start();
    }

    private void slideInApproach() {
        // The left margin runs from +300 dp to 0, so this text view comes in from the right,
        // unlike the other two.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(300, 0);
        valueAnimator.setDuration(500);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        valueAnimator.addUpdateListener(animation -> updateApproachMargin(params, animation));
        runningAnimation = valueAnimator;
        valueAnimator.start();
    }

    private void slideInBeat() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(-300, 0);
        valueAnimator.setDuration(500);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Follows the same pattern as the other slides, written as an anonymous listener: each
        // frame sets the margin, and margin 0 starts the middle slide.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                params.setMargins(dpToPx(value), 0, 0, 0);
                mTVBeat.setLayoutParams(params);
                if (value == 0) {
                    slideInApproach();
                }
            }
        });
        runningAnimation = valueAnimator;
        valueAnimator.start();
    }

    /**
     * Needs host, which onAttach sets before onCreate runs. It builds a new
     * ApproachAnxietyComponent from the host's home component, which fills
     * mApproachAnxietyAnnouncementPresenter.
     */
    private void injectDependencies() {
        DaggerApproachAnxietyComponent
                .builder()
                .homeComponent(host.getHomeComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        // onCreateView has already bound the views with ButterKnife, so the first slide can change
        // the layout params of mTVBeat.
        startAnimations();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Left running, a slide's next frame would ask the detached fragment for resources, and
        // the pulse would go on for ever, holding this fragment and its views.
        if (runningAnimation != null) {
            runningAnimation.cancel();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btn_notify_me)
    public void onNotifyMeClicked() {
        // hideButton only starts an animator, so onNotifyConfirmed stores the flag and requests
        // registration at once, before the button has visibly gone. A logged-out user only gets a
        // toast: nothing is stored and the button stays.
        if (mApproachAnxietyAnnouncementPresenter.isLoggedIn()) {
            hideButton();
            mApproachAnxietyAnnouncementPresenter.onNotifyConfirmed();
        } else {
            Toast.makeText(getActivity(), R.string.you_are_not_logged_in, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to anything other than
        // HomeActivity. The assignment to host compiles because HomeActivity is an
        // ApproachAnxietyListener.
        host = (HomeActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter field is null until inject fills it and
        // setupPresenter is given that field.
        injectDependencies();
        setupPresenter(mApproachAnxietyAnnouncementPresenter, this);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_approach_anxiety_announcment, container, false);
        // Fills the @BindView fields and the notify button's click handler for this root view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Adds nothing to HomeScreenHost, which supplies the getHomeComponent call that
     * injectDependencies uses.
     */
    public interface ApproachAnxietyListener extends HomeScreenHost {
    }
}
