/*
 * Unchecked Error base whose message reads name (-code*1000000): message; code 3 gives (-3000000).
 */
package app.error2;

public abstract class BaseError extends Error {
    public BaseError(String name,String message,int errorCode){
        super(name+" ("+(0-errorCode*1000000)+"): "+message);
    }
}
