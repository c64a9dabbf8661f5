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

/**
 * Opens the start-side navigation drawer of the main screen.
 */
public final class OpenDrawerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdultToggleMenu fragment;

    public OpenDrawerAction(AdultToggleMenu adultToggleMenu, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = adultToggleMenu;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OpenDrawerAction(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenDrawerAction openDrawerAction = (OpenDrawerAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openDrawerAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentActivity activity = this.fragment.getFragment().getActivity();
        // When hosted by any other activity, or when detached, nothing happens.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            MainNavigationBinding mainNavigationBinding = mainActivity.binding;
            // The drawer opens only when both the binding and the drawer layout exist.
            if (mainNavigationBinding != null) {
                DrawerLayout drawerLayout = mainNavigationBinding.drawerLayout;
                if (drawerLayout != null) {
                    // START follows the layout direction, so the drawer opens from the right in
                    // right-to-left layouts.
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
