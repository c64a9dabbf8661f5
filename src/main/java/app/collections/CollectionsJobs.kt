package app.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import recents.viewmodel.catchWith
import recents.viewmodel.onStartWith
import recents.viewmodel.ViewModelFlow

// The coroutine bodies CollectionsViewModel launches on viewModelScope. Each one calls its use
// case, hands the start and failure steps to the collections suspend lambdas (PostStart*,
// PostError*, Purchase*Lambda), and collects into CollectionsListCollector, which passes the
// result to the screen's callback and reloads the list.

/** Hides the checked comics. */
class InvisibleCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.collectComics(callback)
    }
}

/** Hides the checked novels. Nothing runs while checkedContent has no value. */
class InvisibleNovelCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) {
    suspend operator fun invoke() {
        val checked = viewModel.checkedContent.value ?: return
        viewModel.invisibleCollectionsForNovelUseCase.invisibleCollectionsForNovel(
            viewModel.session.getAuthToken(),
            viewModel.session.getUserId(),
            checked
        ).onStartWith(LoadStartLambda(viewModel, null))
            .catchWith(PurchaseErrorThreeLambda(viewModel, callback, null))
            .collect(CollectionsListCollector(5, viewModel, callback))
    }
}

/** Removes the checked comics. Nothing runs while checkedContent has no value. */
class RemoveCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) {
    suspend operator fun invoke() {
        val checked = viewModel.checkedContent.value ?: return
        viewModel.removeCollectionsUseCase.removeCollections(
            viewModel.session.getAuthToken(),
            viewModel.session.getUserId(),
            checked
        ).onStartWith(PostStartLoading(viewModel, null))
            .catchWith(PostErrorLoad(viewModel, callback, null))
            .collect(CollectionsListCollector(0, viewModel, callback))
    }
}

/** Removes the checked novels. Nothing runs while checkedContent has no value. */
class RemoveNovelCollectionsCollector(
    private val viewModel: CollectionsViewModel,
    private val callback: (List<Content>) -> Unit
) {
    suspend operator fun invoke() {
        val checked = viewModel.checkedContent.value ?: return
        viewModel.removeCollectionsForNovelUseCase.removeCollectionsForNovel(
            viewModel.session.getAuthToken(),
            viewModel.session.getUserId(),
            checked
        ).onStartWith(ShowStartStateLambda(viewModel, null))
            .catchWith(PurchaseErrorTwoLambda(viewModel, callback, null))
            .collect(CollectionsListCollector(4, viewModel, callback))
    }
}

/** Marks the collections changed or not, and keeps the flag for the screen. */
class LoadCollectionsJob(
    private val viewModel: CollectionsViewModel,
    private val changed: Boolean
) {
    suspend operator fun invoke() {
        viewModel.setCollectionsChangedUseCase.setCollectionsChanged(changed)
            .collect { viewModel.collectionsChanged.value = changed }
    }
}

/** Follows the stored changed flag; true asks the screen to reload. */
class ClearCollectionsJob(private val viewModel: CollectionsViewModel) {
    suspend operator fun invoke() {
        viewModel.getStateCollectionsChangedUseCase()
            .collect { viewModel.collectionsChanged.value = it }
    }
}

/**
 * Loads the stored preference and applies it, falling back from novels while they are not
 * available.
 */
class StopCollectionsJob(private val viewModel: CollectionsViewModel) {
    suspend operator fun invoke() {
        SetEnabledJob(viewModel, viewModel.filterEnabled.value)()
    }
}

/** Stores whether novels are available, then loads and applies the stored preference. */
class SetEnabledJob(
    private val viewModel: CollectionsViewModel,
    private val enabled: Boolean?
) {
    suspend operator fun invoke() {
        viewModel.filterEnabled.value = enabled
        viewModel.getCollectionsPreferenceUseCase()
            .catchWith(CollectionsPreferenceUpdater(viewModel, enabled == true, null, 0))
            .collect { viewModel.preferenceLiveData.value = (it as CollectionsPreference).fallbackFilter(enabled) }
    }
}

/** Stores the search keyword for the search started with [id]. */
class SearchCollectionsJob(
    private val viewModel: CollectionsViewModel,
    private val id: Int,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.setCollectionsSearchUseCase.setCollectionsSearch(id, query).collect { }
    }
}

/** Starts the search [id]; ActionCollector then follows its keyword. */
class SelectPositionJob(
    private val id: Int,
    private val viewModel: CollectionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadCollectionsSearch(id)
    }
}

/** Follows the keyword of the search [id] into searchQuery; null ends the search. */
suspend fun CollectionsViewModel.observeCollectionsSearch(id: Int) {
    getStateCollectionsSearchUseCase.getCollectionsSearchState(id)
        .collect { state -> searchQuery.value = state }
}

/** Page source for the Comics filter, with the keyword and preference fixed per list. */
class ComicsPagingFunction(
    private val viewModel: CollectionsViewModel,
    private val query: String,
    private val preference: CollectionsPreference
) : (Int, Int) -> Flow<*> {
    override fun invoke(page: Int, limit: Int): Flow<*> = ViewModelFlow(
        viewModel.getCollectionsUseCase.getCollections(
            viewModel.session.getAuthToken(),
            viewModel.session.getUserId(),
            query,
            preference.order.getValue(),
            page,
            limit
        ), page, viewModel, 2)
}

/** Page source for the Novels filter; the preference and keyword are read on every page call. */
class NovelsPagingFunction(private val viewModel: CollectionsViewModel) : (Int, Int) -> Flow<*> {
    override fun invoke(page: Int, limit: Int): Flow<*> {
        val preference = viewModel.preferenceLiveData.value ?: viewModel.preferenceDefault
        return ViewModelFlow(viewModel.getCollectionsForNovelUseCase.getCollectionsForNovel(
            viewModel.session.getAuthToken(),
            viewModel.session.getUserId(),
            viewModel.searchQuery.value ?: "",
            preference.order.getValue(),
            page,
            limit
        ), page, viewModel, 2)
    }
}

/** Follows the keyword of the search [id] (see observeCollectionsSearch). */
class CollectionFlowCollector(
    private val id: Int,
    private val viewModel: CollectionsViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.observeCollectionsSearch(id)
    }
}
