/*
 * Builds the object graph for the girls screen. A Builder collects a GirlsModule and a required
 * HomeComponent, and initialize wires providers that pull GirlDataManager and RatingPrompter from
 * HomeComponent into one cached GirlsPresenter. inject then hands that presenter to a
 * GirlsFragment. Every inject call on one component instance gives the same presenter, because the
 * presenter provider is wrapped in DoubleCheck; a new component means a new presenter.
 */
package pl.velvofen.pickupher.screens.home.girls;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.screens.home.HomeComponent;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class GirlsComponentImpl implements GirlsComponent {
    private final GirlsComponentImpl self = this;

    private Provider<GirlDataManager> repositoryProvider;

    private Provider<RatingPrompter> ratingPrompterProvider;

    private Provider<GirlsPresenter> presenterProvider;

    /**
     * Private so instances come only from Builder.build, which has already checked that a
     * HomeComponent was supplied.
     */
    private GirlsComponentImpl(GirlsModule girlsModuleParam, HomeComponent homeComponentParam) {

        initialize(girlsModuleParam, homeComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GirlsModule girlsModuleParam,
                            final HomeComponent homeComponentParam) {
        this.repositoryProvider = new RepositoryProvider(homeComponentParam);
        this.ratingPrompterProvider = new RatingPrompterProvider(homeComponentParam);
        // DoubleCheck keeps the first presenter and returns it on later get calls, so the two
        // HomeComponent providers are read only once, at the first injection.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ProvideGirlsPresenterFactory.create(
                                girlsModuleParam, repositoryProvider, ratingPrompterProvider));
    }

    @Override
    public void inject(GirlsFragment target) {
        injectGirlsFragment(target);
    }

    @CanIgnoreReturnValue
    private GirlsFragment injectGirlsFragment(GirlsFragment instance) {
        // Calling presenterProvider.get() here is what creates the presenter on the first
        // injection.
        GirlsFragment_MembersInjector.injectGirlsPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private GirlsModule girlsModule;

        private HomeComponent homeComponent;

        private Builder() {
        }

        /**
         * A missing GirlsModule is replaced by a fresh one, but a missing HomeComponent makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public GirlsComponent build() {
            if (this.girlsModule == null) {
                this.girlsModule = new GirlsModule();
            }
            Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
            return new GirlsComponentImpl(girlsModule, homeComponent);
        }

        public Builder girlsModule(GirlsModule girlsModule) {
            // Passing null throws NullPointerException here rather than at build.
            this.girlsModule = Preconditions.checkNotNull(girlsModule);
            return this;
        }

        public Builder homeComponent(HomeComponent homeComponent) {
            this.homeComponent = Preconditions.checkNotNull(homeComponent);
            return this;
        }
    }

    /**
     * checkNotNullFromComponent throws NullPointerException if HomeComponent.girlDataManager()
     * returns null.
     */
    private static final class RepositoryProvider implements Provider<GirlDataManager> {
        private final HomeComponent homeComponent;

        RepositoryProvider(HomeComponent homeComponent) {
            this.homeComponent = homeComponent;
        }

        @Override
        public GirlDataManager get() {
            // Asks HomeComponent for girlDataManager() on every get(); no value is held here.
            return Preconditions.checkNotNullFromComponent(homeComponent.girlDataManager());
        }
    }

    private static final class RatingPrompterProvider implements Provider<RatingPrompter> {
        private final HomeComponent homeComponent;

        RatingPrompterProvider(HomeComponent homeComponent) {
            this.homeComponent = homeComponent;
        }

        @Override
        public RatingPrompter get() {
            // Same pattern: ratingPrompter() is asked for on every get() and handed out as the
            // RatingPrompter.
            return Preconditions.checkNotNullFromComponent(homeComponent.ratingPrompter());
        }
    }
}
