/*
 * Loads coach answers and tracks the reader's progress. parseAnswers reads a UTF-8 JSON stream,
 * turns it into Answer objects and groups them by upper-cased category. getAnswerForQuestion later
 * searches those groups, so parseAnswers must run first. The free-answer count and the seen
 * question ids live in AppPrefs rather than in fields: markAnswered appends an id there, and
 * markSeenQuestions reads the ids back.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.model.Answer;
import pl.velvofen.pickupher.data.model.CoachCategory;
import pl.velvofen.pickupher.data.model.Question;
import pl.velvofen.pickupher.utils.IntParser;

public class CoachQuestionsPresenter extends BasePresenter<QuestionsContract.View> implements QuestionsContract.Presenter {

    private CoachCategory.Type category;
    /**
     * Null until parseAnswers runs, so an answer lookup made earlier throws.
     */
    private HashMap<String, List<Answer>> answersByCategory;

    private CompositeDisposable disposables = new CompositeDisposable();

    AppPrefs appPrefs;

    @javax.inject.Inject
    public CoachQuestionsPresenter(AppPrefs appPrefs) {
        this.appPrefs = appPrefs;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {
        // A disposed CompositeDisposable disposes anything added to it later, so subscriptions
        // added after onStop never run.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void loadQuestions(CoachCategory.Type category) {

    }

    /**
     * One answer is earned for each ad watched.
     */
    @Override
    public void onRewardEarned() {
        adjustAnswersLeft(1);
    }

    @Override
    public void adjustAnswersLeft(int howMuch) {
        // A negative howMuch spends answers, e.g. 3 left and -1 gives 2; nothing here stops the
        // count from dropping below zero.
        int answersLeft = appPrefs.getFreeAnswers();
        appPrefs.setFreeAnswers(answersLeft + howMuch);
    }

    private HashMap<String, List<Answer>> groupAnswersByCategory(List<Answer> answers) {
        HashMap<String, List<Answer>> answersByCategories = new HashMap<>();

        // Answers in categories "a", "A" and "b" give key A with two answers and key B with one,
        // each list in input order; a null category throws here.
        for (int i = 0; i < answers.size(); i++) {
            Answer answer = answers.get(i);
            String category = answer.getCategory().toUpperCase();
            if (answersByCategories.containsKey(category)) {
                List<Answer> answersFromMapForCategory = answersByCategories.get(category);
                answersFromMapForCategory.add(answer);
                answersByCategories.put(category, answersFromMapForCategory);
            } else {
                List<Answer> answersForCategory = new ArrayList<>();
                answersForCategory.add(answer);
                answersByCategories.put(category, answersForCategory);
            }
        }

        return answersByCategories;
    }

    private String readStream(InputStream stream) {
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(stream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException ex) {
            // On a failure the error is only printed, and whatever was copied so far is returned,
            // which may be an empty string.
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Runs in every case, so the caller's stream is closed once parseAnswers returns.
                stream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return writer.toString();
    }

    private List<Answer> deserializeAnswers(String json) {
        // Arrays.asList gives a fixed-size list, which is enough because grouping only reads it.
        return Arrays.asList(new com.google.gson.GsonBuilder().create().fromJson(json, Answer[].class));
    }

    @Override
    public void parseAnswers(InputStream stream) {
        String answers = readStream(stream);
        List<Answer> answersList = deserializeAnswers(answers);
        // Replaces any earlier grouping completely.
        answersByCategory = groupAnswersByCategory(answersList);
    }

    @Override
    public void markSeenQuestions(List<Question> questions) {
        // Seen ids are one comma-separated string, e.g. "3,7": with questions 3 and 5, only
        // question 3 is flagged. Flags are only set here, never cleared.
        String[] alreadySeenQuestionsIds = appPrefs.getAlreadySeenQuestions().split(",");
        for (int i = 0; i < questions.size(); i++) {
            for (int j = 0; j < alreadySeenQuestionsIds.length; j++) {
                if (questions.get(i).getId() == IntParser.parseIntOrDefault(alreadySeenQuestionsIds[j]).intValue()) {
                    questions.get(i).setWasSeen(true);
                }
            }
        }
    }

    @Override
    public int getAnswersLeft() {
        return appPrefs.getFreeAnswers();
    }

    @Override
    public void markAnswered(int id) {
        appPrefs.addAlreadySeenQuestion(id);
    }

    @Override
    public Answer getAnswerForQuestion(int id) {
        // Every category is scanned because the map is keyed by category, not question id; returns
        // the first match, or null.
        for (String key : answersByCategory.keySet()) {
            List<Answer> answers = answersByCategory.get(key);
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).getQuestionId() == id) {
                    return answers.get(i);
                }
            }
        }
        return null;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }
}
