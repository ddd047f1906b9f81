/*
 * Builds a SecretLinesPresenter straight through its constructor from four providers:
 * LineDataManager, AppPrefs, TopLineDataManager and UserDataRepository. Unlike
 * ProvidePresenterFactory, it needs no SecretLinesModule and adds no null check, since a
 * constructor cannot return null. create() and the constructor only hold the providers. get()
 * resolves all four on each call and passes them to newInstance, so each call yields a new
 * presenter.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class SecretLinesPresenter_Factory implements Factory<SecretLinesPresenter> {
    private final Provider<LineDataManager> repositoryProvider;
    private final Provider<AppPrefs> preferencesProvider;
    private final Provider<TopLineDataManager> topLinesRepositoryProvider;
    private final Provider<UserDataRepository> remoteProvider;

    public SecretLinesPresenter_Factory(Provider<LineDataManager> repositoryProvider, Provider<AppPrefs> preferencesProvider, Provider<TopLineDataManager> topLinesRepositoryProvider, Provider<UserDataRepository> remoteProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.topLinesRepositoryProvider = topLinesRepositoryProvider;
        this.remoteProvider = remoteProvider;
    }

    public static SecretLinesPresenter_Factory create(Provider<LineDataManager> repositoryProvider, Provider<AppPrefs> preferencesProvider, Provider<TopLineDataManager> topLinesRepositoryProvider, Provider<UserDataRepository> remoteProvider) {
        return new SecretLinesPresenter_Factory(repositoryProvider, preferencesProvider, topLinesRepositoryProvider, remoteProvider);
    }

    public static SecretLinesPresenter newInstance(LineDataManager repository, AppPrefs prefs, TopLineDataManager topLinesRepository, UserDataRepository remoteSource) {
        // Also lets a caller build a presenter from objects it already holds, with the arguments
        // in constructor order.
        return new SecretLinesPresenter(repository, prefs, topLinesRepository, remoteSource);
    }

    @Override
    public SecretLinesPresenter get() {
        return newInstance(repositoryProvider.get(), preferencesProvider.get(), topLinesRepositoryProvider.get(), remoteProvider.get());
    }
}
