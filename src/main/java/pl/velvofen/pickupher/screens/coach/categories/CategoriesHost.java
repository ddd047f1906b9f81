/*
 * Lists what the categories fragment needs from its activity: a navigation flag and the parent
 * component its own graph is built on.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import pl.velvofen.pickupher.screens.coach.CoachComponent;

public interface CategoriesHost {

  boolean isNavigationEnabled();

  CoachComponent getComponent();

}
