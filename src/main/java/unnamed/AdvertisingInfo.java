package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with three optional fields: a string, an int64 and a bool. Any field left null is
 * omitted from the output.
 */
public final class AdvertisingInfo extends ExtendableMessageNano<AdvertisingInfo> {
    public String label = null;
    public Long timestamp = null;
    public Boolean enabled = null;

    public AdvertisingInfo() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (this.label != null) {
            i += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.timestamp != null) {
            i += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp.longValue());
        }
        if (this.enabled != null) {
            // The value itself is not needed, because a bool always encodes as one varint byte.
            this.enabled.booleanValue();
            // Tag plus one byte. For field 3 this is 1 + 1 = 2 bytes.
            i += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputReader) throws IOException {
        // Tags: 10 is field 1 string, 16 is field 2 varint, 24 is field 3 varint. Tag 0 ends
        // input.
        for (; ; ) {
            int i = paramCodedInputReader.readTag();
            switch (i) {
                default:
                    if (!super.storeUnknownField(paramCodedInputReader, i)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 10:
                    this.label = paramCodedInputReader.readString();
                    break;
                case 16:
                    this.timestamp = Long.valueOf(paramCodedInputReader.readInt64());
                    break;
                case 24:
                    this.enabled = paramCodedInputReader.readBool();
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
            throws IOException {
        if (this.label != null) {
            paramCodedOutputWriter.writeString(1, this.label);
        }
        if (this.timestamp != null) {
            paramCodedOutputWriter.writeInt64(2, this.timestamp.longValue());
        }
        if (this.enabled != null) {
            paramCodedOutputWriter.writeBool(3, this.enabled.booleanValue());
        }
        super.writeTo(paramCodedOutputWriter);
    }
}
