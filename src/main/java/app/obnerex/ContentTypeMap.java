/*
 * Switch table from ContentType ordinal to a case number: COMIC maps to 1 and every other type
 * stays 0.
 */
package app.obnerex;

import com.lorvarix.api.common.enums.ContentType;

public abstract class ContentTypeMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$ContentType;

    static {
        int[] map = new int[ContentType.values().length];
        try {
            map[ContentType.COMIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$enums$ContentType = map;
    }
}
