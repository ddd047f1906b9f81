/*
 * Shows one randomly chosen line at a time and swaps it for another every ten seconds.
 * onCreateView starts a CountDownTimer and loads the pool of lines from the application's
 * in-memory category cache, skipping duplicates and any secret lines the presenter does not allow.
 * Each timer tick shrinks the circular progress bar and the counter and fades the text out near
 * the end, and onFinish restarts the timer and shows a new line. The copy and favourite icons act
 * on currentLine, and favourite changes go to the injected presenter, which calls back
 * showFavorited or showUnfavorited.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.home.categories.LinesCategoriesFragment;
import pl.velvofen.pickupher.utils.AppUtils;

public class RandomLineFragment extends BaseFragment implements RandomLineContract.View {

    public static final String TAG = "RandomLineFragment";
    @BindView(R.id.tv_counter)
    TextView mTVCounter;

    @BindView(R.id.cpb)
    CircularProgressBar mCProgressBar;

    @BindView(R.id.tv_line)
    TextView mTVLine;

    @BindView(R.id.tv_from)
    TextView mTVFrom;

    @BindView(R.id.ll_container)
    LinearLayout mLLContainer;

    @BindView(R.id.tv_from_label)
    TextView mTVFromLabel;

    @BindView(R.id.tv_categories)
    TextView mTVCategories;

    @BindView(R.id.iv_copy)
    ImageView mIVCopy;

    @BindView(R.id.iv_fav)
    ImageView mIVFav;

    /**
     * Pool of lines the timer picks from; each load replaces it rather than appending to it.
     */
    List<Line> lines = new ArrayList<>();

    @Inject
    RandomLinePresenter mRandomLinePresenter;
    /**
     * Line now on screen; it stays null until the first showLine, so the copy and favourite
     * handlers ignore taps before then.
     */
    Line currentLine;

    CountDownTimer countDownTimer;
    private LinesCategoriesFragment.CategoriesHost mCategoriesHost;
    /**
     * secondsLeft and progressValue drive the counter text and the progress bar; each tick lowers
     * them by 1 and 100, and onFinish resets them to 10 and 1000.
     */
    private int secondsLeft = 10;
    private int progressValue = 1000;
    /**
     * Size of lines as of the last load; a value of 0 makes onFinish skip picking a line, so
     * nextInt is never called with a zero bound.
     */
    private int lineCount;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks and restarts from reaching views after they are destroyed; onCreateView
        // makes a fresh timer when the view comes back.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    private void copyToClipboard(final String what) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip;
        clip = ClipData.newPlainText("", what);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), R.string.content_copied, Toast.LENGTH_SHORT).show();
    }

    private void loadRandomLine() {
        // Maps each category name to its lines; with no such entry the user gets a dialog and the
        // pool keeps its previous contents.
        HashMap<String, List<Line>> cache = (HashMap<String, List<Line>>) ((PickUpHerApplication) getActivity().getApplication()).getInMemoryCache().get("CATEGORIES");

        if (cache == null) {
            AppUtils.showInfoDialog(getContext(), R.string.oops, R.string.no_categories_loaded);
            return;
        }
        lines = new ArrayList<>();
        List<String> added = new ArrayList<>();
        // A line filed under several categories appears in several lists. The added id list keeps
        // only its first occurrence, and which one that is depends on HashMap iteration order.
        for (String category : cache.keySet()) {
            List<Line> linesNew = cache.get(category);
            for (int i = 0; i < linesNew.size(); i++) {
                if (!added.contains(linesNew.get(i).getId())) {
                    boolean isSecret = false;
                    // A line counts as secret when any of its category names contains the text
                    // secret, e.g. a category named top_secret.
                    for (String s : linesNew.get(i).getCategory()) {
                        if (s.contains("secret")) {
                            isSecret = true;
                        }
                    }
                    // A secret line is neither kept nor recorded as added unless the presenter
                    // allows secret lines.
                    if (!isSecret || mRandomLinePresenter.canShowSecretLines()) {
                        added.add(linesNew.get(i).getId());
                        lines.add(linesNew.get(i));
                    }
                }
            }
        }

        lineCount = lines.size();
        if (lineCount == 0) {
            return;
        }
        // Example: with 25 lines nextInt returns 0 to 24, always a valid index.
        int random = new Random().nextInt(lineCount);
        showLine(lines.get(random));
    }

    private void logAnalyticsEvent(String what) {
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(what, new Bundle());
        }
    }

    @OnClick(R.id.iv_copy)
    public void onCopyClicked() {
        if (currentLine == null) {
            return;
        }
        copyToClipboard(currentLine.getLine());
    }

    @OnClick(R.id.iv_fav)
    public void onFavClicked() {
        // Favouriting needs a login, and without one a toast explains why nothing happens. The
        // line's current favourite flag picks the action, so each tap toggles it.
        if (!mRandomLinePresenter.isLoggedIn()){
            Toast.makeText(getActivity(), R.string.only_logged_users_fav_line, Toast.LENGTH_SHORT).show();
        } else if (currentLine != null) {
            if (currentLine.getFavorite()) {
                mRandomLinePresenter.removeFavorite(currentLine);
            } else {
                mRandomLinePresenter.addFavorite(currentLine);
            }
        }
    }

    /**
     * The fragment reads no arguments, so an empty bundle is set.
     */
    public static RandomLineFragment newInstance() {
        RandomLineFragment fragment = new RandomLineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void showLine(Line line) {
        currentLine = line;
        mTVLine.setText(line.getLine());

        // A favourite shows the checked icon in its own colours with the tint cleared, otherwise
        // the unchecked icon is tinted white; showFavorited and showUnfavorited repeat these two
        // branches.
        if (line.getFavorite()) {
            ImageViewCompat.setImageTintList(mIVFav, null);
            mIVFav.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_favorite_checked));
        } else {
            mIVFav.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_favorite_unchecked));
            mIVFav.getDrawable().setTint(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        }
        // The source label and its text are shown together only when the line has a non-empty
        // source.
        if (line.getFrom() != null && !line.getFrom().isEmpty()) {
            mTVFromLabel.setVisibility(View.VISIBLE);
            mTVFrom.setVisibility(View.VISIBLE);
            mTVFrom.setText(line.getFrom());
        } else {
            mTVFrom.setVisibility(View.GONE);
            mTVFromLabel.setVisibility(View.GONE);
        }

        StringBuilder categories = new StringBuilder();
        for (String category : line.getCategory()) {
            categories.append(category).append(", ");
        }
        // Each category is followed by a comma and a space, so two deletes strip the trailing
        // pair: categories funny and cheesy build "funny, cheesy, " and end as "funny, cheesy".
        categories.deleteCharAt(categories.length() - 1);
        categories.deleteCharAt(categories.length() - 1);
        mTVCategories.setText(categories.toString());

        if (getActivity() == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // setFillAfter keeps the views at the animation's end state instead of snapping back.
        animation.setFillAfter(true);
        mTVLine.startAnimation(animation);
        mTVCategories.startAnimation(animation);
        mTVFrom.startAnimation(animation);

        logAnalyticsEvent("NEW_RANDOM_LINE_DISPLAYED");
    }

    private CountDownTimer createCountDownTimer() {
        // Runs ten seconds with a tick each second; onFinish restarts this same object rather than
        // replacing it.
        return new CountDownTimer(10 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: after the first tick the bar is at 900 and the counter reads 9.
                progressValue -= 100;
                mCProgressBar.setProgress(progressValue);
                mTVCounter.setText(String.valueOf(--secondsLeft));
                // When the counter reaches 1 the text fades out, so the line chosen in onFinish
                // appears after the old one has faded.
                if (secondsLeft == 1) {
                    mTVLine.clearAnimation();
                    if (getActivity() == null) {
                        return;
                    }
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                    animation.setFillAfter(true);
                    mTVLine.startAnimation(animation);
                    mTVCategories.startAnimation(animation);
                    mTVFrom.startAnimation(animation);
                }
            }

            public void onFinish() {
                progressValue = 1000;
                secondsLeft = 10;
                // Restarting before the pool check keeps the countdown running even when no lines
                // were loaded.
                countDownTimer.start();
                // nothing to show when no lines were loaded
                if (lineCount == 0) {
                    return;
                }
                int random = new Random().nextInt(lineCount);
                showLine(lines.get(random));
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be a HomeActivity, and any other activity throws ClassCastException.
        // injectDependencies reads this host in onCreate, which runs after onAttach.
        mCategoriesHost = (HomeActivity) context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because setupPresenter receives the injected presenter field.
        injectDependencies();
        setupPresenter(mRandomLinePresenter, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_random_line, container, false);
        // Views are bound before the timer starts and the first line is shown, since both write to
        // these views.
        ButterKnife.bind(this, root);
        countDownTimer = createCountDownTimer();
        countDownTimer.start();
        loadRandomLine();
        return root;
    }

    private void injectDependencies() {
        // Builds a new component on each call, so every fragment creation gets its own presenter
        // backed by the parent HomeComponent.
        DaggerRandomLineComponent.builder()
                .homeComponent(mCategoriesHost.getHomeComponent())
                .build()
                .inject(this);
    }

    @annotations.ViewCallback
    @Override
    public void showFavorited() {
        ImageViewCompat.setImageTintList(mIVFav, null);
        mIVFav.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_favorite_checked));
    }

    @annotations.ViewCallback
    @Override
    public void showUnfavorited() {
        mIVFav.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_favorite_unchecked));
        mIVFav.getDrawable().setTint(ContextCompat.getColor(getActivity(), R.color.colorWhite));
    }

    public interface RandomLineFragmentHost extends HomeScreenHost{
    }
}
