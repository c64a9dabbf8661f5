/*
 * Reaches the platform CloseGuard class by reflection so callers can track resources left
 * unclosed. The create method looks up the class's static get method and its open and warnIfOpen
 * methods once. The open method then obtains a guard and marks it open with a caller label, and
 * warnIfNotClosed later asks that guard to warn if it is still open. If the class or a method is
 * missing, or a call throws, these methods return null or false instead of failing.
 */
package net.ralmero

import java.lang.reflect.Method

internal class CloseGuardReflector(
        private val getMethod: Method?,
        private val openMethod: Method?,
        private val warnIfOpenMethod: Method?
) {

    fun open(closer: String): Any? {
        // A null get means the lookup failed, so no guard can be made.
        if (getMethod == null) return null
        return try {
            val closeGuardInstance = getMethod.invoke(null)
            // If get resolved but open did not, the !! throws and the catch returns null.
            openMethod!!.invoke(closeGuardInstance, closer)
            closeGuardInstance
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns true only when a guard was given and warnIfOpen ran without throwing; a null from
     * open therefore gives false.
     */
    fun warnIfNotClosed(closeGuardInstance: Any?): Boolean {
        if (closeGuardInstance != null) {
            try {
                warnIfOpenMethod!!.invoke(closeGuardInstance)
                return true
            } catch (ignored: Exception) {
            }
        }

        return false
    }

    companion object {
        fun create(): CloseGuardReflector {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null
            try {
                // The first failed lookup stops the assignments, leaving that method and any later
                // ones null.
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
            }

            return CloseGuardReflector(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}
