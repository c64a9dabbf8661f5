package app.accountdeletion

import app.account3.AccountRemover
import app.coroutines.SuspendExecutor
import app.signin.RecentLoginClearer
import com.lorvarix.library.data.remote.response.BaseResponse
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

internal val AccountDeletionViewModel.onSubscribe
    get() = { _: Disposable ->
        setLoading(true)
        Unit
    }

/**
 * The flag is posted even when false, after recent login is cleared on IO regardless of it.
 */
internal val AccountDeletionViewModel.getOnSuccess
    get() = { response: BaseResponse ->
        launch(scope.io) {
            SuspendExecutor.execute(RecentLoginClearer(accountRepository, null))
            if (response.isSuccess(response.code)) {
                // As the sign-out does: the account leaves the AccountManager and the cached user goes.
                Completable.create(AccountRemover(user.accountStore.manager, user.accountStore.server)).blockingAwait()
                user.database.userCacheDataAccessObject.deleteAll()
            }
            resultLiveData.postValue(response.isSuccess(response.code))
        }
        Unit
    }

internal val AccountDeletionViewModel.onError
    get() = { error: Throwable ->
        setError(error)
        Unit
    }
