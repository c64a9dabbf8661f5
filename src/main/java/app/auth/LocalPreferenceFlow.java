/*
 * Builds a new preference-backed flow per invocation: a block flow fed by
 * LocalPreferenceEmitLambda is combined in a PreferenceFlow with the value 1 and the
 * SharedPreferences read from the shared LoginStateSource. The preferences field is read at
 * invocation time, so the flow uses whatever instance the source holds at that moment.
 */
package app.auth;

import android.content.SharedPreferences;
import app.push.Preconditions;
import app.reader.PreferenceFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LocalPreferenceFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginStateSource source;

    public LocalPreferenceFlow(LoginStateSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocalPreferenceFlow(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // The reboxed Boolean is dropped by create; only the captured source carries over.
        return ((LocalPreferenceFlow) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.source.preferences;
        LocalPreferenceEmitLambda emitLambda = new LocalPreferenceEmitLambda(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        return new PreferenceFlow(flow, sharedPreferences, 1);
    }
}
