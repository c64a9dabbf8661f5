package app.viewer

import app.library.PreferenceCollector
import kotlinx.coroutines.flow.onCompletion

internal suspend fun ComicViewerViewModel.observeCoroutinePreferences(preference: Boolean) {
    // Suspends until the flow for this preference ends, collected by PreferenceCollector.
    setCollectionsChanged.setCollectionsChanged(preference)
            .onCompletion { }
            .collect(PreferenceCollector.UNIT_1)
}
