/*
 * Click handler that sends into a KakaoLoginContext only while ErrorLogger.isActive reports the
 * scope as active. Type 0 sends the clicked view's tag; any other type sends Unit, a plain click
 * signal. Clicks arriving while the scope is inactive are dropped.
 */
package app.solvalio;

import android.view.View;

import app.di7.Intrinsics;
import kotlin.Unit;
import app.login.KakaoLoginContext;
import app.module.data.ErrorLogger;

public final class ScopedClickListener implements View.OnClickListener {

    public final int type;

    public final KakaoLoginContext scope;

    public ScopedClickListener(KakaoLoginContext kakaoLoginContext, int type) {
        this.type = type;
        this.scope = kakaoLoginContext;
    }

    @Override
    public final void onClick(View view) {
        KakaoLoginContext scope;
        // The null check runs on each click, before the scope is used.
        switch (this.type) {
            case 0:
                scope = this.scope;
                Intrinsics.checkNotNullParameter(scope, "$scope");
                if (ErrorLogger.isActive(scope)) {
                    Intrinsics.send(scope, view.getTag());
                    return;
                }
                return;
            default:
                scope = this.scope;
                Intrinsics.checkNotNullParameter(scope, "$scope");
                if (ErrorLogger.isActive(scope)) {
                    Intrinsics.send(scope, Unit.INSTANCE);
                    return;
                }
                return;
        }
    }
}
