/*
 * Builds a TermsDataManager on each get from the database and auth providers through
 * HomeModule.provideTermsDataManager, rejecting a null result. It keeps no instance; the
 * DoubleCheck around it in HomeComponentImpl is what makes the presenter and the newsletter
 * prompter share one.
 */
package pl.velvofen.pickupher.screens.home;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.TermsDataManager;

@DaggerGenerated
public final class HomeModuleProvideItemRepositoryFactory implements Factory<TermsDataManager> {
  private final HomeModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  public HomeModuleProvideItemRepositoryFactory(HomeModule module,
      Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
  }

  @Override
  public TermsDataManager get() {
    // Each call resolves both providers again, so two calls to get give two TermsDataManager
    // objects.
    return provideTermsDataManager(module, databaseProvider.get(), authProvider.get());
  }

  public static HomeModuleProvideItemRepositoryFactory create(HomeModule module,
      Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider) {
    return new HomeModuleProvideItemRepositoryFactory(module, databaseProvider, authProvider);
  }

  public static TermsDataManager provideTermsDataManager(HomeModule instance,
      FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsDataManager(firebaseDatabase, firebaseAuth));
  }
}
