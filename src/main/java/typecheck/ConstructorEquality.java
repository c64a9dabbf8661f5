package typecheck;

import types.TypeConstructorInfo;
import types.TypeValue;

/** Decides whether two type constructors are the same for the type checker. */
public interface ConstructorEquality {
    boolean areEqual(TypeConstructorInfo first, TypeConstructorInfo second);

    TypeValue getType();
}
