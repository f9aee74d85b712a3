/*
 * Protocol-buffer message with three optional fields: a string (1), a 64-bit integer (2) and a
 * boolean (3). Null means absent, so computeSerializedSize and writeTo handle only the non-null
 * fields. mergeFrom fills the fields from wire tags and keeps unrecognised fields, which
 * super.writeTo writes back after the known ones.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdvertisingInfo extends ExtendableMessageNano<AdvertisingInfo> {
    public String label = null;
    public Long timestamp = null;
    public Boolean enabled = null;

    /**
     * A cachedSize of -1 marks the size as not yet computed, and a null unknownFieldData means no
     * unknown fields have been seen.
     */
    public AdvertisingInfo() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp.longValue());
        }
        if (this.enabled != null) {
            // The value itself is not needed, because a bool always encodes as one varint byte.
            // Tag plus one byte. For field 3 this is 1 + 1 = 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                // A false return from storeUnknownField, as for an end-group tag, stops parsing
                // and returns the message as filled so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                // Each tag combines field number and wire type: 10 is field 1 length-delimited, 16
                // is field 2 varint and 24 is field 3 varint.
                case 10:
                    this.label = input.readString();
                    break;
                case 16:
                    this.timestamp = Long.valueOf(input.readInt64());
                    break;
                case 24:
                    this.enabled = input.readBool();
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.label != null) {
            output.writeString(1, this.label);
        }
        if (this.timestamp != null) {
            output.writeInt64(2, this.timestamp.longValue());
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled.booleanValue());
        }
        super.writeTo(output);
    }
}
