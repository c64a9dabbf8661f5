package app.series

import kotlinx.coroutines.CoroutineScope

// The loads WeeklyViewModel launches in its viewModelScope, each handed to its loader.

/** Reads the stored series preference and builds the day filters for [days]. */
internal suspend fun WeeklyViewModel.setFiltersCoroutine(scope: CoroutineScope, days: Array<String>) =
    SeriesKeysLoader(this, days).load()

/** Stores the day filter at [index] as the series preference. */
internal suspend fun WeeklyViewModel.setFilterCoroutine(scope: CoroutineScope, index: Int) =
    SeriesPreferenceLoader(this, index).load()

/** Loads the genres and the series of the selected day. */
internal suspend fun WeeklyViewModel.setSortOptionsCoroutine(scope: CoroutineScope, clean: Boolean, overwrite: Boolean) =
    SeriesContentsLoader(clean, this, overwrite).load()
