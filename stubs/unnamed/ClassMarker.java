// Stand-in for the ad SDK's class marker annotation: no served package has it.
package unnamed;

@interface ClassMarker {
}
