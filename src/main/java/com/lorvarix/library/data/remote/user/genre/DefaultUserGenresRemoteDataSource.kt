/*
 * Checks the caller's AuthToken, then turns raw genre responses from a UserGenresRemoteApi into
 * UserGenres values. Each method first gates on the token and then calls the matching api method.
 * It maps the response data through toData and throws HttpError.NotFound when the response carries
 * no data.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.genre.model.UserGenresRequest
import com.lorvarix.library.data.remote.user.genre.model.UserGenresResponse
import com.lorvarix.library.data.remote.user.genre.model.UserGenresTemplateRequest

internal class DefaultUserGenresRemoteDataSource private constructor(private val api: UserGenresRemoteApi) :
    UserGenresRemoteDataSource {

    companion object {

        fun newInstance(api: UserGenresRemoteApi): DefaultUserGenresRemoteDataSource =
            DefaultUserGenresRemoteDataSource(api)
    }

    /**
     * Fills in defaults for missing fields: null genres become an empty list and a null id becomes
     * an empty string. A null preference becomes false. For example, genres [{id:null},{id:"a"}]
     * with no preference map to (["", "a"], false).
     */
    private fun toData(response: UserGenresResponse): UserGenres =
        UserGenres(
            response.genres?.map { it.id.orEmpty() } ?: emptyList(),
            response.preference ?: false
        )

    /**
     * A token that is not a user token yields null without any network call. Otherwise the result
     * is either mapped data or an exception.
     */
    override suspend fun get(token: AuthToken, userId: Long): UserGenres? =
        token.takeIf { it.isUser }?.let {
            api.get(userId).data?.let(::toData)
                ?: throw HttpError.NotFound()
        }

    override suspend fun set(token: AuthToken, userId: Long, genres: List<String>): UserGenres? =
        token.also {
            // Runs before the request, with the token's isClient flag. set never returns null
            // itself: it either returns mapped data or throws.
            HttpError.throwHttpErrorForUser(it.isClient)
        }.let {
            api.set(userId, UserGenresRequest(genres)).data?.let(::toData)
                ?: throw HttpError.NotFound()
        }

    override suspend fun setTemplate(token: AuthToken, userId: Long, template: Long): UserGenres? =
        token.also {
            // Uses the same token check as set, so both writes behave the same toward a client
            // token.
            HttpError.throwHttpErrorForUser(it.isClient)
        }.let {
            api.setTemplate(userId, UserGenresTemplateRequest(template)).data?.let(::toData)
                ?: throw HttpError.NotFound()
        }

}
