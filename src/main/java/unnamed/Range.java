/*
 * Carries a nano protobuf message with an optional int32 in field 1, two optional nested
 * PackedLongList messages in fields 2 and 3 and an optional bool in field 4. Further occurrences
 * of a nested field merge into the same instance, while the int and bool are replaced. Sizing and
 * writing use field-number order and end with unknown data from the base class; equals and
 * hashCode cover all four fields plus unknown data, with null and empty unknown data treated
 * alike.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Range extends ExtendableMessageNano<Range> {
    private static volatile Range[] emptyCache;

    /**
     * Builds one shared zero-length array lazily under the library lock, testing for null again
     * inside the lock so racing threads create only one.
     */
    public static Range[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Range[0];
                }
            }
        }
        return emptyCache;
    }

    public Integer start = null;

    public PackedLongList lower = null;

    public PackedLongList upper = null;

    public Boolean inclusive = null;

    public Range() {
        unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.start != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.start.intValue());
        }
        if (this.lower != null) {
            // A nested message costs its tag, a varint length and the nested body's own serialized
            // size.
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.lower);
        }
        if (this.upper != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.upper);
        }
        if (this.inclusive != null) {
            // The bool is always one varint byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags: 8 is start as a varint, 18 and 26 are the two nested lists length-delimited,
            // 32 is the bool as a varint.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.start = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    // Creating the list only when null lets a second tag-18 occurrence merge into
                    // the existing lower list instead of discarding it; upper follows the same
                    // rule.
                    if (this.lower == null) {
                        this.lower = new PackedLongList();
                    }
                    input.readMessage(this.lower);
                    break;
                case 26:
                    if (this.upper == null) {
                        this.upper = new PackedLongList();
                    }
                    input.readMessage(this.upper);
                    break;
                case 32:
                    this.inclusive = Boolean.valueOf(input.readBool());
                    break;
                default:
                    // Unhandled tags are kept as unknown data; a false return ends parsing with
                    // the fields read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.start != null) {
            output.writeInt32(1, this.start.intValue());
        }
        if (this.lower != null) {
            output.writeMessage(2, this.lower);
        }
        if (this.upper != null) {
            output.writeMessage(3, this.upper);
        }
        if (this.inclusive != null) {
            output.writeBool(4, this.inclusive.booleanValue());
        }
        // Unknown fields are appended after the four known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Range)) {
            return false;
        }
        Range other = (Range) o;
        if (this.start == null) {
            if (other.start != null) {
                return false;
            }
        } else if (!this.start.equals(other.start)) {
            return false;
        }
        if (this.lower == null) {
            if (other.lower != null) {
                return false;
            }
        } else if (!this.lower.equals(other.lower)) {
            return false;
        }
        if (this.upper == null) {
            if (other.upper != null) {
                return false;
            }
        } else if (!this.upper.equals(other.upper)) {
            return false;
        }
        if (this.inclusive == null) {
            if (other.inclusive != null) {
                return false;
            }
        } else if (!this.inclusive.equals(other.inclusive)) {
            return false;
        }
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        // With every field null and no unknown data the result is (nameHash + 527) * 31^5, since
        // each null field adds 0 before the next multiply by 31.
        int result = (((getClass().getName().hashCode() + 527) * 31) + (this.start == null ? 0 : this.start.hashCode())) * 31;
        if (this.lower == null) {
            i = 0;
        } else {
            i = this.lower.hashCode();
        }
        int result2 = (result + i) * 31;
        if (this.upper == null) {
            i = 0;
        } else {
            i = this.upper.hashCode();
        }
        int result3 = 31 * (result2 + i);
        if (this.inclusive == null) {
            i = 0;
        } else {
            i = this.inclusive.hashCode();
        }
        int result4 = (result3 + i) * 31;
        // Non-empty unknown data is added last, without a further multiply.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i2 = this.unknownFieldData.hashCode();
        }
        return result4 + i2;
    }
}
