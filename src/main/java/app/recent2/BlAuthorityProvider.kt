/*
 * Each invocation returns a new ZaldaRoFragments instance for the Bl authority, typed as Any.
 */
package app.recent2

import app.zaldaro.ui.ZaldaRoFragments
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference

object BlAuthorityProvider : () -> Any {
    override fun invoke(): Any {
        return ZaldaRoFragments.newInstance(ZaldaRoPreference.Authority.Bl)
    }
}
