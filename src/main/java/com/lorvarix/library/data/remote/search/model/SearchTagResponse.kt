/*
 * genre may be null; adult flags each tag separately.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchTagResponse(val tag: String, val name: String, val adult: Boolean, val genre: String?)
