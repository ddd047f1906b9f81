/*
 * Drives the login screen: it signs users in through Firebase Auth or accepts an
 * already-authenticated email, records the login in AppPrefs, then restores the user's saved data.
 * Restoring runs in two stages. restoreUserData builds an OAuth access token from a bundled
 * service-account resource on an IO thread, then on the main thread hands it, with the current
 * user's id, to downloadUserData. That method zips eight remote requests into one combiner, which
 * rewrites the girl, line and mindset stores, records purchase, terms, newsletter and registration
 * state in preferences, and sends the view home. Every subscription lives in one
 * CompositeDisposable that onDestroy disposes.
 */
package pl.velvofen.pickupher.screens.login;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.auth.oauth2.Credential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.functions.Function8;

import io.reactivex.Observable;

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
import java.util.List;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.Mindset;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.GirlList;
import pl.velvofen.pickupher.utils.LineList;
import pl.velvofen.pickupher.utils.MindsetList;
import pl.velvofen.pickupher.utils.ModelList;

import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private FirebaseAuth firebaseAuth;
    private AppPrefs preferences;
    private UserDataRepository remoteDataSource;

    /**
     * Holds every Rx subscription the presenter starts, so onDestroy can cancel token fetches and
     * downloads still in flight.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private GirlDataManager girlRepository;
    private LineDataManager lineRepository;
    private MindsetDataManager mindsetRepository;
    /**
     * Stream of the local lines file, set by loadRawLines. It is read at most once, on the first
     * download that returns favourite lines, and its text is cached in rawLines.
     */
    private InputStream rawLinesStream;
    private String rawLines;
    /**
     * Stays -1 until a download returns a terms version; saveAcceptedTermsVersion then stores the
     * truncated number here and in preferences.
     */
    private int acceptedTermsVersion = -1;

    /**
     * Written by the token action on the IO scheduler, and read in restoreUserData's onComplete on
     * the main thread after the action has finished.
     */
    private String accessToken;

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Receives all six collaborators by injection; LoginPresenterFactory calls this with values
     * taken from its providers.
     */
    @javax.inject.Inject
    public LoginPresenter(FirebaseAuth auth, AppPrefs preferences, UserDataRepository remoteDataSource,
                          GirlDataManager girlRepository, LineDataManager lineRepository, MindsetDataManager mindsetRepository) {
        this.firebaseAuth = auth;
        this.preferences = preferences;
        this.remoteDataSource = remoteDataSource;
        this.girlRepository = girlRepository;
        this.lineRepository = lineRepository;
        this.mindsetRepository = mindsetRepository;
    }

    /**
     * Copies the whole stream into a String by reading it as UTF-8 in 1024-char chunks, and closes
     * the stream in every case. On a read error the stack trace is printed and whatever text was
     * read before the failure is returned, which may be empty.
     */
    private String readStream(InputStream inputStream) {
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
     * Parses a JSON array of Line objects with a default Gson. The result is a fixed-size list
     * view over the array, so callers may read it but not add or remove.
     */
    private List<Line> parseLines(String json) {
        Line[] lines = new com.google.gson.GsonBuilder().create().fromJson(json, Line[].class);
        return Arrays.asList(lines);
    }

    // Builds an action that obtains an OAuth access token from the bundled service account
    private io.reactivex.functions.Action createAccessTokenAction() {
        // The raw resource is opened through the view, so view must be an AppCompatActivity here.
        // The credential is loaded eagerly from the stream, and the finally block closes that
        // stream before the returned action ever runs; the action only scopes and refreshes the
        // already loaded credential. On an IOException the error is logged and null is returned.
        InputStream serviceAccount = null;
        try {
            serviceAccount = ((AppCompatActivity) view).getResources()
                    .openRawResource(pl.velvofen.pickupher.R.raw.service_account);
            final com.google.api.client.googleapis.auth.oauth2.GoogleCredential googleCredential =
                    com.google.api.client.googleapis.auth.oauth2.GoogleCredential.fromStream(serviceAccount);
            return new io.reactivex.functions.Action() {
                @Override
                public void run() throws Exception {
                    final List<String> scopes = Arrays.asList(
                            "https://www.googleapis.com/auth/firebase.database",
                            "https://www.googleapis.com/auth/userinfo.email"
                    );
                    // The scoped copy is refreshed synchronously, which is a network call; that is
                    // why restoreUserData runs this action on the IO scheduler. The token lands in
                    // the accessToken field rather than in a return value.
                    Credential credential = googleCredential.createScoped(scopes);
                    credential.refreshToken();
                    accessToken = credential.getAccessToken();
                }
            };
        } catch (IOException ioe) {
            Log.e("LOGIN ERROR", "Cannot obtain access token, cause: " + ioe.getMessage());
        } finally {
            if (serviceAccount != null) {
                try {
                    serviceAccount.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Entry point for a user already signed in elsewhere. It stores the same preference state as a
     * successful signInWithEmail, without the database goOnline call, and then starts the restore.
     */
    @Override
    public void onUserAuthenticated(String email) {
        view.updateProgressMessage();
        preferences.setUserEmail(email);
        preferences.setLoginState(true);
        restoreUserData();
    }

    @Override
    public void downloadUserData(String userId, String token) {
        // zip waits for one emission from each of the eight requests and passes them, in argument
        // order, to the combiner. If any request errors, the combiner does not run for that set
        // and doOnError shows the failure.
        io.reactivex.Observable zip =
                io.reactivex.Observable.zip(remoteDataSource.getFavLines(userId, token),
                        remoteDataSource.getMyGirls(userId, token),
                        remoteDataSource.getMyMindsets(userId, token),
                        remoteDataSource.getAcceptedTermsVersion(userId, token),
                        remoteDataSource.getAcceptedNewsletter(userId, token),
                        remoteDataSource.getSecretLines(userId, token),
                        remoteDataSource.getRegistrationDate(userId, token),
                        remoteDataSource.getProducts(userId, token),
                        new Function8<Response<Object>,
                                Response<Object>,
                                Response<Object>,
                                Response<Object>,
                                Response<Object>,
                                Response<Object>,
                                Response<Object>,
                                Response<Object>,
                                Object
                                >() {
                            @Override
                            public Object apply(Response<Object> lines,
                                            Response<Object> girls,
                                            Response<Object> mindsets,
                                            Response<Object> termsVersion,
                                            Response<Object> newsletter,
                                            Response<Object> secretLines,
                                            Response<Object> regDate,
                                            Response<Object> products) throws Exception {

                                // Each response is wrapped in a typed list helper. When getData
                                // returns null, that category is skipped and its local store is
                                // left as it was.
                                MindsetList mindsetList = new MindsetList(ModelList.ModelType.MINDSET, mindsets);
                                List<Mindset> mindsetsList = mindsetList.getData();
                                GirlList girlsList = new GirlList(ModelList.ModelType.GIRL, girls);
                                List<Girl> girlsLst = girlsList.getData();
                                LineList linesList = new LineList(ModelList.ModelType.LINE, lines);
                                List<Line> linesLst = linesList.getData();
                                List<Line> myLines = new ArrayList<>();

                                if (girlsLst != null) {
                                    girlRepository.replaceAll(girlsLst);
                                }
                                if (linesLst != null) {
                                    // Favourite ids come from the server, the line texts from the local lines file
                                    if (rawLines == null) {
                                        // Requires loadRawLines to have supplied the stream before
                                        // the first download that returns favourite lines. Later
                                        // downloads reuse the cached text, because the stream has
                                        // already been consumed.
                                        rawLines = readStream(rawLinesStream);
                                    }
                                    List<Line> parsedLines = parseLines(rawLines);
                                    // Each favourite id is matched against every line in the file,
                                    // and each match becomes a new favourite Line carrying the
                                    // file's text. Example: favourites a and c with file lines a,
                                    // b and c give two stored lines, a and c. A favourite id
                                    // missing from the file adds nothing.
                                    for (int i = 0; i < linesLst.size(); i++) {
                                        String id = linesLst.get(i).getId();
                                        for (int j = 0; j < parsedLines.size(); j++) {
                                            if (id.equals(parsedLines.get(j).getId())) {
                                                Line line = new Line();
                                                line.setLine(parsedLines.get(j).getLine());
                                                line.setId(parsedLines.get(j).getId());
                                                line.setFavorite(true);
                                                myLines.add(line);
                                            }
                                        }
                                    }
                                    // Receives only the rebuilt favourites, even when that list is
                                    // empty.
                                    lineRepository.replaceAll(myLines);
                                }
                                if (mindsetsList != null) {
                                    mindsetRepository.replaceAll(mindsetsList);
                                }

                                // A non-null secret-lines body marks the lines as bought and
                                // acknowledged, and the products map is then not consulted.
                                if (secretLines.body() != null) {
                                    preferences.setSecretLinesBought(true);
                                    preferences.setSecretLinesPurchaseAckn(true);
                                } else {
                                    if (products.body() != null) {
                                        // The products body is cast to Gson's map type, so it must
                                        // be a JSON object. Only one flag is set: the 50 key wins
                                        // over the 75 key, and a map holding neither sets the 100
                                        // flag. In each branch the purchase is then acknowledged.
                                        com.google.gson.internal.LinkedTreeMap prods = (com.google.gson.internal.LinkedTreeMap) products.body();
                                        if (prods.containsKey("secret_lines_new50")) {
                                            preferences.setSecretLinesBoughtNew50(true);
                                            Log.d("BUY_LINES - LoginPresenter", "User bought 50 lines - saving 50 lines to true");
                                        } else if (prods.containsKey("secret_lines_new75")) {
                                            Log.d("BUY_LINES - LoginPresenter", "User bought 75 lines - saving 75 lines to true");
                                            preferences.setSecretLinesBoughtNew75(true);
                                        } else {
                                            Log.d("BUY_LINES - LoginPresenter", "User bought 100 lines - saving 100 lines to true");
                                            preferences.setSecretLinesBoughtNew100(true);
                                        }
                                        preferences.setSecretLinesPurchaseAckn(true);
                                    }
                                }

                                // These three saves run before goToHome, so preferences are
                                // already updated when the view navigates.
                                saveAcceptedTermsVersion(termsVersion.body());
                                saveNewsletterHandled(newsletter.body());
                                saveRegistrationDate(regDate.body());
                                view.hideProgress();
                                view.goToHome();
                                // The returned empty Observable is only the zipped value passed to
                                // the subscriber's onNext, which just logs.
                                return io.reactivex.Observable.empty();
                            }
                        })
                        .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.hideProgress();
                                view.showSomethingWentWrong();
                            }
                        });

        // No subscribeOn or observeOn is applied to this chain, so the combiner, including its
        // view calls, runs on whichever thread the last of the eight requests emits on.
        disposables.addAll(
                zip
                        .subscribe(new io.reactivex.functions.Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Log.d("FETCH DATA - FIREBASE", "Starting...");
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.d("FETCH DATA - FIREBASE", "Error...  " + throwable.getMessage());
                            }
                        }));
    }

    /**
     * Any non-null body counts as handled, whatever its value. A null body stores false rather
     * than leaving the old value.
     */
    private void saveNewsletterHandled(Object o) {
        if (o == null) {
            preferences.setNewsletterHandled(false);
        } else {
            preferences.setNewsletterHandled(true);
        }
    }

    /**
     * Stores the body's string form; a null body leaves the previously saved date untouched.
     */
    private void saveRegistrationDate(Object o) {
        if (o != null) {
            String regDate = o.toString();
            preferences.setRegistrationDate(regDate);
        }
    }

    /**
     * The body must be a Double, since the cast unboxes it. The int cast then truncates, so 3.0
     * becomes 3 and 3.7 would also become 3.
     */
    private void saveAcceptedTermsVersion(Object o) {
        if (o != null) {
            double version = (double) o;
            int newVersion = (int) version;
            acceptedTermsVersion = newVersion;
            preferences.setAcceptedTermsVersion(newVersion);
        }
    }

    @Override
    public void loadRawLines(InputStream rawLinesStream) {
        // Only keeps a reference. The stream is read later inside the download combiner and closed
        // by readStream.
        this.rawLinesStream = rawLinesStream;
    }

    @Override
    public boolean isUserLoggedIn() {
        // Reads the flag written after a successful sign-in; this class only ever sets it to true.
        return preferences.isLoginState();
    }

    @Override
    public void sendPasswordReset(final String email) {
        // The progress indicator is hidden for both outcomes. On failure, every error kind gets
        // the same generic message.
        firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                view.hideProgress();
                if (task.isSuccessful()) {
                    view.showVerificationEmailSent(email);
                } else {
                    view.showSomethingWentWrong();
                }
            }
        });
    }

    @Override
    public void signInWithEmail(final String email, String password) {
        // On success the database is brought back online before the restore starts. On failure the
        // exception type picks the message: invalid-user is checked before invalid-credentials,
        // and everything else falls through to the generic error.
        firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseDatabase.getInstance().goOnline();
                    view.updateProgressMessage();
                    preferences.setUserEmail(email);
                    preferences.setLoginState(true);
                    restoreUserData();
                } else {
                    view.hideProgress();
                    if (task.getException() instanceof FirebaseAuthInvalidUserException) {
                        view.showNoSuchUser();
                    } else if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        view.showWrongCredentials();
                    } else {
                        view.showSomethingWentWrong();
                    }
                }
            }
        });
    }

    @Override
    public void restoreUserData() {
        // The token action runs on the IO scheduler and its completion is observed on the main
        // thread, so downloadUserData starts on the main thread with the token already set. It
        // expects getCurrentUser to return a signed-in user by the time the token is ready.
        disposables.add(io.reactivex.Completable.fromAction(createAccessTokenAction())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(
                        new io.reactivex.observers.DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                downloadUserData(firebaseAuth.getCurrentUser().getUid(), accessToken);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("LOGIN ERROR", "Cannot obtain access token, cause: " + e.getMessage());
                                view.hideProgress();
                                view.showSomethingWentWrong();
                            }
                        }
                ));
    }

    @Override
    public void reloadCurrentUser() {
        // Guarded because getCurrentUser returns null when nobody is signed in. The reload result
        // is not awaited.
        if (firebaseAuth.getCurrentUser() != null) {
            firebaseAuth.getCurrentUser().reload();
        }
    }

    @Override
    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added later, so the presenter
        // cannot start new work after onDestroy.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

}
