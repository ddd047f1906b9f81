/*
 * Declares the activity-scoped Dagger component for the home screen, which builds on
 * AppComponent's bindings plus HomeModule. Its accessor methods hand out eight objects, and inject
 * is the entry point that gives a HomeActivity its presenter.
 */
package pl.velvofen.pickupher.screens.home;

import dagger.Component;

import api.TopLineRepository;
import app.prefs.AppPrefs;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;
import scope.ActivityScope;

@ActivityScope
@Component(
    dependencies = {AppComponent.class},
    modules = {HomeModule.class}
)
public interface HomeComponent {
  UserDataRepository userDataRepository();

  RatingPrompter ratingPrompter();

  ProductsDataManager productsDataManager();

  AppPrefs userSettings();

  TopLineRepository topLineRepository();

  MindsetDataManager mindsetDataManager();

  LineDataManager lineDataManager();

  GirlDataManager girlDataManager();

  // Sets only the activity's presenter field, so it must run before the activity uses
  // mHomePresenter.
  void inject(HomeActivity homeActivity);
}
