package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.o_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.e_2;

import javax.inject.Provider;

import api.StorageApi;
import pl.velvofen.pickupher.data.TopLineDataManager;

@e_2
public final class ProvideUserDataFactory implements Factory<TopLineDataManager> {
    private final SecretLinesModule module;
    private final Provider<o_2> databaseProvider;
    private final Provider<FirebaseAuth> authProvider;
    private final Provider<StorageApi> preferencesProvider;

    public ProvideUserDataFactory(SecretLinesModule module, Provider<o_2> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<StorageApi> preferencesProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProvideUserDataFactory create(SecretLinesModule module, Provider<o_2> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<StorageApi> preferencesProvider) {
        return new ProvideUserDataFactory(module, databaseProvider, authProvider, preferencesProvider);
    }

    public static TopLineDataManager provideUserData(SecretLinesModule instance, o_2 database, FirebaseAuth auth, StorageApi api) {
        return Preconditions.f(instance.provideUserData(database, auth, api));
    }

    @Override
    public TopLineDataManager get() {
        return provideUserData(module, databaseProvider.get(), authProvider.get(), preferencesProvider.get());
    }
}
