package app.auth;

import android.content.SharedPreferences;
import app.push.Preconditions;
import app.pushsettings.PushAgreementFlowCollector;
import app.reader.PreferenceFlow;
import continuation.Continuation2;
import coroutine.SuspendBlock;
import flow.BlockFlow;
import function.TwoArgFunction;
import lang.UnitValue;

/**
 * Same shape as the other preference flows. Only the collector passed to BlockFlow and the final
 * PreferenceFlow argument differ; change them together.
 */
public final class PreferenceBooleanFlow extends SuspendBlock implements TwoArgFunction {
    public final LoginStateSource source;

    public PreferenceBooleanFlow(LoginStateSource source, Continuation2 continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PreferenceBooleanFlow(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation2 continuation = (Continuation2) obj2;
        // A fresh instance is built per call. Unboxing throws on a null or non-Boolean argument,
        // and the value is then ignored.
        return ((PreferenceBooleanFlow) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result. The invoke path passes a unit value.
        Preconditions.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.source.preferences;
        PushAgreementFlowCollector emitLambda = new PushAgreementFlowCollector(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        return new PreferenceFlow(flow, sharedPreferences, 3);
    }
}
