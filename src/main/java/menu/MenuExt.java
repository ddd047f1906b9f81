package menu;

import android.view.Menu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface MenuExt extends Menu {

    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);

    /**
     * The mask pairs split an int into its low and high 16 bits; shifting by 16 moves the high
     * half down.
     */
    int LOWER_MASK = 65535;

    int LOWER_SHIFT = 0;

    int UPPER_MASK = -65536;

    int UPPER_SHIFT = 16;

    int MODIFIERS_MASK = 69647;

    int EXTRA_MENU_FLAG = 4;
}
