/*
 * Holds a message of optional scalars and strings plus three repeated nested-message arrays, and
 * moves it to and from the protobuf wire format through the nano base classes. Boxed fields use
 * null to mean absent. computeSerializedSize and writeTo skip null fields and null array elements
 * under identical conditions, so the cached size matches the bytes written. mergeFrom reads tags
 * until the input ends: scalars and strings take the last value seen, nested messages are appended
 * to their arrays, and unrecognized tags are kept and written back after the known fields. equals
 * and hashCode cover all 35 fields plus unknown data.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SessionRecord extends ExtendableMessageNano<SessionRecord> {
    /**
     * Shared zero-length array created on first use by emptyInstances. Because it is volatile, a
     * thread that sees it non-null also sees the finished array.
     */
    private static volatile SessionRecord[] emptyArrayCache;

    /**
     * Boxed types let null mean the field is not set, so a present zero is still written and
     * compared. priority travels as an int32 varint.
     */
    public Integer priority = null;                                   // field 1
    public CacheSnapshot[] segments = CacheSnapshot.empty();        // field 2
    public Entry[] entries = Entry.emptyArray();                     // field 3
    public Long startTime = null;                                     // field 4
    public Long endTime = null;                                       // field 5
    public Long createdAt = null;                                     // field 6
    /**
     * Declared among the early timestamps, but sized and written as field 26, between locale (25)
     * and visible (28).
     */
    public Long elapsed = null;                                       // field 26
    public Long updatedAt = null;                                     // field 7
    public String title = null;                                       // field 8
    public String subtitle = null;                                    // field 9
    public String description = null;                                 // field 10
    public String label = null;                                       // field 11
    public Integer rank = null;                                       // field 12
    public String source = null;                                      // field 13
    public String target = null;                                      // field 14

    /**
     * Field numbers from 16 upward need a two-byte tag, which the compute*Size helpers include.
     */
    public String category = null;                      // field 16 (string)
    public Long sizeBytes = null;                                     // field 17
    public Long lastModified = null;                                  // field 18
    public String authorName = null;                    // field 19 (string)
    /**
     * enabled and visible are sized as their tag plus one byte, the length of a bool varint.
     */
    public Boolean enabled = null;                                    // field 20 (bool)
    public String region = null;                        // field 21 (string)
    public Long quota = null;                                         // field 22
    public Integer retryCount = null;                                 // field 23
    public String token = null;                         // field 24 (string)
    public String locale = null;                        // field 25 (string)
    public Boolean visible = null;                                    // field 28 (bool)
    /**
     * Repeated field 29. Like segments and entries, mergeFrom appends to it, and null elements are
     * skipped when sizing and writing.
     */
    public Range[] options = Range.emptyArray();                           // field 29
    public String note = null;                          // field 30 (string)
    public Integer level = null;                                      // field 31
    /**
     * flags and mode are private, but they take part in parsing, sizing, writing, equals and
     * hashCode exactly like the public fields.
     */
    private Integer flags = null;                                     // field 32
    private Integer mode = null;                                      // field 33
    public String url = null;                           // field 34 (string)
    public Long expiresAt = null;                                     // field 35
    public Long validUntil = null;                                    // field 36
    public String signature = null;                     // field 37 (string)

    /**
     * Clearing unknownFieldData and setting cachedSize to -1 marks the size as not yet computed.
     */
    public SessionRecord() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Double-checked lazy creation. The unlocked read skips the lock after the first call, and the
     * second check under the library's shared lock stops two threads from each creating an array.
     * Every caller receives the same zero-length instance.
     */
    public static SessionRecord[] emptyInstances() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new SessionRecord[0];
                }
            }
        }
        return emptyArrayCache;
    }


    @Override
    protected final int computeSerializedSize() {
        // The base size covers extensions and the unknown fields that mergeFrom kept.
        int size = super.computeSerializedSize();

        if (this.priority != null) {
            // computeInt32Size sign-extends negatives to 10 varint bytes. So priority -1 costs 1
            // tag byte + 10 = 11 bytes, while priority 5 costs 2.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.priority);
        }

        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                CacheSnapshot element = this.segments[i];
                // Null elements are skipped here and in writeTo alike. If the two ever disagree,
                // the cached size stops matching the written bytes.
                if (element != null) {
                    // computeMessageSize counts the tag, the length varint and the nested
                    // message's own serialized size.
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }

        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Entry element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }

        if (this.startTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.startTime);
        }

        if (this.endTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.endTime);
        }

        if (this.createdAt != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.createdAt);
        }

        if (this.updatedAt != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, this.updatedAt);
        }

        if (this.title != null) {
            // A string costs its tag, a length varint and its UTF-8 bytes. For example, title
            // "abc" gives 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(8, this.title);
        }

        if (this.subtitle != null) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.subtitle);
        }

        if (this.description != null) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.description);
        }

        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.label);
        }

        if (this.rank != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.rank);
        }

        if (this.source != null) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.source);
        }

        if (this.target != null) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.target);
        }

        // 16~37
        if (this.category != null) size += CodedOutputByteBufferNano.computeStringSize(16, this.category);
        // Tags from field 16 on are at least 128 and take two bytes. Field 17's varint tag is 136,
        // so sizeBytes 1 costs 2 + 1 = 3 bytes.
        if (this.sizeBytes != null) size += CodedOutputByteBufferNano.computeInt64Size(17, this.sizeBytes);
        if (this.lastModified != null) size += CodedOutputByteBufferNano.computeInt64Size(18, this.lastModified);
        if (this.authorName != null) size += CodedOutputByteBufferNano.computeStringSize(19, this.authorName);
        // A bool is one varint byte after its two-byte tag, so enabled costs 3 bytes whether it is
        // true or false.
        if (this.enabled != null) size += CodedOutputByteBufferNano.computeTagSize(20) + 1;
        if (this.region != null) size += CodedOutputByteBufferNano.computeStringSize(21, this.region);
        if (this.quota != null) size += CodedOutputByteBufferNano.computeInt64Size(22, this.quota);
        if (this.retryCount != null) size += CodedOutputByteBufferNano.computeInt32Size(23, this.retryCount);
        if (this.token != null) size += CodedOutputByteBufferNano.computeStringSize(24, this.token);
        if (this.locale != null) size += CodedOutputByteBufferNano.computeStringSize(25, this.locale);
        // elapsed is counted at its field-number position, in step with where writeTo emits it.
        if (this.elapsed != null) size += CodedOutputByteBufferNano.computeInt64Size(26, this.elapsed);
        if (this.visible != null) size += CodedOutputByteBufferNano.computeTagSize(28) + 1;

        if (this.options != null && this.options.length > 0) {
            for (int i = 0; i < this.options.length; i++) {
                Range element = this.options[i];
                if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(29, element);
            }
        }

        if (this.note != null) size += CodedOutputByteBufferNano.computeStringSize(30, this.note);
        if (this.level != null) size += CodedOutputByteBufferNano.computeInt32Size(31, this.level);
        if (this.flags != null) size += CodedOutputByteBufferNano.computeInt32Size(32, this.flags);
        if (this.mode != null) size += CodedOutputByteBufferNano.computeInt32Size(33, this.mode);
        if (this.url != null) size += CodedOutputByteBufferNano.computeStringSize(34, this.url);
        if (this.expiresAt != null) size += CodedOutputByteBufferNano.computeInt64Size(35, this.expiresAt);
        if (this.validUntil != null) size += CodedOutputByteBufferNano.computeInt64Size(36, this.validUntil);
        if (this.signature != null) size += CodedOutputByteBufferNano.computeStringSize(37, this.signature);

        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A zero tag means the end of the input, or of the enclosing length limit when this
            // message is parsed as a nested one.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized tags go here and are kept in unknownFieldData, so writeTo can
                    // emit them again. These include known field numbers sent with another wire
                    // type (tag 9 would be field 1 as fixed64) and field numbers such as 15 or 27
                    // that have no case. A false result (end-group tag) stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: { // field 1 varint
                    // Scalars overwrite any earlier value, so when a field occurs twice the last
                    // occurrence wins.
                    this.priority = input.readInt32();
                    break;
                }
                case 18: {
                    // Counts the run of consecutive tag-18 entries, at least 1 because the current
                    // tag is included, then rewinds. The array grows once per run and the run is
                    // appended after the existing segments.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.segments == null ? 0 : this.segments.length;
                    CacheSnapshot[] newArray = new CacheSnapshot[length + arrayLength];
                    if (length != 0) {
                        System.arraycopy(this.segments, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        // Each element is a new CacheSnapshot filled by readMessage, which reads a
                        // length prefix and limits the nested parse to it. Existing elements are
                        // never merged into.
                        newArray[length] = new CacheSnapshot();
                        input.readMessage(newArray[length]);
                        // Consumes the repeated tag in front of the next element. The final
                        // element is read after the loop so that its following tag is left for the
                        // outer readTag.
                        input.readTag();
                        length++;
                    }

                    newArray[length] = new CacheSnapshot();
                    input.readMessage(newArray[length]);
                    this.segments = newArray;
                    break;
                }
                case 26: { // field 3
                    // Same run-based append as segments, applied to field 3 Entry messages. For
                    // example, 1 existing entry plus a run of 2 gives 3.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.entries == null ? 0 : this.entries.length;
                    Entry[] newArray = new Entry[length + arrayLength];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = new Entry();
                        input.readMessage(newArray[length]);
                        input.readTag();
                        length++;
                    }

                    newArray[length] = new Entry();
                    input.readMessage(newArray[length]);
                    this.entries = newArray;
                    break;
                }
                case 32: { // field 4 varint
                    this.startTime = input.readInt64();
                    break;
                }
                case 40: { // field 5 varint
                    this.endTime = input.readInt64();
                    break;
                }
                case 48: { // field 6 varint
                    this.createdAt = input.readInt64();
                    break;
                }
                case 56: { // field 7 varint
                    this.updatedAt = input.readInt64();
                    break;
                }
                case 66: { // field 8 string
                    // readString decodes the length-prefixed bytes as UTF-8.
                    this.title = input.readString();
                    break;
                }
                case 74: { // field 9
                    this.subtitle = input.readString();
                    break;
                }
                case 82: { // field 10
                    this.description = input.readString();
                    break;
                }
                case 90: { // field 11
                    this.label = input.readString();
                    break;
                }
                case 96: { // field 12 varint
                    this.rank = input.readInt32();
                    break;
                }
                case 106: { // field 13 string
                    this.source = input.readString();
                    break;
                }
                case 114: { // field 14 string
                    this.target = input.readString();
                    break;
                }

                // --- 16~37 ---
                case 130: { // field 16 string
                    // Two-byte tags start here: field 16 with wire type 2 gives (16 << 3) | 2 =
                    // 130.
                    this.category = input.readString();
                    break;
                }
                case 136: { // field 17 varint
                    this.sizeBytes = input.readInt64();
                    break;
                }
                case 144: { // field 18 varint
                    this.lastModified = input.readInt64();
                    break;
                }
                case 154: { // field 19 string
                    this.authorName = input.readString();
                    break;
                }
                case 160: { // field 20 bool
                    // readBool treats any nonzero varint as true.
                    this.enabled = input.readBool();
                    break;
                }
                case 170: { // field 21 string
                    this.region = input.readString();
                    break;
                }
                case 176: { // field 22 varint
                    this.quota = input.readInt64();
                    break;
                }
                case 184: { // field 23 varint
                    this.retryCount = input.readInt32();
                    break;
                }
                case 194: { // field 24 string
                    this.token = input.readString();
                    break;
                }
                case 202: { // field 25 string
                    this.locale = input.readString();
                    break;
                }
                case 208: { // field 26 varint
                    this.elapsed = input.readInt64();
                    break;
                }
                case 224: { // field 28 bool
                    this.visible = input.readBool();
                    break;
                }
                case 234: { // field 29 message[]
                    // Tag 234 is (29 << 3) | 2, field 29 as a length-delimited message. A run of
                    // three options after two existing ones yields an array of 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 234);
                    int length = this.options == null ? 0 : this.options.length;
                    Range[] newArray = new Range[length + arrayLength];
                    if (length != 0) System.arraycopy(this.options, 0, newArray, 0, length);

                    while (length < newArray.length - 1) {
                        newArray[length] = new Range();
                        input.readMessage(newArray[length]);
                        input.readTag();
                        length++;
                    }
                    newArray[length] = new Range();
                    input.readMessage(newArray[length]);
                    this.options = newArray;
                    break;
                }
                case 242: { // field 30 string
                    this.note = input.readString();
                    break;
                }
                case 248: { // field 31 varint
                    this.level = input.readInt32();
                    break;
                }
                case 256: { // field 32 varint
                    // Field 32 as a varint gives tag 32 << 3 = 256, still a two-byte tag.
                    this.flags = input.readInt32();
                    break;
                }
                case 264: { // field 33 varint
                    this.mode = input.readInt32();
                    break;
                }
                case 274: { // field 34 string
                    this.url = input.readString();
                    break;
                }
                case 280: { // field 35 varint
                    this.expiresAt = input.readInt64();
                    break;
                }
                case 288: { // field 36 varint
                    this.validUntil = input.readInt64();
                    break;
                }
                case 298: { // field 37 string
                    this.signature = input.readString();
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {

        if (this.priority != null) {
            // Fields are written in ascending field-number order. Each null check here mirrors one
            // in computeSerializedSize, and both must stay in step.
            output.writeInt32(1, this.priority);
        }

        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                CacheSnapshot element = this.segments[i];
                if (element != null) {
                    // writeMessage writes the tag, the nested message's size and then the nested
                    // message's bytes.
                    output.writeMessage(2, element);
                }
            }
        }

        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Entry element = this.entries[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }

        if (this.startTime != null) {
            // writeInt64 emits the value as a varint, so a negative time takes 10 bytes.
            output.writeInt64(4, this.startTime);
        }

        if (this.endTime != null) {
            output.writeInt64(5, this.endTime);
        }

        if (this.createdAt != null) {
            output.writeInt64(6, this.createdAt);
        }

        if (this.updatedAt != null) {
            output.writeInt64(7, this.updatedAt);
        }

        if (this.title != null) {
            output.writeString(8, this.title);
        }

        if (this.subtitle != null) {
            output.writeString(9, this.subtitle);
        }

        if (this.description != null) {
            output.writeString(10, this.description);
        }

        if (this.label != null) {
            output.writeString(11, this.label);
        }

        if (this.rank != null) {
            output.writeInt32(12, this.rank);
        }

        if (this.source != null) {
            output.writeString(13, this.source);
        }

        if (this.target != null) {
            output.writeString(14, this.target);
        }

        // 16~37
        if (this.category != null) output.writeString(16, this.category);
        if (this.sizeBytes != null) output.writeInt64(17, this.sizeBytes);
        if (this.lastModified != null) output.writeInt64(18, this.lastModified);
        if (this.authorName != null) output.writeString(19, this.authorName);
        // A bool is written as varint 0 or 1 after its tag.
        if (this.enabled != null) output.writeBool(20, this.enabled);
        if (this.region != null) output.writeString(21, this.region);
        if (this.quota != null) output.writeInt64(22, this.quota);
        if (this.retryCount != null) output.writeInt32(23, this.retryCount);
        if (this.token != null) output.writeString(24, this.token);
        if (this.locale != null) output.writeString(25, this.locale);
        if (this.elapsed != null) output.writeInt64(26, this.elapsed);
        if (this.visible != null) output.writeBool(28, this.visible);

        if (this.options != null && this.options.length > 0) {
            for (int i = 0; i < this.options.length; i++) {
                Range element = this.options[i];
                // Null option entries are skipped here, as they are in computeSerializedSize.
                if (element != null) output.writeMessage(29, element);
            }
        }

        if (this.note != null) output.writeString(30, this.note);
        if (this.level != null) output.writeInt32(31, this.level);
        if (this.flags != null) output.writeInt32(32, this.flags);
        if (this.mode != null) output.writeInt32(33, this.mode);
        if (this.url != null) output.writeString(34, this.url);
        if (this.expiresAt != null) output.writeInt64(35, this.expiresAt);
        if (this.validUntil != null) output.writeInt64(36, this.validUntil);
        if (this.signature != null) output.writeString(37, this.signature);

        // Unknown fields kept by mergeFrom, and any extensions, come after all known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // The class is final, so instanceof admits only SessionRecord instances.
        if (!(o instanceof SessionRecord)) return false;

        SessionRecord other = (SessionRecord) o;

        // A boxed field matches only if both sides are null or both hold equal values, so an unset
        // field differs from a present zero.
        if (this.priority == null ? other.priority != null : !this.priority.equals(other.priority)) return false;
        // Arrays of nested messages are compared through InternalNano instead of by reference.
        if (!InternalNano.equals(this.segments, other.segments)) return false;
        if (!InternalNano.equals(this.entries, other.entries)) return false;
        if (this.startTime == null ? other.startTime != null : !this.startTime.equals(other.startTime)) return false;
        if (this.endTime == null ? other.endTime != null : !this.endTime.equals(other.endTime)) return false;
        if (this.createdAt == null ? other.createdAt != null : !this.createdAt.equals(other.createdAt)) return false;
        if (this.elapsed == null ? other.elapsed != null : !this.elapsed.equals(other.elapsed)) return false;
        if (this.updatedAt == null ? other.updatedAt != null : !this.updatedAt.equals(other.updatedAt)) return false;
        if (this.title == null ? other.title != null : !this.title.equals(other.title)) return false;
        if (this.subtitle == null ? other.subtitle != null : !this.subtitle.equals(other.subtitle)) return false;
        if (this.description == null ? other.description != null : !this.description.equals(other.description)) return false;
        if (this.label == null ? other.label != null : !this.label.equals(other.label)) return false;
        if (this.rank == null ? other.rank != null : !this.rank.equals(other.rank)) return false;
        if (this.source == null ? other.source != null : !this.source.equals(other.source)) return false;
        if (this.target == null ? other.target != null : !this.target.equals(other.target)) return false;

        // 16~37
        if (this.category == null ? other.category != null : !this.category.equals(other.category)) return false;
        if (this.sizeBytes == null ? other.sizeBytes != null : !this.sizeBytes.equals(other.sizeBytes)) return false;
        if (this.lastModified == null ? other.lastModified != null : !this.lastModified.equals(other.lastModified)) return false;
        if (this.authorName == null ? other.authorName != null : !this.authorName.equals(other.authorName)) return false;
        if (this.enabled == null ? other.enabled != null : !this.enabled.equals(other.enabled)) return false;
        if (this.region == null ? other.region != null : !this.region.equals(other.region)) return false;
        if (this.quota == null ? other.quota != null : !this.quota.equals(other.quota)) return false;
        if (this.retryCount == null ? other.retryCount != null : !this.retryCount.equals(other.retryCount)) return false;
        if (this.token == null ? other.token != null : !this.token.equals(other.token)) return false;
        if (this.locale == null ? other.locale != null : !this.locale.equals(other.locale)) return false;
        if (this.visible == null ? other.visible != null : !this.visible.equals(other.visible)) return false;

        // options is compared the same way as segments and entries.
        if (!InternalNano.equals(this.options, other.options)) return false;

        if (this.note == null ? other.note != null : !this.note.equals(other.note)) return false;
        if (this.level == null ? other.level != null : !this.level.equals(other.level)) return false;
        if (this.flags == null ? other.flags != null : !this.flags.equals(other.flags)) return false;
        if (this.mode == null ? other.mode != null : !this.mode.equals(other.mode)) return false;
        if (this.url == null ? other.url != null : !this.url.equals(other.url)) return false;
        if (this.expiresAt == null ? other.expiresAt != null : !this.expiresAt.equals(other.expiresAt)) return false;
        if (this.validUntil == null ? other.validUntil != null : !this.validUntil.equals(other.validUntil)) return false;
        if (this.signature == null ? other.signature != null : !this.signature.equals(other.signature)) return false;

        // A null unknownFieldData and an empty one are treated as equal, so a freshly built message
        // equals a parsed one that had no unknown fields.
        return (this.unknownFieldData == null || this.unknownFieldData.isEmpty())
                ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
                : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int r = 17;
        // The class name goes in first. Then each field is mixed in with the 31-multiplier, null
        // counting as 0. Any field that equals compares has to be added here too, or equal objects
        // could hash differently.
        r = 31 * r + getClass().getName().hashCode();

        r = 31 * r + (priority == null ? 0 : priority.hashCode());
        r = 31 * r + InternalNano.hashCode(this.segments);
        r = 31 * r + InternalNano.hashCode(this.entries);
        r = 31 * r + (startTime == null ? 0 : startTime.hashCode());
        r = 31 * r + (endTime == null ? 0 : endTime.hashCode());
        r = 31 * r + (createdAt == null ? 0 : createdAt.hashCode());
        r = 31 * r + (elapsed == null ? 0 : elapsed.hashCode());
        r = 31 * r + (updatedAt == null ? 0 : updatedAt.hashCode());
        r = 31 * r + (title == null ? 0 : title.hashCode());
        r = 31 * r + (subtitle == null ? 0 : subtitle.hashCode());
        r = 31 * r + (description == null ? 0 : description.hashCode());
        r = 31 * r + (label == null ? 0 : label.hashCode());
        r = 31 * r + (rank == null ? 0 : rank.hashCode());
        r = 31 * r + (source == null ? 0 : source.hashCode());
        r = 31 * r + (target == null ? 0 : target.hashCode());

        // 16~37
        r = 31 * r + (category == null ? 0 : category.hashCode());
        r = 31 * r + (sizeBytes == null ? 0 : sizeBytes.hashCode());
        r = 31 * r + (lastModified == null ? 0 : lastModified.hashCode());
        r = 31 * r + (authorName == null ? 0 : authorName.hashCode());
        r = 31 * r + (enabled == null ? 0 : enabled.hashCode());
        r = 31 * r + (region == null ? 0 : region.hashCode());
        r = 31 * r + (quota == null ? 0 : quota.hashCode());
        r = 31 * r + (retryCount == null ? 0 : retryCount.hashCode());
        r = 31 * r + (token == null ? 0 : token.hashCode());
        r = 31 * r + (locale == null ? 0 : locale.hashCode());
        r = 31 * r + (visible == null ? 0 : visible.hashCode());
        // Array hashes also come from InternalNano, matching the array comparison in equals.
        r = 31 * r + InternalNano.hashCode(this.options);
        r = 31 * r + (note == null ? 0 : note.hashCode());
        r = 31 * r + (level == null ? 0 : level.hashCode());
        r = 31 * r + (flags == null ? 0 : flags.hashCode());
        r = 31 * r + (mode == null ? 0 : mode.hashCode());
        r = 31 * r + (url == null ? 0 : url.hashCode());
        r = 31 * r + (expiresAt == null ? 0 : expiresAt.hashCode());
        r = 31 * r + (validUntil == null ? 0 : validUntil.hashCode());
        r = 31 * r + (signature == null ? 0 : signature.hashCode());

        // An empty unknownFieldData hashes the same as a null one, which keeps hashCode consistent
        // with equals.
        r = 31 * r + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return r;
    }
}
