/*
 * Returns the view model store of a lazily resolved owner. Ids 0 through 23 and every other id go
 * through getStore, so id never changes the result. Resolving the Lazy on the first call means the
 * owner must be available by then.
 */
package app.search.result2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val p: Lazy<ViewModelStoreOwner>, private val id: Int): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return when(id) {
            0 -> getStore()
            1 -> getStore()
            2 -> getStore()
            3 -> getStore()
            4 -> getStore()
            5 -> getStore()
            6 -> getStore()
            7 -> getStore()
            8 -> getStore()
            9 -> getStore()
            10 -> getStore()
            11 -> getStore()
            12 -> getStore()
            13 -> getStore()
            14 -> getStore()
            15 -> getStore()
            16 -> getStore()
            17 -> getStore()
            18 -> getStore()
            19 -> getStore()
            20 -> getStore()
            21 -> getStore()
            22 -> getStore()
            23 -> getStore()
            else -> getStore()
        }
    }

    /**
     * Reads viewModelStore from the owner on every call instead of caching the store.
     */
    fun getStore(): ViewModelStore {
        return p.value.viewModelStore
    }
}
