/*
 * Packs many one-argument functions into one class chosen by an integer kind, so one type can
 * serve as the mapper or predicate for coroutine states, membership data, restriction info and
 * coin products. invoke casts its argument to what the kind's branch expects, and most kinds go on
 * to test, which reports whether a CoroutineState is Success, is Start, or is not Success. The
 * companion holds one shared instance for each kind from 0x0 to 0x1d.
 */
package app.coin.viewmodel

import app.balance.AuthorNameSelector
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import com.lorvarix.library.data.core.membership.Membership

class ResultSelector(@JvmField val kind: Int) : (Any) -> Any {

    /**
     * An argument of the wrong type for the kind throws ClassCastException; any kind without a
     * branch, such as 0x1d, returns its argument cast to String.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0x0 -> test(p1 as CoroutineState)
        0x1 -> test(p1 as CoroutineState)
        // Each author is turned to text by AuthorNameSelector and joined with ", ", so title X
        // with authors mapping to a and b gives "• X / a, b".
        0x2 -> (p1 as RestrictionContentInfo).let { "• ${it.title} / ${it.authors.joinToString(transform = AuthorNameSelector)}" }
        0x3 -> test(p1 as CoroutineState)
        0x4 -> test(p1 as CoroutineState)
        0x5 -> test(p1 as CoroutineState)
        0x6 -> test(p1 as CoroutineState)
        0x7 -> test(p1 as CoroutineState)
        0x8 -> test(p1 as CoroutineState)
        0x9 -> test(p1 as CoroutineState)
        0xa -> test(p1 as CoroutineState)
        0xb -> test(p1 as CoroutineState)
        0xc -> test(p1 as CoroutineState)
        0xd -> test(p1 as CoroutineState)
        // Exact, case-sensitive match: a status of "Pause" gives false.
        0xe -> (p1 as Membership).status == "pause"
        // Returns the id field unchanged, boxed as Any.
        0xf -> (p1 as Membership).id
        0x10 -> test(p1 as CoroutineState)
        0x11 -> test(p1 as CoroutineState)
        0x12 -> test(p1 as CoroutineState)
        0x13 -> test(p1 as CoroutineState)
        0x14 -> test(p1 as CoroutineState)
        0x15 -> test(p1 as CoroutineState)
        0x16 -> test(p1 as CoroutineState)
        0x17 -> test(p1 as CoroutineState)
        0x18 -> test(p1 as CoroutineState)
        0x19 -> test(p1 as CoroutineState)
        0x1a -> test(p1 as CoroutineState)
        0x1b -> test(p1 as CoroutineState)
        // Only verifies that the argument is a CoinProduct, throwing ClassCastException otherwise,
        // and always returns Unit.
        0x1c -> {
            p1 as CoinProduct
            Unit
        }
        else -> (p1 as String)
    }

    /**
     * Its cases must stay in step with invoke's; kinds 0x2, 0xe, 0xf, 0x1c and 0x1d never reach it
     * from invoke, and if called directly with them it falls to else and checks for Start.
     */
    fun test(state: CoroutineState): Boolean = when (kind) {
        0x0 -> state is CoroutineState.Success
        0x1 -> state is CoroutineState.Start
        0x3 -> state is CoroutineState.Success
        0x4 -> state is CoroutineState.Start
        // Negated check: true for every state that is not a Success.
        0x5 -> state !is CoroutineState.Success
        0x6 -> state is CoroutineState.Success
        0x7 -> state is CoroutineState.Start
        0x8 -> state is CoroutineState.Start
        0x9 -> state is CoroutineState.Success
        0xa -> state is CoroutineState.Start
        0xb -> state !is CoroutineState.Success
        0xc -> state is CoroutineState.Success
        0xd -> state is CoroutineState.Start
        0x10 -> state is CoroutineState.Success
        0x11 -> state is CoroutineState.Start
        0x12 -> state !is CoroutineState.Success
        0x13 -> state is CoroutineState.Success
        0x14 -> state is CoroutineState.Start
        0x15 -> state is CoroutineState.Start
        0x16 -> state is CoroutineState.Start
        0x17 -> state is CoroutineState.Success
        0x18 -> state is CoroutineState.Start
        0x19 -> state !is CoroutineState.Success
        0x1a -> state is CoroutineState.Success
        0x1b -> state is CoroutineState.Start
        else -> state is CoroutineState.Start
    }

    /**
     * The names are labels only; several instances behave the same way, for example START_CHECK
     * (0x1) and START_CHECK_ALT (0x4) both test for Start.
     */
    companion object {

        @JvmField val COIN_PRODUCT_CHECK = ResultSelector(0x1c)

        @JvmField val COIN_START_CHECK = ResultSelector(0xd)

        @JvmField val COIN_SUCCESS_CHECK = ResultSelector(0xc)

        @JvmField val MEMBERSHIP_LABEL = ResultSelector(0xf)

        @JvmField val MEMBERSHIP_START_CHECK = ResultSelector(0x7)

        @JvmField val MEMBERSHIP_SUCCESS_CHECK = ResultSelector(0x6)

        @JvmField val NOT_SUCCESS_CHECK = ResultSelector(0x5)

        @JvmField val NOT_SUCCESS_CHECK_ALT = ResultSelector(0xb)

        @JvmField val NOT_SUCCESS_CHECK_EXTRA = ResultSelector(0x12)

        @JvmField val NOT_SUCCESS_CHECK_TAIL = ResultSelector(0x19)

        @JvmField val PAUSE_CHECK = ResultSelector(0xe)

        @JvmField val PRODUCT_CHECK = ResultSelector(0x2)

        @JvmField val RESTRICTION_START_CHECK = ResultSelector(0x8)

        @JvmField val RESTRICTION_START_CHECK_ALT = ResultSelector(0xa)

        @JvmField val RESTRICTION_SUCCESS_CHECK = ResultSelector(0x9)

        @JvmField val START_CHECK = ResultSelector(0x1)

        @JvmField val START_CHECK_ALT = ResultSelector(0x4)

        @JvmField val START_CHECK_END = ResultSelector(0x1b)

        @JvmField val START_CHECK_EXTRA = ResultSelector(0x11)

        @JvmField val START_CHECK_FINAL = ResultSelector(0x15)

        @JvmField val START_CHECK_LAST = ResultSelector(0x16)

        @JvmField val START_CHECK_LATE = ResultSelector(0x14)

        @JvmField val START_CHECK_TAIL = ResultSelector(0x18)

        @JvmField val STRING_IDENTITY = ResultSelector(0x1d)

        @JvmField val SUCCESS_CHECK = ResultSelector(0x0)

        @JvmField val SUCCESS_CHECK_ALT = ResultSelector(0x3)

        @JvmField val SUCCESS_CHECK_EXTRA = ResultSelector(0x10)

        @JvmField val SUCCESS_CHECK_LAST = ResultSelector(0x17)

        @JvmField val SUCCESS_CHECK_LATE = ResultSelector(0x13)

        @JvmField val SUCCESS_CHECK_TAIL = ResultSelector(0x1a)
    }
}
