/*
 * A two-page subscriptions screen: position 0 is comic subscriptions and position 1 is novel
 * subscriptions. getItem and getPageTitle map a position to a new fragment and a title, and both
 * throw IllegalArgumentException for any other index, so adding a page means extending both when
 * blocks together. Each lifecycle override records its AppStartTrace time before calling super.
 */
package com.lorvarix.ui.activity

import android.os.Bundle
import android.support.v4.b.q
import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.comics.R
import com.lorvarix.comics.ui.activity.BaseActivity
import com.lorvarix.comics.ui.fragment.ComicSubscriptionFragment
import com.lorvarix.novel.ui.fragment.NovelSubscriptionFragment

class SubscriptionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.activity.SubscriptionActivity")
        super.onCreate(savedInstanceState)
        setTitle(R.string.subscriptions)
    }

    /**
     * Returns a new fragment instance on each call; nothing is cached here.
     */
    override fun getItem(position: Int): q {
        when (position) {
            0 -> return ComicSubscriptionFragment()
            1 -> return NovelSubscriptionFragment()
            else -> throw IllegalArgumentException("Invalid index: $position")
        }
    }

    override fun getPageTitle(position: Int): String {
        when (position) {
            0 -> return "구독중인 작품 - 만화"
            1 -> return "구독중인 작폼 - 소설"
            else -> throw IllegalArgumentException("Invalid index: $position")
        }
    }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.activity.SubscriptionActivity")
        super.onResume()
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.activity.SubscriptionActivity")
        super.onStart()
    }
}
