/*
 * Describes one cache entry message with five optional fields: two strings, an int64, a float and
 * a double. Each field is boxed, so null means the field is absent and it is neither sized nor
 * written. mergeFrom dispatches on the full wire tag. computeSerializedSize and writeTo walk the
 * fields in the same order under the same null checks. A shared zero-length array is handed out
 * for empty repeated fields such as CacheSnapshot.entries.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class CacheEntry extends ExtendableMessageNano<CacheEntry> {
  /**
   * volatile makes the array created under the lock visible to threads that read it without
   * locking.
   */
  private static volatile CacheEntry[] cachedEmpty;
  
  public static CacheEntry[] empty() {
    // Lazily create the shared empty array with double-checked locking.
    if (cachedEmpty == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new CacheEntry[0];
        }
      }
    }
    return cachedEmpty;
  }
  
  public CacheEntry() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  public String key = null;
  public String value = null;
  public Long timestamp = null;
  private Float score = null;
  public Double weight = null;
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (key != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, key);
    }
    if (value != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, value);
    }
    if (timestamp != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, timestamp);
    }
    if (score != null) {
      // A float goes on the wire as fixed32, so it always takes its tag plus exactly four bytes,
      // whatever the value.
      size += CodedOutputByteBufferNano.computeTagSize(4) + 4;
    }
    if (weight != null) {
      // A double goes on the wire as fixed64, so it always takes its tag plus exactly eight bytes.
      size += CodedOutputByteBufferNano.computeTagSize(5) + 8;
    }
    return size;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Each tag is the field number shifted left by three, plus the wire type. So 10 is field 1
        // length-delimited, 24 is field 3 varint, 37 is field 4 fixed32 and 41 is field 5 fixed64.
        case 10: {
          // key string
          key = input.readString();
          break;
        }
        case 18: {
          // value string
          value = input.readString();
          break;
        }
        case 24: {
          // timestamp int64
          timestamp = input.readInt64();
          break;
        }
        case 37: {
          // score float
          score = Float.intBitsToFloat(input.readFixed32());
          break;
        }
        case 41: {
          // weight double
          weight = Double.longBitsToDouble(input.readFixed64());
          break;
        }
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (key != null) {
      output.writeString(1, key);
    }
    if (value != null) {
      output.writeString(2, value);
    }
    if (timestamp != null) {
      output.writeInt64(3, timestamp);
    }
    if (score != null) {
      output.writeFloat(4, score);
    }
    if (weight != null) {
      output.writeDouble(5, weight);
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CacheEntry)) {
      return false;
    }
    
    CacheEntry that = (CacheEntry) other;
    if (key == null) {
      if (that.key != null) {
        return false;
      }
    } else if (!key.equals(that.key)) {
      return false;
    }
    if (value == null) {
      if (that.value != null) {
        return false;
      }
    } else if (!value.equals(that.value)) {
      return false;
    }
    if (timestamp == null) {
      if (that.timestamp != null) {
        return false;
      }
    } else if (!timestamp.equals(that.timestamp)) {
      return false;
    }
    // Float.equals compares bit patterns, so two NaN scores count as equal while 0.0 and -0.0 do
    // not.
    if (score == null) {
      if (that.score != null) {
        return false;
      }
    } else if (!score.equals(that.score)) {
      return false;
    }
    if (weight == null) {
      if (that.weight != null) {
        return false;
      }
    } else if (!weight.equals(that.weight)) {
      return false;
    }
    // A null and an empty unknown-field store count as equal, and hashCode maps both to 0 to stay
    // consistent with this.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(that.unknownFieldData);
  }
  
  @Override
  public final int hashCode() {
    // 527 is 17 times 31. Each field then folds in with multiplier 31, and a null field
    // contributes 0.
    int result = 527 + getClass().getName().hashCode();
    result = 31 * result + ((key == null) ? 0 : key.hashCode());
    result = 31 * result + ((value == null) ? 0 : value.hashCode());
    result = 31 * result + ((timestamp == null) ? 0 : timestamp.hashCode());
    result = 31 * result + ((score == null) ? 0 : score.hashCode());
    result = 31 * result + ((weight == null) ? 0 : weight.hashCode());
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }
}
