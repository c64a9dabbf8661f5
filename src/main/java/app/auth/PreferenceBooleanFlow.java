/*
 * On each invocation, wraps a block flow fed by PushAgreementFlowCollector in a PreferenceFlow
 * with the source's SharedPreferences and the value 3. The sibling preference builders share this
 * shape and differ only in the emitter and in the trailing value (0, 1, 2 or 3).
 */
package app.auth;

import android.content.SharedPreferences;
import app.push.Preconditions;
import app.pushsettings.PushAgreementFlowCollector;
import app.reader.PreferenceFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PreferenceBooleanFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginStateSource source;

    public PreferenceBooleanFlow(LoginStateSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceBooleanFlow(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // Null or non-Boolean input throws during the cast, before create runs.
        return ((PreferenceBooleanFlow) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.source.preferences;
        PushAgreementFlowCollector emitLambda = new PushAgreementFlowCollector(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        // The flow is returned unstarted; no collection happens inside this method.
        return new PreferenceFlow(flow, sharedPreferences, 3);
    }
}
