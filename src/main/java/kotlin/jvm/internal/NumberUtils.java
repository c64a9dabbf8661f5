package kotlin.jvm.internal;

/**
 * Statics that R8 merged under this name: the remaining-time text of a free timer, and the
 * unsigned multi-word arithmetic (32-bit words, least significant first) of the prime-field code,
 * the same operations as in {@link b0_2}.
 */
public final class NumberUtils {
    private static final long M = 0xFFFFFFFFL;

    private NumberUtils() {
    }

    /**
     * Whole hours left in the hours format, or, under an hour, whole minutes left in the minutes
     * format. The remaining time is in milliseconds.
     */
    public static String getRemainingExpirationMinutes(long remaining, String hoursFormat, String minutesFormat) {
        long hours = remaining / 3_600_000L;
        if (hours > 0) {
            return String.format(hoursFormat, hours);
        }
        return String.format(minutesFormat, remaining / 60_000L);
    }

    /** zz = x * x; zz has twice the words of x. */
    public static void square(int[] x, int[] zz) {
        b0_2.square(x, zz);
    }

    /** zz = x * y; zz has twice the words of x. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        b0_2.multiply(x, y, zz);
    }

    /** z = x - y over the words of x; returns the borrow out (0 or -1). */
    public static int subtract(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < x.length; i++) {
            c += (x[i] & M) - (y[i] & M);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    /** z += 1 at word pos and up, over len words; returns the carry out. */
    public static int incrementAt(int len, int pos, int[] z) {
        return b0_2.incrementAt(len, pos, z);
    }

    /** z -= 1 at word pos and up, over len words; returns the borrow out (0 or -1). */
    public static int decrementAt(int len, int pos, int[] z) {
        return b0_2.decrementAt(len, pos, z);
    }

    /** x >= y, both of x.length words. */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        return b0_2.isGreaterOrEqual(x, y);
    }

    /** Spreads the 64 bits of x over two words of zz from zzOff, bit i going to bit 2i. */
    public static void expandInto(long[] zz, int zzOff, long x) {
        b0_2.expandInto(zz, zzOff, x);
    }
}
