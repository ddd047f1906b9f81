package actions;

import androidx.annotation.NonNull;

public class TaxiActions {

  @NonNull
  public static final String ACTION_RESERVE_TAXI_RESERVATION =
      "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

  /**
   * Private constructor: this class only holds a constant.
   */
  private TaxiActions() {
    super();
  }
}
