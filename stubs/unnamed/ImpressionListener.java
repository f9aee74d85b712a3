// Stand-in for the ad SDK's impression listener: no served package has it.
package unnamed;

interface ImpressionListener {
}
