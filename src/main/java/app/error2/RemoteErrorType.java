/*
 * Remote error kinds numbered 1 to 5; BaseError turns these into -1000000 through -5000000 in
 * messages.
 */
package app.error2;

public enum RemoteErrorType {
    RESPONSE_FAIL(1),
    DATA_NOT_FOUND(2),
    DATA_IS_EMPTY(3),
    INVALID_DATA(4),
    DO_NOT_HAVE_NEXT_PAGE(5);


    private final int errorCode;

    RemoteErrorType(int errorCode){
        this.errorCode=errorCode;
    }

    public final int getErrorCode(){
        return errorCode;
    }
}
