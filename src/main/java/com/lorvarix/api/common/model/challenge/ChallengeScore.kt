package com.lorvarix.api.common.model.challenge

/**
 * Represents a comic's score.
 */
data class ChallengeScore(
    val score: Int
)
