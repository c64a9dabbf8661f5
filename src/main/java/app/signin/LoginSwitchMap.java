/*
 * Builds three ordinal-indexed lookup tables, one each for LorvarixLocaleType, LineApiResponseCode
 * and SNS. In each, exactly one constant maps to 1 (KOREA, SUCCESS and Email respectively), and
 * every other constant stays 0.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.linecorp.linesdk.LineApiResponseCode;

public abstract class LoginSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
    public static final int[] $SwitchMap$com$linecorp$linesdk$LineApiResponseCode;
    public static final int[] $SwitchMap$com$lorvarix$api$common$model$SNS;

    static {
        int[] is = new int[LorvarixLocaleType.values().length];
        // Each entry sits in its own try, so a constant absent from the enum at run time leaves
        // that entry 0 instead of aborting the static initializer.
        try {
            is[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = is;
        int[] is1 = new int[LineApiResponseCode.values().length];
        try {
            is1[LineApiResponseCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$linecorp$linesdk$LineApiResponseCode = is1;
        int[] is2 = new int[SNS.values().length];
        try {
            is2[SNS.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$model$SNS = is2;
    }
}
