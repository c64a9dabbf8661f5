/*
 * Runs one of several actions picked by kind, using payload and target as that action's inputs.
 * Kind 0 opens a ReporterConnection to a ReporterSource's url and logs the status it returns.
 * Kinds 7, 8, 10, 11 and the default pass payload and target to methods on each other. Kind 12
 * drains tasks from a dispatcher in batches of 16 and re-posts this same object when it has to
 * yield.
 */
package app.analytics2

import android.os.Message
import android.util.Log
import app.logging.FyberLogger
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.b0_2
import tm.g0_2
import tm.h0_2

class MultiTask : Runnable {
    /**
     * Picks the branch of run: 0 to 12 each have their own branch, and any other value takes the
     * default.
     */
    final val kind: Int
    /**
     * Mutable because kind 12 overwrites it with each next task before it continues or
     * re-dispatches.
     */
    final var payload: Any?
    final val target: Any?

    constructor(p0: Int, p1: Any?, p2: Any?) : super() {
        kind = p0;
        payload = p1;
        target = p2
    }

    constructor(p0: Any?, p1: Any?, p2: Int) : super() {
        kind = p2;
        payload = p1;
        target = p0
    }

    public override fun run() {
        when (kind) {
            0 -> {
                val code: Int
                try {
                    var url = (payload as ReporterSource).url()
                    FyberLogger.debug("ReporterOperation", "event will be sent to $url")
                    val connection = ReporterConnection(url)
                    connection.open()
                    // If open did not leave opened set, an IOException is raised so the same
                    // handler logs it and run returns without reading a code.
                    if (!connection.opened) {
                        throw IOException("The connection has not been opened yet.")
                    }
                    code = connection.code
                    FyberLogger.debug("ReporterOperation", "Server returned status code: $code")
                } catch (e: IOException) {
                    FyberLogger.warn("ReporterOperation", "An error occurred", e)
                    return
                }
                try {
                    // Only status 200 counts as success. Any other code is logged, through FyberLogger
                    // when it is enabled and through the platform Log otherwise, and is not
                    // retried.
                    if (code != 200) {
                        var str = "Report was unsuccessful. Response code: $code"
                        if (FyberLogger.isEnabled()) {
                            FyberLogger.info("InstallReporter", str)
                            return
                        } else {
                            Log.i("InstallReporter", str)
                            return
                        }
                    }
                } catch (e: IOException) {
                    FyberLogger.warn("ReporterOperation", "An error occurred", e)
                }
            }

            1 -> {
                androidx.datastore.preferences.protobuf.a_2.ignore(payload)
                throw NullPointerException()
            }

            2 -> {
                throw AssertionError("Unknown handler message received: " + (payload as Message).what)
            }

            3 -> {
                throw RuntimeException(payload as Exception?)
            }

            4 -> {
                throw AssertionError("Unhandled stats message." + (payload as Message).what)
            }

            5 -> {
                try {
                    throw NullPointerException()
                } catch (e: Throwable) {
                    throw NullPointerException()
                }
            }

            6 -> {
                throw NullPointerException()
            }

            7 -> {
                (target as h0_2).c.c(payload as g0_2?)
                return
            }

            8 -> {
                // d is read from payload before payload is passed to target's b, and both results
                // go to lm.b.d.
                var obj = (payload as wm.g_2).d
                var handle = (target as wm.l_2).b(payload as wm.g_2?)
                lm.b.d(obj, handle)
                return
            }

            9 -> {
                throw NullPointerException()
            }

            // Kinds 10 and 11 swap roles: here target receives l with payload as its argument,
            // while in kind 11 payload receives l with target.
            10 -> {
                (target as fq.g_2).l(payload as fq.v_2?)
                return
            }

            11 -> {
                (payload as fq.g_2).l(target as gq.d_2?)
                return
            }

            12 -> {
                // Runs queued tasks and hands the worker back to the dispatcher after 16 in a row.
                var i = 0
                var dispatcher: kq.k_2
                do {
                    // A failing task goes to handleCoroutineException with EmptyCoroutineContext,
                    // and the loop still moves on to the next task.
                    try {
                        (payload as Runnable).run()
                    } catch (th: Throwable) {
                        b0_2.handleCoroutineException(EmptyCoroutineContext, th)
                    }
                    dispatcher = target as kq.k_2
                    // A null result means no task is left, so run returns without re-dispatching.
                    var next = dispatcher.e()
                    if (next == null) {
                        return
                    }
                    payload = next
                } while (++i < 16 || !dispatcher.c.isDispatchNeeded(dispatcher))
                dispatcher.c.dispatch(dispatcher, this)
                return
            }

            else -> {
                (payload as mq.g_2).h(target as mq.b?, Unit)
                return
            }
        }
    }
}
