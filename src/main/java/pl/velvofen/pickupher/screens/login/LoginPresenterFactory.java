/*
 * Supplies LoginPresenter instances to Dagger from six javax.inject providers, one per constructor
 * argument. get pulls a value from every provider on each call and passes them through
 * newInstance, so every call builds a new presenter. Whether the dependencies themselves are
 * shared depends on how each provider is bound. create is a static wrapper around the constructor,
 * and newInstance builds a presenter directly from ready values without any provider.
 */
package pl.velvofen.pickupher.screens.login;

import com.google.firebase.auth.FirebaseAuth;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;

@dagger.internal.DaggerGenerated
public final class LoginPresenterFactory implements dagger.internal.Factory<LoginPresenter> {
  /**
   * Each provider is stored unresolved and only asked for its value inside get, so building the
   * factory creates no dependencies.
   */
  private final javax.inject.Provider<FirebaseAuth> authProvider;

  private final javax.inject.Provider<AppPrefs> prefsProvider;

  private final javax.inject.Provider<UserDataRepository> remoteDataSourceProvider;

  private final javax.inject.Provider<GirlDataManager> girlRepositoryProvider;

  private final javax.inject.Provider<LineDataManager> lineRepositoryProvider;

  private final javax.inject.Provider<MindsetDataManager> mindsetRepositoryProvider;

  public LoginPresenterFactory(javax.inject.Provider<FirebaseAuth> authProvider,
      javax.inject.Provider<AppPrefs> prefsProvider,
      javax.inject.Provider<UserDataRepository> remoteDataSourceProvider,
      javax.inject.Provider<GirlDataManager> girlRepositoryProvider,
      javax.inject.Provider<LineDataManager> lineRepositoryProvider,
      javax.inject.Provider<MindsetDataManager> mindsetRepositoryProvider) {
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.girlRepositoryProvider = girlRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.mindsetRepositoryProvider = mindsetRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // The provider order must match the LoginPresenter constructor: auth, preferences and remote
    // source, then the girl, line and mindset stores.
    return newInstance(authProvider.get(), prefsProvider.get(), remoteDataSourceProvider.get(), girlRepositoryProvider.get(), lineRepositoryProvider.get(), mindsetRepositoryProvider.get());
  }

  public static LoginPresenterFactory create(
      javax.inject.Provider<FirebaseAuth> authProvider,
      javax.inject.Provider<AppPrefs> prefsProvider,
      javax.inject.Provider<UserDataRepository> remoteDataSourceProvider,
      javax.inject.Provider<GirlDataManager> girlRepositoryProvider,
      javax.inject.Provider<LineDataManager> lineRepositoryProvider,
      javax.inject.Provider<MindsetDataManager> mindsetRepositoryProvider) {
    return new LoginPresenterFactory(authProvider, prefsProvider, remoteDataSourceProvider, girlRepositoryProvider, lineRepositoryProvider, mindsetRepositoryProvider);
  }

  public static LoginPresenter newInstance(FirebaseAuth auth,
      AppPrefs preferences, UserDataRepository remoteDataSource,
      GirlDataManager girlRepository, LineDataManager lineRepository,
      MindsetDataManager mindsetRepository) {
    return new LoginPresenter(auth, preferences, remoteDataSource, girlRepository, lineRepository, mindsetRepository);
  }
}
