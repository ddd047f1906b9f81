package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import api.StorageApi;
import pl.velvofen.pickupher.data.TopLineDataManager;

@DaggerGenerated
public final class ProvideUserDataFactory implements Factory<TopLineDataManager> {
    private final SecretLinesModule module;
    private final Provider<FirebaseDatabase> databaseProvider;
    private final Provider<FirebaseAuth> authProvider;
    private final Provider<StorageApi> preferencesProvider;

    public ProvideUserDataFactory(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<StorageApi> preferencesProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProvideUserDataFactory create(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<StorageApi> preferencesProvider) {
        return new ProvideUserDataFactory(module, databaseProvider, authProvider, preferencesProvider);
    }

    public static TopLineDataManager provideUserData(SecretLinesModule instance, FirebaseDatabase database, FirebaseAuth auth, StorageApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserData(database, auth, api));
    }

    @Override
    public TopLineDataManager get() {
        return provideUserData(module, databaseProvider.get(), authProvider.get(), preferencesProvider.get());
    }
}
