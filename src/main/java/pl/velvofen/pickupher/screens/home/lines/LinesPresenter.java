/*
 * Shows the lines screen: it reads a list of lines from a JSON stream and marks the user's
 * favorites on them. It also keeps a cached list of top lines in step with a remote source and
 * passes both to the view. `loadLines` shows any cached top lines at once. When the cache is empty
 * or was filled on another day, it obtains an access token off the main thread, and only then does
 * `loadTopLines` fetch, store and display fresh top lines. `showLinesFromStream` copies vote
 * counts from the cached top lines onto the parsed lines by id. Every subscription goes into one
 * `CompositeDisposable` that `onDestroy` releases.
 */
package pl.velvofen.pickupher.screens.home.lines;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPrefs;

import com.google.api.client.auth.oauth2.Credential;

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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.TopLine;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.MainTab;
import pl.velvofen.pickupher.utils.ModelList;
import pl.velvofen.pickupher.utils.RatingPrompter;
import pl.velvofen.pickupher.utils.TopLineList;

import retrofit2.Response;

public class LinesPresenter extends BasePresenter<LinesContract.View> implements LinesContract.Presenter {
    /**
     * Only stored by `setRefreshing` and returned by `isRefreshing`; nothing else in this class
     * reads it.
     */
    private boolean refreshing;
    private TopLineDataManager topLinesRepository;
    private LineDataManager favoritesRepository;
    private AppPrefs preferences;
    /**
     * Fixed tab identifier passed to the rating prompter in `maybeShowRatingDialog`.
     */
    private MainTab lineType = MainTab.LINES;
    /**
     * Written by the action from `obtainAccessToken` on an io thread, then read by `loadTopLines`
     * on the main thread after that action completes.
     */
    private String accessToken;
    private RatingPrompter ratingPrompter;
    private UserDataRepository remoteSource;
    /**
     * Holds every RxJava subscription made here, so `onDestroy` can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Constructed by dependency injection; stores each collaborator and makes no calls.
     */
    @javax.inject.Inject
    public LinesPresenter(LineDataManager favoritesRepository, AppPrefs preferences, RatingPrompter ratingPrompter, TopLineDataManager topLinesRepository, UserDataRepository remoteSource) {
        this.favoritesRepository = favoritesRepository;
        this.preferences = preferences;
        this.ratingPrompter = ratingPrompter;
        this.topLinesRepository = topLinesRepository;
        this.remoteSource = remoteSource;
    }

    /**
     * Builds a map from each upper-cased category to the lines that carry it, keeping input order.
     * A line with several categories appears in several lists. For example, A with
     * ["funny","cute"] and B with ["Funny"] give FUNNY=[A,B] and CUTE=[A]. An empty input gives an
     * empty map.
     */
    private HashMap<String, List<Line>> groupByCategory(List<Line> lines) {
        HashMap<String, List<Line>> categoryGroupedLines = new HashMap<>();
        for (int i = 0; i < lines.size(); i++) {
            for (int j = 0; j < lines.get(i).getCategory().size(); j++) {
                Line line = lines.get(i);
                // Upper-casing merges categories that differ only in case into one key.
                String category = line.getCategory().get(j).toUpperCase();
                if (categoryGroupedLines.containsKey(category)) {
                    List<Line> updatedLines = categoryGroupedLines.get(category);
                    updatedLines.add(line);
                    categoryGroupedLines.put(category, updatedLines);
                } else {
                    List<Line> newLines = new ArrayList<>();
                    newLines.add(line);
                    categoryGroupedLines.put(category, newLines);
                }
            }
        }

        return categoryGroupedLines;
    }

    /**
     * Decodes the whole stream as UTF-8 in 1024-char chunks into a string. On an I/O error it
     * prints the trace and returns whatever was read so far, possibly an empty string. The finally
     * block closes the stream in every case.
     */
    private String readStream(InputStream is) {
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            // `read` returns -1 at end of stream, and n is the count actually filled, so only that
            // many chars are copied.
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
        return writer.toString();
    }

    private List<Line> parseLines(String linesJSON) {
        // Gson maps the JSON array straight onto `Line` objects.
        Line[] lines = new com.google.gson.GsonBuilder().create().fromJson(linesJSON, Line[].class);
        // The list is fixed-size and backed by the array: elements can be changed in place, but
        // add or remove throws `UnsupportedOperationException`.
        List<Line> list = Arrays.asList(lines);
        return list;
    }

