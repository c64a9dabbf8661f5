/*
 * Collects elliptic-curve domain parameters and encodes them as one sequence: version 1, field
 * identifier, curve element, the supplied CurveEncoding, order, and an optional cofactor. The
 * constructor derives the field identifier from the curve's field. A prime field gives its
 * characteristic. A characteristic-two field gives the reduction polynomial's degree and middle
 * exponents. The curve element is rebuilt in mode 0 from the stored curve and seed on each
 * toPrimitive call.
 */
package crypto.ecparams;

import java.math.BigInteger;

import app.banner3.ConcreteCurve;
import app.banner3.Curve;

import encoding.EncodableObject;
import encoding.EncodableVector;
import encoding.EncodedPrimitive;
import encoding.IntegerValue;
import encoding.Sequence;

import fields.FiniteField;
import fields.PolynomialField;

import util.Utils;

public final class DomainParameters extends EncodableObject implements ObjectIdentifiers {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public final Curve curve;
    public final CurveEncoding curveEncoding;
    public final BigInteger order;
    public final BigInteger cofactor;
    public final byte[] seed;
    public final FieldIdentifier fieldId;

    public DomainParameters(ConcreteCurve concreteCurve, CurveEncoding curveEncoding, BigInteger order, BigInteger cofactor) {
        // With no seed, the encoded curve element carries only the two coefficients.
        this(concreteCurve, curveEncoding, order, cofactor, (byte[]) null);
    }

    public DomainParameters(Curve curve, CurveEncoding curveEncoding, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        this.curveEncoding = curveEncoding;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
        // Dimension 1 is treated as a prime field, as in CurveEncoding. Otherwise the field must
        // pass the characteristic-two check, or the constructor throws.
        FiniteField field = curve.field;
        if (field.getDimension() == 1) {
            this.fieldId = new FieldIdentifier(field.getCharacteristic());
        } else if (Utils.isCharacteristicTwo(curve)) {
            int[] exponents = ((PolynomialField) field).polynomial.exponents;
            int[] exponentsCopy;
            if (exponents == null) {
                exponentsCopy = null;
            } else {
                exponentsCopy = new int[exponents.length];
                System.arraycopy(exponents, 0, exponentsCopy, 0, exponents.length);
            }
            // Index 0 is never read, and the last entry is taken as the degree. For example, {0,
            // 74, 233} gives degree 233 with k1 74, and {0, 2, 5, 7, 163} gives degree 163 with k
            // values 2, 5, 7.
            if (exponentsCopy.length == 3) {
                this.fieldId = new FieldIdentifier(exponentsCopy[2], exponentsCopy[1], 0, 0);
            } else if (exponentsCopy.length == 5) {
                this.fieldId = new FieldIdentifier(exponentsCopy[4], exponentsCopy[1], exponentsCopy[2], exponentsCopy[3]);
            } else {
                throw new IllegalArgumentException("Only trinomial and pentomial curves are supported");
            }
        } else {
            throw new IllegalArgumentException("'curve' is of an unsupported type");
        }
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        EncodableVector vector = new EncodableVector();
        // The version entry is always 1.
        vector.add(new IntegerValue(ONE));
        vector.add(this.fieldId);
        // A fresh mode-0 curve element, so the seed is added as a bit string only when it is
        // non-null.
        vector.add(new CurveEncoding(this.curve, this.seed, 0));
        vector.add(this.curveEncoding);
        vector.add(new IntegerValue(this.order));
        BigInteger cofactor = this.cofactor;
        // A null cofactor is left out of the sequence entirely.
        if (cofactor != null) {
            vector.add(new IntegerValue(cofactor));
        }
        return new Sequence(vector);
    }
}
