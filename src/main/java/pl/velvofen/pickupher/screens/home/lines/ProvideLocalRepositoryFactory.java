/*
 * Adapts LinesModule.provideLocalRepository to Dagger's Factory interface for TopLineDataManager.
 * It holds the module and three providers. get() resolves the providers and passes the results to
 * the static provideLocalRepository, which calls the module method and rejects a null result.
 * Nothing is cached here; DaggerLinesComponent wraps this factory in DoubleCheck so that one
 * manager is kept.
 */
package pl.velvofen.pickupher.screens.home.lines;

import api.TopLineRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.TopLineDataManager;

@DaggerGenerated
public final class ProvideLocalRepositoryFactory implements Factory<TopLineDataManager> {
    private final LinesModule module;

    private final Provider<FirebaseDatabase> databaseProvider;

    private final Provider<FirebaseAuth> authProvider;

    private final Provider<TopLineRepository> topLineRepositoryProvider;

    public ProvideLocalRepositoryFactory(LinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<TopLineRepository> topLineRepositoryProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.topLineRepositoryProvider = topLineRepositoryProvider;
    }

    public static ProvideLocalRepositoryFactory create(LinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<TopLineRepository> topLineRepositoryProvider) {
        return new ProvideLocalRepositoryFactory(module, databaseProvider, authProvider, topLineRepositoryProvider);
    }

    @Override
    public TopLineDataManager get() {
        // All three providers are resolved on every call. TopLineRepository comes from getTopLineRepository
        // through TopLineRepositoryProvider.
        return provideLocalRepository(module, databaseProvider.get(), authProvider.get(), topLineRepositoryProvider.get());
    }

    /**
     * Public and static, so code that already holds the arguments can build a manager without a
     * factory instance. checkNotNullFromProvides throws NullPointerException if the module method
     * returns null.
     */
    public static TopLineDataManager provideLocalRepository(LinesModule instance, FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, TopLineRepository topLineRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(firebaseDatabase, firebaseAuth, topLineRepository));
    }
}
