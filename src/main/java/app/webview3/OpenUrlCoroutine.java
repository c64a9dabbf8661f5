/*
 * Forwards a URL requested by the page to the bridge's onOpenUrl callback, as the body launched by
 * WebBridge.openUrl. create() copies the bridge and URL for a new continuation, and invoke()
 * builds that copy and runs its body at once.
 */
package app.webview3;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class OpenUrlCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebBridge bridge;
    public final String url;

    public OpenUrlCoroutine(WebBridge webBridge, String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bridge = webBridge;
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new OpenUrlCoroutine(this.bridge, this.url, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        OpenUrlCoroutine openUrlCoroutine = (OpenUrlCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        openUrlCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // The URL string is passed exactly as the page sent it; no parsing happens here.
        this.bridge.onOpenUrl.invoke(this.url);
        return Unit.INSTANCE;
    }
}
