/*
 * Builds a fixed shuffle of index values from a decimal seed string, so the same seed always gives
 * the same order. The constructor parses the seed as an unsigned 64-bit number, then runs one
 * xorshift step per position and swaps entries. The result goes into permutation, and state keeps
 * the last generator value. A seed of exactly "0" yields an empty array, and an unparseable seed
 * throws NumberFormatException.
 */
package app.image;

import app.di7.d_2;

public final class SeededPermutation {
    public final Integer[] permutation;
    /**
     * Swap targets are taken modulo this value, and the shuffle loop stops at it, so only entries
     * 0 to 24 of the 27 move; entries 25 and 26 keep their own values.
     */
    public final int size = 25;
    public long state;

    public SeededPermutation(String seed) {
        Long parsedLong;
        Integer[] result = new Integer[0];
        if (!d_2.areEqual(seed, "0")) {
            Integer[] indices = new Integer[27];
            for (int i = 0; i < 27; i++) {
                indices[i] = Integer.valueOf(i);
            }
            d_2.checkRadix(10);
            int length = seed.length();
            // Parses the seed as an unsigned decimal number; any invalid input yields null
            if (length == 0) {
                parsedLong = null;
            } else {
                boolean valid = true;
                int start = 0;
                char charAt = seed.charAt(0);
                // A leading character below '0' is allowed only as a '+' with more characters
                // after it: "-5" and "+" are rejected, while "+42" starts reading digits at index
                // 1.
                if (d_2.compare(charAt, 48) < 0) {
                    start = 1;
                    if (length == 1 || charAt != '+') {
                        valid = false;
                    }
                }
                if (valid) {
                    long value = 0;
                    int index = start;
                    // The first limit is replaced once, the first time it is exceeded, by the
                    // largest unsigned value divided by ten. A value above that would overflow
                    // when multiplied by ten, so parsing stops.
                    long limit = 512409557603043100L;
                    while (index < length) {
                        int digit = Character.digit((int) seed.charAt(index), 10);
                        if (digit < 0) {
                            break;
                        }
                        if (Long.compareUnsigned(value, limit) > 0) {
                            if (limit != 512409557603043100L) {
                                break;
                            }
                            limit = Long.divideUnsigned(-1, 10);
                            if (Long.compareUnsigned(value, limit) > 0) {
                                break;
                            }
                        }
                        long shifted = value * 10;
                        long next = shifted + ((long) digit);
                        // If the sum is smaller than the product, adding the digit wrapped past
                        // the unsigned maximum.
                        if (Long.compareUnsigned(next, shifted) < 0) {
                            break;
                        }
                        index++;
                        value = next;
                    }
                    // Any early break leaves index short of length, so the seed is rejected; "+42"
                    // reaches the end with a value of 42.
                    parsedLong = index >= length ? Long.valueOf(value) : null;
                } else {
                    parsedLong = null;
                }
            }
            if (parsedLong != null) {
                this.state = parsedLong.longValue();
                // Shuffles the indices with an xorshift sequence seeded by the parsed value
                for (int i = 0; i < 27 && i < this.size; i++) {
                    // A parsed value of zero, from a seed such as "00", stays zero through these
                    // shifts, so every swap then targets index 0.
                    this.state = (this.state >>> 12) ^ this.state;
                    this.state = (this.state << 25) ^ this.state;
                    this.state = (this.state >>> 27) ^ this.state;
                    // Takes the high 32 bits as an unsigned int. If they equal 30, then 30 mod 25
                    // is 5, and entry i swaps with entry 5.
                    int remainderUnsigned = Integer.remainderUnsigned((int) (this.state >>> 32), this.size);
                    Integer swapped = indices[i];
                    indices[i] = indices[remainderUnsigned];
                    indices[remainderUnsigned] = swapped;
                }
                result = indices;
            } else {
                throw new NumberFormatException(androidx.datastore.preferences.protobuf.a_2.concat("Invalid number format: '", seed, '\''));
            }
        }
        this.permutation = result;
    }
}
