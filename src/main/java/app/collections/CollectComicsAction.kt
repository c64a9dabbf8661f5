package app.collections

import com.lorvarix.library.data.core.comic.Comic

/**
 * A null checkedItems returns without calling anything; an empty list is still sent.
 */
suspend fun CollectionsViewModel.collectComics(onError: (Throwable) -> Unit) {
    (checkedItems.value ?: return).map { (it as? Comic) ?: throw IllegalArgumentException("Only comics are supported.") }.let {
        invisibleCollectionsUseCase(session.authToken, session.userId, it)
                .postStartSearch(this)
                .purchaseErrorOneLambda(this, onError)
                .collect(CollectionsListCollector(1, this, onError))
    }
}
