package app.auth;

import android.content.SharedPreferences;
import app.payment.ui.EmitFalseCollector;
import app.push.Preconditions;
import app.reader.PreferenceFlow;
import continuation.Continuation2;
import coroutine.SuspendBlock;
import flow.BlockFlow;
import function.TwoArgFunction;
import lang.UnitValue;

/**
 * Same shape as the other preference flows. Only the emit lambda and the final PreferenceFlow
 * argument differ, so keep that pair matched when editing.
 */
public final class PreferenceStringFlow extends SuspendBlock implements TwoArgFunction {
    public final LoginStateSource source;

    public PreferenceStringFlow(LoginStateSource source, Continuation2 continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PreferenceStringFlow(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation2 continuation = (Continuation2) obj2;
        // A fresh instance is built per call. Unboxing throws on a null or non-Boolean argument.
        return ((PreferenceStringFlow) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // Preferences are read from the source on each call, not when the block is built.
        SharedPreferences sharedPreferences = this.source.preferences;
        EmitFalseCollector emitLambda = new EmitFalseCollector(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        return new PreferenceFlow(flow, sharedPreferences, 2);
    }
}
