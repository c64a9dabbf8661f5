/*
 * Holds a reader's episode display switches as an immutable value, with the comment preview and
 * position remember defaults kept as named constants.
 */
package com.lorvarix.library.data.core.comic.episode

data class ComicEpisodePreference(
    val scroll: Boolean = true,
    val lorvarixPass: Boolean = false,
    val commentPreview: Boolean = COMMENT_PREVIEW_DEFAULT_VALUE,
    val positionRemember: Boolean = POSITION_REMEMBER_DEFAULT_VALUE,
) {

    /**
     * These constants are the constructor defaults, so other code can read them without building
     * an instance.
     */
    companion object {

        const val COMMENT_PREVIEW_DEFAULT_VALUE = true

        const val POSITION_REMEMBER_DEFAULT_VALUE = true

    }

}
