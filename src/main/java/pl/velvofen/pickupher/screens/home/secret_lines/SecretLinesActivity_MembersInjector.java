/*
 * Fills SecretLinesActivity's mLinesPresenter field from a presenter provider. injectMembers is
 * the entry point, and it must run before the activity uses the presenter, because the field stays
 * unset until then.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SecretLinesActivity_MembersInjector implements MembersInjector<SecretLinesActivity> {
    private final Provider<SecretLinesPresenter> presenterProvider;

    public SecretLinesActivity_MembersInjector(Provider<SecretLinesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SecretLinesActivity> create(Provider<SecretLinesPresenter> presenterProvider) {
        return new SecretLinesActivity_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.secret_lines.SecretLinesActivity.mLinesPresenter")
    public static void injectLinesPresenter(SecretLinesActivity instance, SecretLinesPresenter presenter) {
        // This is a plain field write, so mLinesPresenter must be visible within this package. The
        // static form lets a caller inject a presenter it already holds.
        instance.mLinesPresenter = presenter;
    }

    @Override
    public void injectMembers(SecretLinesActivity instance) {
        injectLinesPresenter(instance, presenterProvider.get());
    }
}
