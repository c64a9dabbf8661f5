package com.lorvarix.library.domain.main

/**
 * Badge info use case handed out by GetBadgeInfoModule; DefaultGetBadgeInfo declares no members
 * of its own, so the interface has none either.
 */
interface GetBadgeInfo
