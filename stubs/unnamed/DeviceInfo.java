// Stand-in for the ad SDK's own message class DeviceInfo (no served package has it). Its fields are
// named by no caller, so they are all carried as unknown fields.
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class DeviceInfo extends ExtendableMessageNano<DeviceInfo> {
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
