/*
 * Loads quiz questions from a byte stream holding a JSON array, groups them by category and hands
 * the resulting map to the attached view. parseQuestions drives the whole path: readStream decodes
 * the bytes, parseQuestionsJson turns the text into Question objects, and groupByCategory buckets
 * them. All of this runs on the calling thread. The only other state is a CompositeDisposable that
 * onStop cancels.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.model.Question;

public class CoachCategoriesPresenter extends BasePresenter<CoachCategoriesContract.CoachCategoriesView>
	implements CoachCategoriesContract.QuestionsLoader {
	
	/**
	 * Exposed through getDisposables so callers can tie their subscriptions to this presenter's
	 * stop.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	
	/**
	 * Keys are upper-cased categories, so "Dating" and "dating" share the key "DATING". Each list
	 * keeps the input order, and an empty input gives an empty map.
	 */
	private HashMap<String, List<Question>> groupByCategory(final List<Question> questions)
	{
		HashMap<String, List<Question>> result = new HashMap<>();
		
		for (int i = 0; i < questions.size(); i++)
		{
			Question q = questions.get(i);
			String category = q.getCategory().toUpperCase();
			
			if (result.containsKey(category))
			{
				List<Question> tmp = result.get(category);
				tmp.add(q);
				result.put(category, tmp);
			}
			else {
				List<Question> tmp = new ArrayList<>();
				tmp.add(q);
				result.put(category, tmp);
			}
		}
		
		return result;
	}
	
	/**
	 * Decodes the stream as UTF-8 in chunks of 1024 chars. On a read error it returns the text
	 * read so far, which may be empty. The stream is closed in every case, so callers must not
	 * reuse it.
	 */
	private String readStream(InputStream inputStream)
	{
		Writer writer = new StringWriter();
		
		char[] buffer = new char[1024];
		
		try {
			Reader reader = new BufferedReader(
				new InputStreamReader(inputStream, "UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return writer.toString();
	}
	
	/**
	 * Expects a top-level JSON array. Arrays.asList gives a fixed-size list, so adding to it
	 * throws.
	 */
	private List<Question> parseQuestionsJson(String json)
	{
		Gson gson = new GsonBuilder().create();
		Question[] questions = gson.fromJson(json, Question[].class);

		return Arrays.asList(questions);
	}
	
	@Override
	public void onStart() {
	
	}
	
	@Override
	public void onStop() {
		// Cancels every subscription added through getDisposables.
		if (!disposables.isDisposed())
			disposables.dispose();
	}
	
	@Override
	public void onPause() {
	
	}
	
	@Override
	public void onResume() {
	
	}
	
	public CompositeDisposable getDisposables() { return disposables; }
	
	@Override
	public void parseQuestions(InputStream inputStream)
	{
		String json = readStream(inputStream);
		
		List<Question> questions = parseQuestionsJson(json);
		
		HashMap<String, List<Question>> response = groupByCategory(questions);
		// The view must already be attached, since it is dereferenced here on the calling thread.
		view.showCategories(response);
	}
}
