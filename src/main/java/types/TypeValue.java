package types;

/** A type of the type checker. */
public interface TypeValue {
}
