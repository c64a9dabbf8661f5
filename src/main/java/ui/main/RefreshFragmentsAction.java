/*
 * Coroutine block that collects the fragments in the main activity's support fragment manager that
 * implement ComicViewHolder and calls refresh on each. invoke creates a new instance for the given
 * continuation and runs the body at once, returning Unit without suspending.
 */
package ui.main;

import androidx.fragment.app.Fragment;

import com.lorvarix.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Asks every attached fragment that supports it to refresh its content.
 */
public final class RefreshFragmentsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public RefreshFragmentsAction(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshFragmentsAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshFragmentsAction action = (RefreshFragmentsAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // Only fragments held by the activity's own manager are scanned; fragments nested inside
        // them are not included.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        li.d_2.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        // Matches are filtered into a separate list first, so the refresh loop runs over this list
        // and not over the manager's.
        ArrayList<Fragment> refreshable = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ComicViewHolder) {
                refreshable.add(fragment);
            }
        }
        // With no matching fragments this loop does nothing and Unit is still returned.
        for (Fragment fragment : refreshable) {
            ((ComicViewHolder) fragment).refresh();
        }
        return Unit.INSTANCE;
    }
}
