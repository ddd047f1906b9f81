/*
 * Shows the coach categories and opens the questions screen for the one picked. onAttach takes the
 * activity as host, and onCreate builds the fragment's graph from the host's CoachComponent and
 * sets up the presenter. onCreateView prepares an empty list and starts parsing the raw questions
 * resource on an io thread. Grouped questions come back through showCategories, which keeps the
 * map, turns it into sorted rows and gives them to the adapter on the UI thread. A tap sends the
 * category name and its questions to QuestionsActivity.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.data.model.CoachCategory;
import pl.velvofen.pickupher.data.model.Question;
import pl.velvofen.pickupher.screens.coach.CoachActivity;
import pl.velvofen.pickupher.screens.coach.questions.QuestionsActivity;

public class CoachCategoriesFragment extends BaseFragment
    implements CoachCategoriesContract.CoachCategoriesView, CoachCategoryAdapter.CategoryClickListener {

  @Inject CoachCategoriesPresenter mCoachCategoriesPresenter;

  @BindView(R.id.rv_categories)
  RecyclerView mRVCategories;

  private CoachCategoryAdapter adapter;
  private HashMap<String, List<Question>> questionsByCategory;

  public static final String TAG = "CoachCategoriesFragment";

  public interface FragmentHost extends CategoriesHost {
  }

  private FragmentHost host;

  /**
   * Reads host, so it must run after onAttach has set it.
   */
  private void injectDependencies() {
    DaggerCoachCategoriesComponent.builder().coachComponent(host.getComponent()).build().inject(this);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The cast means only a CoachActivity can host this fragment; any other activity throws
    // ClassCastException here.
    host = (CoachActivity) context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection comes before setupPresenter so the presenter passed in is not null.
    injectDependencies();
    setupPresenter(mCoachCategoriesPresenter, this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_coach_categories, container, false);
    ButterKnife.bind(this, v);
    setupRecyclerView();
    loadQuestionsInBackground();
    return v;
  }

  /**
   * Runs on an io thread, so showCategories may be reached off the main thread; that is why it
   * posts its adapter update with runOnUiThread.
   */
  private void loadQuestions() {
    InputStream inputStream = getResources().openRawResource(R.raw.questions);
    mCoachCategoriesPresenter.parseQuestions(inputStream);
  }

  public static CoachCategoriesFragment newInstance() {
    return new CoachCategoriesFragment();
  }

  private void loadQuestionsInBackground() {
    Runnable task = () -> loadQuestions();
    // The subscription is added to the presenter's disposables so it is held alongside the
    // presenter's other work.
    mCoachCategoriesPresenter.getDisposables().add(
        Completable.fromRunnable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
  }

  private void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRVCategories.setLayoutManager(linearLayoutManager);
    // Starts with an empty list; rows arrive later through updateCategories, and the last argument
    // sets the adapter's question-count flag.
    adapter = new CoachCategoryAdapter(getActivity(), new ArrayList<>(), this, true);
    mRVCategories.setAdapter(adapter);
  }

  @Override @annotations.ViewCallback public void showCategories(HashMap<String, List<Question>> questionsByCategory) {

    // Kept so onCategoryClick can look up a category's questions by its type name.
    this.questionsByCategory = questionsByCategory;
    List<CoachCategory> categories = new ArrayList<>();
    List<String> tmpKeys = new ArrayList<>(this.questionsByCategory.keySet());

    // Sorting gives alphabetical row order instead of HashMap order, e.g. APPROACHES, DATES,
    // RELATIONSHIP, TEXTING.
    Collections.sort(tmpKeys);

    for (String key : tmpKeys) {
      // valueOf throws IllegalArgumentException for a key that is not a Type name; e.g. a list of
      // 12 questions under "DATES" becomes a DATES row with count 12.
      categories.add(new CoachCategory(CoachCategory.Type.valueOf(key),
          this.questionsByCategory.get(key).size()));
    }
    getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        adapter.updateCategories(categories);
      }
    });
  }

  @Override public void onCategoryClick(CoachCategory.Type type) {
    Intent intent = new Intent(getActivity(), QuestionsActivity.class);
    // The category is passed as its enum name; the cast below works only if the stored list is an
    // ArrayList.
    intent.putExtra("QUESTION_CATEGORY", type.name());
    intent.putParcelableArrayListExtra("QUESTIONS_LIST",
        (ArrayList<? extends Parcelable>) questionsByCategory.get(type.name()));

    startActivity(intent);
    // Applies the two animation resources to the activity start that was just issued.
    getActivity().overridePendingTransition(R.anim.trans_in_up, R.anim.trans_stay_in);
  }
}
