package app.webview3;

import kotlin.Unit;

import app.common.z_2;

/**
 * Forwards the message captured at construction to onCloseWithMessage. create() copies both bridge
 * and message, so every run delivers the same text.
 */
public final class CloseWithMessageCoroutine extends ln.h_2 implements qn.c_2 {
    public final WebBridge bridge;
    public final String message;

    public CloseWithMessageCoroutine(WebBridge webBridge, String str, jn.e_2 continuation) {
        super(2, continuation);
        this.bridge = webBridge;
        this.message = str;
    }

    @Override
    public final jn.e_2 create(Object obj, jn.e_2 continuation) {
        return new CloseWithMessageCoroutine(this.bridge, this.message, continuation);
    }

    /**
     * Runs a fresh copy at once rather than this instance.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        CloseWithMessageCoroutine closeWithMessageCoroutine = (CloseWithMessageCoroutine) create((z_2) scope, (jn.e_2) continuation);
        Unit unit = Unit.INSTANCE;
        closeWithMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        this.bridge.onCloseWithMessage.invoke(this.message);
        return Unit.INSTANCE;
    }
}
