/*
 * Implements the search use case. It passes every argument unchanged to
 * SearchRepository.searchComics, then hands that result and m0_2.a to l_2.v, whose return is the
 * f_2 result.
 */
package com.lorvarix.library.domain.search

import `as`.l_2

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.search.SearchRepository

import hx.m0_2

import kx.f_2

class DefaultGetSearchedComicsPaging(private val repository: SearchRepository) :
    GetSearchedComicsPaging {

    companion object;

    /**
     * No null check happens here, so a null token or query reaches the repository as given.
     */
    override fun searchComics(
        token: AuthToken?,
        query: String?,
        adult: Boolean,
        language: String,
        page: Int,
        size: Int
    ): f_2<PagingResponse<Comic>> =
        l_2.v(repository.searchComics(token, query, adult, language, page, size), m0_2.a)
}
