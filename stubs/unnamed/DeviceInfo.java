// Stand-in for the ad SDK's own message class DeviceInfo (no served package has it): see UnknownFieldsMessage.
package unnamed;

public final class DeviceInfo extends UnknownFieldsMessage<DeviceInfo> {
}
