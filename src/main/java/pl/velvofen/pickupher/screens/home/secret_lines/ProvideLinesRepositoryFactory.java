package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import api.ConfigApi;
import pl.velvofen.pickupher.data.LineDataManager;

@DaggerGenerated
public final class ProvideLinesRepositoryFactory implements Factory<LineDataManager> {
    private final SecretLinesModule module;
    private final Provider<FirebaseDatabase> databaseProvider;
    private final Provider<FirebaseAuth> authProvider;
    private final Provider<ConfigApi> configApiProvider;

    public ProvideLinesRepositoryFactory(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<ConfigApi> configApiProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.configApiProvider = configApiProvider;
    }

    public static ProvideLinesRepositoryFactory create(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<ConfigApi> configApiProvider) {
        return new ProvideLinesRepositoryFactory(module, databaseProvider, authProvider, configApiProvider);
    }

    public static LineDataManager provideLinesRepository(SecretLinesModule instance, FirebaseDatabase database, FirebaseAuth auth, ConfigApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinesRepository(database, auth, api));
    }

    @Override
    public LineDataManager get() {
        return provideLinesRepository(module, databaseProvider.get(), authProvider.get(), configApiProvider.get());
    }
}
