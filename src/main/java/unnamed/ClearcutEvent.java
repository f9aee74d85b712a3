package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Generated-style message for one logged event. Field numbers 1 to 9 all fit a one-byte tag, which
 * the size code relies on.
 */
public final class ClearcutEvent
        extends ExtendableMessageNano<ClearcutEvent> {
    /**
     * Shared zero-length array, created lazily by emptyArray().
     */
    private static volatile ClearcutEvent[] EMPTY_ARRAY;
    public Integer eventCode = null;
    public String eventName = null;
    public DeviceInfo deviceInfo = null;
    private SessionInfo sessionInfo = null;
    private Integer timestampMs = null;
    /**
     * Starts as the shared empty array, so a merge appends to it rather than replacing it.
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
    private final ClearcutEvent readFields(CodedInputByteBufferNano paramCodedInputReader) throws IOException {
        for (; ; ) {
            int i = paramCodedInputReader.readTag();
            switch (i) {
                default:
                    // A false return ends this message. Otherwise the field is kept in
                    // unknownFieldData and written back out by super.writeTo.
                    if (!super.storeUnknownField(paramCodedInputReader, i)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 8:
                    this.eventCode = Integer.valueOf(paramCodedInputReader.readInt32());
                    break;
                case 18:
                    this.eventName = paramCodedInputReader.readString();
                    break;
                case 26:
                    // Repeated occurrences merge into the same nested message instead of replacing
                    // it.
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new DeviceInfo();
                    }
                    paramCodedInputReader.readMessage(this.deviceInfo);
                    break;
                case 34:
                    if (this.sessionInfo == null) {
                        this.sessionInfo = new SessionInfo();
                    }
                    paramCodedInputReader.readMessage(this.sessionInfo);
                    break;
                case 40:
                    this.timestampMs = Integer.valueOf(paramCodedInputReader.readInt32());
                    break;
                // Field 6, unpacked: one tag per value. k counts this run of consecutive tag-48
                // entries, including the current one. With 2 existing and 3 incoming, the new
                // array has 5 slots.
                case 48: {
                    int k = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInputReader, 48);
                    int j;
                    if (this.counters == null) {
                        j = 0;
                    } else {
                        j = this.counters.length;
                    }
                    int[] arrayOfInt2 = new int[k + j];
                    if (j != 0) {
                        System.arraycopy(this.counters, 0, arrayOfInt2, 0, j);
                    }
                    // Each value except the last is followed by reading the next tag, which the
                    // counter has already confirmed is 48. The last value leaves the following tag
                    // for the outer loop.
                    for (; j < -1 + arrayOfInt2.length; j++) {
                        arrayOfInt2[j] = paramCodedInputReader.readInt32();
                        paramCodedInputReader.readTag();
                    }
                    arrayOfInt2[j] = paramCodedInputReader.readInt32();
                    this.counters = arrayOfInt2;
                    break;
                }
                // Field 6, packed: a single length prefix followed by raw varints. Both encodings
                // must be accepted for the same field.
                case 50: {
                    // packed encoding: count the values first, then read them
                    int m = paramCodedInputReader.pushLimit(paramCodedInputReader.readRawVarint32());
                    int n = paramCodedInputReader.getPosition();
                    int i1 = 0;
                    while (paramCodedInputReader.getBytesUntilLimit() > 0) {
                        paramCodedInputReader.readInt32();
                        i1++;
                    }
                    // Returns to the start of the packed bytes so the values can be read a second
                    // time into the sized array.
                    paramCodedInputReader.rewindToPosition(n);
                    int i2;
                    if (this.counters == null) {
                        i2 = 0;
                    } else {
                        i2 = this.counters.length;
                    }
                    int[] arrayOfInt3 = new int[i1 + i2];
                    if (i2 != 0) {
                        System.arraycopy(this.counters, 0, arrayOfInt3, 0, i2);
                    }
                    for (; i2 < arrayOfInt3.length; i2++) {
                        arrayOfInt3[i2] = paramCodedInputReader.readInt32();
                    }
                    this.counters = arrayOfInt3;
                    // Restores the outer limit. This must run after all packed values have been
                    // consumed.
                    paramCodedInputReader.popLimit(m);
                    break;
                }
                case 58:
                    this.eventTag = paramCodedInputReader.readString();
                    break;
                // Field 8 is an enum. Only 0 to 3 are stored in resourceType.
                case 64: {
                    int i3 = paramCodedInputReader.getPosition();
                    try {
                        int i4 = paramCodedInputReader.readInt32();
                        switch (i4) {
                            default:
                                throw new IllegalArgumentException(i4 + " is not a valid enum AdResourceType");
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.resourceType = Integer.valueOf(i4);
                        }
                    } catch (IllegalArgumentException localIllegalArgumentException) {
                        // unknown enum values are kept as unknown fields
                        paramCodedInputReader.rewindToPosition(i3);
                        storeUnknownField(paramCodedInputReader, i);
                    }
                    break;
                }
                // Field 9, repeated strings, using the same run-counting scheme as tag 48.
                case 74: {
                    int i6 = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInputReader, 74);
                    int i7;
                    if (this.labels == null) {
                        i7 = 0;
                    } else {
                        i7 = this.labels.length;
                    }
                    String[] arrayOfString1 = new String[i6 + i7];
                    if (i7 != 0) {
                        System.arraycopy(this.labels, 0, arrayOfString1, 0, i7);
                    }
                    for (; i7 < -1 + arrayOfString1.length; i7++) {
                        arrayOfString1[i7] = paramCodedInputReader.readString();
                        paramCodedInputReader.readTag();
                    }
                    arrayOfString1[i7] = paramCodedInputReader.readString();
                    this.labels = arrayOfString1;
                    break;
                }
            }
        }
    }

    /**
     * Double-checked lazy init. EMPTY_ARRAY is volatile so the published array is visible to every
     * thread.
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
        // Field 1 is always counted, with no null check, so eventCode must be set before
        // serializing.
        int i = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.eventCode.intValue());
        if (this.eventName != null) {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.eventName);
        }
        if (this.deviceInfo != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo);
        }
        if (this.sessionInfo != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(4, this.sessionInfo);
        }
        if (this.timestampMs != null) {
            i += CodedOutputByteBufferNano.computeInt32Size(5, this.timestampMs.intValue());
        }
        if ((this.counters != null) && (this.counters.length > 0)) {
            int j = 0;
            for (int k = 0; k < this.counters.length; k++) {
                j += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.counters[k]);
            }
            // Adds one tag byte per value: field 6 with wire type 0 is tag 48, which takes one
            // byte.
            i = i + j + 1 * this.counters.length;
        }
        if (this.eventTag != null) {
            i += CodedOutputByteBufferNano.computeStringSize(7, this.eventTag);
        }
        if (this.resourceType != null) {
            i += CodedOutputByteBufferNano.computeInt32Size(8, this.resourceType.intValue());
        }
        if ((this.labels != null) && (this.labels.length > 0)) {
            int n = 0;
            int i1 = 0;
            for (int i2 = 0; i2 < this.labels.length; i2++) {
                String str = this.labels[i2];
                // Null entries are skipped here and in writeTo, so size and output stay
                // consistent.
                if (str != null) {
                    i1++;
                    n += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // Again one tag byte (74) per non-null label.
            i = i + n + 1 * i1;
        }
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputReader) throws IOException {
        return readFields(paramCodedInputReader);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
            throws IOException {
        // eventCode is written unconditionally, so null here throws.
        paramCodedOutputWriter.writeInt32(1, this.eventCode.intValue());
        if (this.eventName != null) {
            paramCodedOutputWriter.writeString(2, this.eventName);
        }
        if (this.deviceInfo != null) {
            paramCodedOutputWriter.writeMessage(3, this.deviceInfo);
        }
        if (this.sessionInfo != null) {
            paramCodedOutputWriter.writeMessage(4, this.sessionInfo);
        }
        if (this.timestampMs != null) {
            paramCodedOutputWriter.writeInt32(5, this.timestampMs.intValue());
        }
        if ((this.counters != null) && (this.counters.length > 0)) {
            for (int i = 0; i < this.counters.length; i++) {
                // Counters are written unpacked, one tag per value, which matches the size
                // computed above.
                paramCodedOutputWriter.writeInt32(6, this.counters[i]);
            }
        }
        if (this.eventTag != null) {
            paramCodedOutputWriter.writeString(7, this.eventTag);
        }
        if (this.resourceType != null) {
            paramCodedOutputWriter.writeInt32(8, this.resourceType.intValue());
        }
        if ((this.labels != null) && (this.labels.length > 0)) {
            for (int j = 0; j < this.labels.length; j++) {
                String str = this.labels[j];
                if (str != null) {
                    paramCodedOutputWriter.writeString(9, str);
                }
            }
        }
        // Unknown fields go last, after all known fields.
        super.writeTo(paramCodedOutputWriter);
    }
}
