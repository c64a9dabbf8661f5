/*
 * Maps checkedContent to comics and runs them through invisibleCollectionsUseCase, posting a
 * search start first and passing failures to onError.
 */
package app.collections

import recents.viewmodel.catchWith
import recents.viewmodel.onStartWith
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content

/**
 * Returns without work when checkedContent is null; any item that is not a Comic throws
 * IllegalArgumentException before the use case runs.
 */
suspend fun CollectionsViewModel.collectComics(onError: (List<Content>) -> Unit) {
    (checkedContent.value ?: return).map { (it as? Comic) ?: throw IllegalArgumentException("Only comics are supported.") }.let {
        invisibleCollectionsUseCase(session.getAuthToken(), session.getUserId(), it)
                .onStartWith(PostStartSearch(this, null))
                .catchWith(PurchaseErrorOneLambda(this, onError, null))
                .collect(CollectionsListCollector(1, this, onError))
    }
}
