/*
 * Encodes a field identifier as a sequence of the field-type identifier and its parameters. For a
 * prime field the parameter is the characteristic as an integer. For a characteristic-two field it
 * is a sequence of the degree, a basis identifier, and either one trinomial exponent or a sequence
 * of three pentanomial exponents. The parameters are built once in the constructor, and
 * toPrimitive only wraps them.
 */
package crypto.ecparams;

import java.math.BigInteger;

import encoding.EncodableObject;
import encoding.EncodableVector;
import encoding.EncodedPrimitive;
import encoding.IntegerValue;
import encoding.ObjectIdentifier;
import encoding.Sequence;

public final class FieldIdentifier extends EncodableObject implements ObjectIdentifiers {
    public final ObjectIdentifier fieldType;
    public final EncodedPrimitive fieldParams;

    public FieldIdentifier(BigInteger characteristic) {
        this.fieldType = ObjectIdentifiers.PRIME_FIELD;
        this.fieldParams = new IntegerValue(characteristic);
    }

    public FieldIdentifier(int degree, int k1, int k2, int k3) {
        this.fieldType = ObjectIdentifiers.CHARACTERISTIC_TWO_FIELD;
        EncodableVector vector = new EncodableVector();
        vector.add(new IntegerValue(degree));
        // k2 and k3 both zero selects the trinomial basis. Otherwise k1 < k2 < k3 must hold: (163,
        // 3, 6, 7) gives a pentanomial, while (163, 6, 3, 7), or k2 zero with k3 non-zero, throws.
        if (k2 == 0) {
            if (k3 == 0) {
                vector.add(ObjectIdentifiers.TRINOMIAL_BASIS);
                vector.add(new IntegerValue(k1));
            } else {
                throw new IllegalArgumentException("inconsistent k values");
            }
        } else if (k2 > k1 && k3 > k2) {
            vector.add(ObjectIdentifiers.PENTANOMIAL_BASIS);
            EncodableVector exponents = new EncodableVector();
            exponents.add(new IntegerValue(k1));
            exponents.add(new IntegerValue(k2));
            exponents.add(new IntegerValue(k3));
            vector.add(new Sequence(exponents));
        } else {
            throw new IllegalArgumentException("inconsistent k values");
        }
        this.fieldParams = new Sequence(vector);
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        EncodableVector vector = new EncodableVector();
        vector.add(this.fieldType);
        vector.add(this.fieldParams);
        return new Sequence(vector);
    }
}
