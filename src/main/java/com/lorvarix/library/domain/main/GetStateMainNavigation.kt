package com.lorvarix.library.domain.main

import kotlinx.coroutines.flow.Flow as g_2

interface GetStateMainNavigation {
    /**
     * Declared as a plain fun, not operator, so the call syntax obj() is unavailable.
     */
    fun invoke(): g_2<*>
}
