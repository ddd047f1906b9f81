/*
 * Loads top lines, showing a cached copy first and fetching fresh data when the calendar day
 * changes or the cache is empty. Favorites are handled by writing both the local line store and
 * the remote like count. A fetch runs in two steps: first an OAuth token is refreshed on the io
 * scheduler and stored in accessToken; then, back on the main thread, fetchTopLines uses it to
 * call UserDataRepository and replaces the stored top lines. preferences hold the login flag and
 * the day of the last successful fetch. Every subscription lives in disposables until onDestroy.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.TopLine;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.ModelList;
import pl.velvofen.pickupher.utils.TopLineList;
import app.prefs.AppPrefs;

import retrofit2.Response;

/*
 * Presenter of the secret lines screen: loads the top lines
 * and keeps the favorite lines in sync
 */
public class SecretLinesPresenter extends BasePresenter<SecretLinesContract.View> implements SecretLinesContract.Presenter {

    // Presenter dependencies
    private LineDataManager linesRepository;
    /**
     * Holds both the login flag and the day of year of the last successful top lines fetch.
     */
    private AppPrefs preferences;
    private TopLineDataManager topLinesRepository;
    private UserDataRepository remoteSource;

    // Active subscriptions
    private CompositeDisposable disposables = new CompositeDisposable();

    // Credentials
    private String accessToken;

