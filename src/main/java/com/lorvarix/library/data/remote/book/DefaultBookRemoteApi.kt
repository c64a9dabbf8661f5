/*
 * Implements BookRemoteApi by passing every argument unchanged to the injected Retrofit spec.
 * Callers can then depend on the interface rather than on the annotated spec.
 */
package com.lorvarix.library.data.remote.book

class DefaultBookRemoteApi(private val spec: BookRemoteApiSpec) : BookRemoteApi {

    override suspend fun getBooksComicPaging(token: String, genres: String, order: String, offset: Int, limit: Int) =
        spec.getBooksComicPaging(token, genres, order, offset, limit)

    override suspend fun getBooksHomeInventoryGroup(token: String, store: String, excludedGenres: String?) =
            spec.getBooksHomeInventoryGroup(token, store, excludedGenres)


    override suspend fun getBooksHomeInventoryGroupAdult(token: String, store: String, excludedGenres: String?) =
            spec.getBooksHomeInventoryGroupAdult(token, store, excludedGenres)

    companion object
}
