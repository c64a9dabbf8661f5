package com.lorvarix.library.data.core.genre

data class Genre internal constructor(
        val id: String,
        val label: String,
        val adult: Boolean
) {

    /**
     * The public constructor; it always builds the non-adult ID_ALL genre.
     */
    constructor(label: String) : this(ID_ALL, label, false)

    companion object {

        const val ID_ALL = "_all"

    }

}
