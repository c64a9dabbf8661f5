/*
 * Receives the filter chosen in the genre filter sheet and logs analytics for its genres, sort and
 * grade. It applies the filter to ChallengeSuperActivity only when it differs from the current
 * one. Applying means replacing and saving the filter, hiding the empty placeholder, reloading and
 * refreshing the chip row.
 */
package com.lorvarix.ui.challenge.general.view

import com.common.android.ui.ext.show
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeSort

internal class GenreFilterChangeHandler(
        private val activity: ChallengeSuperActivity
) : (ChallengeFilter) -> Unit {

    override fun invoke(filter: ChallengeFilter) {
        // An empty genre list sends one empty-genres event; otherwise one genre event is sent per
        // genre.
        if (filter.genres.isEmpty()) activity.analytics.trackEmptyGenres(activity)
        else filter.genres.forEach { activity.analytics.trackGenre(activity, it.label) }

        when (filter.sort) {
            ChallengeSort.UpdateDate -> activity.analytics.trackSortByUpdateDate(activity)
            ChallengeSort.ViewCount -> activity.analytics.trackSortByViewCount(activity)
            ChallengeSort.Point -> activity.analytics.trackSortByPoint(activity)
        }

        when (filter.grade) {
            ContentGrade.KID -> activity.analytics.trackKidGrade(activity)
            else -> activity.analytics.trackDefaultGrade(activity)
        }


        // Analytics are sent even when nothing changed. `_filter` is already set here, because
        // opening the sheet read the `filter` getter.
        if (activity._filter.changed(filter)) {
            // The new filter is stored before the reload and refreshGenreAdapter, which both read
            // `_filter`.
            activity._filter = filter
            filter.save(activity.preferences)

            activity.binding?.run {
                with(layout_activity_challenge_empty_placeholder) {
                    show(false)
                }
            }

            activity.apply {
                challengeViewModel.loadChallenges(userViewModel.authToken, _filter, rank)
                refreshGenreAdapter()
            }
        }
    }
}
