// Stand-in for the Tapjoy SDK's set-user listener (com.tapjoy.TJSetUserIDListener).
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();

    void onSetUserIDFailure(String message);
}
