/*
 * Maps each coach category type to the drawable shown in its list row.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import androidx.annotation.DrawableRes;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.CoachCategory;

public class CategoryIconMapper {

  /**
   * Returns -1 for a type that has no case, and a null type throws NullPointerException at the
   * switch.
   */
  @DrawableRes
  public static int getIconForType(CoachCategory.Type type) {
    switch (type) {
      case TEXTING:
        return R.drawable.ic_category_envelope;
      case DATES:
        return R.drawable.ic_category_wine;
      case APPROACHES:
        return R.drawable.ic_category_approaches;
      case RELATIONSHIP:
        return R.drawable.ic_category_relationships;
    }
    return -1;
  }
}
