package app.accountdeletion

import app.coroutines.SuspendExecutor
import app.signin.RecentLoginClearer
import com.lorvarix.library.data.remote.response.BaseResponse
import io.reactivex.disposables.Disposable as c_2
import kotlinx.coroutines.launch

internal val AccountDeletionViewModel.onSubscribe
    get() = { _: c_2 ->
        setLoading(true)
        Unit
    }

/**
 * The flag is posted even when false, and recent login is cleared on IO regardless of it.
 */
internal val AccountDeletionViewModel.getOnSuccess
    get() = { response: BaseResponse ->
        resultLiveData.postValue(response.isSuccess(response.code))
        launch(scope.io) {
            SuspendExecutor.execute(RecentLoginClearer(accountRepository, null))
        }
        Unit
    }

internal val AccountDeletionViewModel.onError
    get() = { error: Throwable ->
        setError(error)
        Unit
    }
