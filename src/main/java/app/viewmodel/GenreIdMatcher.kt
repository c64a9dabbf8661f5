/*
 * A Genre matches when its id equals the stored genre's id.
 */
package app.viewmodel

import com.lorvarix.library.data.core.genre.Genre

class GenreIdMatcher(private val genre: Genre, private val mode: Int) : (Genre) -> Boolean {
    override fun invoke(other: Genre): Boolean {
        return other.id == genre.id
    }
}
