/*
 * Predicates over CoroutineState, each chosen by an integer index. The companion holds 30 preset
 * instances for indices 0 to 29. Every index makes one of three tests: the state is Start, the
 * state is Success, or the state is anything but Success. The companion field names follow those
 * groups.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState

    class StateMatcher(private val index: Int) : (CoroutineState) -> Boolean {

        override fun invoke(state: CoroutineState): Boolean {
            // The companion uses indices 0 to 29 only, so the else branch runs only for other
            // indices passed to the public constructor, and those test for Success. For example,
            // index 4 returns false on an Error state.
            return when (index) {
                0 -> state is CoroutineState.Start
                1, 2, 3, 7, 9, 11, 13, 16, 18, 21, 23, 26, 29 -> state is CoroutineState.Success
                4, 5, 6, 8, 10, 12, 14, 17, 19, 22, 24, 27, 28 -> state is CoroutineState.Start
                // Unlike the Start group, this test accepts Error and Start alike, so index 15 on
                // an Error state returns true and on Success returns false.
                15, 20, 25 -> state !is CoroutineState.Success
                else -> state is CoroutineState.Success
            }
        }

        companion object {
            @JvmField val startMatcher1 = StateMatcher(0)        // Start
            val successMatcher1 = StateMatcher(1)      // Success
            val successMatcher2 = StateMatcher(2)
            val successMatcher3 = StateMatcher(3)
            val startMatcher2 = StateMatcher(4)
            val startMatcher3 = StateMatcher(5)
            val startMatcher4 = StateMatcher(6)
            @JvmField val successMatcher4 = StateMatcher(7)
            @JvmField val startMatcher5 = StateMatcher(8)
            val successMatcher5 = StateMatcher(9)
            val startMatcher6 = StateMatcher(10)
            val successMatcher6 = StateMatcher(11)
            val startMatcher7 = StateMatcher(12)
            val successMatcher7 = StateMatcher(13)
            val startMatcher8 = StateMatcher(14)
            val notSuccessMatcher1 = StateMatcher(15)   // NOT Success
            val successMatcher8 = StateMatcher(16)
            val startMatcher9 = StateMatcher(17)
            val successMatcher9 = StateMatcher(18)
            val startMatcher10 = StateMatcher(19)
            val notSuccessMatcher2 = StateMatcher(20)   // NOT Success
            val successMatcher10 = StateMatcher(21)
            val startMatcher11 = StateMatcher(22)
            val successMatcher11 = StateMatcher(23)
            val startMatcher12 = StateMatcher(24)
            val notSuccessMatcher3 = StateMatcher(25)   // NOT Success
            val successMatcher12 = StateMatcher(26)
            val startMatcher13 = StateMatcher(27)
            val startMatcher14 = StateMatcher(28)
            val successMatcher13 = StateMatcher(29)
        }
    }
