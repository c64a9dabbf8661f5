package com.lorvarix.core.logging

import android.util.Log

/**
 * The app's log: each level takes a tag and a message, formatted with args when any are given.
 */
object LLog {

    @JvmStatic
    fun v(tag: String?, message: String?, vararg args: Any?) {
        Log.v(tag, format(message, args))
    }

    @JvmStatic
    fun d(tag: String?, message: String?, vararg args: Any?) {
        Log.d(tag, format(message, args))
    }

    @JvmStatic
    fun i(tag: String?, message: String?, vararg args: Any?) {
        Log.i(tag, format(message, args))
    }

    @JvmStatic
    fun w(tag: String?, message: String?, vararg args: Any?) {
        Log.w(tag, format(message, args))
    }

    @JvmStatic
    fun e(tag: String?, message: String?, vararg args: Any?) {
        Log.e(tag, format(message, args))
    }

    private fun format(message: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) message.toString() else String.format(message.toString(), *args)
}
