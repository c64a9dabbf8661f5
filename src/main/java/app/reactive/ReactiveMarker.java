/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.reactive;

public interface ReactiveMarker {
}
