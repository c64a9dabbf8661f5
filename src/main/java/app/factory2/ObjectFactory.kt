/*
 * Shared singleton factories are handed out as companion constants, and each call to one builds a
 * fresh object chosen by its kind through a single when expression. Callers hold a constant as a
 * plain () -> T, so Java and Kotlin code can pass it wherever a no-argument producer is expected.
 * Because the constructor is private, the kinds in use are exactly the nineteen values 0 to 18 set
 * in the companion.
 */
package app.factory2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.collections3.CollectionsFragment
import app.coroutines.LineLoginStarter
import app.dayfilter.SeriesFragment
import app.flow.ResultHolder
import app.ranking6.RankingFragment
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import labels.view.LabelsFragment
import publishers.ui.PublishersFragment
import recents.ui.RecentsFragment
import subscriptions.SubscriptionsFragment

/**
 * Shared no-argument factories: [kind] selects what a call creates. The tab constants build their
 * page fragment, the holder constants a fresh SDK holder, the bundle constants an empty argument
 * bundle, and the await-close constants do nothing (a producer that keeps running until closed).
 */
class ObjectFactory<out T> private constructor(private val kind: Int) : () -> T {

    /**
     * The cast to T is unchecked because of erasure, so each constant's type argument must match
     * what its kind builds; a mismatch surfaces only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> RecentsFragment()
        1 -> SubscriptionsFragment()
        2 -> CollectionsFragment()
        3 -> PublishersFragment()
        4 -> LabelsFragment()
        5 -> SeriesFragment()
        6 -> RankingFragment()
        7 -> ResultHolder()
        8 -> TwitterAuthClient()
        9 -> LineLoginStarter()
        // Kinds 12 to 18 fall through to the else branch and return Unit, so invoking those
        // constants has no effect.
        10, 11 -> Bundle()
        else -> Unit
    } as T

    companion object {
        @JvmField val RECENTS = ObjectFactory<Fragment>(0)
        @JvmField val SUBSCRIPTIONS = ObjectFactory<Fragment>(1)
        @JvmField val COLLECTIONS = ObjectFactory<Fragment>(2)
        @JvmField val PUBLISHERS = ObjectFactory<Fragment>(3)
        @JvmField val LABELS = ObjectFactory<Fragment>(4)
        @JvmField val SERIES = ObjectFactory<Fragment>(5)
        @JvmField val RANKING = ObjectFactory<Fragment>(6)

        @JvmField val GOOGLE_HOLDER = ObjectFactory<ResultHolder>(7)
        @JvmField val TWITTER_CLIENT = ObjectFactory<TwitterAuthClient>(8)
        @JvmField val LINE_HOLDER = ObjectFactory<LineLoginStarter>(9)

        @JvmField val Kind11 = ObjectFactory<Bundle>(10)
        @JvmField val Kind12 = ObjectFactory<Bundle>(11)

        @JvmField val Kind13 = ObjectFactory<Unit>(12)
        @JvmField val Kind18 = ObjectFactory<Unit>(13)
        @JvmField val Kind19 = ObjectFactory<Unit>(14)
        @JvmField val LOGIN_AWAIT_CLOSE = ObjectFactory<Unit>(15)
        @JvmField val LOGOUT_AWAIT_CLOSE = ObjectFactory<Unit>(16)
        @JvmField val INITIALIZER = ObjectFactory<Unit>(17)
        @JvmField val onMissingValue = ObjectFactory<Unit>(18)
    }
}
