package com.lorvarix.api.common.model.challenge

/**
 * Compares only selected genres, sorted by id, so list order does not matter.
 */
fun List<ChallengeGenre>.changed(other : List<ChallengeGenre>) : Boolean {
    val oldSelectedGenres = filter {it.selected}
        .sortedBy { it.id }
    val newSelectedGenres = other.filter {it.selected}
            .sortedBy { it.id }
    return oldSelectedGenres != newSelectedGenres
}

fun List<ChallengeGenre>.sequence() {
    // Sequence numbers are 1-based: the third genre gets 3.
    forEachIndexed { index, challengeGenre ->
        challengeGenre.sequence = index + 1
    }
}
