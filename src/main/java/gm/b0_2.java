/*
 * Maps an upstream z_2 to a ResponseCallback through its single method, a.
 */
package gm;

import app.factory2.ResponseCallback;

public interface b0_2 {
    ResponseCallback a(z_2 upstream);
}
