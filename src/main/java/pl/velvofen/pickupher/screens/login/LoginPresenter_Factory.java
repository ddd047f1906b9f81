/*
 * Builds a LoginPresenter on demand from a LoginModule and six providers. get takes one value from
 * each provider in parameter order and passes them through the static helper to the module's
 * provideLoginPresenter; the helper rejects a null result. The factory keeps nothing between
 * calls, and DaggerLoginComponent wraps it in DoubleCheck so the component reuses the first
 * presenter.
 */
package pl.velvofen.pickupher.screens.login;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final LoginModule loginModule;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<UserDataRepository> remoteDataSourceProvider;

  private final Provider<GirlDataManager> girlDataManagerProvider;

  private final Provider<LineDataManager> lineDataManagerProvider;

  private final Provider<MindsetDataManager> mindsetDataManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is looked up until get.
   */
  public LoginPresenter_Factory(LoginModule loginModule, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<UserDataRepository> remoteDataSourceProvider,
      Provider<GirlDataManager> girlDataManagerProvider,
      Provider<LineDataManager> lineDataManagerProvider,
      Provider<MindsetDataManager> mindsetDataManagerProvider) {
    this.loginModule = loginModule;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.girlDataManagerProvider = girlDataManagerProvider;
    this.lineDataManagerProvider = lineDataManagerProvider;
    this.mindsetDataManagerProvider = mindsetDataManagerProvider;
  }

  /**
   * Every call asks each provider again and builds a new presenter through the module.
   */
  @Override
  public LoginPresenter get() {
    return provideLoginPresenter(loginModule, firebaseAuthProvider.get(), appPrefsProvider.get(), remoteDataSourceProvider.get(), girlDataManagerProvider.get(), lineDataManagerProvider.get(), mindsetDataManagerProvider.get());
  }

  /**
   * Static entry point used by DaggerLoginComponent.initialize; equivalent to the constructor.
   */
  public static LoginPresenter_Factory create(LoginModule loginModule,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<UserDataRepository> remoteDataSourceProvider,
      Provider<GirlDataManager> girlDataManagerProvider,
      Provider<LineDataManager> lineDataManagerProvider,
      Provider<MindsetDataManager> mindsetDataManagerProvider) {
    return new LoginPresenter_Factory(loginModule, firebaseAuthProvider, appPrefsProvider, remoteDataSourceProvider, girlDataManagerProvider, lineDataManagerProvider, mindsetDataManagerProvider);
  }

  /**
   * Static, so a caller holding plain instances can use it too. checkNotNullFromProvides throws if
   * the module returns null, so a null presenter never reaches injection.
   */
  public static LoginPresenter provideLoginPresenter(LoginModule instance,
      FirebaseAuth firebaseAuth, AppPrefs prefs, UserDataRepository repository,
      GirlDataManager girlDataRepository, LineDataManager lineDataRepository,
      MindsetDataManager mindsetRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(firebaseAuth, prefs, repository, girlDataRepository, lineDataRepository, mindsetRepository));
  }
}
