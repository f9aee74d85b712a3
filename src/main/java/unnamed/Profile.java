/*
 * Models a nano protobuf message with an optional int64 in field 1, an optional string in field 2,
 * a private optional int32 in field 3 and three repeated message lists in fields 4, 5 and 6
 * holding Label, Setting and Hint entries. Parsing appends each run of consecutive list entries to
 * the current array and builds a fresh element for each one, while scalar fields are overwritten
 * by later occurrences. Sizing and writing walk the fields in number order, skip null list entries
 * and end with unknown fields from the base class, so computeSerializedSize must stay in step with
 * writeTo. equals and hashCode fold in every field, comparing and hashing lists through library
 * helpers.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Profile extends ExtendableMessageNano<Profile> {
    public Long timestamp = null;

    public String title = null;

    /**
     * Private, yet still parsed, serialized, compared and hashed like the public fields.
     */
    private Integer level = null;

    /**
     * The defaults share each type's empty array, so a new Profile allocates no list storage until
     * parsing appends entries.
     */
    public Label[] labels = Label.emptyArray();

    public Setting[] settings = Setting.emptyArray();

    public Hint[] hints = Hint.emptyArray();

    public Profile() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestamp != null) {
            // int64 values are varints, so their size varies with magnitude; a negative long takes
            // ten bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp.longValue());
        }
        if (this.title != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.level != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.level.intValue());
        }
        // Each list entry counts its own tag, a length prefix and the entry's serialized size;
        // null entries add nothing.
        if (this.labels != null && this.labels.length > 0) {
            for (int i = 0; i < this.labels.length; i++) {
                Label element = this.labels[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        if (this.settings != null && this.settings.length > 0) {
            for (int i2 = 0; i2 < this.settings.length; i2++) {
                Setting element2 = this.settings[i2];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element2);
                }
            }
        }
        if (this.hints != null && this.hints.length > 0) {
            for (int i3 = 0; i3 < this.hints.length; i3++) {
                Hint element3 = this.hints[i3];
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element3);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags: 8 is field 1 varint, 18 is field 2 string, 24 is field 3 varint, and 34, 42
            // and 50 are fields 4, 5 and 6 as length-delimited messages.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.timestamp = Long.valueOf(input.readInt64());
                    break;
                }
                case 18: {
                    this.title = input.readString();
                    break;
                }
                case 24: {
                    this.level = Integer.valueOf(input.readInt32());
                    break;
                }
                case 34: {
                    // Counts the run of consecutive tag-34 entries, including the current one,
                    // then rewinds; with 1 label stored and 2 arriving, the new array has 3 slots
                    // and filling starts at index 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.labels == null ? 0 : this.labels.length;
                    Label[] newArray = new Label[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.labels, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        // Each parsed entry gets its own newly built Label, which readMessage
                        // fills from the length-delimited bytes.
                        newArray[i] = new Label();
                        input.readMessage(newArray[i]);
                        // Skips the next tag-34, already counted; the final entry is read after
                        // the loop without this so the following field's tag is left for the outer
                        // readTag.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Label();
                    input.readMessage(newArray[i]);
                    this.labels = newArray;
                    break;
                }
                case 42: {
                    // Same append pattern as the labels, applied to tag-42 setting entries.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i2 = this.settings == null ? 0 : this.settings.length;
                    Setting[] newArray2 = new Setting[(arrayLength2 + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.settings, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new Setting();
                        input.readMessage(newArray2[i2]);
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = new Setting();
                    input.readMessage(newArray2[i2]);
                    this.settings = newArray2;
                    break;
                }
                case 50: {
                    // Same append pattern again, applied to tag-50 hint entries.
                    int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int i3 = this.hints == null ? 0 : this.hints.length;
                    Hint[] newArray3 = new Hint[(arrayLength3 + i3)];
                    if (i3 != 0) {
                        System.arraycopy(this.hints, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length - 1) {
                        newArray3[i3] = new Hint();
                        input.readMessage(newArray3[i3]);
                        input.readTag();
                        i3++;
                    }
                    newArray3[i3] = new Hint();
                    input.readMessage(newArray3[i3]);
                    this.hints = newArray3;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.timestamp != null) {
            output.writeInt64(1, this.timestamp.longValue());
        }
        if (this.title != null) {
            output.writeString(2, this.title);
        }
        if (this.level != null) {
            output.writeInt32(3, this.level.intValue());
        }
        // Each non-null entry is written under its own tag, in array order, matching the size
        // loop.
        if (this.labels != null && this.labels.length > 0) {
            for (int i = 0; i < this.labels.length; i++) {
                Label element = this.labels[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.settings != null && this.settings.length > 0) {
            for (int i2 = 0; i2 < this.settings.length; i2++) {
                Setting element2 = this.settings[i2];
                if (element2 != null) {
                    output.writeMessage(5, element2);
                }
            }
        }
        if (this.hints != null && this.hints.length > 0) {
            for (int i3 = 0; i3 < this.hints.length; i3++) {
                Hint element3 = this.hints[i3];
                if (element3 != null) {
                    output.writeMessage(6, element3);
                }
            }
        }
        // Unknown fields are written after every known field.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) o;
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.level == null) {
            if (other.level != null) {
                return false;
            }
        } else if (!this.level.equals(other.level)) {
            return false;
        }
        // Lists are compared element-wise through the library helper rather than by reference.
        if (!InternalNano.equals(this.labels, other.labels)) {
            return false;
        }
        if (!InternalNano.equals(this.settings, other.settings)) {
            return false;
        }
        if (!InternalNano.equals(this.hints, other.hints)) {
            return false;
        }
        // Null and empty unknown data count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public final int hashCode() {
        int result;
        int result2;
        int result3 = (((getClass().getName().hashCode() + 527) * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31;
        if (this.title == null) {
            result = 0;
        } else {
            result = this.title.hashCode();
        }
        int result4 = result3 + result;
        int i = result4 * 31;
        if (this.level == null) {
            result2 = 0;
        } else {
            result2 = this.level.hashCode();
        }
        int result5 = (i + result2) * 31;
        // Lists hash through library helpers that combine their elements' hashes, so Profiles
        // whose lists are equal hash alike.
        int result6 = InternalNano.hashCode(this.labels);
        int i2 = (result5 + result6) * 31;
        int result7 = InternalNano.hashCode(this.settings);
        int result8 = (i2 + result7) * 31;
        int result9 = (result8 + InternalNano.hashCode(this.hints)) * 31;
        int i3 = 0;
        // Unknown data adds 0 when it is null or empty, matching equals.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i3 = this.unknownFieldData.hashCode();
        }
        return result9 + i3;
    }
}
