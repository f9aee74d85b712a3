// Stand-in for the ad SDK's ad configuration: no served package has it.
package unnamed;

class AdConfig {
}
