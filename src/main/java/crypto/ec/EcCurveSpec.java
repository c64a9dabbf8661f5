/*
 * Converts an ecmath curve, generator and order into the standard java.security ECParameterSpec,
 * with the cofactor fixed at 1. buildCurve makes a prime field when the curve's field has
 * dimension 1 and otherwise builds a binary ECFieldF2m from the extension field's minimal
 * polynomial exponents. buildPoint turns the normalized generator into an affine ECPoint, and the
 * curve's coefficients are carried over as BigIntegers.
 */
package crypto.ec;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import ecfield.ExtensionField;
import ecfield.Polynomial;
import ecmath.EcCurve;
import ecmath.EcPoint;

public final class EcCurveSpec extends ECParameterSpec {
    public EcCurveSpec(EcCurve curve, EcPoint generator, BigInteger order) {
        // The cofactor argument is always 1, whatever the curve.
        super(buildCurve(curve), buildPoint(generator), order, 1);
    }

    private static EllipticCurve buildCurve(EcCurve curve) {
        ECField field;
        // With dimension 1, the field's characteristic becomes the prime p of ECFieldFp.
        if (curve.field.getDimension() == 1) {
            field = new ECFieldFp(curve.field.getCharacteristic());
        } else {
            Polynomial polynomial = ((ExtensionField) curve.field).minimalPolynomial;
            int[] exponents = polynomial.exponents;
            int[] copy;
            if (exponents == null) {
                copy = null;
            } else {
                copy = new int[exponents.length];
                System.arraycopy(exponents, 0, copy, 0, exponents.length);
            }
            // The last exponent is taken as the degree m and the first is dropped, so count is the
            // number of middle terms, length minus two.
            int degreeIndex = copy.length - 1;
            int count = degreeIndex - 1;
            // An array with fewer than two exponents has no first and last entry to strip, so this
            // throws.
            if (count < 0) {
                throw new IllegalArgumentException(" > " + degreeIndex + "");
            } else {
                int index = 0;
                // exponents between the constant term and the degree
                int[] middle = new int[count];
                if (copy.length - 1 < count) {
                    System.arraycopy(copy, 1, middle, 0, copy.length - 1);
                } else {
                    System.arraycopy(copy, 1, middle, 0, count);
                }

                // ECFieldF2m expects them highest first
                int[] reversed = new int[count];

                // Fills the array back to front. For exponents {0, 3, 6, 7, 163}, middle is {3, 6,
                // 7} and reversed is {7, 6, 3}, giving ECFieldF2m(163, {7, 6, 3}).
                while (--count >= 0) {
                    reversed[count] = middle[index++];
                }

                field = new ECFieldF2m(polynomial.exponents[polynomial.exponents.length - 1], reversed);
            }
        }

        BigInteger a = curve.coefficientA.toBigInteger();
        BigInteger b = curve.coefficientB.toBigInteger();
        // No seed is passed to the curve.
        return new EllipticCurve(field, a, b, null);
    }

    private static ECPoint buildPoint(EcPoint generator) {
        EcPoint normalized = generator.normalize();
        int coordinateSystem = normalized.getCoordinateSystem();
        // The x coordinate is read only if the point passes the normal-form test: coordinate
        // system 0 or 5, the point at infinity, or a first z coordinate equal to one. Otherwise an
        // IllegalStateException is thrown.
        boolean isNormal = coordinateSystem == 0 || coordinateSystem == 5 || normalized.isInfinity() || normalized.zCoords[0].isOne();
        if (!isNormal) {
            throw new IllegalStateException("point not in normal form");
        } else {
            BigInteger x = normalized.x.toBigInteger();
            coordinateSystem = normalized.getCoordinateSystem();
            // The same test is repeated before y is read.
            boolean stillNormal = coordinateSystem == 0 || coordinateSystem == 5 || normalized.isInfinity() || normalized.zCoords[0].isOne();
            if (!stillNormal) {
                throw new IllegalStateException("point not in normal form");
            } else {
                BigInteger y = normalized.getY().toBigInteger();
                return new ECPoint(x, y);
            }
        }
    }
}
