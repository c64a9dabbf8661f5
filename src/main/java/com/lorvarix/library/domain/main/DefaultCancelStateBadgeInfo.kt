/*
 * Carries out the badge operation by calling the badge info repository's refresh with the caller's
 * scope; it returns no flow and no result.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.BadgeInfoRepository

import kotlinx.coroutines.CoroutineScope

internal class DefaultCancelStateBadgeInfo constructor(
    private val repository: BadgeInfoRepository
) : CancelStateBadgeInfo {

    override fun cancelStateBadgeInfo(scope: CoroutineScope) {
        repository.refresh(scope)
    }

    companion object
}
