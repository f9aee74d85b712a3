// Stand-in for the ad SDK's setting keys: no served package has it.
package unnamed;

final class ConfigKeys {
    static final String AD_CONFIG_KEY = "ad_config";
}
