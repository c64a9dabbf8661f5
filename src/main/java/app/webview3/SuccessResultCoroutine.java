/*
 * Reports a payment result flagged as successful: launched by PaymentWebBridge.close(String), its
 * body passes the stored string and Boolean.TRUE to onPaymentResult. invoke() builds a copy
 * through create() and runs that body immediately, returning Unit.
 */
package app.webview3;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SuccessResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentWebBridge bridge;
    public final String result;

    public SuccessResultCoroutine(PaymentWebBridge paymentWebBridge, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bridge = paymentWebBridge;
        this.result = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SuccessResultCoroutine(this.bridge, this.result, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SuccessResultCoroutine successResultCoroutine = (SuccessResultCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        successResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        // Mirrors FailureResultCoroutine except for Boolean.TRUE here; the result string is passed
        // through untouched, whatever its content.
        this.bridge.onPaymentResult.invoke(this.result, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
