/*
 * Builds three ordinal-to-case-number tables that switch statements read. The locale table maps
 * only JAPAN, to 1. The lock state table maps LOCK to 1, ENABLE to 2 and DISABLE to 3. The content
 * direction table maps RIGHT_TO_LEFT to 1 and LEFT_TO_RIGHT to 2. Each table is sized by its
 * enum's values(), and an unlisted constant keeps 0, which matches no case.
 */
package comic.viewer;

import com.lorvarix.api.common.enums.ContentDirection;
import com.lorvarix.library.core.LorvarixLocaleType;

import app.comic.viewer.LockState;

// Ordinal lookup tables for switches over locale, lock state and content direction.
public abstract class LocaleDirectionSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
   public static final int[] $SwitchMap$app$comic$viewer$LockState;
   public static final int[] $SwitchMap$com$lorvarix$api$common$enums$ContentDirection;

   static {
      int[] localeOrdinals = new int[LorvarixLocaleType.values().length];
      // Each store is guarded separately, so a constant missing at run time leaves only its slot
      // at 0 rather than failing the whole static initializer.
      try {
         localeOrdinals[LorvarixLocaleType.JAPAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = localeOrdinals;
      int[] lockStateOrdinals = new int[LockState.values().length];
      try {
         lockStateOrdinals[LockState.LOCK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         lockStateOrdinals[LockState.ENABLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         lockStateOrdinals[LockState.DISABLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$comic$viewer$LockState = lockStateOrdinals;
      int[] directionOrdinals = new int[ContentDirection.values().length];
      try {
         directionOrdinals[ContentDirection.RIGHT_TO_LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         directionOrdinals[ContentDirection.LEFT_TO_RIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$lorvarix$api$common$enums$ContentDirection = directionOrdinals;
   }

   public LocaleDirectionSwitchMap() {
      super();
   }
}
