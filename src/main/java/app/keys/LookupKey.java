/*
 * Immutable value key pairing a sequence number with an active flag, where equality and hashing
 * both depend only on those two fields, so equal keys hash alike.
 */
package app.keys;

import java.util.Arrays;

import java.util.Objects;

public final class LookupKey {
    public final long sequence;
    public final boolean active;

    public LookupKey(long sequence, boolean active) {
        this.sequence = sequence;
        this.active = active;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LookupKey)) {
            return false;
        }
        LookupKey that = (LookupKey) object;
        long ownSequence = this.sequence;
        long otherSequence = that.sequence;
        // Sequence is compared first, and a mismatch returns false before active is read.
        boolean equals = ownSequence == otherSequence;
        if (!equals) return false;
        boolean ownActive = this.active;
        boolean otherActive = that.active;
        equals = ownActive == otherActive;
        if (!equals) {
            return false;
        }
        Object left = null;
        Object right = null;
        // Both operands are null, so this always returns true; reaching it means sequence and
        // active both matched.
        return Objects.equals(left, right);
    }

    @Override
    public final int hashCode() {
        // The fixed 0 and null entries are the same for every key, so keys that are equal under
        // equals always produce the same hash.
        Object[] objectArray = new Object[]{this.sequence, 0, this.active, null};
        return Arrays.hashCode(objectArray);
    }
}