    /**
     * Requests top lines with the current `accessToken`, so it must run only after
     * `obtainAccessToken`'s action has set that field. `forceRefresh` chooses between updating and
     * first showing the view. A null response changes neither the view, the cache nor the stored
     * fetch day.
     */
    private void loadTopLines(boolean forceRefresh) {
        disposables.add(remoteSource.getTopLines(accessToken)
                .subscribe(new io.reactivex.functions.Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse != null) {
                            ModelList<TopLine> modelList = new TopLineList(ModelList.ModelType.TOP_LINE, objectResponse);
                            // Replaces the whole cache before display, so later calls to
                            // `loadLines` and `showLinesFromStream` see this fetch.
                            topLinesRepository.replaceAll(modelList.getData());
                            view.hideProgress();
                            if (forceRefresh) {
                                view.updateTopLines(modelList.getData());
                            } else {
                                view.showTopLines(modelList.getData());
                            }
                            // Records today's day-of-year number. `isNewDay` then returns false,
                            // which stops further fetches for the rest of the day.
                            preferences.setTopLinesFetchedToday(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideProgress();
                        // An error is shown only on a user-forced refresh with nothing cached.
                        // With cached data, the cached list already on screen is left in place.
                        if (topLinesRepository.getAll().isEmpty() && forceRefresh) {
                            view.showError();
                        }
                    }
                }));
    }

    /**
     * Shows the cache first, then fetches only when needed. Example: a non-empty cache filled
     * today with `forceRefresh` true only calls `updateTopLines(cached)`, with no network call. An
     * empty cache or a new day leads to a token request followed by `loadTopLines`.
     */
    private void loadLines(boolean forceRefresh) {
        List<TopLine> cached = topLinesRepository.getAll();
        if (!cached.isEmpty()) {
            if (forceRefresh) {
                view.hideProgress();
                view.updateTopLines(cached);
            } else {
                view.showTopLines(cached);
            }
        }
        // Fetch fresh top lines when nothing is cached or the cache is from another day.
        if (isNewDay() || cached.isEmpty()) {
            // `obtainAccessToken()` is evaluated right here on the calling thread, so reading the
            // credential resource happens synchronously. Only the returned action, which scopes
            // and refreshes the token, runs on the io scheduler. Its completion is observed on the
            // main thread so the view can be touched.
            disposables.add(
                    io.reactivex.Completable.fromAction(obtainAccessToken())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeWith(new io.reactivex.observers.DisposableCompletableObserver() {
                                // The fetch is chained on completion so `accessToken` is set
                                // before `loadTopLines` reads it.
                                @Override
                                public void onComplete() {
                                    loadTopLines(forceRefresh);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideProgress();
                                    // Same rule as the fetch error path: an error is shown only
                                    // for a forced refresh with no cached top lines.
                                    if ((cached == null || cached.isEmpty()) && forceRefresh) {
                                        view.showError();
                                    }
                                    Log.e("LOGIN ERROR", "Cannot obtain access token, cause: " + e.getMessage());
                                }

                            })
            );
        }
    }

    /**
     * Loads a Google service-account credential from a raw resource and returns an action that,
     * when run, requests a token for two OAuth scopes and stores it in `accessToken`. Reaching the
     * resources requires the attached view to be an `AppCompatActivity`. On an `IOException` it
     * logs and returns null.
     */
    private io.reactivex.functions.Action obtainAccessToken() {
        InputStream stream = null;
        try {
            stream = ((AppCompatActivity) view).getResources().openRawResource(R.raw.service_account);
            // The stream is fully read here, before the finally block closes it, so the returned
            // action no longer needs it.
            com.google.api.client.googleapis.auth.oauth2.GoogleCredential credentials = com.google.api.client.googleapis.auth.oauth2.GoogleCredential.fromStream(stream);
            return new io.reactivex.functions.Action() {
                @Override
                public void run() throws Exception {
                    List<String> SCOPES = Arrays.asList(
                            "https://www.googleapis.com/auth/firebase.database",
                            "https://www.googleapis.com/auth/userinfo.email"
                    );
                    Credential credential = credentials.createScoped(SCOPES);
                    // Performs the blocking token request, which is why the action is subscribed
                    // on the io scheduler.
                    credential.refreshToken();
                    accessToken = credential.getAccessToken();
                }
            };
        } catch (IOException e) {
            Log.e("LOGIN ERROR", "Cannot obtain access token, cause: " + e.getMessage());
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private boolean isNewDay() {
        // Compares only day-of-year numbers. Example: stored 45 and today 46 gives true; once a
        // fetch stores 46, it gives false until the next day.
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != preferences.getTopLinesFetchedToday();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRefresh() {
        // Clears the view before loading so the forced reload starts from an empty screen.
        view.showEmpty();
        loadLines(true);
    }

    public AppPrefs getPreferences() {
        return preferences;
    }

    /**
     * Parses lines from the stream, marks favorites without redrawing, copies vote counts from
     * cached top lines with the same id, then shows the list once. Example: a line with id "x" and
     * a cached top line "x" with 7 votes ends up with a vote count of 7. Lines with no matching
     * top line keep their parsed count.
     */
    public void showLinesFromStream(InputStream file) {
        String jsonString = readStream(file);
        List<Line> lines = parseLines(jsonString);

        List<TopLine> cached = topLinesRepository.getAll();

        List<Line> favoriteLinesIds = getFavorites();
        // Passing false defers the redraw so the view gets one list that already has both
        // favorites and vote counts.
        markFavorites(lines, favoriteLinesIds, false);

        if (cached != null) {
            for (Object obj : lines) {
                if (obj instanceof Line) {
                    for (TopLine topLine : cached) {
                        Line line = (Line) obj;
                        // Matching is by id only, so each cached top line with that id sets the
                        // count, and the last one wins.
                        if (line.getId().equals(topLine.getId())) {
                            line.setVoteCount(topLine.getVotesCount());
                        }
                    }
                }
            }
        }

        view.showLines(lines);
    }

    /**
     * Stores the flag for the view to query later; it does not start or stop any loading.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.isLoginState();
    }

    /**
     * Saves the line locally, then bumps the cached like count through a `TopLine` that carries
     * only the line's id, which is the key the repository receives.
     */
    @Override
    public void addToFavorites(Line line) {
        favoritesRepository.addLine(line);
        TopLine topLine = new TopLine();
        topLine.setId(line.getId());
        topLinesRepository.incrementLikes(topLine);
    }

    @Override
    public void maybeShowRatingDialog(Context context) {
        ratingPrompter.maybeShowRatingDialog(lineType, context);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void reloadLines() {
        loadLines(false);
    }

    /**
     * Mirrors `addToFavorites`: removes the line locally and decrements likes through an id-only
     * `TopLine`.
     */
    @Override
    public void removeFromFavorites(Line line) {
        favoritesRepository.removeLine(line);
        TopLine topLine = new TopLine();
        topLine.setId(line.getId());
        topLinesRepository.decrementLikes(topLine);
    }

    @Override
    public List<Line> getFavorites() {
        return favoritesRepository.getAll();
    }

    /**
     * Parses and groups lines without marking favorites or vote counts, and returns the map
     * instead of showing it.
     */
    public HashMap<String, List<Line>> groupLinesByCategory(InputStream file) {
        String jsonString = readStream(file);
        List<Line> lines = parseLines(jsonString);
        HashMap<String, List<Line>> categoryGroupedLines = groupByCategory(lines);
        return categoryGroupedLines;
    }

    @Override
    public void onDestroy() {
        // Releases every pending token and fetch subscription so their callbacks no longer reach
        // the view. Anything added to a disposed `CompositeDisposable` is disposed at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Sets the favorite flag on each line whose id matches any favorite, comparing every favorite
     * against every line. It only ever sets the flag to true and never clears it, so unmarking
     * must happen elsewhere. Duplicate favorites have no extra effect.
     */
    @Override
    public void markFavorites(List<Line> lines, List<Line> favorites, boolean updateView) {
        for (int i = 0; i < favorites.size(); i++) {
            Line favorite = favorites.get(i);
            for (int j = 0; j < lines.size(); j++) {
                if (favorite.getId().equals(lines.get(j).getId())) {
                    lines.get(j).setFavorite(true);
                }
            }
        }
        // The view is redrawn only when asked; `showLinesFromStream` passes false and shows the
        // list itself.
        if (updateView) {
            view.showLines(lines);
        }
    }
}
