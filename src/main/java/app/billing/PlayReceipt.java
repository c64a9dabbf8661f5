/*
 * Immutable value of four purchase strings; equality, hashing and the text form all cover the same
 * four fields, and toString finishes through Concat.appendStrings.
 */
package app.billing;

import androidx.datastore.preferences.protobuf.a_2;

import app.library.Concat;

import app.di7.d_2;

/*
 * Receipt of a Play purchase, together with the paymentId it belongs to.
 */
public final
class PlayReceipt {

    public final String purchaseToken;

    public final String signature;


    public final String rawPurchaseRecord;

    public final String paymentId;


    /**
     * Only paymentId is passed to d_2.checkNotNullParameter; the other three values are stored exactly as given.
     */
    public PlayReceipt(String purchaseToken, String signature, String rawPurchaseRecord, String paymentId) {
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.rawPurchaseRecord = rawPurchaseRecord;

        d_2.checkNotNullParameter(paymentId, "paymentId");
        this.paymentId = paymentId;
    }

    @Override
    public final int hashCode() {
        // purchaseToken and paymentId are dereferenced directly, so hashCode needs both non-null;
        // the middle two fields are folded in through a_2.hashStep with the running value and
        // multiplier 31.
        int it = this.purchaseToken.hashCode() * 31;
        int result = a_2.hashStep(this.signature, it, 31);
        result = a_2.hashStep(this.rawPurchaseRecord, result, 31);
        return this.paymentId.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PlayReceipt))
            return false;
        PlayReceipt it = (PlayReceipt) o;
        // Checks the same four fields that hashCode combines, in the same order, so two receipts
        // built from equal strings compare equal.
        return d_2.areEqual(this.purchaseToken, it.purchaseToken) && d_2.areEqual(this.signature, it.signature) && d_2.areEqual(this.rawPurchaseRecord, it.rawPurchaseRecord) && d_2.areEqual(this.paymentId, it.paymentId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayReceipt(purchaseToken=").append(this.purchaseToken).append(", signature=").append(this.signature)
                .append(", rawPurchaseRecord=").append(this.rawPurchaseRecord).append(", paymentId=");
        // The builder already holds everything up to "paymentId="; this adds the id and ")",
        // giving e.g. PlayReceipt(purchaseToken=t, signature=s, rawPurchaseRecord=r, paymentId=p).
        return Concat.appendStrings(builder, this.paymentId, ")");
    }
}
