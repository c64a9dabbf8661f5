/*
 * Wraps the collection endpoints of CollectionsRemoteApi for comics, hidden contents and novels as
 * cold flows, so nothing runs until a caller collects. Nine of the ten methods first emit the
 * result of HttpError.throwHttpErrorForUser(token.isClient), and only then make the API call in a
 * map step. Paged reads go through mapToPagingResponse with the request's offset and limit before
 * being turned into domain types. Mutating calls discard the API reply and re-emit the caller's
 * input list.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import shared.data.base.flow.extensions.mapToPagingResponse
import shared.data.base.flow.extensions.mapToResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultCollectionsRemoteDataSource(private val api: CollectionsRemoteApi) : CollectionsRemoteDataSource {
	/**
	 * Returns the same api instance given to the constructor.
	 */
	fun getApi(): CollectionsRemoteApi = api

	companion object;

	/**
	 * The returned flow emits one PagingResponse per collection; the check and the call run again
	 * on every collection.
	 */
	override fun getCollections(token: AuthToken, userId: Long, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			// flowOn(Dispatchers.IO) affects only the flow builder above it, so this API call runs
			// in the collector's context.
			api.getCollections(token.token, userId, sort, offset, limit)
		}.mapToPagingResponse(offset, limit).map { page ->
			PagingResponse(page.code, page.count(), page.data.map { entity ->
				// Adult titles get an "a" suffix on their badge
				val badge = if (entity.isAdult && !entity.badge.endsWith("a", true)) "${entity.badge}a" else entity.badge
				// The adult suffix is matched case-insensitively: an adult badge "15" becomes
				// "15a", while "15A" stays as it is. Genres are joined with the default ", "
				// separator. Only the exact state "completed" counts as finished.
				Comic(entity.id, entity.alias, entity.title, entity.artists.map { artist -> artist.name }, entity.genres.joinToString(), badge, entity.contentsState == "completed", lastPublishedAt = entity.lastEpisodePublishedAt, updatedAt = entity.updatedAt)
			}, page.hasNext)
		}
	}

	override fun getCollectionsForInvisible(token: AuthToken, userId: Long, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Content>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			api.getCollectionsForInvisible(token.token, userId, sort, offset, limit)
		}.mapToPagingResponse(offset, limit).map { entities ->
			PagingResponse(entities.code, entities.count(), entities.data.map { it.toContent() }, entities.hasNext)
		}
	}

	override fun getCollectionsForNovel(token: AuthToken, userId: Long, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Novel>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			api.getCollectionsForNovel(token.token, userId = userId, sort = sort, offset = offset, limit = limit)
		}.mapToPagingResponse(offset, limit).map { entities ->
			entities.toPagingResponse()
		}
	}

	override fun getCollectionsFiltersForNovel(token: AuthToken, userId: Long): Flow<Boolean> {
		return flow {
			// This is the one method that skips the throwHttpErrorForUser step, so it calls the
			// API even for client tokens.
			emit(api.getCollectionsFiltersForNovel(token.token, userId))
		}.flowOn(Dispatchers.IO).mapToResponse().map { entities ->
			!entities.all
		}
	}

	override fun invisibleCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			api.invisibleCollections(token.token, userId, comics.map { comic ->
				InvisibleView(comic.id, contentType = ApiContentType.COMIC.type)
			})
		}.map {
			// The API reply is dropped and the same comics list is re-emitted, so callers get back
			// exactly what they asked to hide. Failures from the call still end the flow.
			comics
		}
	}

	override fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			// For invisible contents, only the ids are sent, with no content type.
			val ids = contents.map { it.id }
			api.visibleCollectionsForInvisible(token.token, userId, ids)
		}.map {
			contents
		}
	}

	override fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			// Each novel is sent with its type enum name in lower case and its age.age value.
			api.invisibleCollectionsForNovel(token.token, userId, novels.map { InvisibleNovelView(it.id, it.type.name.lowercase(), it.age.age) })
		}.map {
			novels
		}
	}

	override fun removeCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			api.removeCollections(token.token, userId, comics.map { comic ->
				PurchaseView(comic.id, contentType = ApiContentType.COMIC.type)
			})
		}.map {
			comics
		}
	}

	override fun removeCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			api.removeCollectionsForInvisible(token.token, userId, contents.map { it.id })
		}.map {
			contents
		}
	}

	override fun removeCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>> {
		return flow {
			emit(HttpError.throwHttpErrorForUser(token.isClient))
		}.flowOn(Dispatchers.IO).map {
			// This is built the same way as the hide request above, only with PurchaseNovelView.
			api.removeCollectionsForNovel(token.token, userId, novels.map { PurchaseNovelView(it.id, it.type.name.lowercase(), it.age.age) })
		}.map {
			novels
		}
	}
}
