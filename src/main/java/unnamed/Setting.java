/*
 * Models a nano protobuf message with an optional string in field 1, two optional bools in fields
 * 2 and 3 and an optional int32 in field 4, each null when absent. Parsing overwrites a field on
 * each occurrence and keeps unhandled tags as unknown data. computeSerializedSize and writeTo
 * follow the same field order and both include unknown data from the base class, so they must
 * change together. equals and hashCode cover the four fields plus unknown data.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Setting extends ExtendableMessageNano<Setting> {
    private static volatile Setting[] emptyCache;

    /**
     * Returns one shared zero-length array, lazily created under the library lock; Profile uses it
     * as the default for its settings list.
     */
    public static Setting[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Setting[0];
                }
            }
        }
        return emptyCache;
    }

    public String name = null;

    public Boolean enabled = null;

    public Boolean visible = null;

    public Integer priority = null;

    public Setting() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.enabled != null) {
            // Each bool is one varint byte after its tag, so enabled and visible each add tag size
            // plus 1.
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.visible != null) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.priority != null) {
            // int32 values are varints; a negative priority is sign-extended and takes ten bytes
            // plus its tag.
            return size + CodedOutputByteBufferNano.computeInt32Size(4, this.priority.intValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags: 10 is field 1 length-delimited, 16, 24 and 32 are fields 2, 3 and 4 as
            // varints; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unhandled tags are stored as unknown data; a false return ends parsing early
                    // with the fields read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
                case 10:
                    this.name = input.readString();
                    break;
                case 16:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 24:
                    this.visible = Boolean.valueOf(input.readBool());
                    break;
                case 32:
                    this.priority = Integer.valueOf(input.readInt32());
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.enabled != null) {
            output.writeBool(2, this.enabled.booleanValue());
        }
        if (this.visible != null) {
            output.writeBool(3, this.visible.booleanValue());
        }
        if (this.priority != null) {
            output.writeInt32(4, this.priority.intValue());
        }
        // Unknown fields are written after the four known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Setting)) {
            return false;
        }
        Setting other = (Setting) o;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        if (this.visible == null) {
            if (other.visible != null) {
                return false;
            }
        } else if (!this.visible.equals(other.visible)) {
            return false;
        }
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        // Null and empty unknown data are treated as equal.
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
        // Boolean.hashCode gives 1231 for true; with name null, enabled true and the rest null,
        // the result is ((nameHash + 527) * 961 + 1231) * 29791, int overflow wrapping silently.
        int result2 = (((getClass().getName().hashCode() + 527) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        if (this.enabled == null) {
            result = 0;
        } else {
            result = this.enabled.hashCode();
        }
        int result3 = (result2 + result) * 31;
        if (this.visible == null) {
            i = 0;
        } else {
            i = this.visible.hashCode();
        }
        int result4 = (result3 + i) * 31;
        if (this.priority == null) {
            i2 = 0;
        } else {
            i2 = this.priority.hashCode();
        }
        int result5 = 31 * (result4 + i2);
        // i2 is reused here for the unknown-data hash, which adds 0 when that data is null or
        // empty.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i2 = this.unknownFieldData.hashCode();
        } else {
            i2 = 0;
        }
        return result5 + i2;
    }
}
