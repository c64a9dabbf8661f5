/*
 * Turns an input value into a Boolean, and is used to map LiveData of CoroutineState into on/off
 * flags. The integer kind picks the test. Kind 13 reads a user's collectingBirth agreement. Every
 * other kind casts the input to CoroutineState and goes through matchesState, which sorts kinds
 * into three tests: is Success, is Start and is not Success. The companion holds ready-made
 * instances. Some of its names point to the same object and others are separate instances with the
 * same kind.
 */
package app.series

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User

class CoroutineStatePredicate(val kind: Int) :
    Function1<Any?, Boolean> {
    /**
     * The input is cast by kind, so a mismatched input throws a ClassCastException. For kind 13
     * that means a non-User value. For other kinds it means a non-CoroutineState value, and a null
     * input also throws.
     */
    override fun invoke(input: Any?): Boolean {
        return when (kind) {
            // Kind 13 reads the user's agreements instead of a coroutine state
            13 -> {
                // A null user or null agreements yields false rather than null.
                val user = input as User?
                user?.agreements?.collectingBirth ?: false
            }
            else -> matchesState(input as CoroutineState)
        }
    }

    /**
     * Kinds 8, 13, 29 and any number outside the two lists fall to the else branch. For example,
     * kind 8 with an Error state gives true and with a Success state gives false.
     */
    fun matchesState(state: CoroutineState): Boolean =
        when (kind) {
            0, 2, 4, 6, 9, 11, 14, 16, 17, 18, 19, 20, 21, 22, 23, 27 -> state is CoroutineState.Success
            1, 3, 5, 7, 10, 12, 15, 24, 25, 26, 28 -> state is CoroutineState.Start
            else -> state !is CoroutineState.Success
        }

    /**
     * An instance holds only its kind, so one object can back several LiveData maps. A name ending
     * in a number carries that number as its kind.
     */
    companion object {
        @JvmField
        val SERIES_SUCCESS = CoroutineStatePredicate(0)
        @JvmField
        val SERIES_LOADING = CoroutineStatePredicate(1)
        @JvmField
        val CONTENTS_SUCCESS = CoroutineStatePredicate(2)
        @JvmField
        val CONTENTS_LOADING = CoroutineStatePredicate(3)
        @JvmField
        val IS_SUCCESS_4 = CoroutineStatePredicate(4)
        @JvmField
        val IS_START_5 = CoroutineStatePredicate(5)
        @JvmField
        val IS_SUCCESS_6 = CoroutineStatePredicate(6)
        @JvmField
        val IS_START_7 = CoroutineStatePredicate(7)
        @JvmField
        val IS_NOT_SUCCESS_8 = CoroutineStatePredicate(8)
        @JvmField
        val IS_SUCCESS_9 = CoroutineStatePredicate(9)
        @JvmField
        val IS_START_10 = CoroutineStatePredicate(10)
        @JvmField
        val IS_SUCCESS_11 = CoroutineStatePredicate(11)
        @JvmField
        val IS_START_12 = CoroutineStatePredicate(12)
        @JvmField
        val HAS_COLLECTING_BIRTH_AGREEMENT = CoroutineStatePredicate(13)
        @JvmField
        val IS_SUCCESS_14 = CoroutineStatePredicate(14)
        @JvmField
        val IS_START_15 = CoroutineStatePredicate(15)
        @JvmField
        val IS_SUCCESS_16 = CoroutineStatePredicate(16)
        @JvmField
        val IS_SUCCESS_17 = CoroutineStatePredicate(17)
        @JvmField
        val IS_SUCCESS_18 = CoroutineStatePredicate(18)
        @JvmField
        val IS_SUCCESS_19 = CoroutineStatePredicate(19)
        @JvmField
        val IS_SUCCESS_20 = CoroutineStatePredicate(20)
        @JvmField
        val IS_SUCCESS_21 = CoroutineStatePredicate(21)
        @JvmField
        val IS_SUCCESS_22 = CoroutineStatePredicate(22)
        @JvmField
        val IS_SUCCESS_23 = CoroutineStatePredicate(23)
        @JvmField
        val IS_START_24 = CoroutineStatePredicate(24)
        @JvmField
        val IS_START_25 = CoroutineStatePredicate(25)
        @JvmField
        val IS_START_26 = CoroutineStatePredicate(26)
        @JvmField
        val IS_SUCCESS_27 = CoroutineStatePredicate(27)
        @JvmField
        val IS_START_28 = CoroutineStatePredicate(28)
        @JvmField
        val IS_NOT_SUCCESS_29 = CoroutineStatePredicate(29)
        // The banner view model's loading and success tests; they share kinds 1 and 0.
        @JvmField
        val isStartC = CoroutineStatePredicate(1)
        @JvmField
        val isSuccessC = CoroutineStatePredicate(0)
        // The coin charge history reads its load-state tests under these names.
        @JvmField
        val isStartK = IS_START_5
        @JvmField
        val isSuccessQ = IS_SUCCESS_4
        @JvmField
        val isNotSuccessB = IS_NOT_SUCCESS_8
        // ZaldaRoComicViewModel's load-state tests: each title and loading flag shows a Start.
        @JvmField
        val MEMBERSHIP_TITLE = IS_START_24
        @JvmField
        val MEMBERSHIP_LOADING = IS_START_25
        @JvmField
        val GENRE_NAMES = IS_START_26
        @JvmField
        val ORDER_TITLE = IS_START_28
        @JvmField
        val ORDER_LOADING = IS_START_15
    }
}
