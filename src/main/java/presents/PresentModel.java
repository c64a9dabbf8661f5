/*
 * Immutable value for one present card: the present, an optional rewarding error and a rewarding
 * flag, compared, hashed and printed over all three fields.
 */
package presents;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.presents.Present;

import app.di7.Intrinsics;

public final class PresentModel {
    public final Present present;
    public final CoroutineState.Error rewardingError;
    public final boolean isRewarding;

    // Bits of defaultsMask select defaults: 2 drops the error, 4 clears the rewarding flag.
    public PresentModel(Present present, CoroutineState.Error rewardingError, boolean isRewarding, int defaultsMask) {
        this.present = present;
        // Example: mask 6 sets both bits and gives a model with no error and isRewarding false,
        // whatever was passed in; mask 0 keeps both arguments.
        this.rewardingError = (defaultsMask & 2) != 0 ? null : rewardingError;
        this.isRewarding = (defaultsMask & 4) != 0 ? false : isRewarding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PresentModel)) {
            return false;
        } else {
            PresentModel model = (PresentModel)other;
            if (!Intrinsics.areEqual(this.present, model.present)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rewardingError, model.rewardingError)) {
                return false;
            } else {
                return this.isRewarding == model.isRewarding;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a present hash of 5, no error and rewarding true give (5*31 + 0)*31 + 1 = 4806.
        int result = this.present.hashCode() * 31;
        CoroutineState.Error error = this.rewardingError;
        int errorHash;
        if (error == null) {
            errorHash = 0;
        } else {
            errorHash = error.hashCode();
        }

        result = (result + errorHash) * 31;
        int rewarding = this.isRewarding ? 1 : 0;

        return result + rewarding;
    }

    @Override
    public String toString() {
        return "Model(present=" + this.present + ", rewardingError=" + this.rewardingError + ", isRewarding=" + this.isRewarding + ")";
    }
}
