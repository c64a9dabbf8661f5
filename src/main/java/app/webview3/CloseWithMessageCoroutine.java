/*
 * Delivers a closing message from the page to the bridge's onCloseWithMessage callback, as the
 * body launched by WebBridge.closeWithMessage. create() copies the bridge and message into an
 * instance for a new continuation; invoke() builds that instance and runs its body at once,
 * returning Unit.
 */
package app.webview3;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class CloseWithMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebBridge bridge;
    public final String message;

    public CloseWithMessageCoroutine(WebBridge webBridge, String message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bridge = webBridge;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new CloseWithMessageCoroutine(this.bridge, this.message, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CloseWithMessageCoroutine closeWithMessageCoroutine = (CloseWithMessageCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        closeWithMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // Every copy made by create() reports the same message string captured when the page
        // called closeWithMessage.
        this.bridge.onCloseWithMessage.invoke(this.message);
        return Unit.INSTANCE;
    }
}
