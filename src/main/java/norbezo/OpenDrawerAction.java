/*
 * Opens the navigation drawer for an AdultToggleMenu. The hosting activity is looked up through
 * the menu's fragment and used only when it is a MainActivity with a bound layout; otherwise
 * nothing happens. Every run is a fresh instance from create that holds only the AdultToggleMenu.
 */
package norbezo;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

import app.databinding.MainNavigationBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenDrawerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdultToggleMenu fragment;

    public OpenDrawerAction(AdultToggleMenu adultToggleMenu, Continuation continuation) {
        super(2, continuation);
        this.fragment = adultToggleMenu;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenDrawerAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance is built for this call and run at once. Unit is always returned.
        OpenDrawerAction openDrawerAction = (OpenDrawerAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        openDrawerAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FragmentActivity activity = this.fragment.getFragment().getActivity();
        // Any other host type, or a detached fragment with no activity, gives null here, and the
        // drawer stays closed.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            MainNavigationBinding mainNavigationBinding = mainActivity.binding;
            // The binding can be null while the activity has no inflated layout, so every step
            // down to the drawer is checked.
            if (mainNavigationBinding != null) {
                DrawerLayout drawerLayout = mainNavigationBinding.drawerLayout;
                if (drawerLayout != null) {
                    // GravityCompat.START opens the drawer on the leading edge: the left in
                    // left-to-right layouts and the right in right-to-left ones.
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
