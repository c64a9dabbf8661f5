/*
 * Hosts the Compose screen of downloaded episodes for one comic, first wrapping the base context
 * in the stored app locale and then passing the comic id, title and alias from the intent to
 * DownloadedEpisodeListNavigation.
 */
package com.lorvarix.feature.offline.episodelist

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent

import com.lorvarix.library.core.createLorvarixLocaleContext

import download.DownloadBaseActivity

/**
 * 다운로드된 에피소드 목록
 */
class DownloadedEpisodeListActivity : DownloadBaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        val baseContext = newBase
            ?.createLorvarixLocaleContext()
            ?: newBase
        super.attachBaseContext(baseContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes 0, and a missing title or alias becomes an empty string.
        val comicId = intent.getLongExtra("extra_comic_id", 0L)
        val comicTitle = intent.getStringExtra("extra_comic_title").orEmpty()
        val alias = intent.getStringExtra("alias").orEmpty()
        setContent {
            DownloadedEpisodeListNavigation(
                comicId = comicId,
                comicTitle = comicTitle,
                alias = alias,
                activity = this
            )
        }
    }
}
