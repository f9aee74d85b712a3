/*
 * Holds a repeated list of SessionRecord messages as field 1 and converts it to and from the
 * protocol buffer wire format through the nano runtime. mergeFrom appends parsed records to
 * whatever items already holds. writeTo and computeSerializedSize skip null slots in the same way,
 * so the computed size matches the bytes written. equals and hashCode treat a null and an empty
 * unknown-field store as the same.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CacheBatch extends ExtendableMessageNano<CacheBatch> {
  public SessionRecord[] items = SessionRecord.emptyInstances();
  
  public CacheBatch() {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        SessionRecord element = items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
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
          // items repeated message
          int fieldSize = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          // fieldSize counts the run of consecutive tag-10 records at this point. Existing items
          // are kept ahead of them, so repeated merges append rather than replace.
          int len = (items == null) ? 0 : items.length;
          SessionRecord[] newArray = new SessionRecord[fieldSize + len];
          if (len != 0) {
            System.arraycopy(items, 0, newArray, 0, len);
          }
          // Every record but the last consumes the following tag, which the count already shows is
          // 10. The last record leaves the next tag for the outer loop. With 2 existing items and
          // 3 incoming, indices 2 and 3 are read here and index 4 below.
          while (len < newArray.length - 1) {
            newArray[len] = new SessionRecord();
            input.readMessage(newArray[len]);
            input.readTag();
            len++;
          }
          newArray[len] = new SessionRecord();
          input.readMessage(newArray[len]);
          items = newArray;
          break;
        }
        default: {
          // Unknown fields are kept so writeTo can emit them again. A false return ends parsing.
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
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        SessionRecord element = items[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CacheBatch)) {
      return false;
    }
    
    CacheBatch that = (CacheBatch) other;
    if (!InternalNano.equals(items, that.items)) {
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
    result = 31 * result + InternalNano.hashCode(items);
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }
}
