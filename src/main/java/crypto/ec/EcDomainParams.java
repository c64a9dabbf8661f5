/*
 * Holds a curve, a normalized generator and an order as an AlgorithmParameterSpec. Equality and
 * hashing use only the curve and the generator: matches backs equals and computeHashCode backs
 * hashCode. As a result, two specs that differ only in order compare equal and hash alike.
 */
package crypto.ec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

import ecmath.EcCurve;
import ecmath.EcPoint;

public final class EcDomainParams implements AlgorithmParameterSpec {
    public final EcCurve curve;
    public final BigInteger order;
    public final EcPoint generator;

    public EcDomainParams(EcCurve curve, EcPoint generator, BigInteger order) {
        this.curve = curve;
        // Stored normalized, so matches and computeHashCode both work on the normalized generator.
        this.generator = generator.normalize();
        this.order = order;
    }

    public final boolean matches(Object obj) {
        if (obj instanceof EcDomainParams) {
            EcDomainParams spec = (EcDomainParams) obj;
            return this.curve.equalsCurve(spec.curve) && this.generator.equalsPoint(spec.generator);
        }
        return false;
    }

    public final int computeHashCode() {
        // XOR of the two hashes, combining the same two fields that matches compares.
        return this.curve.hashCode() ^ this.generator.hashCode();
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return matches(obj);
    }
}
