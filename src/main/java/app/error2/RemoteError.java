/*
 * Remote failure built from a RemoteErrorType alone. The external code is always 0 and the
 * description always empty, so two instances are equal exactly when their detail constants match.
 * It extends Error through BaseError, so catch blocks for Exception miss it.
 */
package app.error2;

import app.di7.Intrinsics;

import app.library.Concat;

public final class RemoteError extends BaseError {

    public final RemoteErrorType detail;
    public final int externalErrorCode;
    public final String externalErrorDesc;

    public RemoteError(RemoteErrorType detail){
        // The base message gets an empty message part, so DATA_NOT_FOUND (code 2) yields
        // RemoteError (-2000000): with nothing after the colon; a null detail fails in
        // getErrorCode before the check below.
        super(RemoteError.class.getSimpleName(), "", detail.getErrorCode());
        Intrinsics.checkNotNullParameter(detail,"detail");

        this.detail=detail;
        this.externalErrorCode=0;
        this.externalErrorDesc="";
    }

    @Override
    public final boolean equals(Object other){
        if(this == other)
            return true;
        if(!(other instanceof RemoteError))
            return false;

        var that=(RemoteError)other;
        var otherDetail = that.detail;
        return this.detail != otherDetail ? false : (this.externalErrorCode != that.externalErrorCode ? false : Intrinsics.areEqual(this.externalErrorDesc, that.externalErrorDesc));
    }

    @Override
    public final String getMessage(){
        // For every instance this appends externalErrorCode: 0 and an empty description to the
        // base message.
        return super.getMessage() + " externalErrorCode: " + this.externalErrorCode + " exteranlErrorDesc: " + this.externalErrorDesc;
    }

    @Override
    public final int hashCode(){
        int detailHash = this.detail.hashCode();
        int combined = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.externalErrorCode, detailHash * 31, 31);
        return combined + this.externalErrorDesc.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder("LorvarixRemoteError(detail=").append(this.detail).append(", externalErrorCode=").append(this.externalErrorCode).append(", externalErrorDesc=");
        String desc = this.externalErrorDesc;
        return Concat.appendStrings(builder, desc, ")");
    }
}
