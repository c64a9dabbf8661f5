/*
 * Supplies numbered predicates used to test a CoroutineState, plus one list-emptiness check. The
 * index given at construction fixes the test, and the companion holds one shared instance per
 * index from 0 to 29.
 */
package app.pages

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Predicates over a [CoroutineState] selected by [index]; index 17 instead tests a list for emptiness.
 */
class StatePredicate(
    private val index: Int
) : (Any?) -> Boolean {
    /**
     * Listed indices test for Success, and the second set tests for anything but Success, so a
     * null state or Start passes for index 9. Every other index tests for Start.
     */
    fun matches(state: CoroutineState?): Boolean = when (index) {
        0, 2, 5, 7, 10, 12, 15, 18, 20, 23, 25, 28 -> state is CoroutineState.Success
        4, 9, 14, 22, 27 -> state !is CoroutineState.Success
        else -> state is CoroutineState.Start
    }

    /**
     * Index 17 expects a non-null list; every other index casts to a nullable CoroutineState
     * before calling matches.
     */
    override fun invoke(p1: Any?): Boolean = if (index == 17) {
        (p1 as List<Any?>).isEmpty()
    } else {
        matches(p1 as CoroutineState?)
    }

    /**
     * The number in each name repeats its index, and the prefix names the test that index selects.
     */
    companion object {
        val matchSuccess0 = StatePredicate(0)
        val matchStart1 = StatePredicate(1)
        val matchSuccess2 = StatePredicate(2)
        val matchStart3 = StatePredicate(3)
        val matchNotSuccess4 = StatePredicate(4)
        val matchSuccess5 = StatePredicate(5)
        val matchStart6 = StatePredicate(6)
        val matchSuccess7 = StatePredicate(7)
        val matchStart8 = StatePredicate(8)
        val matchNotSuccess9 = StatePredicate(9)
        val matchSuccess10 = StatePredicate(10)
        val matchStart11 = StatePredicate(11)
        val matchSuccess12 = StatePredicate(12)
        val matchStart13 = StatePredicate(13)
        val matchNotSuccess14 = StatePredicate(14)
        val matchSuccess15 = StatePredicate(15)
        val matchStart16 = StatePredicate(16)
        val matchEmpty17 = StatePredicate(17)
        val matchSuccess18 = StatePredicate(18)
        val matchStart19 = StatePredicate(19)
        val matchSuccess20 = StatePredicate(20)
        val matchStart21 = StatePredicate(21)
        val matchNotSuccess22 = StatePredicate(22)
        val matchSuccess23 = StatePredicate(23)
        val matchStart24 = StatePredicate(24)
        val matchSuccess25 = StatePredicate(25)
        val matchStart26 = StatePredicate(26)
        val matchNotSuccess27 = StatePredicate(27)
        val matchSuccess28 = StatePredicate(28)
        val matchStart29 = StatePredicate(29)
    }
}
