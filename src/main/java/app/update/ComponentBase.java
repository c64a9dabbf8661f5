package app.update;

import com.lorvarix.api.common.service.IAppVersionApi;
import com.lorvarix.library.data.core.AuthToken;

import app.common.CommonUtilsKt;

import kotlin.Unit;

/**
 * The update checker's steps of the version check; kind picks the step:
 * 0 asks the version service with the account's token, 1 records a failed check, 2 shows the
 * loading indicator when the check starts, 3 and 4 show the network error state.
 */
public final class ComponentBase implements kotlin.jvm.functions.Function1<Object, Object> {
    public final UpdateChecker checker;
    public final int kind;

    public ComponentBase(UpdateChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        UpdateChecker checker = this.checker;
        switch (this.kind) {
            case 0:
                AuthToken token = (AuthToken) value;
                return ((IAppVersionApi) checker.dataStore.service).checkLatestVersion(token.getToken());
            case 1:
                CommonUtilsKt.recordException((Throwable) value);
                return Unit.INSTANCE;
            case 2:
                UpdateCheckerView view = (UpdateCheckerView) checker.host;
                if (view != null) {
                    view.showLoading();
                }
                return Unit.INSTANCE;
            default:
                checker.showUpdateState(34);
                return Unit.INSTANCE;
        }
    }
}
