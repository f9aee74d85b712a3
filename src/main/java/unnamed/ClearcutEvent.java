/*
 * Protocol-buffer message for one logged event: an int32 code, name and tag strings, nested
 * DeviceInfo and SessionInfo messages, an int32 timestamp, an enum-checked resource type, repeated
 * int32 counters and repeated strings. mergeFrom delegates to readFields, which decodes wire tags
 * into the fields and appends repeated values to any already present. computeSerializedSize and
 * writeTo walk the fields in the same order and must agree byte for byte. Null or empty fields are
 * omitted, except field 1, which is always written, and unknown fields are kept and written last.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClearcutEvent
        extends ExtendableMessageNano<ClearcutEvent> {
    /**
     * Volatile, so the double-checked initialization in emptyArray publishes a fully built array
     * to other threads.
     */
    private static volatile ClearcutEvent[] EMPTY_ARRAY;
    public Integer eventCode = null;
    public String eventName = null;
    public DeviceInfo deviceInfo = null;
    private SessionInfo sessionInfo = null;
    private Integer timestampMs = null;
    /**
     * readFields never writes into these shared empty arrays; it allocates a new array, copies the
     * old values and appends.
     */
    private int[] counters = WireFormatNano.EMPTY_INT_ARRAY;
    private String eventTag = null;
    public Integer resourceType = null;
    public String[] labels = WireFormatNano.EMPTY_STRING_ARRAY;

    public ClearcutEvent() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Merges fields from the reader into this object until end of input (tag 0) or an end-group
     * tag that storeUnknownField declines. Tag = field number << 3 | wire type. For example, 8 is
     * field 1 varint and 18 is field 2 length-delimited.
     */
    private final ClearcutEvent readFields(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    // A false return ends this message. Otherwise the field is kept in
                    // unknownFieldData and written back out by super.writeTo.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 8:
                    this.eventCode = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    this.eventName = input.readString();
                    break;
                case 26:
                    // A repeated tag for the same nested message merges into the existing instance
                    // instead of replacing it.
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(this.deviceInfo);
                    break;
                case 34:
                    if (this.sessionInfo == null) {
                        this.sessionInfo = new SessionInfo();
                    }
                    input.readMessage(this.sessionInfo);
                    break;
                case 40:
                    this.timestampMs = Integer.valueOf(input.readInt32());
                    break;
                // Field 6, unpacked: one tag per value. arrayLength counts this run of consecutive
                // tag-48 entries, including the current one. With 2 existing and 3 incoming, the
                // new array has 5 slots.
                case 48: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                    int i;
                    if (this.counters == null) {
                        i = 0;
                    } else {
                        i = this.counters.length;
                    }
                    int[] newArray = new int[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.counters, 0, newArray, 0, i);
                    }
                    // Each value except the last is followed by the next tag-48 header, which is
                    // consumed here. The last value is read without a tag, so the outer loop reads
                    // the following field's tag. With 2 existing and 3 incoming, slots 2 and 3
                    // each read a value and a tag, and slot 4 reads only a value.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.counters = newArray;
                    break;
                }
                case 50: {
                    // packed encoding: count the values first, then read them
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Varints vary in width, so counting needs a separate pass, and rewinding lets
                    // the second pass read the same bytes into the sized array. A 4-byte block
                    // holding 1, 300 and 2 (one, two and one byte wide) counts as 3.
                    input.rewindToPosition(startPos);
                    int i;
                    if (this.counters == null) {
                        i = 0;
                    } else {
                        i = this.counters.length;
                    }
                    int[] newArray = new int[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.counters, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.counters = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 58:
                    this.eventTag = input.readString();
                    break;
                case 64: {
                    // The position is saved before reading so that an unrecognised value can be
                    // re-read as an unknown field.
                    int position = input.getPosition();
                    try {
                        int enumValue = input.readInt32();
                        // Only 0 to 3 are stored; any other value goes to the catch path and
                        // leaves resourceType as it was.
                        switch (enumValue) {
                            default:
                                throw new IllegalArgumentException(enumValue + " is not a valid enum AdResourceType");
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.resourceType = Integer.valueOf(enumValue);
                        }
                    } catch (IllegalArgumentException e) {
                        // unknown enum values are kept as unknown fields
                        input.rewindToPosition(position);
                        // The tag's varint is re-read from the rewound position; the return value
                        // is ignored because a varint tag does not end the message.
                        storeUnknownField(input, tag);
                    }
                    break;
                }
                case 74: {
                    // Same scheme as case 48: the count covers this run of consecutive tag-74
                    // strings, and every string but the last is followed by the next tag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int i;
                    if (this.labels == null) {
                        i = 0;
                    } else {
                        i = this.labels.length;
                    }
                    String[] newArray = new String[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.labels, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    this.labels = newArray;
                    break;
                }
            }
        }
    }

    /**
     * The lock is taken only while the array is still null, and sharing one instance is harmless
     * since it has no elements.
     */
    public static ClearcutEvent[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new ClearcutEvent[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    @Override
    protected final int computeSerializedSize() {
        // Field 1 is counted with no null check, so eventCode must be set before sizing or
        // writing; a null value throws NullPointerException when unboxed.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.eventCode.intValue());
        if (this.eventName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.eventName);
        }
        if (this.deviceInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo);
        }
        if (this.sessionInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.sessionInfo);
        }
        if (this.timestampMs != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.timestampMs.intValue());
        }
        if ((this.counters != null) && (this.counters.length > 0)) {
            int dataSize = 0;
            for (int k = 0; k < this.counters.length; k++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.counters[k]);
            }
            // Counters are written unpacked, one tag per value, and tag 48 fits in one byte.
            // Counters 1, 300 and 2 add 4 data bytes plus 3 tag bytes.
            size = size + dataSize + 1 * this.counters.length;
        }
        if (this.eventTag != null) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.eventTag);
        }
        if (this.resourceType != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.resourceType.intValue());
        }
        // Null entries are skipped, so dataCount gives the number of one-byte tag-74 headers, not
        // labels.length; writeTo skips the same entries.
        if ((this.labels != null) && (this.labels.length > 0)) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i2 = 0; i2 < this.labels.length; i2++) {
                String str = this.labels[i2];
                if (str != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            size = size + dataSize + 1 * dataCount;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFields(input);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeInt32(1, this.eventCode.intValue());
        if (this.eventName != null) {
            output.writeString(2, this.eventName);
        }
        if (this.deviceInfo != null) {
            output.writeMessage(3, this.deviceInfo);
        }
        if (this.sessionInfo != null) {
            output.writeMessage(4, this.sessionInfo);
        }
        if (this.timestampMs != null) {
            output.writeInt32(5, this.timestampMs.intValue());
        }
        // Counters go out unpacked under tag 48, though readFields also accepts the packed tag-50
        // form.
        if ((this.counters != null) && (this.counters.length > 0)) {
            for (int i = 0; i < this.counters.length; i++) {
                output.writeInt32(6, this.counters[i]);
            }
        }
        if (this.eventTag != null) {
            output.writeString(7, this.eventTag);
        }
        if (this.resourceType != null) {
            output.writeInt32(8, this.resourceType.intValue());
        }
        if ((this.labels != null) && (this.labels.length > 0)) {
            for (int j = 0; j < this.labels.length; j++) {
                String str = this.labels[j];
                if (str != null) {
                    output.writeString(9, str);
                }
            }
        }
        // Unknown fields, including rejected resource-type values, come after all known fields.
        super.writeTo(output);
    }
}
