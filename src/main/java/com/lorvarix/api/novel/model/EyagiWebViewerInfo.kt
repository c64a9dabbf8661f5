package com.lorvarix.api.novel.model

import com.lorvarix.novel.model.NovelContent

/**
 * What the web novel viewer is opened with: the novel, the episode, its neighbours and the
 * reader's state. The JSON key "enableCharacter" holds isCharaterUiEnabled.
 */
data class EyagiWebViewerInfo(
        val novel: NovelContent?,
        val novelEpisode: NovelEpisode?,
        val prevEpisode: WebViewerNovelEpisode?,
        val nextEpisode: WebViewerNovelEpisode?,
        val title: String,
        val isPrinted: Boolean,
        val isPurchased: Boolean,
        val isCharaterUiEnabled: Boolean
)
