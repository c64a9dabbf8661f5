/*
 * Bundles one int and two untyped values and passes them to whichever of three callback entry
 * points runs (a synchronization critical section, a listener invocation or an activity-result
 * callback), each one casting the two values to the types its target expects.
 */
package com.applovin.exoplayer2.a

import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import com.applovin.exoplayer2.ab_2
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.x_2

/** Forwards each callback interface it implements to its own target, using the captured values. */
class j_2(@JvmField val c: Int, @JvmField val d: Any?, @JvmField val e: Any?) : com.applovin.exoplayer2.l.p_2.a_2,
    ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Reorders the arguments so the int still lands in c and the manager in d.
     */
    constructor(d: CallbackManager?, c: Int, e: x_2?) : this(c, d, e)

    override fun execute(): Any? {
        // A cast throws ClassCastException if d or e holds a type other than the one this path
        // expects.
        return Uploader.h(d as Uploader?, e as TransportContext?, c)
    }

    override fun invoke(listener: Any?) {
        a_2.e0(d as b.a_2?, e as ab_2?, c, listener as b?)
    }

    override fun onActivityResult(result: Any?) {
        DialogPresenter.a(d as CallbackManager?, c, e as x_2?, result as Pair<*, *>?)
    }
}
