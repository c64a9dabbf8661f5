/*
 * Transforms one x_2 into another x_2 through its single method, a.
 */
package gm;

public interface d0_2 {
    x_2 a(x_2 upstream);
}
