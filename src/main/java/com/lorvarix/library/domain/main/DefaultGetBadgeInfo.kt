/*
 * Holds the badge info repository but adds no members of its own besides an empty companion
 * object.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.BadgeInfoRepository

internal class DefaultGetBadgeInfo constructor(
    private val repository: BadgeInfoRepository
) : GetBadgeInfo {

    companion object
}
