/*
 * Holds a nano protobuf message of two optional strings, field 1 and field 2, with null meaning
 * absent. Parsing, sizing and writing follow the same field order, and tags it does not handle are
 * kept by the base class and written after the known fields.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Label extends ExtendableMessageNano<Label> {
    private static volatile Label[] emptyCache;

    /**
     * Returns one shared zero-length array, created lazily under the library lock with a second
     * null check inside it; Profile uses it as the default for its labels list.
     */
    public static Label[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Label[0];
                }
            }
        }
        return emptyCache;
    }

    public String key = null;

    public String value = null;

    public Label() {
        unknownFieldData = null;
        // -1 means no size has been cached yet.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Each string costs a tag byte, a varint length and its UTF-8 bytes; a key of "ab" adds 1
        // + 1 + 2 = 4 bytes.
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.value != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated
            // occurrence overwrites the earlier string.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                default:
                    // Unhandled tags are preserved as unknown data; a false return ends parsing
                    // early with the fields read so far.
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
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.value != null) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Label)) {
            return false;
        }
        Label other = (Label) o;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        // Null and empty unknown data are treated alike, so only non-empty extras must match.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        // With both strings null and no unknown data the result is (nameHash + 527) * 31 * 31 *
        // 31, because each null field adds 0 before the next multiply.
        int result = (((getClass().getName().hashCode() + 527) * 31) + (this.key == null ? 0 : this.key.hashCode())) * 31;
        if (this.value == null) {
            i = 0;
        } else {
            i = this.value.hashCode();
        }
        int result2 = 31 * (result + i);
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i2 = this.unknownFieldData.hashCode();
        }
        return result2 + i2;
    }
}
