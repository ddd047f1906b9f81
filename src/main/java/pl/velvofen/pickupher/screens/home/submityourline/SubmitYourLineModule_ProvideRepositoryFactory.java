/*
 * Creates a UserLineSubmitter through the module on each get, fetching the Firebase database, auth
 * and repository at call time rather than at construction. DaggerSubmitYourLineComponent builds it
 * with create and wraps it in DoubleCheck, so get reaches the module once per component.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import api.UserLineRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.velvofen.pickupher.data.UserLineSubmitter;

/**
 * Submitter factory for the module path. It hands the database, auth and API service to
 * SubmitYourLineModule.provideUserLineSubmitter.
 */
@DaggerGenerated
public final class SubmitYourLineModule_ProvideRepositoryFactory implements Factory<UserLineSubmitter> {
  private final SubmitYourLineModule module;

  private final javax.inject.Provider<FirebaseDatabase> databaseProvider;

  private final javax.inject.Provider<FirebaseAuth> firebaseAuthProvider;

  private final javax.inject.Provider<UserLineRepository> userLineRepositoryProvider;

  public SubmitYourLineModule_ProvideRepositoryFactory(SubmitYourLineModule module,
      javax.inject.Provider<FirebaseDatabase> databaseProvider, javax.inject.Provider<FirebaseAuth> firebaseAuthProvider,
      javax.inject.Provider<UserLineRepository> userLineRepositoryProvider) {
    // Only the providers are stored here; nothing is fetched from AppComponent until get runs.
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.userLineRepositoryProvider = userLineRepositoryProvider;
  }

  public static SubmitYourLineModule_ProvideRepositoryFactory create(SubmitYourLineModule module,
      javax.inject.Provider<FirebaseDatabase> databaseProvider, javax.inject.Provider<FirebaseAuth> firebaseAuthProvider,
      javax.inject.Provider<UserLineRepository> userLineRepositoryProvider) {
    return new SubmitYourLineModule_ProvideRepositoryFactory(module, databaseProvider, firebaseAuthProvider, userLineRepositoryProvider);
  }

  public static UserLineSubmitter provideUserLineSubmitter(SubmitYourLineModule instance, FirebaseDatabase database,
      FirebaseAuth firebaseAuth, UserLineRepository userLineRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLineSubmitter(database, firebaseAuth, userLineRepository));
  }

  @Override
  public UserLineSubmitter get() {
    // Arguments follow the parameter order of provideUserLineSubmitter: database, then auth, then
    // repository.
    return provideUserLineSubmitter(module, databaseProvider.get(), firebaseAuthProvider.get(), userLineRepositoryProvider.get());
  }
}
