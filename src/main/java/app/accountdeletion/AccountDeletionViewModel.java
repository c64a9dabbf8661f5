/*
 * Holds the user API, session, preferences and dispatchers that the account deletion screen uses,
 * and publishes the outcome through a single MutableLiveData that observeStatus reads. Clearing
 * the view model tears down both the Rx disposables kept by the base class and the dispatcher
 * scope.
 */
package app.accountdeletion;

import androidx.lifecycle.MutableLiveData;

import app.auth.UserSessionRepository;
import app.core.rx.AppDispatchers;
import app.error.BaseViewModel;
import app.push2.UserApi;
import app.signin.PreferenceHolder;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coroutine context and dispatchers all come from the injected AppDispatchers, so one dispose2()
 * stops every coroutine started through this view model.
 */
public final class AccountDeletionViewModel extends BaseViewModel implements AppDispatchers {
    public final PreferenceHolder accountRepository;
    public final UserApi settings;
    public final AppDispatchers scope;
    /**
     * resultLiveData and resultState are the same object, so a value set through either name
     * reaches every observer.
     */
    public final MutableLiveData resultLiveData;
    public final MutableLiveData resultState;
    public final UserSessionRepository user;

    public AccountDeletionViewModel(UserApi userApi, UserSessionRepository authSession, PreferenceHolder preferenceHolder, AppDispatchers appDispatchers) {
        this.settings = userApi;
        this.user = authSession;
        this.accountRepository = preferenceHolder;
        this.scope = appDispatchers;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.resultLiveData = mutableLiveData;
        this.resultState = mutableLiveData;
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        this.scope.dispose2();
    }

    @Override
    public final void dispose2() {
        this.scope.dispose2();
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final CoroutineDispatcher getIo() {
        return this.scope.getIo();
    }

    @Override
    public final CoroutineDispatcher getMain() {
        return this.scope.getMain();
    }

    /** Reports each deletion result: true once the server has removed the account. */
    public final void observeStatus(androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onStatus) {
        // A null or false value is reported as false, so the callback never receives null.
        resultLiveData.observe(owner, value -> onStatus.invoke(Boolean.TRUE.equals(value)));
    }
}
