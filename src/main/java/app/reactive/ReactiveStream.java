/*
 * Adds no members of its own; it only extends b under this package's name.
 */
package app.reactive;

import jr.b;

public interface ReactiveStream extends b {
}
