/*
 * A MenuProvider whose behaviour comes from optional callbacks. onCreateMenu replaces the menu
 * with the given resource, or leaves it empty, and onPrepareMenu hands the menu to a prepare
 * callback. onMenuItemSelected sends the Up item (android.R.id.home) to the home callback and
 * every other item to the item callback. Constructors fill absent pieces with null, and a null
 * callback is simply skipped.
 */
package app.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import app.di7.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ToolbarMenuProvider implements MenuProvider {
    public final Integer menuResId;
    public final Function1 prepareCallback;
    public final Function0 homeCallback;
    public final Function1 itemCallback;

    /**
     * Bits 1, 4 and 8 of i null out the menu id, home callback and item callback, and the prepare
     * callback is always null; for example i = 9 keeps only the home callback.
     */
    public ToolbarMenuProvider(Integer num, Function0 function0, Function1 function1, int i) {
        this((i & 1) != 0 ? null : num, null, (i & 4) != 0 ? null : function0, (i & 8) != 0 ? null : function1);
    }

    /** Only a home callback: no menu, no prepare or item callback. */
    public ToolbarMenuProvider(Function0 function0) {
        this(null, null, function0, null);
    }

    /** Menu id, home callback and item callback; no prepare callback. */
    public ToolbarMenuProvider(Integer num, Function0 function0, Function1 function1) {
        this(num, null, function0, function1);
    }

    public ToolbarMenuProvider(Integer num, Function1 function1, Function0 function0, Function1 function12) {
        this.menuResId = num;
        this.prepareCallback = function1;
        this.homeCallback = function0;
        this.itemCallback = function12;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Clearing drops any items already in the menu, so it ends with exactly this resource's
        // items, or none when menuResId is null.
        menu.clear();
        Integer num = this.menuResId;
        if (num != null) {
            menuInflater.inflate(num.intValue(), menu);
        }
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() == android.R.id.home) {
            Function0 function0 = this.homeCallback;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            Function1 function1 = this.itemCallback;
            if (function1 != null) {
                function1.invoke(menuItem);
            }
        }
        // Reports every item as consumed, even when no callback is set for it.
        return true;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onPrepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The interface's default runs first; then the prepare callback can adjust items before
        // the menu is shown.
        MenuProvider.super.onPrepareMenu(menu);
        Function1 function1 = this.prepareCallback;
        if (function1 != null) {
            function1.invoke(menu);
        }
    }
}
