package kotlin.jvm.internal;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import reactivecircus.flowbinding.android.view.ViewClickedFlowKt;

/**
 * Statics that R8 merged under this name: flow operators, view helpers, and the unsigned
 * multi-word arithmetic (32-bit limbs, least significant first) of the prime-field code.
 */
public final class b0_2 {
    private static final long M = 0xFFFFFFFFL;

    private b0_2() {
    }

    // ---- flows ----

    /** flowOn. */
    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** onEach, the action first. */
    public static <T> Flow<T> onEach(Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /** launchIn. */
    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** The view's clicks. */
    public static Flow<Unit> clicks(View view) {
        return ViewClickedFlowKt.clicks(view);
    }

    /** distinctUntilChanged. */
    public static <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** conflate: only the latest value waits for a slow collector. */
    public static <T> Flow<T> conflate(Flow<? extends T> flow) {
        return FlowKt.conflate(flow);
    }

    /** flatMapLatest, the transform first: each value is replaced by the flow the transform returns. */
    public static <T, R> Flow<R> flatMapLatest(Function2<? super T, ? super Continuation<? super Flow<? extends R>>, ? extends Object> transform, Flow<? extends T> flow) {
        return FlowKt.flatMapLatest(flow, transform);
    }

    /** combine. */
    public static <T1, T2, R> Flow<R> combine(Flow<? extends T1> flow, Flow<? extends T2> flow2,
            Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowKt.combine(flow, flow2, transform);
    }

    /** combine (the flowCombine form). */
    public static <T1, T2, R> Flow<R> flowCombine(Flow<? extends T1> flow, Flow<? extends T2> flow2,
            Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowKt.combine(flow, flow2, transform);
    }

    /** Hands an exception to the coroutine exception handling of the context. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // ---- views and text ----

    /** isVisible = visible: VISIBLE or GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Hides the soft keyboard the view holds. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Formats epoch millis as year, month and day joined by the separator. */
    public static String formatDate(long millis, String separator) {
        String pattern = "yyyy'" + separator + "'MM'" + separator + "'dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** When a notification was issued: "just now" under a minute, else relative ("5 min. ago"). */
    public static String formatIssuedAt(long issuedAt, android.content.Context context) {
        long now = System.currentTimeMillis();
        if (now - issuedAt < 60000L) {
            return context.getString(com.lorvarix.comics.R.string.just_now);
        }
        return android.text.format.DateUtils.getRelativeTimeSpanString(issuedAt, now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS, android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /** A wait-for-free interval: whole hours with the hour format, under one hour minutes with the minute format. */
    public static String formatFreeInterval(long intervalMillis, String hourFormat, String minuteFormat) {
        long hours = intervalMillis / 3600000L;
        if (hours > 0) {
            return String.format(hourFormat, String.valueOf(hours));
        }
        return String.format(minuteFormat, String.valueOf(intervalMillis / 60000L));
    }

    // ---- unsigned multi-word arithmetic ----

    /** z += 1 at word pos and up, over len words; returns the carry out. */
    public static int incrementAt(int len, int pos, int[] z) {
        for (int i = pos; i < len; i++) {
            if (++z[i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /** z -= 1 at word pos and up, over len words; returns the borrow out (0 or -1). */
    public static int decrementAt(int len, int pos, int[] z) {
        for (int i = pos; i < len; i++) {
            if (--z[i] != -1) {
                return 0;
            }
        }
        return -1;
    }

    /** z += x (one word), over len words; returns the carry out. */
    public static int addWordTo(int len, int x, int[] z) {
        long c = (x & M) + (z[0] & M);
        z[0] = (int) c;
        c >>>= 32;
        return c == 0 ? 0 : incrementAt(len, 1, z);
    }

    /** z += x + 2^32, over len words; returns the carry out. */
    public static int add33To(int len, int x, int[] z) {
        long c = (z[0] & M) + (x & M);
        z[0] = (int) c;
        c >>>= 32;
        c += (z[1] & M) + 1L;
        z[1] = (int) c;
        c >>>= 32;
        return c == 0 ? 0 : incrementAt(len, 2, z);
    }

    /** Same sum as {@link #add33To}: z += x + 2^32, over len words. */
    public static int add33(int len, int x, int[] z) {
        return add33To(len, x, z);
    }

    /** z = x + y over the words of x; returns the carry out. */
    public static int add(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < x.length; i++) {
            c += (x[i] & M) + (y[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** x >= y, both of x.length words. */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int i = x.length - 1; i >= 0; i--) {
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a < b) {
                return false;
            }
            if (a > b) {
                return true;
            }
        }
        return true;
    }

    /** zz = x * y; zz has twice the words of x. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        int n = x.length;
        for (int i = 0; i < 2 * n; i++) {
            zz[i] = 0;
        }
        for (int i = 0; i < n; i++) {
            long c = 0;
            long xi = x[i] & M;
            for (int j = 0; j < n; j++) {
                c += xi * (y[j] & M) + (zz[i + j] & M);
                zz[i + j] = (int) c;
                c >>>= 32;
            }
            zz[i + n] = (int) c;
        }
    }

    /** zz = x * x; zz has twice the words of x. */
    public static void square(int[] x, int[] zz) {
        multiply(x, x, zz);
    }

    /** Spreads the 64 bits of x over two words of zz from zzOff, bit i going to bit 2i. */
    public static void expandInto(long[] zz, int zzOff, long x) {
        zz[zzOff] = expand((int) x);
        zz[zzOff + 1] = expand((int) (x >>> 32));
    }

    /** Spreads the 32 bits of x over a long, bit i going to bit 2i. */
    public static long expand(int x) {
        long r = 0;
        for (int i = 0; i < 32; i++) {
            if (((x >>> i) & 1) != 0) {
                r |= 1L << (2 * i);
            }
        }
        return r;
    }
}
