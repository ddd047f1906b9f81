/*
 * Adapts RegistrationModule.providePresenter to a Provider. Each get pulls the three dependencies
 * from their providers and passes them to the static helper, which calls the module method. Every
 * call therefore yields a new presenter, and reuse comes only from the DoubleCheck wrapper that
 * DaggerRegistrationComponent puts around this factory.
 */
package pl.velvofen.pickupher.screens.registration;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RegistrationModule_ProvidePresenterFactory implements Factory<RegistrationPresenter> {
  private final RegistrationModule module;

  private final Provider<com.google.firebase.auth.FirebaseAuth> authProvider;

  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<AppPrefs> preferencesProvider;

  public RegistrationModule_ProvidePresenterFactory(RegistrationModule module,
      Provider<com.google.firebase.auth.FirebaseAuth> authProvider,
      Provider<FirebaseDatabase> databaseProvider, Provider<AppPrefs> preferencesProvider) {

    this.module = module;
    this.authProvider = authProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The dependencies are fetched anew on every call, so each presenter receives whatever the
    // upstream providers return at that moment.
    return providePresenter(module, authProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }

  /**
   * The static create method exists so the component can build the factory with the same arguments
   * as the constructor.
   */
  public static RegistrationModule_ProvidePresenterFactory create(RegistrationModule module,
      Provider<com.google.firebase.auth.FirebaseAuth> authProvider,
      Provider<FirebaseDatabase> databaseProvider, Provider<AppPrefs> preferencesProvider) {

    return new RegistrationModule_ProvidePresenterFactory(
        module, authProvider, databaseProvider, preferencesProvider);
  }

  public static RegistrationPresenter providePresenter(RegistrationModule instance,
      FirebaseAuth firebaseAuth, FirebaseDatabase firebaseDatabase, AppPrefs appPrefs) {

    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(firebaseAuth, firebaseDatabase, appPrefs));
  }};
