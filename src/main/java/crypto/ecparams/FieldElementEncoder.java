/*
 * Encodes one field element as an octet string of fixed width: the field size in bits, rounded up
 * to whole bytes.
 */
package crypto.ecparams;

import app.banner3.FieldElement;

import encoding.EncodableObject;
import encoding.EncodedPrimitive;
import encoding.OctetString;

public final class FieldElementEncoder extends EncodableObject {
    public final FieldElement element;

    public FieldElementEncoder(FieldElement element) {
        this.element = element;
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        FieldElement element = this.element;
        // For example, a 233-bit field gives (233 + 7) / 8 = 30 bytes.
        int length = (element.getFieldSize() + 7) / 8;
        byte[] byteArray = element.toBigInteger().toByteArray();
        // pad or trim the big-endian value to exactly the field's byte length
        if (length < byteArray.length) {
            // toByteArray can add a leading sign byte. A 256-bit value with its top bit set yields
            // 33 bytes, and the leading bytes are dropped to keep 32.
            byte[] trimmed = new byte[length];
            System.arraycopy(byteArray, byteArray.length - length, trimmed, 0, length);
            byteArray = trimmed;
        } else if (length > byteArray.length) {
            // Shorter values get leading zero bytes, which keeps the big-endian value unchanged.
            byte[] padded = new byte[length];
            System.arraycopy(byteArray, 0, padded, length - byteArray.length, byteArray.length);
            byteArray = padded;
        }
        return new OctetString(byteArray);
    }
}
