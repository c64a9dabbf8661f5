// Stand-in for the Tapjoy SDK's request error (com.tapjoy.TJError). The stand-in never reports one.
package com.tapjoy;

public class TJError {
    public TJError(int code, String message) {}
}
