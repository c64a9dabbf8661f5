/*
 * Builds the curve element of elliptic-curve domain parameters. In mode 1 it holds only an octet
 * string made with Utils.copyBytes from the given bytes. In other modes it keeps the curve and the
 * bytes as a seed, and tags the curve as prime-field or characteristic-two. toPrimitive then
 * returns either that octet string, or a sequence of the encoded coefficients a and b, followed by
 * the seed as a bit string when a seed is present.
 */
package crypto.ecparams;

import app.banner3.Curve;

import encoding.BitString;
import encoding.EncodableObject;
import encoding.EncodableVector;
import encoding.EncodedPrimitive;
import encoding.OctetString;
import encoding.Sequence;

import util.Utils;

public final class CurveEncoding extends EncodableObject implements ObjectIdentifiers {
    // mode 0 encodes the curve itself, mode 1 wraps the given bytes as an octet string
    public final int mode;
    /**
     * Set only outside mode 1. It stays null in mode 1, where toPrimitive never reads it.
     */
    public Object curveType;
    public final Curve curve;
    /**
     * Holds the raw seed bytes, which may be null, outside mode 1, or the OctetString in mode 1.
     * toPrimitive casts it back according to the mode.
     */
    public final Object pointData;

    public CurveEncoding(Curve curve, byte[] bytes, int mode) {
        this.mode = mode;
        if (mode != 1) {
            boolean primeField = false;
            this.curveType = null;
            this.curve = curve;
            this.pointData = bytes;
            // A field of dimension 1 counts as prime. Any other field must pass the
            // characteristic-two check, or construction fails.
            if (curve.field.getDimension() == 1) {
                primeField = true;
            }
            if (primeField) {
                this.curveType = ObjectIdentifiers.PRIME_FIELD;
            } else if (Utils.isCharacteristicTwo(curve)) {
                this.curveType = ObjectIdentifiers.CHARACTERISTIC_TWO_FIELD;
            } else {
                throw new IllegalArgumentException("This type of ECCurve is not implemented");
            }
        } else {
            this.curve = curve;
            // Mode 1 sets no curve type and no seed. The curve is stored, but toPrimitive returns
            // only this octet string.
            this.pointData = new OctetString(Utils.copyBytes(bytes));
        }
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        int i = this.mode;
        Object data = this.pointData;
        switch (i) {
            case 0:
                EncodableVector vector = new EncodableVector();
                if (this.curveType.equals(ObjectIdentifiers.PRIME_FIELD)) {
                    vector.add(new FieldElementEncoder(this.curve.coefficientA).toPrimitive());
                    vector.add(new FieldElementEncoder(this.curve.coefficientB).toPrimitive());
                } else if (this.curveType.equals(ObjectIdentifiers.CHARACTERISTIC_TWO_FIELD)) {
                    vector.add(new FieldElementEncoder(this.curve.coefficientA).toPrimitive());
                    vector.add(new FieldElementEncoder(this.curve.coefficientB).toPrimitive());
                }
                // A null seed leaves the sequence with just the two coefficients.
                byte[] seed = (byte[]) data;
                if (seed != null) {
                    vector.add(new BitString(seed, 0));
                }
                return new Sequence(vector);
            default:
                return (OctetString) data;
        }
    }
}
