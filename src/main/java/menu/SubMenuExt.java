package menu;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

/**
 * Joins the extended menu constants with SubMenu so submenus share them.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface SubMenuExt extends MenuExt, SubMenu {
}
