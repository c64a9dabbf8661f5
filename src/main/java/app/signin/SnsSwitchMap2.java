/*
 * Builds a table from each SNS constant's ordinal to a fixed case number from 1 to 7. Switches on
 * SNS can then branch on stable ints even if the enum order changes.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;

public abstract class SnsSwitchMap2 {
    public static final int[] $SwitchMap$com$lorvarix$api$common$model$SNS;

    static {
        // Sized to the enum's run-time count; any constant not listed keeps 0.
        int[] ordinals = new int[SNS.values().length];
        // Each entry catches NoSuchFieldError, so a constant missing at run time is skipped and
        // class setup does not fail.
        try {
            ordinals[SNS.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SNS.Twitter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SNS.Naver.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SNS.Google.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SNS.Yahoo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SNS.Line.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SNS.Kakao.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$model$SNS = ordinals;
    }
}
