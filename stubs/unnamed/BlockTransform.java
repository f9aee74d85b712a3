// Stand-in for the ad SDK's block transform interface of its cipher rounds: no served package has it.
package unnamed;

interface BlockTransform {
    void permute(byte[] input, byte[] output);
}
