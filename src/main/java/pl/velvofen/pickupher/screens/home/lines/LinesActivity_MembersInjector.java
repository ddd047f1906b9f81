/*
 * Assigns LinesActivity's presenter field. DaggerLinesComponent calls the static
 * injectLinesPresenter directly. injectMembers is the MembersInjector route, which first asks the
 * stored provider for a presenter.
 */
package pl.velvofen.pickupher.screens.home.lines;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LinesActivity_MembersInjector implements MembersInjector<LinesActivity> {
    private final Provider<LinesPresenter> linesPresenterProvider;

    public LinesActivity_MembersInjector(Provider<LinesPresenter> linesPresenterProvider) {
        this.linesPresenterProvider = linesPresenterProvider;
    }

    public static MembersInjector<LinesActivity> create(Provider<LinesPresenter> linesPresenterProvider) {
        return new LinesActivity_MembersInjector(linesPresenterProvider);
    }

    @Override
    public void injectMembers(LinesActivity instance) {
        injectLinesPresenter(instance, linesPresenterProvider.get());
    }

    @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.lines.LinesActivity.mLinesPresenter")
    public static void injectLinesPresenter(LinesActivity instance, LinesPresenter linesPresenter) {
        instance.mLinesPresenter = linesPresenter;
    }
}
