package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow as i

interface GetBooksHome {
    /**
     * promotionType may be null, and the default implementation passes it straight through.
     */
    fun getBooksHome(promotionType : String?) : i<*>
}
