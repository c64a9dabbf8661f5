/*
 * Set of objects stored in one open-addressing array whose length is a power of two. Items are
 * placed by a scrambled hash and linear probing, the table doubles once the size reaches three
 * quarters of its capacity, and backShiftDelete closes gaps after a removal.
 */
package app.reactive2;

public final class OpenHashSet {
    public Object[] array;
    public int mask;
    public int size;
    public int threshold;

    public OpenHashSet() {
        int initialCapacity = 15;
        // Example: numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, the mask is 15 and
        // the threshold is 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(initialCapacity));
        this.mask = capacity - 1;
        this.threshold = (int) (capacity * 0.75f);
        this.array = new Object[capacity];
    }

    public final void add(Object item) {
        Object[] a = this.array;
        int mask = this.mask;
        int h = item.hashCode();
        // Multiplies the hash by a fixed constant and folds the high 16 bits into the low ones
        // before masking, so that low bits alone do not pick the slot.
        int h2 = h * -1640531527;
        h = (h2 ^ (h2 >>> 16)) & mask;
        Object key = a[h];
        Object value;
        if (key != null) {
            if (key.equals(item)) {
                return;
            }
            // Linear probing until a free slot or an equal item is found
            while (true) {
                h = (h + 1) & mask;
                value = a[h];
                if (value == null) {
                    break;
                } else if (value.equals(item)) {
                    return;
                }
            }
        }
        a[h] = item;
        int newSize = this.size + 1;
        this.size = newSize;
        // Example: the 12th item in a 16-slot table triggers growth to 32 slots, with mask 31 and
        // threshold 24.
        if (newSize >= this.threshold) {
            // Double the table and reinsert every stored item
            Object[] oldArray = this.array;
            int length = oldArray.length;
            int newCapacity = length << 1;
            int newMask = newCapacity - 1;
            Object[] newArray = new Object[newCapacity];
            int remaining = newSize;
            int index = length;
            // Walks the old array downward from its end, skipping empty slots, until all newSize
            // items have been reinserted with the new mask.
            while (true) {
                int next = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                do {
                    index--;
                    value = oldArray[index];
                } while (value == null);
                int hash = value.hashCode() * -1640531527;
                int slot = (hash ^ (hash >>> 16)) & newMask;
                if (newArray[slot] != null) {
                    do {
                        slot = (slot + 1) & newMask;
                    } while (newArray[slot] != null);
                }
                newArray[slot] = oldArray[index];
                remaining = next;
            }
            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.array = newArray;
        }
    }

    /**
     * Decrements size, then walks forward from the freed slot pos, moving back entries whose probe
     * chain passes through it. Example with mask 15 and pos 3: an entry at slot 4 whose home is 4
     * stays; an entry at slot 5 whose home is 3 moves to slot 3, and pos becomes 5. The first
     * empty slot ends the walk and clears the last pos.
     */
    public final void backShiftDelete(int pos, int mask, Object[] keys) {
        this.size--;
        while (true) {
            int slot = pos + 1;
            while (true) {
                slot &= mask;
                Object obj = keys[slot];
                if (obj == null) {
                    keys[pos] = null;
                    return;
                }
                int hash = obj.hashCode() * -1640531527;
                int home = (hash ^ (hash >>> 16)) & mask;
                // Move the entry into the freed slot unless its home slot lies cyclically between the two
                if (pos <= slot ? pos >= home || home > slot : pos >= home && home > slot) {
                    keys[pos] = obj;
                    pos = slot;
                    break;
                }
                slot++;
            }
        }
    }
}
