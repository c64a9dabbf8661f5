/*
 * Offline episode viewer that applies the stored app locale, then makes the window edge to edge
 * with the viewer background colour and a secure flag. It then reads episode and comic identifiers
 * and titles from the intent and hands them, along with the activity, to OfflineViewerNavigation.
 */
package com.lorvarix.feature.offline.viewer

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.lorvarix.library.core.createLorvarixLocaleContext

import viewer.ViewerBaseActivity

/**
 * 오프라인 뷰어
 */
class OfflineViewerActivity : ViewerBaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        val baseContext = newBase
            ?.createLorvarixLocaleContext()
            ?: newBase
        super.attachBaseContext(baseContext)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turning off decor fitting and enabling edge to edge lets the content draw behind the
        // status and navigation bars, so the content itself has to handle the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()

        // The window background uses the viewer colour, which shows wherever the content does not
        // cover the window.
        @Suppress("DEPRECATION")
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, com.lorvarix.feature.offline.R.color.app_viewer_bg)))
        // FLAG_SECURE stops screenshots and screen recording of this window and hides its contents
        // in the recent-apps view.
        @Suppress("DEPRECATION")
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Missing ids default to 0 and missing strings to empty, so the navigation always receives
        // non-null values.
        val episodeId = intent.getLongExtra("extra_episode_id", 0L)
        val comicId = intent.getLongExtra("extra_comic_id", 0L)
        val episodeTitle = intent.getStringExtra("extra_episode_title").orEmpty()
        val episodeName = intent.getStringExtra("extra_episode_name").orEmpty()
        val comicTitle = intent.getStringExtra("extra_comic_title").orEmpty()
        val alias = intent.getStringExtra("alias").orEmpty()
        setContent {
            OfflineViewerNavigation(
                activity = this,
                episodeId = episodeId,
                comicId = comicId,
                episodeTitle = episodeTitle,
                episodeName = episodeName,
                comicTitle = comicTitle,
                alias = alias,
            )
        }
    }
}
