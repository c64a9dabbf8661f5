package types;

/** A type constructor of the type checker. */
public interface TypeConstructorInfo {
}
