/*
 * Reacts to a checked flag paired with a UserLegacy. It sets the fragment's adult switch to the
 * flag and reports the flag through the callback. It then returns a flow built around
 * UserAdultSync for that user, server and flag. invoke makes a new instance for each call carrying
 * both values, so separate calls never share them.
 */
package norbezo;

import androidx.appcompat.widget.SwitchCompat;

import com.lorvarix.api.legacy.model.UserLegacy;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.comic4.ServerEnvironment;

public final class SwitchCheckedAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public UserLegacy L$0;
    public final Function1 callback;
    public final AdultToggleMenu fragment;
    public final ServerEnvironment server;

    public SwitchCheckedAction(AdultToggleMenu adultToggleMenu, Function1 function1, ServerEnvironment serverEnvironment, Continuation continuation) {
        super(3, continuation);
        this.fragment = adultToggleMenu;
        this.callback = function1;
        this.server = serverEnvironment;
    }

    @Override
    public final Object invoke(Object checkedValue, Object userValue, Object continuationValue) {
        boolean checked = ((Boolean) checkedValue).booleanValue();
        UserLegacy user = (UserLegacy) userValue;
        Continuation continuation = (Continuation) continuationValue;
        // Both values are stored on the new instance before it runs, because invokeSuspend reads
        // them from fields rather than from parameters.
        SwitchCheckedAction action = new SwitchCheckedAction(this.fragment, this.callback, this.server, continuation);
        action.Z$0 = checked;
        action.L$0 = user;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean checked = this.Z$0;
        UserLegacy userLegacy = this.L$0;
        // A null switch skips only the UI update; the callback and the flow are still produced.
        SwitchCompat switchCompat = this.fragment.getAdultSwitch();
        if (switchCompat != null) {
            switchCompat.setChecked(checked);
        }
        // The callback receives the same flag, boxed as a Boolean, after the switch has been set.
        this.callback.invoke(Boolean.valueOf(checked));
        // The flow is returned as this call's result. A flow built with FlowKt.flow does no work
        // until something collects it.
        return FlowKt.flow(new UserAdultSync(this.fragment, userLegacy, this.server, checked, null));
    }
}
