/*
 * Supplies a SecretLinesPresenter by resolving its four dependencies and passing them to
 * SecretLinesModule.providePresenter: the LineDataManager for favorites, AppPrefs, the
 * TopLineDataManager and UserDataRepository. create() and the constructor only store the module
 * and the providers, so no dependency is resolved until get() runs. The static providePresenter
 * reaches the same module method for a caller that holds concrete objects instead of providers.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class ProvidePresenterFactory implements Factory<SecretLinesPresenter> {
    private final SecretLinesModule module;
    private final Provider<LineDataManager> repositoryProvider;
    private final Provider<AppPrefs> preferencesProvider;
    private final Provider<TopLineDataManager> topLinesRepositoryProvider;
    private final Provider<UserDataRepository> remoteProvider;

    public ProvidePresenterFactory(SecretLinesModule module, Provider<LineDataManager> repositoryProvider, Provider<AppPrefs> preferencesProvider, Provider<TopLineDataManager> topLinesRepositoryProvider, Provider<UserDataRepository> remoteProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.topLinesRepositoryProvider = topLinesRepositoryProvider;
        this.remoteProvider = remoteProvider;
    }

    public static ProvidePresenterFactory create(SecretLinesModule module, Provider<LineDataManager> repositoryProvider, Provider<AppPrefs> preferencesProvider, Provider<TopLineDataManager> topLinesRepositoryProvider, Provider<UserDataRepository> remoteProvider) {
        return new ProvidePresenterFactory(module, repositoryProvider, preferencesProvider, topLinesRepositoryProvider, remoteProvider);
    }

    public static SecretLinesPresenter providePresenter(SecretLinesModule instance, LineDataManager repository, AppPrefs prefs, TopLineDataManager topLinesRepository, UserDataRepository remote) {
        // checkNotNullFromProvides throws if the module returns null, so every presenter handed
        // out through this factory is non-null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository, prefs, topLinesRepository, remote));
    }

    @Override
    public SecretLinesPresenter get() {
        // Providers are asked in constructor order on every call. Whether they hand back shared
        // instances depends on how they were wired, not on this class.
        return providePresenter(module, repositoryProvider.get(), preferencesProvider.get(), topLinesRepositoryProvider.get(), remoteProvider.get());
    }
}
