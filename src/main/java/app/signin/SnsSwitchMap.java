/*
 * Builds one ordinal-indexed table for SNS, mapping Facebook, Naver, Yahoo, Google, Twitter, Line
 * and Kakao to 1 through 7 in that order. For example, Google maps to 4, and any unlisted constant
 * maps to 0.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;

public abstract class SnsSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$model$SNS;

    static {
        int[] is = new int[SNS.values().length];
        // Per-entry try blocks let a constant missing at run time leave its slot 0 without
        // stopping the rest.
        try {
            is[SNS.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Naver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Yahoo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Google.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Twitter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Line.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Kakao.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$model$SNS = is;
    }
}
