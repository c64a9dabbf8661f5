/*
 * Lookup array indexed by User.Social ordinal, where Unknown holds 1 and every other slot stays 0.
 */
package app.social3;

import com.lorvarix.library.data.core.user.User;

public abstract class SocialTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$User$Social;

    // Maps User.Social ordinals to switch case indexes.
    static {
        int[] is = new int[User.Social.values().length];
        // A swallowed NoSuchFieldError leaves every slot at 0 when Unknown is absent at runtime.
        try {
            is[User.Social.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$user$User$Social = is;
    }
}
