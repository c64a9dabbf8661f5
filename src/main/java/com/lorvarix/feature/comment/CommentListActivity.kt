/*
 * Compose host for a comment list that builds CommentListArgs from intent extras, falling back to
 * stored user preferences or empty values. It also reads saved reply-view state from the
 * "scroll_prefs" preferences and then clears their save_scroll flag before showing
 * CommentNavigation. Each resume reports a screen view chosen by the list type, which getListType
 * parses again from the intent with the same Content fallback.
 */
package com.lorvarix.feature.comment

import analytics.Screen

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent

import com.lorvarix.library.core.createLorvarixLocaleContext

import commentlist.CommentListType

import commentui.BaseComposeActivity

import args.CommentListArgs

import preference.sharedPreferences

import app.inapp.view.ScreenTracker

class CommentListActivity : BaseComposeActivity() {

    /**
     * Wraps the base context in the stored app locale; the elvis branch only matters when newBase
     * is null, and then null is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        val baseContext = newBase
            ?.createLorvarixLocaleContext()
            ?: newBase
        super.attachBaseContext(baseContext)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default shared preferences supply userId, nickname and userType when the launching
        // intent omits them.
        val preferences = sharedPreferences(this)
        // A missing type extra becomes valueOf(""), which throws just like an unknown name;
        // runCatching turns both cases into Content. userId uses the stored "userId" and then 0,
        // while contentAlias and episodeDisplayName stay nullable rather than defaulting to empty.
        val args = CommentListArgs(
            type = intent.getStringExtra(ARG_COMMENT_LIST_TYPE)
                .runCatching { CommentListType.valueOf(this ?: "") }
                .getOrElse { CommentListType.Content },
            contentId = intent.getStringExtra(ARG_CONTENT_ID) ?: "",
            contentTitle = intent.getStringExtra(ARG_CONTENT_TITLE) ?: "",
            contentAlias = intent.getStringExtra(ARG_CONTENT_ALIAS),
            episodeId = intent.getStringExtra(ARG_EPISODE_ID) ?: "",
            episodeDisplayName = intent.getStringExtra(ARG_EPISODE_DISPLAY_NAME),
            episodeType = intent.getStringExtra(ARG_EPISODE_TYPE) ?: "",
            episodeAlias = intent.getStringExtra(ARG_EPISODE_ALIAS) ?: "",
            locale = intent.getStringExtra(ARG_LOCALE) ?: "",
            userId = intent.getLongExtra(
                ARG_USER_ID,
                preferences.getLong("userId", 0L)
            ),
            nickname = intent.getStringExtra(ARG_NICKNAME)
                ?: preferences.getString("nickname", "").orEmpty(),
            userType = intent.getStringExtra(ARG_USER_TYPE)
                ?: preferences.getString("userType", "").orEmpty(),
            deviceId = intent.getStringExtra(ARG_DEVICE_ID) ?: "",
            topic = intent.getStringExtra(ARG_TOPIC) ?: "",
            lang = intent.getStringExtra(ARG_LANG) ?: "",
            countryCode = intent.getStringExtra(ARG_COUNTRY_CODE) ?: "",
            xApiSecretKey = intent.getStringExtra(ARG_X_API_SECRET_KEY) ?: "",
            appVersion = intent.getStringExtra(ARG_APP_VERSION) ?: "",
        )

        // Saved reply state lives in a separate "scroll_prefs" file, and a missing comment id
        // reads as an empty string.
        val pref = getSharedPreferences("scroll_prefs", MODE_PRIVATE)

        // 대댓글 보기 UI에 필요한 저장된 state값을 읽어서 넘겨줌
        val savedCommentId = pref.getString("save_reply_comment_id", "") ?: ""
        val savedIsBest = pref.getBoolean("save_reply_comment_best", false)

        // 스크롤 저장 플래그 초기화
        val editor = getSharedPreferences("scroll_prefs", MODE_PRIVATE).edit()
        // The flag is reset on every creation after the saved values above are read; apply writes
        // asynchronously, so the change is not on disk yet when this returns.
        editor.putBoolean("save_scroll", false)
        editor.apply()

        setContent {
            CommentNavigation(
                args = args,
                savedCommentId  = savedCommentId,
                savedIsBest = savedIsBest,
            )
        }
    }

    /**
     * The screen view is reported on every resume, not only on first creation, and only if a
     * tracker callback has been set.
     */
    override fun onResume() {
        super.onResume()
        // The when has no else, so it must list every CommentListType value to compile.
        ScreenTracker.onScreenView?.invoke(
            this,
            when (getListType()) {
                CommentListType.Content -> Screen.ContentCommentList
                CommentListType.Episode -> Screen.EpisodeCommentList
                CommentListType.My -> Screen.MyCommentList
            },
            CommentListActivity::class.simpleName.orEmpty()
        )
    }

    /**
     * Parses the type again from the intent instead of reading it from args; a missing extra gives
     * null and an unknown one throws, and both end as Content.
     */
    fun getListType() = runCatching {
        intent.getStringExtra(ARG_COMMENT_LIST_TYPE)
            ?.let { CommentListType.valueOf(it) }
    }.getOrNull() ?: CommentListType.Content

    /**
     * Extra keys read from the launching intent; a sender has to put its values under these exact
     * strings.
     */
    companion object {
        /**
         * Arguments
         */
        private const val ARG_COMMENT_LIST_TYPE = "extra_comment_list_type"
        private const val ARG_CONTENT_ID = "extra_content_id"
        private const val ARG_CONTENT_TITLE = "extra_content_title"
        private const val ARG_CONTENT_ALIAS = "extra_content_alias"
        private const val ARG_EPISODE_ID = "extra_episode_id"
        private const val ARG_EPISODE_TYPE = "extra_episode_type"
        private const val ARG_EPISODE_DISPLAY_NAME = "extra_episode_display_name"
        private const val ARG_EPISODE_ALIAS = "extra_episode_alias"
        private const val ARG_LOCALE = "extra_locale"
        private const val ARG_USER_ID = "extra_user_id"
        private const val ARG_NICKNAME = "extra_nickname"
        private const val ARG_USER_TYPE = "extra_user_type"
        private const val ARG_DEVICE_ID = "extra_device_id"
        private const val ARG_TOPIC = "extra_topic"
        private const val ARG_LANG = "extra_lang"
        private const val ARG_X_API_SECRET_KEY = "extra_x_api_secret_key"
        private const val ARG_APP_VERSION = "extra_app_version"
        private const val ARG_COUNTRY_CODE = "extra_country_code"
    }
}
