/*
 * Builds the LineDataManager for the secret lines screen by taking a FirebaseDatabase, a
 * FirebaseAuth and a LineRepository from their providers and passing them to
 * SecretLinesModule.provideLinesRepository. create() and the constructor only store the module and
 * the providers. Nothing is resolved until get() runs, and get() goes through the static helper,
 * which rejects a null result from the module.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import api.LineRepository;
import pl.velvofen.pickupher.data.LineDataManager;

@DaggerGenerated
public final class ProvideLinesRepositoryFactory implements Factory<LineDataManager> {
    private final SecretLinesModule module;
    private final Provider<FirebaseDatabase> databaseProvider;
    private final Provider<FirebaseAuth> authProvider;
    private final Provider<LineRepository> lineRepositoryProvider;

    public ProvideLinesRepositoryFactory(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<LineRepository> lineRepositoryProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.lineRepositoryProvider = lineRepositoryProvider;
    }

    public static ProvideLinesRepositoryFactory create(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<LineRepository> lineRepositoryProvider) {
        return new ProvideLinesRepositoryFactory(module, databaseProvider, authProvider, lineRepositoryProvider);
    }

    /**
     * Calls the module method directly, so a caller that already holds the three dependencies can
     * skip the providers. A null return throws here instead of reaching any consumer.
     */
    public static LineDataManager provideLinesRepository(SecretLinesModule instance, FirebaseDatabase database, FirebaseAuth auth, LineRepository lineRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinesRepository(database, auth, lineRepository));
    }

    @Override
    public LineDataManager get() {
        // Each provider's get() is called in argument order: database, then auth, then repository.
        return provideLinesRepository(module, databaseProvider.get(), authProvider.get(), lineRepositoryProvider.get());
    }
}
