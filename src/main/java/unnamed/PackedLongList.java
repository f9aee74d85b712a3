/*
 * Stores two repeated 64-bit integer lists as a protobuf nano message, field 1 in values and field
 * 2 in extraValues, and converts them to and from the wire format. mergeFrom appends what it reads
 * to the existing arrays and accepts each field either as one tag per value or as a single
 * length-delimited packed block. writeTo always emits one tag per value. computeSerializedSize
 * must count exactly the bytes writeTo produces, because the base class caches that count in
 * cachedSize.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Two repeated 64-bit varint lists; each accepts both packed and unpacked encodings.
 */
public final class PackedLongList extends ExtendableMessageNano<PackedLongList> {
    /**
     * Field 1. It starts as the shared empty array, but computeSerializedSize, mergeFrom and
     * writeTo all treat null the same as zero elements.
     */
    public long[] values = WireFormatNano.EMPTY_LONG_ARRAY;

    public long[] extraValues = WireFormatNano.EMPTY_LONG_ARRAY;

    /**
     * No unknown fields yet, and a cachedSize of -1 marks the size as not computed, so the next
     * size query runs computeSerializedSize.
     */
    public PackedLongList() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.values.length; i++) {
                long element = this.values[i];
                dataSize += CodedOutputByteBufferNano.computeRawVarint64Size(element);
            }
            size += dataSize;
            // In unpacked form each element carries its own one-byte tag (8 or 16, both below
            // 128). For values {1, 300} the varints take 1 + 2 = 3 bytes and the tags take 2,
            // giving 5. A negative long always takes 10 varint bytes, so {-1} costs 11.
            size += 1 * this.values.length;
        }

        if (this.extraValues != null && this.extraValues.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.extraValues.length; i++) {
                long element = this.extraValues[i];
                dataSize += CodedOutputByteBufferNano.computeRawVarint64Size(element);
            }
            size += dataSize;
            size += 1 * this.extraValues.length;
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the buffer or of the current pushed limit, and case
            // 0 then ends parsing.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag, including field 1 or 2 sent with an unexpected wire type, is
                    // kept in unknownFieldData. A false result comes from an end-group tag and
                    // stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: { // field 1, unpacked
                    // Counts how many consecutive tag-8 entries start here, then rewinds, so the
                    // array grows once per run. The count is at least 1 because the current tag is
                    // included.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int size = this.values == null ? 0 : this.values.length;

                    long[] newArray = new long[size + arrayLength];
                    if (size != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, size);
                    }

                    // Example: 2 existing values plus a run of 3 gives length 5. This loop reads
                    // indices 2 and 3 and consumes the repeated tag after each. Index 4 is read
                    // below without touching the following tag, which the outer readTag then picks
                    // up.
                    while (size < newArray.length - 1) {
                        newArray[size] = input.readInt64();
                        input.readTag();
                        size++;
                    }

                    newArray[size] = input.readInt64();
                    this.values = newArray;
                    break;
                }
                case 10: { // field 1, packed
                    // count the packed values first, then rewind and read them
                    int limit = input.pushLimit(input.readInt32());
                    int start = input.getPosition();
                    int arrayLength = 0;

                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength++;
                    }

                    input.rewindToPosition(start);
                    int size = this.values == null ? 0 : this.values.length;

                    long[] newArray = new long[size + arrayLength];
                    if (size != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, size);
                    }

                    while (size < newArray.length) {
                        newArray[size] = input.readInt64();
                        size++;
                    }
                    this.values = newArray;

                    // This must run after the whole block has been read. Restoring the outer limit
                    // lets the loop go on to the next tag.
                    input.popLimit(limit);
                    break;
                }
                case 16: { // field 2, unpacked
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int size = this.extraValues == null ? 0 : this.extraValues.length;

                    long[] newArray = new long[size + arrayLength];
                    if (size != 0) {
                        System.arraycopy(this.extraValues, 0, newArray, 0, size);
                    }

                    while (size < newArray.length - 1) {
                        newArray[size] = input.readInt64();
                        input.readTag();
                        size++;
                    }

                    newArray[size] = input.readInt64();
                    this.extraValues = newArray;
                    break;
                }
                case 18: { // field 2, packed
                    int limit = input.pushLimit(input.readInt32());
                    int start = input.getPosition();
                    int arrayLength = 0;

                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength++;
                    }

                    input.rewindToPosition(start);
                    int size = this.extraValues == null ? 0 : this.extraValues.length;

                    long[] newArray = new long[size + arrayLength];
                    if (size != 0) {
                        System.arraycopy(this.extraValues, 0, newArray, 0, size);
                    }

                    while (size < newArray.length) {
                        newArray[size] = input.readInt64();
                        size++;
                    }
                    this.extraValues = newArray;

                    input.popLimit(limit);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // field 1, repeated
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                long element = this.values[i];
                // Always written unpacked as tag 8 plus a varint. writeUInt64 and readInt64 use
                // the same 64-bit varint bits, so negative values round-trip.
                output.writeUInt64(1, element);
            }
        }

        // field 2, repeated
        if (this.extraValues != null && this.extraValues.length > 0) {
            for (int i = 0; i < this.extraValues.length; i++) {
                long element = this.extraValues[i];
                output.writeUInt64(2, element);
            }
        }

        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PackedLongList)) return false;

        PackedLongList other = (PackedLongList) o;
        if (!InternalNano.equals(this.values, other.values)) return false;
        if (!InternalNano.equals(this.extraValues, other.extraValues)) return false;
        return (this.unknownFieldData == null || this.unknownFieldData.isEmpty())
                ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
                : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int r = 17;
        // Mixing in the class name keeps the hash of an empty PackedLongList apart from that of an
        // empty message of another type.
        r = 31 * r + getClass().getName().hashCode();

        r = 31 * r + InternalNano.hashCode(this.values);
        r = 31 * r + InternalNano.hashCode(this.extraValues);

        r = 31 * r + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());

        return r;
    }

}
