/*
 * The helpers fall into groups. The builder methods start a StringBuilder that the caller keeps
 * extending, and the append methods add the last pieces to such a builder and return its whole
 * text. The concat methods build a finished String in one call. A few int, float and double
 * helpers compute linear scalings, and invokeSuspendCase runs StateDispatch once.
 */
package app.library;

import android.net.Uri;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Shared string-building and arithmetic helpers.
 */
public abstract class Concat {

    /**
     * Uses append, so a null s1 becomes the text "null"; the constructor-based builders below
     * throw NullPointerException on a null s1 instead.
     */
    public static StringBuilder newBuilder(String s1) {
        return new StringBuilder().append(s1);
    }

    public static StringBuilder builderWithStrings(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * Starts with s1 and then the decimal int, e.g. ("size=", 3, ", ") gives a builder holding
     * "size=3, ".
     */
    public static StringBuilder builderWithIntString(String s1, int i1, String s2) {
        return new StringBuilder(s1).append(i1).append(s2);
    }

    public static StringBuilder builderWithIntStrings(String s1, int i1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(i1).append(s2).append(s3).append(s4);
    }

    public static StringBuilder builderWithLongString(String s1, long l1, String s2) {
        return new StringBuilder(s1).append(l1).append(s2);
    }

    public static StringBuilder builderWith3Strings(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }

    public static StringBuilder builderWith5Strings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Appends the supplied parts to the given builder and returns its full content.
     */
    public static String appendStrings(StringBuilder reusableStringBuilder, String s1, String s2) {
        // The builder keeps these appends, so a second call on the same builder adds after them
        // rather than starting over.
        reusableStringBuilder.append(s1);
        reusableStringBuilder.append(s2);
        return reusableStringBuilder.toString();
    }

    public static String appendStringChar(StringBuilder reusableStringBuilder, String s1, char c1) {
        reusableStringBuilder.append(s1);
        reusableStringBuilder.append(c1);
        return reusableStringBuilder.toString();
    }

    public static String appendIntString(StringBuilder reusableStringBuilder, int i1, String s1) {
        reusableStringBuilder.append(i1);
        reusableStringBuilder.append(s1);
        return reusableStringBuilder.toString();
    }

    public static String appendIntChar(StringBuilder reusableStringBuilder, int i1, char c1) {
        reusableStringBuilder.append(i1);
        reusableStringBuilder.append(c1);
        return reusableStringBuilder.toString();
    }

    public static String appendLongString(StringBuilder reusableStringBuilder, long i1, String s1) {
        reusableStringBuilder.append(i1);
        reusableStringBuilder.append(s1);
        return reusableStringBuilder.toString();
    }

    // The same appends under the names some toString methods call them by.
    public static String build(StringBuilder reusableStringBuilder, String s1, String s2) {
        return appendStrings(reusableStringBuilder, s1, s2);
    }

    public static String build(StringBuilder reusableStringBuilder, long i1, String s1) {
        return appendLongString(reusableStringBuilder, i1, s1);
    }

    public static String appendAll(StringBuilder reusableStringBuilder, String s1, String s2) {
        return appendStrings(reusableStringBuilder, s1, s2);
    }

    public static String append(String s1, String s2) {
        return concat(s1, s2);
    }

    // s1 and s2 with the separator between them, e.g. ("-", "a", "b") gives "a-b".
    public static String join(String separator, String s1, String s2) {
        return concat(s1, separator, s2);
    }

    public static String appendObjectString(StringBuilder reusableStringBuilder, Object i1, String s1) {
        reusableStringBuilder.append(i1);
        reusableStringBuilder.append(s1);
        return reusableStringBuilder.toString();
    }

    /**
     * A boolean is appended as "true" or "false".
     */
    public static String appendBooleanString(StringBuilder reusableStringBuilder, boolean i1, String s1) {
        reusableStringBuilder.append(i1);
        reusableStringBuilder.append(s1);
        return reusableStringBuilder.toString();
    }

    public static String appendBooleanChar(StringBuilder reusableStringBuilder, boolean i1, char c1) {
        reusableStringBuilder.append(i1);
        reusableStringBuilder.append(c1);
        return reusableStringBuilder.toString();
    }

    /**
     * String + turns a null s1 or s2 into "null", e.g. (null, "x") gives "nullx".
     */
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    public static String concat(String s1, Object o2) {
        return s1 + o2;
    }

    public static String concat(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Angle is in radians; example: angle PI/2, amplitude 2, offset 1 gives 1 * 2 + 1 = 3.
     */
    public static double sinScale(double angle, double amplitude, double offset) {
        return Math.sin(angle) * amplitude + offset;
    }

    /**
     * Example: value 5, origin 1, scale 2, offset 3 gives (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleFromOrigin(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Multiplies before dividing, in int arithmetic that truncates toward zero: (7, 3, 2, 1) gives
     * 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException, and value * multiplier can
     * overflow before the division.
     */
    public static int scaleDivide(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Example: three items, factor 2, offset 1 gives 7; a null list throws NullPointerException.
     */
    public static int sizeScaledOffset(List items, int factor, int offset) {
        return items.size() * factor + offset;
    }

    public static String concatInt(String s1, int i1) {
        return new StringBuilder(s1).append(i1).toString();
    }

    public static String concatIntString(String s1, int i1, String s2) {
        return new StringBuilder(s1).append(i1).append(s2).toString();
    }

    /**
     * Example: ("w=", 4, ", h=", 3) gives "w=4, h=3".
     */
    public static String concatIntStringInt(String s1, int i1, String s2, int i2) {
        return new StringBuilder(s1).append(i1).append(s2).append(i2).toString();
    }

    public static String concatUri(String s1, Uri uri) {
        return new StringBuilder(s1).append(uri).toString();
    }

    public static String concatObject(String s1, Object obj) {
        return new StringBuilder(s1).append(obj).toString();
    }

    /**
     * Only firstPart followed by delimiter; no second part is added.
     */
    public static String concatSecond(String firstPart, String delimiter) {
        return new StringBuilder(firstPart).append(delimiter).toString();
    }

    // Runs the shared completion handler for the given case right away
    public static void invokeSuspendCase(int caseIndex, Continuation continuation, Unit unit) {
        // Indices 0 to 28 select the matching branch of StateDispatch.invokeSuspend and any other
        // index its default branch; the returned Unit is dropped and anything thrown there
        // propagates to the caller.
        new StateDispatch(caseIndex, continuation).invokeSuspend(unit);
    }

    /**
     * Same text as builderWith3Strings, but finished as a String.
     */
    public static String concat3Built(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    public static String concat5Built(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }
}
