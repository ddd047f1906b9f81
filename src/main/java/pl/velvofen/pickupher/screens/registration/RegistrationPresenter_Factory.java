/*
 * Builds RegistrationPresenter through its @Inject constructor. get pulls the three dependencies
 * from their providers and calls newInstance, so each call returns a new presenter.
 * DaggerRegistrationComponent builds its presenter through
 * RegistrationModule_ProvidePresenterFactory instead of this class.
 */
package pl.velvofen.pickupher.screens.registration;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<com.google.firebase.auth.FirebaseAuth> authProvider;

  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<AppPrefs> preferencesProvider;

  public RegistrationPresenter_Factory(Provider<com.google.firebase.auth.FirebaseAuth> authProvider,
      Provider<FirebaseDatabase> databaseProvider, Provider<AppPrefs> preferencesProvider) {

    this.authProvider = authProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Nothing is cached, so two get calls give two separate presenters.
    return newInstance(authProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }

  public static RegistrationPresenter_Factory create(
      Provider<com.google.firebase.auth.FirebaseAuth> authProvider,
      Provider<FirebaseDatabase> databaseProvider, Provider<AppPrefs> preferencesProvider) {

    return new RegistrationPresenter_Factory(
        authProvider, databaseProvider, preferencesProvider);
  }

  public static RegistrationPresenter newInstance(FirebaseAuth firebaseAuth,
      FirebaseDatabase firebaseDatabase, AppPrefs appPrefs) {

    // newInstance is static so the constructor can be called with arguments already obtained,
    // without any providers.
    return new RegistrationPresenter(firebaseAuth, firebaseDatabase, appPrefs);
  }}
