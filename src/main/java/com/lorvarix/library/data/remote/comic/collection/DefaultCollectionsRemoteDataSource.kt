package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseListData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method follows one pattern: build a request, wrap it with flow(), move that upstream onto
 * Dispatchers.IO with flowOn, pass it through a source flow that calls the api, then apply a
 * response check. The flows are cold, so no api call is made until the returned flow is collected.
 */
internal class DefaultCollectionsRemoteDataSource(
    internal val api: CollectionsRemoteApi
) : CollectionsRemoteDataSource {
    override fun removeCollections(token: AuthToken, userId: Long, ids: ArrayList<Long?>) : RemoveCollectionsFlow {
        val request = RemoveCollectionsRequest(token)
        val cache = flow(request)
        // The same ids list goes to both the source flow and the result wrapper. Changing it after
        // this call is seen by both.
        return RemoveCollectionsFlow(RemoveCollectionsSourceFlow(userId, token, this, ids, cache.flowOn(Dispatchers.IO)).checkResponse(), ids)
    }

    override fun getCollectionsForNovel(token: AuthToken, userId: Long, query: String, sort: String, offset: Int, limit: Int) : GetCollectionsForNovelFlow {
        val request = GetCollectionsForNovelRequest(token)
        val cache = flow(request)
        // The paging check gets the same offset and limit that were sent. Keep them in step with
        // the request values.
        return GetCollectionsForNovelFlow(GetCollectionsForNovelSourceFlow(cache.flowOn(Dispatchers.IO), query, this, token, userId, sort, offset, limit).checkResponsePagingData(offset, limit))
    }

    override fun removeCollectionsForInvisible(token: AuthToken, userId: Long, ids: List<Long?>) : RemoveCollectionsForInvisibleFlow {
        val request = RemoveCollectionsForInvisibleRequest(token)
        val cache = flow(request)
        return RemoveCollectionsForInvisibleFlow(RemoveCollectionsForInvisibleSourceFlow(userId, token, this, ids, cache.flowOn(Dispatchers.IO)).checkResponse(), ids)
    }

    override fun getCollectionsFiltersForNovel(token: AuthToken, userId: Long) : GetCollectionsFiltersForNovelFlow {
        // This request holds the data source, token and user itself, so there is no separate
        // source flow. The list check runs directly on the request flow.
        val request = GetCollectionsFiltersForNovelRequest(this, token, userId)
        val cache = flow(request)
        return GetCollectionsFiltersForNovelFlow(cache.flowOn(Dispatchers.IO).checkResponseListData())
    }

    override fun getCollectionsForInvisible(token: AuthToken, userId: Long, query: String, sort: String, offset: Int, limit: Int) : GetCollectionsForInvisibleFlow {
        val request = GetCollectionsForInvisibleRequest(token)
        val cache = flow(request)
        return GetCollectionsForInvisibleFlow(GetCollectionsForInvisibleSourceFlow(cache.flowOn(Dispatchers.IO), query, this, token, userId, sort, offset, limit).checkResponsePagingData(offset, limit))
    }

    override fun invisibleCollections(token: AuthToken, userId: Long, ids: ArrayList<Long?>) : InvisibleCollectionsFlow {
        val request = InvisibleCollectionsRequest(token)
        val cache = flow(request)
        return InvisibleCollectionsFlow(InvisibleCollectionsSourceFlow(userId, token, this, ids, cache.flowOn(Dispatchers.IO)).checkResponse(), ids)
    }

    override fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, ids: List<Long?>) : VisibleCollectionsForInvisibleFlow {
        val request = VisibleCollectionsForInvisibleRequest(token)
        val cache = flow(request)
        return VisibleCollectionsForInvisibleFlow(VisibleCollectionsForInvisibleSourceFlow(userId, token, this, ids, cache.flowOn(Dispatchers.IO)).checkResponse(), ids)
    }

    override fun getCollections(token: AuthToken, userId: Long, query: String, sort: String, offset: Int, limit: Int) : GetCollectionsFlow {
        val request = GetCollectionsRequest(token)
        val cache = flow(request)
        return GetCollectionsFlow(GetCollectionsSourceFlow(cache.flowOn(Dispatchers.IO), query, this, token, userId, sort, offset, limit).checkResponsePagingData(offset, limit))
    }

    override fun removeCollectionsForNovel(token: AuthToken, userId: Long, ids: ArrayList<Long?>) : RemoveCollectionsForNovelFlow {
        val request = RemoveCollectionsForNovelRequest(token)
        val cache = flow(request)
        return RemoveCollectionsForNovelFlow(RemoveCollectionsForNovelSourceFlow(userId, token, this, ids, cache.flowOn(Dispatchers.IO)).checkResponse(), ids)
    }

    override fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, ids: ArrayList<Long?>) : InvisibleCollectionsForNovelFlow {
        val request = InvisibleCollectionsForNovelRequest(token)
        val cache = flow(request)
        return InvisibleCollectionsForNovelFlow(InvisibleCollectionsForNovelSourceFlow(userId, token, this, ids, cache.flowOn(Dispatchers.IO)).checkResponse(), ids)
    }

    companion object
}
