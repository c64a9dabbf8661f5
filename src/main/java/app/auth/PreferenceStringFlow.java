/*
 * Wraps a block flow fed by EmitFalseCollector in a PreferenceFlow with the value 2 and the
 * SharedPreferences held by LoginStateSource, building new objects on every invocation. The
 * parameter must be a non-null Boolean for the cast to pass, yet its value never reaches the flow
 * because create drops it.
 */
package app.auth;

import android.content.SharedPreferences;
import app.payment.ui.EmitFalseCollector;
import app.push.Preconditions;
import app.reader.PreferenceFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PreferenceStringFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginStateSource source;

    public PreferenceStringFlow(LoginStateSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceStringFlow(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((PreferenceStringFlow) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.source.preferences;
        EmitFalseCollector emitLambda = new EmitFalseCollector(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        // Differs from the sibling preference builders only by emitter and trailing value.
        return new PreferenceFlow(flow, sharedPreferences, 2);
    }
}
