/*
 * Runs the owning WebBridge's onClose callback as a one-shot coroutine body, launched by
 * WebBridge.close(). create() makes a copy bound to a new continuation, and invoke() builds that
 * copy and runs its body immediately. invokeSuspend passes the resumed value to throwOnFailure
 * before calling onClose.
 */
package app.webview3;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class CloseCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebBridge bridge;

    public CloseCallbackCoroutine(WebBridge webBridge, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bridge = webBridge;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CloseCallbackCoroutine(this.bridge, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CloseCallbackCoroutine closeCallbackCoroutine = (CloseCallbackCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body is run synchronously with Unit, and invoke returns Unit itself, never a
        // suspension marker.
        closeCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        this.bridge.onClose.invoke();
        return Unit.INSTANCE;
    }
}
