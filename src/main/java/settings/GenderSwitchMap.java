/*
 * Holds a static lookup table from User.Gender ordinals to small integers, filled once when the
 * class loads.
 */
package settings;

import com.lorvarix.library.data.core.user.User;

public abstract class GenderSwitchMap {

    // Maps User.Gender ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$User$Gender;

    static {
        // Java zero-fills the array, so any gender other than Male and Female, or one whose
        // assignment fails, maps to 0.
        int[] mapping = new int[User.Gender.values().length];
        try {
            mapping[User.Gender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[User.Gender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$data$core$user$User$Gender = mapping;
    }
}
