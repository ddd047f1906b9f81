package pl.velvofen.pickupher.screens.login;

import com.google.firebase.auth.FirebaseAuth;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;

@dagger.internal.e_2
public final class LoginPresenterFactory implements dagger.internal.h_2<LoginPresenter> {
  private final f5.c_2<FirebaseAuth> authProvider;

  private final f5.c_2<AppPrefs> prefsProvider;

  private final f5.c_2<UserDataRepository> remoteDataSourceProvider;

  private final f5.c_2<GirlDataManager> girlRepositoryProvider;

  private final f5.c_2<LineDataManager> lineRepositoryProvider;

  private final f5.c_2<MindsetDataManager> mindsetRepositoryProvider;

  public LoginPresenterFactory(f5.c_2<FirebaseAuth> authProvider,
      f5.c_2<AppPrefs> prefsProvider,
      f5.c_2<UserDataRepository> remoteDataSourceProvider,
      f5.c_2<GirlDataManager> girlRepositoryProvider,
      f5.c_2<LineDataManager> lineRepositoryProvider,
      f5.c_2<MindsetDataManager> mindsetRepositoryProvider) {
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.girlRepositoryProvider = girlRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.mindsetRepositoryProvider = mindsetRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(authProvider.get(), prefsProvider.get(), remoteDataSourceProvider.get(), girlRepositoryProvider.get(), lineRepositoryProvider.get(), mindsetRepositoryProvider.get());
  }

  public static LoginPresenterFactory create(
      f5.c_2<FirebaseAuth> authProvider,
      f5.c_2<AppPrefs> prefsProvider,
      f5.c_2<UserDataRepository> remoteDataSourceProvider,
      f5.c_2<GirlDataManager> girlRepositoryProvider,
      f5.c_2<LineDataManager> lineRepositoryProvider,
      f5.c_2<MindsetDataManager> mindsetRepositoryProvider) {
    return new LoginPresenterFactory(authProvider, prefsProvider, remoteDataSourceProvider, girlRepositoryProvider, lineRepositoryProvider, mindsetRepositoryProvider);
  }

  public static LoginPresenter newInstance(FirebaseAuth auth,
      AppPrefs preferences, UserDataRepository remoteDataSource,
      GirlDataManager girlRepository, LineDataManager lineRepository,
      MindsetDataManager mindsetRepository) {
    return new LoginPresenter(auth, preferences, remoteDataSource, girlRepository, lineRepository, mindsetRepository);
  }
}
