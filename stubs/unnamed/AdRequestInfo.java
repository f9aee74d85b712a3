// Stand-in for the ad SDK's ad request info: no served package has it.
package unnamed;

class AdRequestInfo {
}
