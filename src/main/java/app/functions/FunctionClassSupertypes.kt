/*
 * Supplies the declared functions of a function-class descriptor: one entry flagged false for
 * Function and one flagged true for SuspendFunction. Every other kind yields an empty list.
 */
package app.functions

import kotlin.jvm.internal.b0_2
import np.h_2
import np.l_2
import tp.t_2

// Only plain and suspend function classes declare an invoke function.
class FunctionClassSupertypes(storageManager: t_2, containingClass: FunctionClassDescriptor): h_2(storageManager, containingClass) {

    override fun h(): List<Any> {
        val cls = b as FunctionClassDescriptor

        return when (cls.i) {
            FunctionClassKind.Function -> listOf(l_2.C0(cls, false))
            FunctionClassKind.SuspendFunction -> listOf(l_2.C0(cls, true))
            else -> emptyList()
        }
    }
}
