package app.accountdeletion

/**
 * The deletion request's callbacks on the view model, chosen by kind: 0 on subscribe, 1 on success,
 * any other kind on error.
 */
class AccountDeletionCallbacks(private val viewModel: AccountDeletionViewModel, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.onSubscribe(value as io.reactivex.disposables.Disposable)
        1 -> viewModel.getOnSuccess(value as com.lorvarix.library.data.remote.response.BaseResponse)
        else -> viewModel.onError(value as Throwable)
    }
}
