package home.feed

import androidx.lifecycle.ViewModelStoreOwner

/** Initializer of a lazy view model store owner: runs the producer and hands its owner on. */
class OwnerInitializer(private val producer: () -> Any?, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
