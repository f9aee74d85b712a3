/*
 * Plain JUnit checks of the nano protobuf messages. A nested SessionRecord written and parsed back
 * compares equal. PackedLongList reads a repeated int64 sent either field by field or packed.
 * Label writes back the fields it does not declare. A message with an empty unknown-field set
 * equals one with none. The wire data are built by hand with CodedOutputByteBufferNano, so the
 * tests fix the encoding instead of the classes under test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.FieldArray;
import com.google.protobuf.nano.MessageNano;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void nestedSessionRecordSurvivesRoundTrip() throws Exception {
        CacheEntry entry = new CacheEntry();
        entry.key = "k";
        entry.timestamp = 7L;
        entry.weight = 0.5;
        CacheSnapshot segment = new CacheSnapshot();
        segment.entries = new CacheEntry[] {entry};
        segment.version = 3;
        Range range = new Range();
        range.start = 1;
        range.lower = new PackedLongList();
        range.lower.values = new long[] {5, -2};
        range.inclusive = true;
        SessionRecord record = new SessionRecord();
        record.priority = 2;
        record.segments = new CacheSnapshot[] {segment};
        // Entry is filled by parsing raw bytes, so the record also carries a parsed message
        // through the round trip.
        record.entries = new Entry[] {MessageNano.mergeFrom(new Entry(), new byte[] {8, 5})};
        record.options = new Range[] {range};
        record.elapsed = 99L;
        record.enabled = false;
        record.signature = "sig";

        byte[] bytes = MessageNano.toByteArray(record);
        SessionRecord parsed = MessageNano.mergeFrom(new SessionRecord(), bytes);

        // Equality covers every field, nested arrays included, so a field dropped or misread on
        // either side fails here.
        assertEquals(record, parsed);
    }

    @Test
    public void packedLongListReadsPackedAndUnpacked() throws Exception {
        // As varints, 1 takes one byte, 300 takes two and -1 takes ten, since int64 negatives are
        // sign-extended; dataSize ends at 13, the packed length prefix.
        long[] values = {1, 300, -1};
        byte[] unpacked = new byte[64];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(unpacked);
        int dataSize = 0;
        for (long v : values) {
            out.writeInt64(2, v);
            dataSize += CodedOutputByteBufferNano.computeRawVarint64Size(v);
        }
        byte[] packed = new byte[64];
        CodedOutputByteBufferNano packedOut = CodedOutputByteBufferNano.newInstance(packed);
        // Wire type 2 marks field 2 as length-delimited, which is how packed repeated values are
        // sent.
        packedOut.writeTag(2, 2);
        packedOut.writeRawVarint32(dataSize);
        for (long v : values) {
            packedOut.writeRawVarint64(v);
        }

        // The parse is bounded by position(), so the unused zero bytes of the 64-byte buffer are
        // not read.
        PackedLongList a = MessageNano.mergeFrom(new PackedLongList(), unpacked, 0, out.position());
        PackedLongList b = MessageNano.mergeFrom(new PackedLongList(), packed, 0, packedOut.position());

        // Both encodings land in extraValues, in the order written.
        assertArrayEquals(values, a.extraValues);
        assertArrayEquals(values, b.extraValues);
    }

    @Test
    public void unknownFieldsAreKeptThroughRoundTrip() throws Exception {
        // The four fields take 24 bytes, within the 32 allotted; copyOf below trims the array to
        // what was written.
        byte[] in = new byte[32];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(in);
        out.writeString(1, "key");
        out.writeString(2, "value");
        out.writeInt64(9, 123456789L);
        out.writeString(15, "extra");
        byte[] bytes = Arrays.copyOf(in, out.position());

        Label label = MessageNano.mergeFrom(new Label(), bytes);
        // Fields Label does not declare must be kept and written back, so the output matches the
        // input byte for byte.
        assertArrayEquals(bytes, MessageNano.toByteArray(label));
    }

    @Test
    public void emptyUnknownFieldSetEqualsMissingOne() throws Exception {
        // FieldArray's no-argument constructor is private, so it and the unknownFieldData field
        // are reached by reflection.
        Constructor<FieldArray> empty = FieldArray.class.getDeclaredConstructor();
        empty.setAccessible(true);
        Field unknown = ExtendableMessageNano.class.getDeclaredField("unknownFieldData");
        unknown.setAccessible(true);
        Setting withEmptySet = new Setting();
        withEmptySet.name = "n";
        unknown.set(withEmptySet, empty.newInstance());
        Setting withoutSet = new Setting();
        withoutSet.name = "n";

        // Checked in both directions and by hash code, since equals and hashCode must treat an
        // empty set and a missing one alike.
        assertEquals(withoutSet, withEmptySet);
        assertEquals(withEmptySet, withoutSet);
        assertEquals(withoutSet.hashCode(), withEmptySet.hashCode());
    }
}
