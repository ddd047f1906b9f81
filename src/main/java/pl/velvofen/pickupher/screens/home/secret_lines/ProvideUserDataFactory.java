/*
 * Supplies the TopLineDataManager behind the top lines list. get() takes a FirebaseDatabase, a
 * FirebaseAuth and a TopLineRepository from their providers and passes them to
 * SecretLinesModule.provideTopLinesRepository. The constructor and create() only store the
 * providers, so nothing is resolved until get() runs.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import api.TopLineRepository;
import pl.velvofen.pickupher.data.TopLineDataManager;

@DaggerGenerated
public final class ProvideUserDataFactory implements Factory<TopLineDataManager> {
    private final SecretLinesModule module;
    private final Provider<FirebaseDatabase> databaseProvider;
    private final Provider<FirebaseAuth> authProvider;
    private final Provider<TopLineRepository> topLineRepositoryProvider;

    public ProvideUserDataFactory(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<TopLineRepository> topLineRepositoryProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.topLineRepositoryProvider = topLineRepositoryProvider;
    }

    public static ProvideUserDataFactory create(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<TopLineRepository> topLineRepositoryProvider) {
        return new ProvideUserDataFactory(module, databaseProvider, authProvider, topLineRepositoryProvider);
    }

    /**
     * Used by get(), and also usable with objects that are already resolved. A null return from
     * the module throws rather than reaching the presenter.
     */
    public static TopLineDataManager provideTopLinesRepository(SecretLinesModule instance, FirebaseDatabase database, FirebaseAuth auth, TopLineRepository topLineRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTopLinesRepository(database, auth, topLineRepository));
    }

    @Override
    public TopLineDataManager get() {
        // All three providers are resolved again on every call to get().
        return provideTopLinesRepository(module, databaseProvider.get(), authProvider.get(), topLineRepositoryProvider.get());
    }
}
