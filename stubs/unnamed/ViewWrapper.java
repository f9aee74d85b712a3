// Stand-in for the ad SDK's tracked-view wrapper type: no served package has it.
package unnamed;

interface ViewWrapper {
}
