/*
 * Enumerates three curation kinds, each paired with a lowercase string value.
 */
package com.lorvarix.library.data.core.home

enum class HomeCurationType(val value: String) {

    Similar("similar"),

    Recommend("recommend"),

    Coldstart("coldstart"),

    ;

    companion object {}

}
