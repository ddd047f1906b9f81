package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.o_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.e_2;

import javax.inject.Provider;

import api.ConfigApi;
import pl.velvofen.pickupher.data.LineDataManager;

@e_2
public final class ProvideLinesRepositoryFactory implements Factory<LineDataManager> {
    private final SecretLinesModule module;
    private final Provider<o_2> databaseProvider;
    private final Provider<FirebaseAuth> authProvider;
    private final Provider<ConfigApi> userProvider;

    public ProvideLinesRepositoryFactory(SecretLinesModule module, Provider<o_2> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<ConfigApi> userProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
    }

    public static ProvideLinesRepositoryFactory create(SecretLinesModule module, Provider<o_2> databaseProvider, Provider<FirebaseAuth> authProvider, Provider<ConfigApi> userProvider) {
        return new ProvideLinesRepositoryFactory(module, databaseProvider, authProvider, userProvider);
    }

    public static LineDataManager provideLinesRepository(SecretLinesModule instance, o_2 database, FirebaseAuth auth, ConfigApi api) {
        return Preconditions.f(instance.provideLinesRepository(database, auth, api));
    }

    @Override
    public LineDataManager get() {
        return provideLinesRepository(module, databaseProvider.get(), authProvider.get(), userProvider.get());
    }
}
