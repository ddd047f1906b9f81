/*
 * Adapts LinesModule.provideRepository to Dagger's Factory for LineDataManager. get() resolves the
 * database, auth and line repository providers on every call and passes them to the static
 * provideRepository. That method calls the module and throws NullPointerException on a null
 * result. No instance is kept here; DaggerLinesComponent wraps this factory in DoubleCheck so the
 * manager is built once per component.
 */
package pl.velvofen.pickupher.screens.home.lines;

import api.LineRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.LineDataManager;

@DaggerGenerated
public final class ProvideRepositoryFactory implements Factory<LineDataManager> {
    private final LinesModule module;

    private final Provider<FirebaseDatabase> databaseProvider;

    private final Provider<FirebaseAuth> authProvider;

    /**
     * Backed by AppComponent.getLineRepository through LineRepositoryProvider, which throws
     * NullPointerException if that getter returns null.
     */
    private final Provider<LineRepository> lineRepositoryProvider;

    public ProvideRepositoryFactory(LinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<LineRepository> lineRepositoryProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.lineRepositoryProvider = lineRepositoryProvider;
    }

    public static ProvideRepositoryFactory create(LinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<LineRepository> lineRepositoryProvider) {
        return new ProvideRepositoryFactory(module, databaseProvider, authProvider, lineRepositoryProvider);
    }

    @Override
    public LineDataManager get() {
        return provideRepository(module, databaseProvider.get(), authProvider.get(), lineRepositoryProvider.get());
    }

    public static LineDataManager provideRepository(LinesModule instance, FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, LineRepository lineRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(firebaseDatabase, firebaseAuth, lineRepository));
    }
}
