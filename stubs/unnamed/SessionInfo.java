// Stand-in for the ad SDK's own message class SessionInfo (no served package has it): see UnknownFieldsMessage.
package unnamed;

public final class SessionInfo extends UnknownFieldsMessage<SessionInfo> {
}
