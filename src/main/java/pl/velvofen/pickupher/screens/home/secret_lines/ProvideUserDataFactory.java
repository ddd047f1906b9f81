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
    private final Provider<StorageApi> storageApiProvider;

    public ProvideUserDataFactory(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<StorageApi> storageApiProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.storageApiProvider = storageApiProvider;
    }

    public static ProvideUserDataFactory create(SecretLinesModule module, Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<StorageApi> storageApiProvider) {
        return new ProvideUserDataFactory(module, databaseProvider, authProvider, storageApiProvider);
    }

    public static TopLineDataManager provideTopLinesRepository(SecretLinesModule instance, FirebaseDatabase database, FirebaseAuth auth, StorageApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideTopLinesRepository(database, auth, api));
    }

    @Override
    public TopLineDataManager get() {
        return provideTopLinesRepository(module, databaseProvider.get(), authProvider.get(), storageApiProvider.get());
    }
}
