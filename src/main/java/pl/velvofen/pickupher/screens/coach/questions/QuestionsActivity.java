/*
 * Screen that lists the questions of one category and lets the user reveal answers while a counter
 * of free answers lasts. The question list and category arrive in the launching Intent, answers
 * are parsed from a raw resource off the main thread, and the injected presenter keeps the counter
 * and the seen state. Tapping a row opens an answer dialog. With no answers left on an unseen
 * question, it opens a prompt to watch a rewarded ad instead, and an earned reward lets the
 * presenter raise the counter.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.List;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.data.model.Answer;
import pl.velvofen.pickupher.data.model.Question;
import pl.velvofen.pickupher.utils.AppUtils;

public class QuestionsActivity extends BaseActivity implements QuestionsContract.View,
	QuestionsAdapter.OnQuestionClickListener {
	
	@BindView(R.id.rv_questions) RecyclerView mRVQuestions;
	@BindView(R.id.tb) Toolbar mToolbar;
	@BindView(R.id.tv_answers_left) TextView mTVAnswersLeft;
	@BindView(R.id.tv_watch_ad) TextView mTVWatchAdOnContainer;
	@BindView(R.id.rl_watch_ad_container) RelativeLayout mRLWatchAdContainer;
	
	@Inject
	CoachQuestionsPresenter mQuestionPresenter;
	
	private QuestionsAdapter adapter;
	
	private String category;
	private List<Question> questions;
	private boolean waitingForAd;
	private RewardedAd rewardedAd;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_questions);
		
		// Injection must come before setupPresenter, which receives the injected presenter.
		injectDependencies();
		setupPresenter(mQuestionPresenter, this);
		
		// Views are bound before any step below touches them.
		ButterKnife.bind(this);
		
		// Started early so parsing overlaps with the rest of the setup.
		loadAnswersInBackground();
		
		// setupToolbar must precede readIntentExtras, which sets the title on the action bar
		// installed here. readIntentExtras must in turn precede setupRecyclerView, which needs the
		// question list.
		setupToolbar();
		readIntentExtras();
		setupRecyclerView();
		updateAnswersLeft();
		
		showWatchAdIfNeeded();
	}
	
	private void injectDependencies()
	{
		DaggerQuestionsComponent.builder()
			.baseComponent(((PickUpHerApplication)getApplication()).getAppComponent())
			.build()
			.inject(this);
	}
	
	private void readIntentExtras()
	{
		Intent intent = getIntent();
		// Expects both extras to be present. The category needs at least one character for the
		// title below.
		category = intent.getStringExtra("QUESTION_CATEGORY").toLowerCase();
		questions = intent.getParcelableArrayListExtra("QUESTIONS_LIST");
		
		for (int i = 0; i < questions.size(); i++)
		{
			Question q = questions.get(i);
			// Display ids are list positions counted from 1, in list order.
			q.setDisplayId(i + 1);
		}
		
		// Capitalises only the first letter: "DATING" becomes "dating" and then "Dating".
		getSupportActionBar().setTitle(category.substring(0,1).toUpperCase() +
			category.substring(1));
		
		mQuestionPresenter.markSeenQuestions(questions);
	}
	
	private void showWatchAdIfNeeded()
	{
		// Only an exact zero reveals the container and shakes it to draw attention.
		if (mQuestionPresenter.getAnswersLeft() == 0)
		{
			mRLWatchAdContainer.setVisibility(View.VISIBLE);
			Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shakeanim);
			mRLWatchAdContainer.startAnimation(animShake);
		}
	}
	
	private void loadAnswers() {
		InputStream inputStream = getResources().openRawResource(R.raw.answers);
		mQuestionPresenter.parseAnswers(inputStream);
	}
	
	private void loadAnswersInBackground()
	{
		Runnable answersRunnable = this::loadAnswers;
		// Runs loadAnswers on the IO scheduler. Adding the subscription to the presenter's
		// disposables ties its cancellation to the presenter.
		mQuestionPresenter.getDisposables().add(
			io.reactivex.Completable.fromRunnable(answersRunnable)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe());
	}
	
	private void setupRecyclerView()
	{
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRVQuestions.setLayoutManager(layoutManager);
		
		adapter = new QuestionsAdapter(this, questions, this, true);
		mRVQuestions.setAdapter(adapter);
	}
	
	private void setupToolbar()
	{
		setSupportActionBar(mToolbar);
		
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	private void showWatchAdDialog()
	{
		AppUtils.showInfoDialog(this, R.string.get_free_answers,
			R.string.watch_ad_message);
	}
	
	@Override
	public void onQuestionClick(final Question question, final int pos) {
		// Questions already seen stay readable when no answers are left, so rereading costs
		// nothing.
		if (mQuestionPresenter.getAnswersLeft() > 0 || question.getWasSeen())
		{
			Builder builder = new Builder(this, R.style.AnswerDialogStyle);
			View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_coach_answer,
				null, false);
			
			TextView questionTV = dialogView.findViewById(R.id.tv_dialog_question);
			TextView answerTV = dialogView.findViewById(R.id.tv_dialog_answer);
			
			LinearLayout llOkContainer = dialogView.findViewById(R.id.ll_ok_i_got_it);
			
			Answer answer = mQuestionPresenter.getAnswerForQuestion(question.getId());
			
			questionTV.setText(question.getQuestion());
			answerTV.setText(answer.getAnswer());
			
			builder.setView(dialogView);
			
			final AlertDialog dialog = builder.create();
			
			llOkContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
						// Only a first reading lowers the counter. Example: with 1 answer left,
						// confirming an unseen question leaves 0. After that, unseen rows open the
						// watch-ad dialog while seen ones still open.
						if (!question.getWasSeen()) {
							mQuestionPresenter.adjustAnswersLeft(-1);
						}
						
						mQuestionPresenter.markAnswered(question.getId());
						// Sets the seen flag on the shared Question and redraws that row's
						// checkmark.
						adapter.markAsSeen(question.getId(), pos);
						updateAnswersLeft();
						
						// Warns only when the counter has run out and no network is available to
						// load an ad.
						if (mQuestionPresenter.getAnswersLeft() == 0 && !AppUtils.isNetworkAvailable(QuestionsActivity.this))
						{
							AppUtils.showPlainTextDialog(QuestionsActivity.this,
								"You don't have internet connection. Please make sure you are " +
								"online so we can load ads correctly");
						}
				}
			});
			
			dialog.show();
			
		} else {
			showWatchAdDialog();
		}
		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// Called after super so the closing transition slides the screen downward.
		overridePendingTransition(R.anim.trans_stay_in, R.anim.trans_top_to_bottom);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId())
		{
			// The home button shows the close icon set in setupToolbar and acts as back.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	private void requestRewardedAd()
	{
		// When offline, the request is remembered in waitingForAd. A later tap while online shows
		// the loading label before the ad loads.
		if (!AppUtils.isNetworkAvailable(this))
		{
			AppUtils.showInfoDialog(this, R.string.oops, R.string.no_internet_connection);
			waitingForAd = true;
		}
		else {
			if (waitingForAd)
				mTVWatchAdOnContainer.setText(R.string.loading);
			loadRewardedAd();
		}
	}
	
	/**
	 * Shows the ad as soon as it loads. A failed load changes nothing.
	 */
	private void loadRewardedAd()
	{
		// The reward listener calls onRewardEarned only when the user earns the reward, so closing
		// the ad early leaves the counter unchanged.
		RewardedAd.load(this, getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().build(),
			new RewardedAdLoadCallback() {
				@Override
				public void onAdLoaded(RewardedAd ad) {
					rewardedAd = ad;
					rewardedAd.show(QuestionsActivity.this, rewardItem -> onRewardEarned());
				}
			});
	}
	
	private void onRewardEarned()
	{
		// The presenter changes the stored count. The label and the container are then brought in
		// line with it.
		mQuestionPresenter.onRewardEarned();
		updateAnswersLeft();
		mRLWatchAdContainer.setVisibility(View.GONE);
	}
	
	private void updateAnswersLeft()
	{
		// The label is the answers string, a space, and the presenter's current count.
		String answerText = getResources().getString(R.string.answers) + " " +
			mQuestionPresenter.getAnswersLeft();
		
		mTVAnswersLeft.setText(answerText);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the loaded ad so it does not outlive the activity.
		rewardedAd = null;
	}
	
	@OnClick(R.id.rl_watch_ad_container)
	public void onWatchAdViewClick()
	{
		requestRewardedAd();
	}
}
