package com.applovin.exoplayer2.b

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.x_2
import com.applovin.mediation.MaxAdListener
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzbzt
import com.google.android.gms.internal.ads.zzer
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzgd
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.sdk.utils.Logger
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import com.eltetec.offerwall.core.ApiError
import eventops.EventStreamOps
import events.EventStream
import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.b0_2

/** Shared helpers for logging, string building, null checks and small utility calls. */
abstract class d0_2 {

    companion object {

        @JvmStatic
        fun A(
            value: Int,
            map: HashMap<String?, Int>,
            key0: String?,
            value1: Int,
            key1: String?,
            value2: Int,
            key2: String?,
            value3: Int,
            key3: String?
        ) {
            // The puts run in order, so a repeated key keeps the later value. If key0 equals key2,
            // the map ends with value2.
            map.put(key0, value)
            map.put(key1, value1)
            map.put(key2, value2)
            map.put(key3, value3)
        }

        @JvmStatic
        fun B(measurement: zzgd, message: String?) {
            measurement.zzaA().zzk().zza(message)
        }

        @JvmStatic
        fun C(message: String, value: Int, tag: String?) {
            // The value is appended straight after message, so "count=" and 3 gives "count=3".
            zzer.zze(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun D(measurement: zzgd, message: String?) {
            measurement.zzaA().zzj().zza(message)
        }

        @JvmStatic
        fun a(): Long {
            return Date().time
        }

        @JvmStatic
        fun b(message: String?, e: Throwable?): RemoteException {
            zzbzt.zzh(message, e)
            // Returns the exception without throwing it, so the caller must throw it.
            return RemoteException()
        }

        @JvmStatic
        fun c(unit: TimeUnit, value: Long, key: String?) = com.applovin.impl.sdk.c.b.a(key, unit.toMillis(value))

        @JvmStatic
        fun d(parcel: Parcel): IObjectWrapper? {
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            // The binder is read before the parcel is recycled. The parcel must not be touched
            // after this call.
            parcel.recycle()
            return wrapper
        }

        @JvmStatic
        fun e(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
        }

        @JvmStatic
        fun f(view: View?, name: String?, source: View?): EventStream {
            // Only view is null-checked, and name becomes the exception message. The stream is
            // built from source.
            if (view == null) throw NullPointerException(name)
            return EventStreamOps.streamOf(b0_2.A(source))
        }

        @JvmStatic
        fun g(view: View?, name: String?, source: View?, duration: Long): EventStream {
            // Only view is null-checked, and name becomes the exception message. The stream is
            // built from source with the given duration.
            if (view == null) throw NullPointerException(name)
            return EventStreamOps.timedStreamOf(b0_2.A(source), duration)
        }

        @JvmStatic
        fun h(command: zzbl, count: Int, list: List<*>, index: Int): Any? {
            zzh.zzh(command.name, count, list)
            // Throws IndexOutOfBoundsException when index is outside the list.
            return list[index]
        }

        @JvmStatic
        fun i(e: Throwable, builder: StringBuilder): String {
            // A null localized message is appended as the text "null".
            builder.append(e.localizedMessage)
            return builder.toString()
        }

        @JvmStatic
        fun j(args: Array<Any?>, count: Int, format: String, name: String?): String {
            // Arrays.copyOf trims or pads the arguments to exactly count. Three args with count 2
            // passes only the first two, and with count 4 passes a trailing null.
            return String.format(format, *Arrays.copyOf(args, count))
        }

        @JvmStatic
        fun k(
            value: Int,
            map: HashMap<String?, Int>,
            key0: String?,
            value1: Int,
            key1: String?,
            value2: Int,
            key2: String?,
            value3: Int,
            key3: String?
        ) {
            // The puts run in order, so a repeated key keeps the later value. If key1 equals key3,
            // the map ends with value3.
            map.put(key0, value)
            map.put(key1, value1)
            map.put(key2, value2)
            map.put(key3, value3)
        }

        @JvmStatic
        fun l(context: Context?, value: Int, data: MutableLiveData<ApiError>) {
            // postValue may be called from any thread. If several values are posted before
            // delivery, observers see only the last one.
            data.postValue(ApiError(context, value))
        }

        @JvmStatic
        fun m(mediation: g_2?, builder: StringBuilder, text: String?, bundle: Bundle?, logger: x_2, tag: String?) {
            builder.append(g_2.b(mediation))
            builder.append(text)
            builder.append(bundle)
            logger.c(tag, builder.toString())
        }

        @JvmStatic
        fun n(measurement: zzgd, message: String?) {
            measurement.zzaA().zzd().zza(message)
        }

        @JvmStatic
        fun o(token: AuthToken, companion: HttpError.Companion) {
            val isClient = token.isClient
            companion.checkGuestToken(isClient)
        }

        @JvmStatic
        fun p(message: String, value: Int, tag: String?) {
            com.applovin.exoplayer2.l.q.c(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun q(message: String, suffix: String?, logger: x_2, tag: String?) {
            logger.b(tag, StringBuilder(message).append(suffix).toString())
        }

        @JvmStatic
        fun r(message: String, suffix: String?, log: IronLog) {
            log.verbose(StringBuilder(message).append(suffix).toString())
        }

        @JvmStatic
        fun s(message: String, suffix: String?, tag: String?) {
            com.applovin.exoplayer2.l.q.c(tag, StringBuilder(message).append(suffix).toString())
        }

        @JvmStatic
        fun t(message: String, part1: String?, part2: String?, logger: x_2, tag: String?) {
            logger.b(tag, StringBuilder(message).append(part1).append(part2).toString())
        }

        @JvmStatic
        fun u(message: String, part1: String?, part2: String?, tag: String?) {
            Logger.i(tag, StringBuilder(message).append(part1).append(part2).toString())
        }

        @JvmStatic
        fun v(
            value0: String?,
            name0: String?,
            value1: String?,
            name1: String?,
            value2: String?,
            name2: String?
        ) {
            // The checks run in order, so the first null argument decides which name is reported.
            if (value0 == null) throw NullPointerException(name0)
            if (value1 == null) throw NullPointerException(name1)
            if (value2 == null) throw NullPointerException(name2)
        }

        @JvmStatic
        fun w(builder: StringBuilder, listener: MaxAdListener?, logger: x_2, tag: String?) {
            builder.append(listener)
            logger.b(tag, builder.toString())
        }

        @JvmStatic
        fun x(builder: StringBuilder, prefix: String?, value: Long, suffix: String?) {
            builder.append(prefix)
            builder.append(value)
            builder.append(suffix)
        }

        @JvmStatic
        fun y(builder: StringBuilder, text: String?, log: IronLog) {
            builder.append(text)
            log.verbose(builder.toString())
        }

        @JvmStatic
        fun z(builder: StringBuilder, text: String?, text1: String?, log: IronLog) {
            builder.append(text)
            builder.append(text1)
            log.verbose(builder.toString())
        }
    }
}
