/*
 * Translates each User.Social constant's ordinal into a fixed case number from 1 to 7, so the enum
 * can be switched on by int.
 */
package app.social2;

import com.lorvarix.library.data.core.user.User;

public abstract class SocialSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$User$Social;

    static {
        // One slot per constant present at run time; any constant not set below keeps the default
        // 0.
        int[] switch_map = new int[User.Social.values().length];

        // Each write is guarded separately, so a missing constant leaves only its own slot unset.
        // For example, with Google at ordinal 1, slot 1 holds 2.
        try {
            switch_map[User.Social.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[User.Social.Google.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[User.Social.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[User.Social.Kakao.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[User.Social.Naver.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[User.Social.Line.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[User.Social.Yahoo.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$user$User$Social = switch_map;
    }
}
