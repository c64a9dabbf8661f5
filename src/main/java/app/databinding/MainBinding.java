/*
 * Binds the main screen: a drawer layout root holding a view pager, a bottom navigation view and a
 * navigation view container, all passed to MainNavigationBinding. It accepts one variable id for a
 * MainViewModel. No view reads a variable, so rebinding only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lorvarix.comics.R;
import ui.main.MainViewModel;

public final class MainBinding extends MainNavigationBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Four views map by id to slots 1 to 4; slot 0 is the drawer layout root, so five slots
        // are allocated.
        viewIdMap.put(R.id.main_view_pager, 1);
        viewIdMap.put(R.id.main_bottom_navigation_view, 2);
        viewIdMap.put(R.id.main_navigation_view, 3);
        viewIdMap.put(R.id.main_navigation_view_container, 4);
    }

    public MainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match viewIdMap: 2 is the bottom navigation, 0 the drawer, 4 the
        // container and 1 the pager.
        super(bindingComponent, root, (BottomNavigationView) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[4], (ViewPager2) bindings[1]);
        NavigationView navigationView = (NavigationView) bindings[3];

        // Every bit starts set, then invalidateAll below narrows the flags to bit 2.
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 90 is recognised; the return value tells the caller whether the id belonged to
        // this binding.
        if (90 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit set here; any nonzero value makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view depends on a variable.
            this.mDirtyFlags = 0L;
        }
    }
}
