/*
 * Declares the contract for a badge info operation that takes a coroutine scope and returns
 * nothing.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope

interface CancelStateBadgeInfo {
    fun cancelStateBadgeInfo(scope: CoroutineScope)
}
