/*
 * Builds the object graph for the lines screen and injects a LinesPresenter into LinesActivity.
 * Builder collects a required AppComponent and an optional LinesModule, then the constructor wires
 * every provider once in initialize. Leaf providers forward to AppComponent getters on each get().
 * The two data managers and the presenter are wrapped in DoubleCheck, so each is built at most
 * once per component instance. inject pulls the presenter through that chain, and on first use
 * this also resolves both data managers and their AppComponent dependencies.
 */
package pl.velvofen.pickupher.screens.home.lines;

import api.LineRepository;
import api.TopLineRepository;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class DaggerLinesComponent implements LinesComponent {

    private final DaggerLinesComponent component;

    /**
     * Every provider field is assigned only in initialize, so all of them are null until the
     * constructor returns.
     */
    private Provider<FirebaseDatabase> databaseProvider;

    private Provider<FirebaseAuth> authProvider;

    private Provider<LineRepository> lineRepositoryProvider;

    private Provider<LineDataManager> linesRepositoryProvider;

    private Provider<AppPrefs> userSettingsProvider;

    private Provider<RatingPrompter> ratingPrompterProvider;

    private Provider<TopLineRepository> topLineRepositoryProvider;

    private Provider<TopLineDataManager> topLinesRepositoryProvider;

    private Provider<UserDataRepository> remoteRepositoryProvider;

    private Provider<LinesPresenter> presenterProvider;

    /**
     * Instances come only from Builder.build, which ensures the module and the AppComponent are
     * non-null before they reach initialize.
     */
    private DaggerLinesComponent(LinesModule appModuleParam, AppComponent appComponentParam) {
        this.component = this;
        initialize(appModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each factory captures the provider fields as they stand when it
     * is created. databaseProvider, authProvider and each repository provider must be set before
     * the two data-manager factories. Both data managers must be set before the presenter factory.
     * A factory handed a field that is still null would keep that null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LinesModule appModuleParam, final AppComponent appComponentParam) {
        this.databaseProvider = new DatabaseProvider(appComponentParam);
        this.authProvider = new FirebaseAuthProvider(appComponentParam);
        this.lineRepositoryProvider = new LineRepositoryProvider(appComponentParam);
        // Both data managers share the same FirebaseDatabase and FirebaseAuth providers.
        this.linesRepositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(appModuleParam, databaseProvider, authProvider, lineRepositoryProvider));
        // Forwarding providers do no caching, so every get() calls the matching AppComponent
        // getter again.
        this.userSettingsProvider = new UserSettingsProvider(appComponentParam);
        this.ratingPrompterProvider = new RatingPrompterProvider(appComponentParam);
        this.topLineRepositoryProvider = new TopLineRepositoryProvider(appComponentParam);
        // DoubleCheck makes the first get() build one TopLineDataManager, and every later call
        // returns that same object for the life of this component.
        this.topLinesRepositoryProvider = DoubleCheck.provider(ProvideLocalRepositoryFactory.create(appModuleParam, databaseProvider, authProvider, topLineRepositoryProvider));
        this.remoteRepositoryProvider = new RemoteRepositoryProvider(appComponentParam);
        // The presenter is cached the same way, so repeated inject calls on one component all
        // receive a single shared LinesPresenter.
        this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(appModuleParam, linesRepositoryProvider, userSettingsProvider, ratingPrompterProvider, topLinesRepositoryProvider, remoteRepositoryProvider));
    }

    @Override
    public void inject(LinesActivity linesActivity) {
        injectLinesActivity(linesActivity);
    }

    @CanIgnoreReturnValue
    private LinesActivity injectLinesActivity(LinesActivity instance) {
        // On the first call, presenterProvider.get() builds the presenter, which forces both
        // cached data managers and each AppComponent-backed dependency to resolve. A null from any
        // getter or provides method surfaces here as a NullPointerException.
        LinesActivity_MembersInjector.injectLinesPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {

        private LinesModule module;

        private AppComponent dependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, instead of waiting until build.
         */
        public Builder dependencies(AppComponent component) {
            this.dependencies = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * The module is optional and defaults to a new LinesModule. The AppComponent is required,
         * and checkBuilderRequirement throws IllegalStateException if dependencies was never
         * called.
         */
        public LinesComponent build() {
            if (module == null) {
                this.module = new LinesModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new DaggerLinesComponent(module, dependencies);
        }

        public Builder module(LinesModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Each class below forwards to one AppComponent getter and throws NullPointerException if it
     * returns null. Its type follows the getter it calls; for example, UserSettingsProvider returns
     * AppPrefs from getUserSettings().
     */
    private static final class DatabaseProvider implements Provider<FirebaseDatabase> {
        private final AppComponent appComponent;

        DatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseDatabase get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseDatabase());
        }
    }

    private static final class FirebaseAuthProvider implements Provider<FirebaseAuth> {
        private final AppComponent appComponent;

        FirebaseAuthProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FirebaseAuth get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
        }
    }

    private static final class LineRepositoryProvider implements Provider<LineRepository> {
        private final AppComponent appComponent;

        LineRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LineRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getLineRepository());
        }
    }

    private static final class UserSettingsProvider implements Provider<AppPrefs> {
        private final AppComponent appComponent;

        UserSettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppPrefs get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
        }
    }

    private static final class RatingPrompterProvider implements Provider<RatingPrompter> {
        private final AppComponent appComponent;

        RatingPrompterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RatingPrompter get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getRatingPrompter());
        }
    }

    private static final class TopLineRepositoryProvider implements Provider<TopLineRepository> {
        private final AppComponent appComponent;

        TopLineRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TopLineRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getTopLineRepository());
        }
    }

    private static final class RemoteRepositoryProvider implements Provider<UserDataRepository> {
        private final AppComponent appComponent;

        RemoteRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserDataRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
        }
    }
}