    @Inject
    public SecretLinesPresenter(LineDataManager linesRepository, AppPrefs preferences, TopLineDataManager topLinesRepository, UserDataRepository remoteSource) {
        this.linesRepository = linesRepository;
        this.preferences = preferences;
        this.topLinesRepository = topLinesRepository;
        this.remoteSource = remoteSource;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isLoggedIn() {
        return preferences.isLoginState();
    }

    /**
     * Stores the line locally and raises its remote like count. The like update needs only the id,
     * so the TopLine sent carries nothing else.
     */
    @Override
    public void addFavorite(Line line) {
        linesRepository.addLine(line);
        TopLine topLine = new TopLine();
        topLine.setId(line.getId());
        topLinesRepository.incrementLikes(topLine);
    }

    @Override
    public void markFavorites(List<Line> data, List<Line> favorites) {
        // Every data line whose id equals a favorite's id is marked, so duplicates are all marked.
        // For example, favorites [a] and data [a, b, a] mark positions 0 and 2. Flags are only
        // set, never cleared, and each favorite id must be non-null.
        for (int i = 0; i < favorites.size(); i++) {
            Line favorite = favorites.get(i);
            for (int j = 0; j < data.size(); j++) {
                if (favorite.getId().equals(data.get(j).getId())){
                    data.get(j).setFavorite(true);
                }
            }
        }
        view.showLines(data);
    }

    @Override
    public void loadLines() {
        fetchLines();
    }

    /**
     * Mirror of addFavorite: deletes the local line and lowers the like count of the top line with
     * the same id.
     */
    @Override
    public void removeFavorite(Line line) {
        linesRepository.removeLine(line);
        TopLine topLine = new TopLine();
        topLine.setId(line.getId());
        topLinesRepository.decrementLikes(topLine);
    }

    @Override
    public List<Line> getFavorites() {
        return linesRepository.getAll();
    }

    /**
     * Reads the whole stream as UTF-8 text, parses it as a JSON array of Line and buckets the
     * result by category. The stream is closed along the way.
     */
    public HashMap<String, List<Line>> groupCategories(InputStream inputStream){
        return groupByCategory(parseLines(readStream(inputStream)));
    }

    @Override
    public void onDestroy() {
        // Disposing cancels any pending fetch. A disposed composite also disposes anything added
        // to it later, so a subscription added by a later loadLines is cancelled at once.
        if (!disposables.isDisposed()){
            disposables.dispose();
        }
    }

    private HashMap<String, List<Line>> groupByCategory(List<Line> lines){
        HashMap<String, List<Line>> mappedData = new HashMap<>();
        for (int i = 0; i < lines.size(); i++) {
            // A line is added once per category entry, and keys are uppercased. For example,
            // categories ["fun", "Fun"] put the same line twice under "FUN".
            for (int j = 0; j < lines.get(i).getCategory().size(); j++) {
                Line line = lines.get(i);
                String key  = line.getCategory().get(j).toUpperCase();
                if (mappedData.containsKey(key)){
                    List<Line> newVal = mappedData.get(key);
                    newVal.add(line);
                    mappedData.put(key, newVal);
                } else {
                    List<Line> newVal = new ArrayList<>();
                    newVal.add(line);
                    mappedData.put(key, newVal);
                }
            }
        }
        return mappedData;
    }

    private String readStream(InputStream is) {
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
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
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On a read error the trace is printed and the text read so far is returned, which may be
        // empty. The input stream is closed in every case.
        return writer.toString();
    }

    private List<Line> parseLines(String json){
        Gson gson = new GsonBuilder().create();
        // Arrays.asList wraps the parsed array in a fixed-size list, so its lines can be read or
        // replaced but not added or removed.
        return Arrays.asList(gson.fromJson(json, Line[].class));
    }

    /*
     * ASYNC TASKS
     */

    /*
     * Builds the action that obtains an OAuth access token
     * from the bundled service account credentials;
     * returns null when the credentials cannot be read
     */
    private Action obtainAccessToken(){
        Action completeAction = null;
        InputStream authData = null;
        try {
            // obtainAccessToken is called while the Completable is being built, so this resource
            // read and the credential parse run on the caller's thread. The view must be an
            // AppCompatActivity for this cast to succeed.
            authData = ((AppCompatActivity)view).getResources()
                    .openRawResource(R.raw.service_account);
            final GoogleCredential credential =
                    GoogleCredential.fromStream(authData);

            completeAction = new Action() {
                @Override
                public void run() throws Exception {
                    // This runs only when the Completable is subscribed, on the io scheduler, so
                    // the network call made by the token refresh stays off the main thread.
                    Credential googleCredential = credential
                            .createScoped(Arrays.asList("https://www.googleapis.com/auth/firebase.database",
                                    "https://www.googleapis.com/auth/userinfo.email"));
                    googleCredential.refreshToken();
                    // Shared with fetchTopLines, which reads it only after this action completes.
                    accessToken = googleCredential.getAccessToken(); // For querying Top Lines
                }
            };
        } catch (IOException e) {
            Log.e("LOGIN ERROR", "Cannot obtain access token, cause: " + e.getMessage());
        } finally {
            try {
                authData.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return completeAction;
    }

    /**
     * Sends accessToken as set by the preceding token action, so this must run only after that
     * action completes, which fetchLines arranges.
     */
    private void fetchTopLines(){
        disposables.add(remoteSource.getTopLines(accessToken).subscribe(new Consumer<Response<Object>>() {
            @Override
            public void accept(Response<Object> response) throws Exception {
                if (response != null) {
                    ModelList<TopLine> topLineList = new TopLineList(ModelList.ModelType.TOP_LINE, response);
                    // The stored top lines are swapped for the fetched ones. The fetch day is
                    // written only after the view is updated, so a failed or null response leaves
                    // the day unchanged and the next load tries again.
                    topLinesRepository.replaceAll(topLineList.getData()); // Replace the stored top lines
                    view.hideLoading();
                    view.showTopLines(topLineList.getData());
                    // Save fetch date
                    preferences.setTopLinesFetchedToday(
                            Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                view.hideLoading();
                // The empty state appears only when no stored top lines exist, so a failed refresh
                // keeps any cached list on screen.
                if (topLinesRepository.getAll().isEmpty()) {
                    view.showEmptyState();
                }
            }
        }));
    }

    private void fetchLines(){
        // Cached top lines are shown at once, so the screen has content while a refresh runs.
        final List<TopLine> cached = topLinesRepository.getAll();
        if (!cached.isEmpty()) {
            view.hideLoading();
            view.showTopLines(cached);
        }
        // For example, with the last fetch on day 44 and today being day 45, a fetch starts. A
        // second load on day 45 with a non-empty cache skips it.
        if (isNewDay() ||
                cached.isEmpty()) { // Fetch if didn't fetch for today
            // observeOn makes onComplete and onError run on the main thread, where fetchTopLines
            // and the error path touch the view.
            disposables.add(
                    Completable.fromAction(obtainAccessToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new io.reactivex.observers.DisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    fetchTopLines(); // then fetch
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    if (cached == null || cached.isEmpty()) {
                                        view.showEmptyState();
                                    }
                                    Log.e("LOGIN ERROR", "Cannot obtain access token, cause: " + e.getMessage());
                                }
                            }));
        }

    }

    private boolean isNewDay(){
        // Compares day-of-year numbers with the stored fetch day, and any mismatch counts as a new
        // day.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return (today != preferences.getTopLinesFetchedToday());
    }

}
