package app.webview3;

import kotlin.Unit;

import app.common.z_2;

/**
 * Passes the url captured at construction to onOpenUrl. create() copies both bridge and url, so
 * every run opens the same address.
 */
public final class OpenUrlCoroutine extends ln.h_2 implements qn.c_2 {
    public final WebBridge bridge;
    public final String url;

    public OpenUrlCoroutine(WebBridge webBridge, String str, jn.e_2 continuation) {
        super(2, continuation);
        this.bridge = webBridge;
        this.url = str;
    }

    @Override
    public final jn.e_2 create(Object obj, jn.e_2 continuation) {
        return new OpenUrlCoroutine(this.bridge, this.url, continuation);
    }

    /**
     * Runs a fresh copy immediately rather than this instance.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        OpenUrlCoroutine openUrlCoroutine = (OpenUrlCoroutine) create((z_2) scope, (jn.e_2) continuation);
        Unit unit = Unit.INSTANCE;
        openUrlCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        this.bridge.onOpenUrl.invoke(this.url);
        return Unit.INSTANCE;
    }
}
