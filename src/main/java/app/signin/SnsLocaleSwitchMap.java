/*
 * Builds two ordinal-indexed lookup tables. SNS constants Kakao, Naver, Facebook, Line, Yahoo,
 * Google and Twitter map to 1 through 7 in that order. Locales KOREA, JAPAN and US map to 1
 * through 3. Every constant not listed, such as SNS.None, stays 0.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class SnsLocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$model$SNS;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] is = new int[SNS.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its slot 0 while the rest still fill.
        try {
            is[SNS.Kakao.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Naver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Facebook.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Line.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Yahoo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Google.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SNS.Twitter.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$model$SNS = is;
        int[] is1 = new int[LorvarixLocaleType.values().length];
        try {
            is1[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LorvarixLocaleType.JAPAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LorvarixLocaleType.US.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = is1;
    }
}
