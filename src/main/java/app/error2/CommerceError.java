/*
 * Commerce failure carrying an InternalErrorType plus an external code and description, with value
 * equality over those three fields. Because it extends BaseError, which extends Error, handlers
 * that catch only Exception will not see it.
 */
package app.error2;

import app.di7.Intrinsics;

import app.library.Concat;

public final class CommerceError extends BaseError {

    public final InternalErrorType detail;
    public final int externalErrorCode;
    public final String externalErrorDesc;

    public CommerceError(InternalErrorType detail, int externalErrorCode, String externalErrorDesc){
        // detail.getErrorCode runs in the super call, before the null check below, so a null
        // detail throws NullPointerException here; RESPONSE_FAIL (code 5) makes the base message
        // start CommerceError (-5000000): followed by the description.
        super(CommerceError.class.getSimpleName(), externalErrorDesc, detail.getErrorCode());
        Intrinsics.checkNotNullParameter(detail,"detail");
        Intrinsics.checkNotNullParameter(externalErrorDesc,"externalErrorDesc");
        this.detail=detail;
        this.externalErrorCode=externalErrorCode;
        this.externalErrorDesc=externalErrorDesc;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other)
            return true;
        if(!(other instanceof CommerceError))
            return false;

        var that=(CommerceError)other;
        var otherDetail = that.detail;
        // The enum detail is compared by identity, the code by value and the description through
        // Intrinsics.areEqual.
        return this.detail != otherDetail ? false : (this.externalErrorCode != that.externalErrorCode ? false : Intrinsics.areEqual(this.externalErrorDesc, that.externalErrorDesc));
    }

    @Override
    public final String getMessage(){
        return super.getMessage() + " externalErrorCode: " + this.externalErrorCode + " exteranlErrorDesc: " + this.externalErrorDesc;
    }

    @Override
    public final int hashCode(){
        // Enum hashCode is identity-based in Java, so hash values differ between runs; only the
        // three fields that equals compares feed the hash, so equal errors get equal hashes.
        int detailHash = this.detail.hashCode();
        int combined = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.externalErrorCode, detailHash * 31, 31);
        return combined + this.externalErrorDesc.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder("LorvarixCommerceError(detail=").append(this.detail).append(", externalErrorCode=").append(this.externalErrorCode).append(", externalErrorDesc=");
        String desc = this.externalErrorDesc;
        return Concat.appendStrings(builder, desc, ")");
    }
}
