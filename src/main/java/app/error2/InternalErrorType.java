/*
 * Internal error kinds whose getErrorCode feeds BaseError's message number: RESPONSE_FAIL's 5
 * appears as -5000000.
 */
package app.error2;

public enum InternalErrorType {
    RESPONSE_FAIL(5, 0);
    
    private final int errorCode;
    private final int externalErrorCode;

    InternalErrorType(int errorCode,int externalErrorCode){
        this.errorCode=errorCode;
        this.externalErrorCode=externalErrorCode;
    }

    public final int getErrorCode(){
        return errorCode;
    }
}
