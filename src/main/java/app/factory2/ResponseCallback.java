/*
 * Wraps a downstream SingleObserver and decides, per kind, how a value arriving as a success is
 * checked before it goes on. Subscription and error signals pass straight through for every kind.
 * Kinds 1, 4 and any other value outside 0 to 3 treat the value as a BaseResponse and turn a
 * failed response code into a remote error. Kinds 0, 2 and 3 treat it as a DataResponse and unwrap
 * its data, turning missing data into a general error. The factory stacks two of these, so a
 * response is first checked for its code and then unwrapped.
 */
package app.factory2;

import com.lorvarix.core.error.LorvarixGeneralError;
import com.lorvarix.core.error.LorvarixRemoteError;
import com.lorvarix.library.data.remote.response.BaseResponse;
import com.lorvarix.library.data.remote.response.DataResponse;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import java.util.List;
import io.reactivex.SingleObserver;
import app.di7.Intrinsics;

public final class ResponseCallback implements SingleObserver {

    // Selects how a success value is checked before it is passed downstream.
    public final int kind;
    /**
     * Receives exactly one success or error for each success arriving here, and may itself be
     * another ResponseCallback.
     */
    public final SingleObserver downstream;

    public ResponseCallback(SingleObserver responseCallback, int i) {
        this.kind = i;
        this.downstream = responseCallback;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Every kind behaves alike here: after the null check the disposable goes downstream
        // unchanged, so disposing downstream disposes the upstream subscription.
        int i = this.kind;
        SingleObserver responseCallback = this.downstream;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(disposable, "d");
                responseCallback.onSubscribe(disposable);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(disposable, "d");
                responseCallback.onSubscribe(disposable);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(disposable, "d");
                responseCallback.onSubscribe(disposable);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(disposable, "d");
                responseCallback.onSubscribe(disposable);
                return;
            default:
                Intrinsics.checkNotNullParameter(disposable, "d");
                responseCallback.onSubscribe(disposable);
                return;
        }
    }

    /**
     * A response whose code passes isSuccess is forwarded whole, not unwrapped, so a data callback
     * further down can still read it.
     */
    public final void handleBaseResponse(BaseResponse baseResponse) {
        int i = this.kind;
        SingleObserver responseCallback = this.downstream;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(baseResponse, "value");
                if (baseResponse.isSuccess(baseResponse.getCode())) {
                    responseCallback.onSuccess(baseResponse);
                    return;
                } else {
                    // Kind 1 reports failure with the code and a fixed number; the other kinds
                    // pass the response description instead.
                    responseCallback.onError(new LorvarixRemoteError(baseResponse.getCode(), -30000));
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(baseResponse, "value");
                if (baseResponse.isSuccess(baseResponse.getCode())) {
                    responseCallback.onSuccess(baseResponse);
                    return;
                } else {
                    responseCallback.onError(new LorvarixRemoteError(baseResponse.getCode(), baseResponse.getDescription()));
                    return;
                }
        }
    }

    public final void handleDataResponse(DataResponse dataResponse) {
        // unit doubles as a flag: it becomes null only when data is null, and the null test below
        // then sends the error, so exactly one signal leaves per response.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SingleObserver responseCallback = this.downstream;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dataResponse, "value");
                Object data = dataResponse.getData();
                if (data != null) {
                    responseCallback.onSuccess(data);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // Kind 0 uses error code 2 for missing data, where the other kinds use 1.
                    responseCallback.onError(new LorvarixGeneralError(2));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dataResponse, "value");
                Object data2 = dataResponse.getData();
                if (data2 != null) {
                    // Kind 2 also rejects an empty List with error 10, so data [] fails while [x]
                    // or a non-list value passes; unit stays set, so no second error follows.
                    if (!(data2 instanceof List) || !((List) data2).isEmpty()) {
                        responseCallback.onSuccess(data2);
                    } else {
                        responseCallback.onError(new LorvarixGeneralError(10));
                    }
                } else {
                    unit = null;
                }
                if (unit == null) {
                    responseCallback.onError(new LorvarixGeneralError(1));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dataResponse, "value");
                Object data3 = dataResponse.getData();
                if (data3 != null) {
                    responseCallback.onSuccess(data3);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    responseCallback.onError(new LorvarixGeneralError(1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Upstream errors pass through unchanged for every kind; only the null check runs first.
        int i = this.kind;
        SingleObserver responseCallback = this.downstream;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "e");
                responseCallback.onError(th);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(th, "e");
                responseCallback.onError(th);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(th, "e");
                responseCallback.onError(th);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(th, "e");
                responseCallback.onError(th);
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "e");
                responseCallback.onError(th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 0, 2 and 3 expect a DataResponse and the remaining kinds a BaseResponse; a value
        // of the other type fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                handleDataResponse((DataResponse) obj);
                return;
            case 1:
                handleBaseResponse((BaseResponse) obj);
                return;
            case 2:
                handleDataResponse((DataResponse) obj);
                return;
            case 3:
                handleDataResponse((DataResponse) obj);
                return;
            default:
                handleBaseResponse((BaseResponse) obj);
                return;
        }
    }
}
