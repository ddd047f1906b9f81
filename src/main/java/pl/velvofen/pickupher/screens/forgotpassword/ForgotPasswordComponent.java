/*
 * Dagger component that builds the forgot-password presenter and injects it into the activity. The
 * builder requires the app-level AppComponent and creates a ForgotPasswordModule when none is
 * given. initialize joins a FirebaseAuth provider, which asks the AppComponent, to the module's
 * presenter factory. That factory is wrapped in DoubleCheck, so every injection through one
 * component instance gets the same presenter.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;

@dagger.internal.DaggerGenerated
public final class ForgotPasswordComponent implements ForgotPasswordComponentContract {
    private Provider<FirebaseAuth> firebaseAuthProvider;

    private Provider<ForgotPasswordPresenter> presenterProvider;

    private final ForgotPasswordComponent self = this;

    private ForgotPasswordComponent(ForgotPasswordModule forgotPasswordModuleParam,
            AppComponent appComponentParam) {
        initialize(forgotPasswordModuleParam, appComponentParam);
    }

    public static ForgotPasswordComponentBuilder builder() {
        return new ForgotPasswordComponentBuilder();
    }

    private void initialize(final ForgotPasswordModule forgotPasswordModuleParam,
            final AppComponent appComponentParam) {
        this.firebaseAuthProvider = new FirebaseAuthProvider(appComponentParam);
        // DoubleCheck caches the first presenter it builds, so FirebaseAuth is fetched only once
        // per component.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ForgotPasswordPresenterFactory.create(forgotPasswordModuleParam, firebaseAuthProvider));
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ForgotPasswordActivity injectActivity(ForgotPasswordActivity instance) {
        ForgotPasswordActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
        injectActivity(forgotPasswordActivity);
    }

    public static final class ForgotPasswordComponentBuilder {
        private ForgotPasswordModule forgotPasswordModule;

        private AppComponent appComponent;

        private ForgotPasswordComponentBuilder() {
        }

        public ForgotPasswordComponentBuilder forgotPasswordModule(ForgotPasswordModule forgotPasswordModuleParam) {
            // A null argument throws at once instead of later in build.
            this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModuleParam);
            return this;
        }

        public ForgotPasswordComponentBuilder dependencyComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ForgotPasswordComponentContract build() {
            // The module needs no arguments, so a default is made; a missing AppComponent has no
            // fallback and makes build throw.
            if (forgotPasswordModule == null) {
                this.forgotPasswordModule = new ForgotPasswordModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ForgotPasswordComponent(forgotPasswordModule, appComponent);
        }
    }

    private static final class FirebaseAuthProvider implements Provider<FirebaseAuth> {
        private final AppComponent appComponent;

        FirebaseAuthProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseAuth get() {
            // Throws a component-specific error if AppComponent yields a null FirebaseAuth.
            return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
        }
    }
}
