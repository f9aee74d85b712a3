package unnamed;

/**
 * Message holding only a repeated SessionRecord field 1.
 */
public final class CacheBatch extends MessageBase<CacheBatch> {
  /**
   * Starts as the shared empty array, so a new batch needs no null check before length is read.
   */
  public SessionRecord[] items = SessionRecord.emptyInstances();
  
  public CacheBatch() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Null slots are skipped both here and in writeTo, so the computed size matches the bytes
    // written.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        SessionRecord element = items[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }
  
  @Override
  public final MessageLite mergeFrom(CodedInput input) {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // items repeated message
          int fieldSize = WireFormat.repeatedFieldLength(input, 10);
          int len = (items == null) ? 0 : items.length;
          // Parsed items are appended after those already held; for example, 1 held plus a run of
          // 4 gives 5.
          SessionRecord[] newArray = new SessionRecord[fieldSize + len];
          if (len != 0) {
            System.arraycopy(items, 0, newArray, 0, len);
          }
          // Each item but the last also reads the next tag, which the count guarantees is tag 10;
          // the final item leaves the following tag to the outer loop.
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
          // A tag that cannot be stored as an unknown field stops parsing and returns the batch as
          // read so far.
          if (!super.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutput output) throws InvalidMessageException {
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
    if (!MessageUtil.arrayEquals(items, that.items)) {
      return false;
    }
    // A null and an empty unknown-field set are treated as equal, consistent with hashCode giving
    // 0 for both.
    if (unknownFields == null || unknownFields.isEmpty()) {
      return that.unknownFields == null || that.unknownFields.isEmpty();
    }
    return unknownFields.equals(that.unknownFields);
  }
  
  @Override
  public final int hashCode() {
    int result = 527 + getClass().getName().hashCode();
    result = 31 * result + MessageUtil.arrayHashCode(items);
    result = 31 * result + ((unknownFields == null || unknownFields.isEmpty()) ? 0 : unknownFields.hashCode());
    return result;
  }
}
