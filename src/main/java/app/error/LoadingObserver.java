/*
 * Adapts LiveData values to a Boolean callback. Kind 0 forwards Boolean values as they are; any
 * other kind turns a LoadState into true for LOADING and false for every other state. Null values
 * reach neither callback.
 */
package app.error;

import androidx.lifecycle.Observer;

import app.zaldaro.collect.LoadState;

public final class LoadingObserver implements Observer {
    public final int kind;

    public final kotlin.jvm.functions.Function1 action;

    /**
     * kind decides how onChanged reads its value: 0 expects a Boolean, any other value a
     * LoadState.
     */
    public LoadingObserver(int kind, kotlin.jvm.functions.Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                Boolean loading = (Boolean) t;
                kotlin.jvm.functions.Function1 loadingAction = this.action;
                li.d_2.checkNotNullParameter(loadingAction, "$loadingAction");
                if (loading != null) {
                    loadingAction.invoke(loading);
                }
                break;
            default:
                LoadState loadState = (LoadState) t;
                kotlin.jvm.functions.Function1 action = this.action;
                li.d_2.checkNotNullParameter(action, "$isLoading");
                if (loadState != null) {
                    // For example, ERROR and COMPLETE both invoke action with false.
                    switch (loadState)  {
                        case LOADING:
                            action.invoke(true);
                            return;
                        default:
                            action.invoke(false);
                            return;
                    }
                }

                break;

        }
    }
}
