package com.lorvarix.library.domain.search

import iq.g_2

interface GetStateSearchHistory {
    /**
     * Declared as an operator, so callers can write useCase() instead of useCase.invoke().
     */
    operator fun invoke() : g_2<*>
}
