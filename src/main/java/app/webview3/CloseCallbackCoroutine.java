package app.webview3;

import kotlin.Unit;

import app.common.z_2;

/**
 * Calls onClose once per run. It holds nothing but the bridge, so create() can rebuild it for any
 * continuation.
 */
public final class CloseCallbackCoroutine extends ln.h_2 implements qn.c_2 {
    public final WebBridge bridge;

    public CloseCallbackCoroutine(WebBridge webBridge, jn.e_2 continuation) {
        super(2, continuation);
        this.bridge = webBridge;
    }

    @Override
    public final jn.e_2 create(Object obj, jn.e_2 continuation) {
        return new CloseCallbackCoroutine(this.bridge, continuation);
    }

    /**
     * Builds a fresh copy and runs its body immediately, rather than running this instance.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        CloseCallbackCoroutine closeCallbackCoroutine = (CloseCallbackCoroutine) create((z_2) scope, (jn.e_2) continuation);
        Unit unit = Unit.INSTANCE;
        closeCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        this.bridge.onClose.invoke();
        return Unit.INSTANCE;
    }
}
