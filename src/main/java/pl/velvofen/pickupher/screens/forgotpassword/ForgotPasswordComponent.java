package pl.velvofen.pickupher.screens.forgotpassword;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.p_2;
import f5.c_2;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;

/**
 * Wires the forgot password screen's graph. FirebaseAuth comes from AppComponent, and the
 * presenter comes from ForgotPasswordModule.
 */
@dagger.internal.e_2
public final class ForgotPasswordComponent implements ForgotPasswordComponentContract {
    private c_2<FirebaseAuth> firebaseAuthProvider;

    private c_2<ForgotPasswordPresenter> presenterProvider;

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
        // FirebaseAuth is read from the AppComponent on each get, not stored here.
        this.firebaseAuthProvider = new FirebaseAuthProvider(appComponentParam);
        this.presenterProvider = dagger.internal.g_2.b(ForgotPasswordPresenterFactory.create(forgotPasswordModuleParam, firebaseAuthProvider));
    }

    @j3.a_2
    private ForgotPasswordActivity injectActivity(ForgotPasswordActivity instance) {
        // A presenter is taken from presenterProvider on each injection.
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
            this.forgotPasswordModule = p_2.b(forgotPasswordModuleParam);
            return this;
        }

        public ForgotPasswordComponentBuilder dependencyComponent(AppComponent appComponentParam) {
            this.appComponent = p_2.b(appComponentParam);
            return this;
        }

        /**
         * The module is optional and defaults to a fresh instance. AppComponent has no default,
         * unlike the module.
         */
        public ForgotPasswordComponentContract build() {
            if (forgotPasswordModule == null) {
                this.forgotPasswordModule = new ForgotPasswordModule();
            }
            p_2.a(appComponent, AppComponent.class);
            return new ForgotPasswordComponent(forgotPasswordModule, appComponent);
        }
    }

    private static final class FirebaseAuthProvider implements c_2<FirebaseAuth> {
        private final AppComponent appComponent;

        FirebaseAuthProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseAuth get() {
            return p_2.e(appComponent.getFirebaseAuth());
        }
    }
}
