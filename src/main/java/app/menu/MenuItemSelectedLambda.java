/*
 * A coroutine block that hands a selected MenuItem to the Function1 held in a
 * LifecycleFlowBinder's callback field. invoke builds a fresh instance through create, which
 * records the item, and then runs invokeSuspend right away. invokeSuspend does nothing when no
 * callback is set.
 */
package app.menu;

import android.view.MenuItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;

public final class MenuItemSelectedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so each invocation works on its own instance and item.
     */
    public Object menuItem;
    public final LifecycleFlowBinder viewModel;

    public MenuItemSelectedLambda(LifecycleFlowBinder binder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = binder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MenuItemSelectedLambda lambda = new MenuItemSelectedLambda(this.viewModel, continuation);
        lambda.menuItem = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((MenuItemSelectedLambda) create((MenuItem) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        MenuItem menuItem = (MenuItem) this.menuItem;
        // The callback is read at run time, so replacing the binder's callback changes which
        // function later items reach.
        Function1 function1 = this.viewModel.callback;
        if (function1 != null) {
            function1.invoke(menuItem);
        }
        return Unit.INSTANCE;
    }
}
