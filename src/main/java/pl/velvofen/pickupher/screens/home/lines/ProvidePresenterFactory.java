/*
 * Adapts LinesModule.provideLinesPresenter to Dagger's Factory for LinesPresenter. Each get() asks
 * all five providers for values and passes them to the static provideLinesPresenter, which calls
 * the module and rejects a null result. DaggerLinesComponent wraps the two data-manager providers
 * in DoubleCheck, so repeated calls reuse the same managers. Settings, the rating prompter and the
 * user data repository are fetched from AppComponent getters each time. No presenter is cached
 * here; the component wraps this factory in DoubleCheck as well.
 */
package pl.velvofen.pickupher.screens.home.lines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class ProvidePresenterFactory implements Factory<LinesPresenter> {
    private final LinesModule module;

    private final Provider<LineDataManager> linesRepositoryProvider;

    private final Provider<AppPrefs> userSettingsProvider;

    private final Provider<RatingPrompter> ratingPrompterProvider;

    private final Provider<TopLineDataManager> topLinesRepositoryProvider;

    private final Provider<UserDataRepository> remoteRepositoryProvider;

    public ProvidePresenterFactory(LinesModule module, Provider<LineDataManager> linesRepositoryProvider, Provider<AppPrefs> userSettingsProvider, Provider<RatingPrompter> ratingPrompterProvider, Provider<TopLineDataManager> topLinesRepositoryProvider, Provider<UserDataRepository> remoteRepositoryProvider) {
        this.module = module;
        this.linesRepositoryProvider = linesRepositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.ratingPrompterProvider = ratingPrompterProvider;
        this.topLinesRepositoryProvider = topLinesRepositoryProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    public static ProvidePresenterFactory create(LinesModule module, Provider<LineDataManager> linesRepositoryProvider, Provider<AppPrefs> userSettingsProvider, Provider<RatingPrompter> ratingPrompterProvider, Provider<TopLineDataManager> topLinesRepositoryProvider, Provider<UserDataRepository> remoteRepositoryProvider) {
        return new ProvidePresenterFactory(module, linesRepositoryProvider, userSettingsProvider, ratingPrompterProvider, topLinesRepositoryProvider, remoteRepositoryProvider);
    }

    @Override
    public LinesPresenter get() {
        // Java evaluates the arguments left to right, so on the first call the LineDataManager is
        // built before the TopLineDataManager.
        return provideLinesPresenter(module, linesRepositoryProvider.get(), userSettingsProvider.get(), ratingPrompterProvider.get(), topLinesRepositoryProvider.get(), remoteRepositoryProvider.get());
    }

    /**
     * Throws NullPointerException if the module returns null, so a presenter obtained through this
     * path is never null.
     */
    public static LinesPresenter provideLinesPresenter(LinesModule instance, LineDataManager linesRepository, AppPrefs userSettings, RatingPrompter ratingPrompter, TopLineDataManager topLineDataManager, UserDataRepository remoteRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinesPresenter(linesRepository, userSettings, ratingPrompter, topLineDataManager, remoteRepository));
    }
}
