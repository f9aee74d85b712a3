/*
 * Represents a nano protobuf message with an optional enum-coded int32 in field 1, an optional
 * string in field 2, an optional bool in field 3 and a repeated string list in field 4. mergeFrom
 * hands parsing to a private reader that keeps only enum values 0 through 6 in the first field and
 * appends each run of field-4 strings to the existing array. computeSerializedSize and writeTo
 * both skip null list entries, so the predicted size matches the bytes written, and unknown fields
 * are counted and written last through the base class.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class MatchRule extends ExtendableMessageNano<MatchRule> {
    public Integer matchType = null;

    public String value = null;

    public Boolean ignoreCase = null;

    /**
     * Defaults to the library's shared empty string array; a null array is also handled as empty
     * when sizing, writing and reading.
     */
    public String[] values = WireFormatNano.EMPTY_STRING_ARRAY;

    public MatchRule() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.matchType != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.matchType.intValue());
        }
        if (this.value != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        if (this.ignoreCase != null) {
            // A bool always encodes as a single varint byte, so its size is the tag size plus 1.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        // Returns early when the list is null or empty, so no field-4 bytes are counted.
        if (this.values == null || this.values.length <= 0) {
            return size;
        }
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.values.length; i++) {
            String element = this.values[i];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
        }
        // Each non-null element adds one tag byte, since tag 34 fits in one varint byte, plus its
        // length-prefixed bytes; for ["a", "bc"], dataSize is 2 + 3 = 5 and dataCount is 2, adding
        // 7 bytes.
        return (size + dataSize) + (dataCount * 1);
    }

    private final MatchRule readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
                case 8:
                    // The position is saved before the varint is consumed so a rejected value can
                    // be read again and stored whole.
                    int position = input.getPosition();
                    try {
                        int enumValue = input.readInt32();
                        // Only 0 through 6 are accepted; for 9 the exception is caught, the input
                        // rewinds, and matchType keeps whatever value it already had.
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.matchType = Integer.valueOf(enumValue);
                                // continue restarts the outer read loop directly, so an accepted
                                // value never reaches the catch block.
                                continue;
                            default:
                                throw new IllegalArgumentException(new StringBuilder(41).append(enumValue).append(" is not a valid enum MatchType").toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // unrecognized enum value: keep the raw field as unknown data
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                        break;
                    }
                case 18:
                    this.value = input.readString();
                    break;
                case 24:
                    this.ignoreCase = Boolean.valueOf(input.readBool());
                    break;
                case 34:
                    // Counts how many consecutive tag-34 entries follow, including the one just
                    // read, without consuming them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.values == null ? 0 : this.values.length;
                    // New strings are appended after the existing ones; with 2 stored and 3
                    // arriving, the array has 5 slots and reading starts at index 2.
                    String[] newArray = new String[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        // Consumes the next tag-34 already counted above; the last element is read
                        // after the loop without this, so the outer readTag sees the field that
                        // follows.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.values = newArray;
                    break;
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Returns this same instance after merging, so fields already set stay unless the input
        // overwrites or appends to them.
        return readFrom(input);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.matchType != null) {
            output.writeInt32(1, this.matchType.intValue());
        }
        if (this.value != null) {
            output.writeString(2, this.value);
        }
        if (this.ignoreCase != null) {
            output.writeBool(3, this.ignoreCase.booleanValue());
        }
        // Each non-null element gets its own field-4 tag, in array order, mirroring the size
        // computation.
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                String element = this.values[i];
                if (element != null) {
                    output.writeString(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MatchRule)) {
            return false;
        }
        MatchRule other = (MatchRule) o;
        if (this.matchType == null) {
            if (other.matchType != null) {
                return false;
            }
        } else if (!this.matchType.equals(other.matchType)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        if (this.ignoreCase == null) {
            if (other.ignoreCase != null) {
                return false;
            }
        } else if (!this.ignoreCase.equals(other.ignoreCase)) {
            return false;
        }
        // The lists are compared through the library helper rather than by reference.
        if (!InternalNano.equals(this.values, other.values)) {
            return false;
        }
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int result;
        int i;
        int i2;
        // matchType contributes its int value directly, which is the same number Integer.hashCode
        // returns.
        int result2 = (((getClass().getName().hashCode() + 527) * 31) + (this.matchType == null ? 0 : this.matchType.intValue())) * 31;
        if (this.value == null) {
            result = 0;
        } else {
            result = this.value.hashCode();
        }
        int result3 = result2 + result;
        int i3 = result3 * 31;
        if (this.ignoreCase == null) {
            i = 0;
        } else {
            i = this.ignoreCase.hashCode();
        }
        int result4 = (31 * (i3 + i)) + InternalNano.hashCode(this.values);
        int i4 = result4 * 31;
        // Null and empty unknown data both add 0, consistent with equals treating them alike.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            i2 = 0;
        } else {
            i2 = this.unknownFieldData.hashCode();
        }
        return i4 + i2;
    }
}
