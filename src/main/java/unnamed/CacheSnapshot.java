/*
 * Describes a snapshot message with five fields: a repeated list of CacheEntry messages as field
 * 1, a string key, two int64 timestamps and an int32 version. A null scalar marks an absent field.
 * Parsing appends entries to the existing array but overwrites scalars, so merging two inputs
 * keeps every entry and only the last value of each scalar. computeSerializedSize and writeTo
 * share the same null checks and field order. equals and hashCode compare entries through
 * InternalNano.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CacheSnapshot extends ExtendableMessageNano<CacheSnapshot> {
  private static volatile CacheSnapshot[] cachedEmpty;
  /**
   * Starts as the shared zero-length array from CacheEntry.empty(), so a fresh snapshot has no
   * entries and allocates no array of its own.
   */
  public CacheEntry[] entries = CacheEntry.empty();
  public String key = null;
  public Long createdAt = null;
  public Long expiresAt = null;
  public Integer version = null;
  
  public static CacheSnapshot[] empty() {
    // Lazily create the shared empty array with double-checked locking.
    if (cachedEmpty == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new CacheSnapshot[0];
        }
      }
    }
    return cachedEmpty;
  }
  
  public CacheSnapshot() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each non-null entry costs its tag, a length prefix and its own size. Null slots are skipped
    // here and in writeTo, so the two agree.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        CacheEntry element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    if (key != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, key);
    }
    if (createdAt != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, createdAt);
    }
    if (expiresAt != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, expiresAt);
    }
    if (version != null) {
      // A negative version is sized as a sign-extended ten-byte varint.
      size += CodedOutputByteBufferNano.computeInt32Size(5, version);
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
        case 10: {
          // entries repeated message
          int fieldSize = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          // fieldSize counts the consecutive tag-10 entries ahead, and existing entries are copied
          // first. With 1 existing and 2 incoming, the array has length 3 and slots 1 and 2 are
          // filled.
          int len = (entries == null) ? 0 : entries.length;
          CacheEntry[] newArray = new CacheEntry[fieldSize + len];
          if (len != 0) {
            System.arraycopy(entries, 0, newArray, 0, len);
          }
          // Within the run the next tag is already known to be 10, so it is consumed here. The
          // last entry leaves its following tag for the outer readTag.
          while (len < newArray.length - 1) {
            newArray[len] = new CacheEntry();
            input.readMessage(newArray[len]);
            input.readTag();
            len++;
          }
          newArray[len] = new CacheEntry();
          input.readMessage(newArray[len]);
          entries = newArray;
          break;
        }
        case 18: {
          // key string
          key = input.readString();
          break;
        }
        case 24: {
          // createdAt int64
          createdAt = input.readInt64();
          break;
        }
        // Tag 32 is field 4 as a varint and 40 is field 5 as a varint. A known field arriving with
        // a different wire type falls to the default branch.
        case 32: {
          // expiresAt int64
          expiresAt = input.readInt64();
          break;
        }
        case 40: {
          // version int32
          version = input.readInt32();
          break;
        }
        default: {
          // Unrecognised tags are kept in unknownFieldData and emitted after the known fields by
          // super.writeTo. A false return stops parsing.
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
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        CacheEntry element = entries[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if (key != null) {
      output.writeString(2, key);
    }
    if (createdAt != null) {
      output.writeInt64(3, createdAt);
    }
    if (expiresAt != null) {
      output.writeInt64(4, expiresAt);
    }
    if (version != null) {
      output.writeInt32(5, version);
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CacheSnapshot)) {
      return false;
    }
    
    CacheSnapshot that = (CacheSnapshot) other;
    if (!InternalNano.equals(entries, that.entries)) {
      return false;
    }
    if (key == null) {
      if (that.key != null) {
        return false;
      }
    } else if (!key.equals(that.key)) {
      return false;
    }
    if (createdAt == null) {
      if (that.createdAt != null) {
        return false;
      }
    } else if (!createdAt.equals(that.createdAt)) {
      return false;
    }
    if (expiresAt == null) {
      if (that.expiresAt != null) {
        return false;
      }
    } else if (!expiresAt.equals(that.expiresAt)) {
      return false;
    }
    if (version == null) {
      if (that.version != null) {
        return false;
      }
    } else if (!version.equals(that.version)) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return that.unknownFieldData == null || that.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(that.unknownFieldData);
  }
  
  @Override
  public final int hashCode() {
    int result = 527 + getClass().getName().hashCode();
    // InternalNano.hashCode is used on the array so entries hash by content rather than by array
    // identity.
    result = 31 * result + InternalNano.hashCode(entries);
    result = 31 * result + ((key == null) ? 0 : key.hashCode());
    result = 31 * result + ((createdAt == null) ? 0 : createdAt.hashCode());
    result = 31 * result + ((expiresAt == null) ? 0 : expiresAt.hashCode());
    result = 31 * result + ((version == null) ? 0 : version.hashCode());
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }
}
