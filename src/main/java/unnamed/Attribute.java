/*
 * Holds one protocol-buffer nano message with an optional int32 in field 1, an optional string in
 * field 2 and an optional nested message in field 3, each left null when absent. mergeFrom reads
 * tags from a coded input until the input ends or the base class refuses a tag.
 * computeSerializedSize predicts the exact byte count that writeTo then produces, and both include
 * unknown fields kept by the base class. equals and hashCode cover the three fields plus unknown
 * data.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Attribute extends ExtendableMessageNano<Attribute> {
    private static volatile Attribute[] emptyCache;

    /**
     * Double-checked lazy creation: the volatile read skips the lock after the first call, and the
     * second null test inside the lock stops two racing threads from each building an array.
     */
    public static Attribute[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Attribute[0];
                }
            }
        }
        return emptyCache;
    }

    public Integer number = null;

    public String text = null;

    public Nested nested = null;

    public Attribute() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the library works it out on demand
        // instead of reusing a stale value.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base-class size, which counts stored unknown fields, so the total
        // matches what writeTo emits byte for byte.
        int size = super.computeSerializedSize();
        if (this.number != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.number.intValue());
        }
        if (text != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, text);
        }
        if (nested != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, nested);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
            // length-delimited, 26 is field 3 length-delimited, and 0 means the input is
            // exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag is kept as unknown data so it survives a round trip; a false
                    // return stops parsing and keeps what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.number = input.readInt32();
                    break;
                }
                case 18: {
                    this.text = input.readString();
                    break;
                }
                case 26: {
                    // A second field-3 occurrence merges into the existing nested instance rather
                    // than replacing it, while number and text are simply overwritten by the last
                    // occurrence.
                    if (this.nested == null) {
                        this.nested = new Nested();
                    }
                    input.readMessage(this.nested);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.number != null) {
            output.writeInt32(1, this.number.intValue());
        }
        if (this.text != null) {
            output.writeString(2, this.text);
        }
        if (this.nested != null) {
            output.writeMessage(3, this.nested);
        }
        // Unknown fields are written last, after the known fields in field-number order.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Attribute)) {
            return false;
        }
        Attribute other = (Attribute) o;
        if (this.number == null) {
            if (other.number != null) {
                return false;
            }
        } else if (!this.number.equals(other.number)) {
            return false;
        }
        if (this.text == null) {
            if (other.text != null) {
                return false;
            }
        } else if (!this.text.equals(other.text)) {
            return false;
        }
        if (this.nested == null) {
            if (other.nested != null) {
                return false;
            }
        } else if (!this.nested.equals(other.nested)) {
            return false;
        }
        // Null and empty unknown data count as equal, so a parsed message without extras equals
        // one built in code.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int result;
        int i;
        // 527 is 17 * 31; each later step multiplies the running value by 31 and adds one field's
        // hash, with int overflow wrapping silently.
        int result2 = (((getClass().getName().hashCode() + 527) * 31) + (this.number == null ? 0 : this.number.hashCode())) * 31;
        if (this.text == null) {
            result = 0;
        } else {
            result = this.text.hashCode();
        }
        int result3 = (result2 + result) * 31;
        if (this.nested == null) {
            i = 0;
        } else {
            i = this.nested.hashCode();
        }
        int result4 = 31 * (result3 + i);
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        } else {
            i = 0;
        }
        return result4 + i;
    }
}
