// Stand-in for the ad SDK's own message class Nested (no served package has it): see UnknownFieldsMessage.
package unnamed;

public final class Nested extends UnknownFieldsMessage<Nested> {
}
