package com.lorvarix.library.domain.book

import Of.i

interface GetBooks {
    /**
     * hasAdultOption and promotionType may be null; offset and limit are plain Ints.
     */
    fun getBooks(
        hasAdultOption : Boolean?,
        promotionType : String?,
        offset : Int,
        limit : Int,
    ) : i<*>
}
