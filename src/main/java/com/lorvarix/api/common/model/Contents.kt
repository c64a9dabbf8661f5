/*
 * Declares three string constants that name novel types by value.
 */
package com.lorvarix.api.common.model

const val NOVEL_TYPE_ONGOING = "serial"

const val NOVEL_TYPE_BOOK = "print"

const val NOVEL_TYPE_LORVARIX_NOVEL = "lorvarix_novel"
