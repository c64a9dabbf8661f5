package app.userdata

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Types 0 to 2 only run the wrapped action, type 19 returns the owner's store
 * and every other type returns the owner itself.
 */
class ViewModelStoreOwnerProvider(
    private val provider: (() -> Any?)?,
    private val type: Int
) : () -> Any? {

    fun invokeOwner(): ViewModelStoreOwner = provider!!() as ViewModelStoreOwner

    /**
     * Types 0 to 2 return Unit. Type 19 and every other type cast the provider's result, and throw
     * if it is not a ViewModelStoreOwner.
     */
    override fun invoke(): Any? = when (type) {
        0, 1, 2 -> invokeAction()
        19 -> (provider!!() as ViewModelStoreOwner).viewModelStore
        else -> invokeOwner()
    }

    fun invokeAction() {
        when (type) {
            // Only type 1 allows a null provider; types 0 and 2 throw NullPointerException.
            1 -> provider?.invoke()
            else -> provider!!.invoke()
        }
    }
}
