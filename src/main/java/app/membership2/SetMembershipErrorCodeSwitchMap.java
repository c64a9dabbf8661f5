/*
 * Maps SetMembershipRemoteError.ErrorCode.RestartMembershipExpired to case 1 and leaves every
 * other code at 0; if that constant is absent at run time the NoSuchFieldError is swallowed and
 * the table stays all zeros.
 */
package app.membership2;

import com.lorvarix.library.data.remote.membership.model.SetMembershipRemoteError;

public abstract class SetMembershipErrorCodeSwitchMap {
   // Ordinal lookup table for switching on SetMembershipRemoteError.ErrorCode.
   public static final int[] $SwitchMap$com$lorvarix$library$data$remote$membership$model$SetMembershipRemoteError$ErrorCode;

   static {
      int[] mapping = new int[SetMembershipRemoteError.ErrorCode.values().length];
      try {
         mapping[SetMembershipRemoteError.ErrorCode.RestartMembershipExpired.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$lorvarix$library$data$remote$membership$model$SetMembershipRemoteError$ErrorCode = mapping;
   }
}
