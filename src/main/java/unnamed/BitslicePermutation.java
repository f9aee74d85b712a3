/*
 * Runs a fixed, branch-free network of AND, OR, XOR and AND-NOT steps over the integer fields of
 * one shared CipherState and overwrites those fields in place. Each operator acts bit by bit, so
 * every bit position of the fields is an independent lane, and one call evaluates the same boolean
 * network on all lanes at once. The constructor only stores the CipherState reference; permute
 * then reads and rewrites its fields, and its byte arrays take no part. Many fields serve in turn
 * as input, scratch and result, so the exact order of the statements carries the computation. The
 * outcome also depends on what several fields held before the call.
 */
package unnamed;

/**
 * Besides the CipherState reference it keeps no state, so the only effect of permute is on that
 * object's fields.
 */
final class BitslicePermutation implements BlockTransform {
    /**
     * Every read and write in permute goes through this reference, so two instances built on the
     * same CipherState act on the same fields. It is set in the constructor and not reassigned by
     * the code here.
     */
    private CipherState state;

    /**
     * Keeps the given reference and copies nothing, so every write in permute lands in the same
     * object other holders of this CipherState see. There is no null check here; a null state
     * fails on the first field access in permute.
     */
    BitslicePermutation(CipherState state) {
        this.state = state;
    }

    // Evaluates a fixed bitsliced boolean circuit over the shared state words in place;
    // the byte arrays are not read or written here.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // First stage: x29, x45, x53 and x103 feed short AND-NOT, OR and XOR chains. Per bit, a &
        // ~b is 1 only where a is 1 and b is 0: with x29 = 0b1100 and x45 = 0b1010 this step gives
        // 0b0100. x118 is folded into x149 and then reused for a new value, so each temporary is
        // valid only until its next assignment.
        state.x118       = state.x29 & ~(state.x45);
        // x149 keeps its value from before the call and has this intermediate XORed into it. It is
        // read once more, when x103 is rebuilt, before it is overwritten with an unrelated
        // product.
        state.x149       = state.x118 ^ state.x149;
        state.x118          = state.x53 | state.x45;
        state.x118       = state.x103 ^ state.x118;
        state.x88       = state.x45 ^ state.x29;
        state.x141        = state.x88 ^ state.x53;
        state.x77       = state.x88 & ~(state.x53);
        state.x139       = state.x45 & state.x29;
        // The pair x140 = x139 & ~x53 then x140 = x139 ^ x140 reduces to x139 & x53. Per bit: x139
        // = 1 and x53 = 1 give 1 & 0 = 0, then 1 ^ 0 = 1. x139 = 1 and x53 = 0 give 1, then 1 ^ 1
        // = 0. This AND-NOT-then-XOR idiom recurs throughout the method.
        state.x140       = state.x139 & ~(state.x53);
        state.x140       = state.x139 ^ state.x140;
        state.x159          = state.x53 | state.x139;
        state.x159       = state.x103 ^ state.x159;
        state.x112          = state.x53 | state.x139;
        state.x104       = state.x29 & ~(state.x139);
        state.x67          = state.x53 | state.x104;
        state.x67       = state.x103 ^ state.x67;
        state.x164        = state.x139 & ~(state.x53);
        state.x164       = state.x45 ^ state.x164;
        state.x129       = state.x139 & ~(state.x53);
        state.x129       = state.x29 ^ state.x129;
        // x82, x72 and x117 are read here with whatever they held on entry, combined with x34 and
        // others, and only then overwritten. The result therefore depends on those entry values,
        // not only on fields assigned earlier in this method.
        state.x82       = state.x82 & ~(state.x34);
        state.x82        = state.x99 ^ state.x82;
        state.x72          = state.x34 | state.x72;
        state.x72       = state.x100 ^ state.x72;
        state.x72        = state.x50 & ~(state.x72);
        state.x72        = state.x82 ^ state.x72;
        // x7 is XORed with the freshly built value rather than replaced, so its previous contents
        // stay mixed in. A field updated as itself XOR a new value, then read by later stages, is
        // the shape used for every value this method accumulates into the state. x7 is read many
        // times below as a mask.
        state.x7        = state.x72 ^ state.x7;
        // x72 is free once it has been folded into x7, so it is reused to hold x26 & x34. Because
        // fields are reused as scratch like this, no statement can be moved without tracing every
        // later read of the fields it touches.
        state.x72        = state.x26 & state.x34;
        state.x72       = state.x2 ^ state.x72;
        state.x133       = state.x72 ^ state.x133;
        state.x73       = state.x133 ^ state.x73;
        state.x85       = state.x73 ^ state.x85;
        // x25 accumulates the chain that ran through x133, x73 and x85. Right after that, the same
        // three fields are reassigned from x25 and x17, so their older values are gone from here
        // on.
        state.x25        = state.x85 ^ state.x25;
        state.x85        = state.x17 & ~(state.x25);
        state.x73          = state.x25 | state.x17;
        // x133 = x25 | x17 followed by x17 ^ x133 gives x25 & ~x17. Where x17 is 1 the OR is 1 and
        // the XOR clears it; where x17 is 0 the OR equals x25. x73 keeps the plain OR, which is
        // read again when x73 is combined with x86 much further down.
        state.x133          = state.x25 | state.x17;
        state.x133       = state.x17 ^ state.x133;
        state.x133        = state.x33 & ~(state.x133);
        state.x133        = state.x133 & ~(state.x9);
        state.x106          = state.x25 | state.x106;
        state.x117        = state.x117 & ~(state.x34);
        state.x117       = state.x155 ^ state.x117;
        state.x132       = state.x117 ^ state.x132;
        state.x57       = state.x132 ^ state.x57;
        // x57 has just been updated by XOR. The block that follows builds many products of x57,
        // x41, x33 and x3. x132, x117, x119, x124 and x66 are each overwritten more than once
        // inside it, so each read takes the most recent assignment above it.
        state.x132        = state.x57 & state.x41;
        state.x147        = state.x132 ^ state.x147;
        state.x147          = state.x147 | state.x3;
        state.x147       = state.x57 ^ state.x147;
        state.x117        = state.x33 & state.x132;
        state.x117       = state.x132 ^ state.x117;
        state.x102       = state.x117 ^ state.x102;
        state.x102          = state.x25 | state.x102;
        // x155 and x72 receive the same expression, x33 & ~x117. x155 is later combined with x66
        // and x82, while x72 is narrowed by x3, so one value starts two different chains.
        state.x117        = state.x41 & ~(state.x132);
        state.x155        = state.x33 & ~(state.x117);
        state.x72          = state.x33 & ~(state.x117);
        state.x72        = state.x3 & ~(state.x72);
        state.x82       = state.x117 ^ state.x33;
        state.x100        = state.x41 & ~(state.x57);
        state.x100        = state.x33 & state.x100;
        state.x99        = state.x3 & ~(state.x100);
        state.x119       = state.x57 ^ state.x119;
        state.x74          = state.x119 | state.x3;
        state.x74          = state.x25 | state.x74;
        state.x74       = state.x119 ^ state.x74;
        state.x74          = state.x49 | state.x74;
        state.x119        = state.x33 & state.x57;
        state.x56        = state.x119 & ~(state.x3);
        state.x124        = state.x57 & ~(state.x41);
        state.x154       = state.x124 ^ state.x154;
        state.x124        = state.x3 & state.x154;
        state.x124          = state.x25 | state.x124;
        // x138 = x57 | x41 stays unchanged through this block and is read three times: into x66,
        // into x99 and into x124.
        state.x138          = state.x57 | state.x41;
        state.x66       = state.x138 ^ state.x66;
        state.x72       = state.x66 ^ state.x72;
        state.x102       = state.x72 ^ state.x102;
        state.x99       = state.x138 ^ state.x99;
        state.x99        = state.x99 & ~(state.x25);
        state.x72        = state.x3 & ~(state.x57);
        state.x66       = state.x57 ^ state.x41;
        // x81 is built in one long chain that folds in a new value at each step and is masked in
        // turn by x3, x25 and x49. It ends by XORing in x102, so that x105 receives the finished
        // value. x102 was assembled from x117, x25 and x72 above, so that chain has to finish
        // before this one.
        state.x81        = state.x33 & state.x66;
        state.x81       = state.x117 ^ state.x81;
        state.x81        = state.x3 & ~(state.x81);
        state.x81       = state.x119 ^ state.x81;
        state.x81        = state.x81 & ~(state.x25);
        state.x81       = state.x56 ^ state.x81;
        state.x81          = state.x49 | state.x81;
        state.x81       = state.x102 ^ state.x81;
        state.x105       = state.x81 ^ state.x105;
        // x143 folds x66 into its entry value and then XORs in x3. It then waits untouched until
        // the second x124 chain below picks it up.
        state.x143       = state.x66 ^ state.x143;
        state.x143       = state.x143 ^ state.x3;
        // x155 is rebuilt three times in succession, and each version is consumed before the next
        // overwrite: the first goes into x106, the second into x99 and the third into x124.
        state.x155       = state.x66 ^ state.x155;
        state.x155        = state.x155 & ~(state.x3);
        state.x155       = state.x82 ^ state.x155;
        state.x106       = state.x155 ^ state.x106;
        state.x155        = state.x3 & state.x66;
        state.x155       = state.x82 ^ state.x155;
        state.x99       = state.x155 ^ state.x99;
        state.x155        = state.x33 & state.x66;
        state.x155       = state.x132 ^ state.x155;
        state.x155          = state.x155 | state.x3;
        state.x155       = state.x154 ^ state.x155;
        state.x124       = state.x155 ^ state.x124;
        state.x124        = state.x124 & ~(state.x49);
        state.x124       = state.x106 ^ state.x124;
        // x0 takes the x124 result by XOR. x124 is then freed and started afresh from x33 & ~x66,
        // and that second chain ends, through x74, in x14.
        state.x0        = state.x124 ^ state.x0;
        state.x124        = state.x33 & ~(state.x66);
        state.x124       = state.x138 ^ state.x124;
        state.x124          = state.x124 | state.x3;
        state.x124       = state.x100 ^ state.x124;
        state.x124        = state.x124 & ~(state.x25);
        state.x124       = state.x143 ^ state.x124;
        state.x74       = state.x124 ^ state.x74;
        state.x14        = state.x74 ^ state.x14;
        state.x144       = state.x66 ^ state.x144;
        // x72 here picks up x144 (x66 folded into its entry value), is ORed with x25 and x49,
        // absorbs x147 and x99, and ends in x36. The updated x36 is then used with x6 to set x72
        // once more.
        state.x72       = state.x144 ^ state.x72;
        state.x72          = state.x25 | state.x72;
        state.x72       = state.x147 ^ state.x72;
        state.x72          = state.x72 | state.x49;
        state.x72       = state.x99 ^ state.x72;
        state.x36        = state.x72 ^ state.x36;
        state.x72          = state.x6 | state.x36;
        // A new group starts from the entry values of x59, x130 and x18 and feeds x48. x48 is then
        // combined with the entry values of x70, x150, x131 and x93, each of which has not been
        // written earlier in this method.
        state.x59          = state.x130 | state.x59;
        state.x59       = state.x18 ^ state.x59;
        state.x48        = state.x59 ^ state.x48;
        state.x70        = state.x70 & state.x48;
        state.x70       = state.x123 ^ state.x70;
        state.x150        = state.x48 & ~(state.x150);
        state.x150       = state.x122 ^ state.x150;
        state.x150        = state.x150 & ~(state.x86);
        state.x131        = state.x48 & ~(state.x131);
        state.x131       = state.x153 ^ state.x131;
        state.x93        = state.x48 & ~(state.x93);
        state.x93       = state.x114 ^ state.x93;
        state.x93          = state.x86 | state.x93;
        state.x93       = state.x70 ^ state.x93;
        // x37 is updated from the x93 chain and is read in many of the steps that follow. With x7
        // and x61 it masks the x29/x45/x53 intermediates computed at the start, such as x141,
        // x140, x112 and x159.
        state.x37        = state.x93 ^ state.x37;
        state.x93          = state.x37 | state.x103;
        state.x93       = state.x157 ^ state.x93;
        // x7 was updated near the start and is used here as an AND mask, so that earlier update
        // has to come before this block.
        state.x93        = state.x7 & ~(state.x93);
        state.x141        = state.x141 ^ state.x37;
        state.x157        = state.x37 & ~(state.x146);
        state.x157       = state.x140 ^ state.x157;
        state.x70        = state.x157 & state.x7;
        state.x70       = state.x157 ^ state.x70;
        state.x70        = state.x61 & ~(state.x70);
        state.x112          = state.x37 | state.x112;
        state.x112       = state.x77 ^ state.x112;
        state.x112        = state.x7 & state.x112;
        state.x159          = state.x159 & ~(state.x37);
        state.x159       = state.x89 ^ state.x159;
        state.x159        = state.x7 & ~(state.x159);
        // x118 = x37 & ~x118 reads the first-stage x118 (x103 ^ (x53 | x45)), which nothing has
        // written since. Any new write to x118 placed above this step would change the result.
        state.x118        = state.x37 & ~(state.x118);
        state.x118       = state.x146 ^ state.x118;
        state.x159        = state.x118 ^ state.x159;
        state.x158        = state.x158 & ~(state.x37);
        state.x158       = state.x53 ^ state.x158;
        state.x93       = state.x158 ^ state.x93;
        state.x93        = state.x61 & state.x93;
        state.x140        = state.x140 & ~(state.x37);
        state.x140       = state.x139 ^ state.x140;
        state.x140        = state.x7 & ~(state.x140);
        state.x140       = state.x141 ^ state.x140;
        state.x93       = state.x140 ^ state.x93;
        state.x2        = state.x93 ^ state.x2;
        // x93, x140 and x158 all get the same x135 | x2 here. Each copy waits for a different
        // later use: x158 in an AND-NOT with x149, x93 in an XOR with x159, and x140 in an XOR
        // with x24. Each field holds its copy until that use.
        state.x93          = state.x135 | state.x2;
        state.x140       = state.x135 | state.x2;
        state.x141        = state.x135 & ~(state.x2);
        state.x158          = state.x135 | state.x2;
        // x118 = x2 | x135 followed by x135 ^ x118 gives x2 & ~x135. Per bit: x2 = 1 and x135 = 0
        // give 1, then 0 ^ 1 = 1. x2 = 1 and x135 = 1 give 1, then 1 ^ 1 = 0.
        state.x118       = state.x2 | state.x135;
        state.x118       = state.x135 ^ state.x118;
        state.x103          = state.x37 | state.x103;
        state.x103       = state.x149 ^ state.x103;
        state.x67          = state.x37 | state.x67;
        state.x67       = state.x146 ^ state.x67;
        state.x112       = state.x67 ^ state.x112;
        state.x67        = state.x21 & ~(state.x37);
        state.x146        = state.x146 & ~(state.x37);
        state.x146       = state.x164 ^ state.x146;
        // This block mixes x37, x5, x21, x29 and x84 into many short products, reusing x164, x89,
        // x114 and x157 several times. For example, x89 is set to x21 & x164, then x37 & x5, then
        // x5 & ~x89, and so on. Each read refers to the nearest assignment above it.
        state.x164          = state.x37 | state.x5;
        state.x149        = state.x21 & state.x164;
        state.x89        = state.x21 & state.x164;
        state.x164        = state.x164 & ~(state.x5);
        state.x149       = state.x164 ^ state.x149;
        state.x149        = state.x29 & ~(state.x149);
        state.x164        = state.x21 & ~(state.x37);
        state.x157        = state.x21 & state.x37;
        state.x114        = state.x5 & ~(state.x37);
        state.x89       = state.x114 ^ state.x89;
        state.x101       = state.x89 ^ state.x101;
        state.x101        = state.x84 & state.x101;
        state.x114        = state.x21 & state.x114;
        state.x114       = state.x5 ^ state.x114;
        state.x89        = state.x37 & state.x5;
        state.x157       = state.x89 ^ state.x157;
        state.x157        = state.x29 & ~(state.x157);
        state.x157       = state.x114 ^ state.x157;
        state.x153        = state.x21 & state.x89;
        state.x153        = state.x29 & ~(state.x153);
        state.x153       = state.x120 ^ state.x153;
        state.x101       = state.x153 ^ state.x101;
        // x153 and x101 both start from x101 and x121, one as an OR and one as an AND. Swapping
        // these two steps would make the OR read the already narrowed x101.
        state.x153          = state.x101 | state.x121;
        state.x101        = state.x121 & state.x101;
        state.x120        = state.x21 & ~(state.x89);
        state.x120        = state.x29 & ~(state.x120);
        state.x122        = state.x21 & ~(state.x89);
        state.x122       = state.x37 ^ state.x122;
        state.x96       = state.x122 ^ state.x96;
        state.x96        = state.x84 & ~(state.x96);
        state.x164       = state.x89 ^ state.x164;
        state.x122        = state.x29 & state.x164;
        state.x122       = state.x114 ^ state.x122;
        state.x122        = state.x84 & ~(state.x122);
        state.x164        = state.x29 & state.x164;
        state.x89        = state.x5 & ~(state.x89);
        state.x67       = state.x89 ^ state.x67;
        state.x164       = state.x67 ^ state.x164;
        state.x164        = state.x84 & ~(state.x164);
        state.x164       = state.x157 ^ state.x164;
        state.x89        = state.x21 & ~(state.x89);
        state.x89       = state.x37 ^ state.x89;
        state.x149       = state.x89 ^ state.x149;
        state.x96       = state.x149 ^ state.x96;
        state.x149        = state.x96 | state.x121;
        state.x149       = state.x164 ^ state.x149;
        state.x149       = state.x149 ^ state.x48;
        state.x158        = state.x149 & ~(state.x158);
        state.x96        = state.x121 & state.x96;
        state.x96       = state.x164 ^ state.x96;
        // x34 takes this result by XOR, and the very next step reads the updated x34. So x34 below
        // differs from the x34 used in the earlier masks.
        state.x34        = state.x96 ^ state.x34;
        state.x96        = state.x118 & ~(state.x34);
        state.x120       = state.x89 ^ state.x120;
        state.x122       = state.x120 ^ state.x122;
        state.x101       = state.x122 ^ state.x101;
        state.x52       = state.x101 ^ state.x52;
        state.x153       = state.x122 ^ state.x153;
        state.x62       = state.x153 ^ state.x62;
        // x153 = x62 & ~x0 followed by x0 ^ x153 yields x0 | x62. Where x0 is 1 the AND-NOT is 0
        // and the XOR leaves 1; where x0 is 0 the result is x62. x122 next to it holds x62 & x0.
        state.x153        = state.x62 & ~(state.x0);
        state.x153       = state.x0 ^ state.x153;
        state.x122        = state.x62 & state.x0;
        state.x88          = state.x37 | state.x88;
        state.x88       = state.x129 ^ state.x88;
        state.x88        = state.x7 & ~(state.x88);
        state.x88       = state.x146 ^ state.x88;
        state.x70       = state.x88 ^ state.x70;
        state.x22        = state.x70 ^ state.x22;
        state.x98          = state.x37 | state.x98;
        state.x98       = state.x77 ^ state.x98;
        state.x98        = state.x7 & ~(state.x98);
        state.x98       = state.x104 ^ state.x98;
        state.x98        = state.x61 & ~(state.x98);
        state.x98       = state.x112 ^ state.x98;
        state.x4        = state.x98 ^ state.x4;
        // After x4 is updated, x4 and x20 are expanded into their partial products: both, each
        // without the other, either, and their XOR. x36 masks some of these. x101 = (x20 | x4) &
        // ~x20 equals x4 & ~x20, the value x104 already holds.
        state.x98        = state.x4 & state.x20;
        state.x112        = state.x20 & ~(state.x98);
        state.x104        = state.x4 & ~(state.x20);
        state.x77        = state.x104 & ~(state.x36);
        state.x70        = state.x20 & ~(state.x4);
        state.x88        = state.x36 & state.x70;
        state.x146        = state.x4 ^ state.x20;
        state.x129          = state.x20 | state.x4;
        state.x101        = state.x129 & ~(state.x20);
        state.x139          = state.x37 | state.x139;
        state.x139       = state.x113 ^ state.x139;
        state.x139        = state.x139 & state.x7;
        state.x139       = state.x103 ^ state.x139;
        state.x139        = state.x139 & state.x61;
        state.x139       = state.x159 ^ state.x139;
        // x16 is updated here from the x139 chain. Once x32 is updated, x16 and x32, with x0,
        // build x76, x150, x113, x120, x164 and x157.
        state.x16        = state.x139 ^ state.x16;
        state.x107        = state.x48 & ~(state.x107);
        state.x107       = state.x13 ^ state.x107;
        state.x107          = state.x86 | state.x107;
        state.x111        = state.x48 & state.x111;
        state.x111       = state.x110 ^ state.x111;
        state.x150       = state.x111 ^ state.x150;
        state.x15        = state.x150 ^ state.x15;
        // x150 is reset to x15 ^ x39, and then x61, x39 and x31 drive a block in which x111 is
        // overwritten repeatedly. The x111 = x15 & ~x61 set a few steps below is read by x151,
        // x110 and x13 before it is ORed with x39.
        state.x150       = state.x15 ^ state.x39;
        state.x111        = state.x150 & state.x31;
        state.x111       = state.x151 ^ state.x111;
        state.x71       = state.x111 ^ state.x71;
        state.x111        = state.x15 & ~(state.x61);
        // x151 = x61 | x111 with x111 = x15 & ~x61 equals x61 | x15, and the AND-NOT then drops
        // the x39 bits. Per bit with x15 = 1, x61 = 0 and x39 = 0: x111 = 1, x151 = 1, then 1 & ~0
        // = 1.
        state.x151          = state.x61 | state.x111;
        state.x151        = state.x151 & ~(state.x39);
        // x110 = x111 & ~x39 followed by x111 ^ x110 leaves x111 & x39, the part of x111 that
        // overlaps x39, before it is masked by x31.
        state.x110        = state.x111 & ~(state.x39);
        state.x110       = state.x111 ^ state.x110;
        state.x110        = state.x110 & state.x31;
        state.x13        = state.x111 ^ state.x39;
        state.x13         = state.x31 & state.x13;
        state.x111          = state.x39 | state.x111;
        state.x139       = state.x15 ^ state.x61;
        state.x136       = state.x139 ^ state.x136;
        // x159 is computed as x15 & ~x39 twice. The first copy is folded into x68 before the
        // second assignment, which starts a fresh chain through x139, x31, x151 and x23.
        state.x159        = state.x15 & ~(state.x39);
        state.x68       = state.x159 ^ state.x68;
        state.x68        = state.x68 & ~(state.x23);
        state.x159        = state.x15 & ~(state.x39);
        state.x159       = state.x139 ^ state.x159;
        state.x159        = state.x159 & state.x31;
        state.x159       = state.x151 ^ state.x159;
        state.x159          = state.x23 | state.x159;
        state.x151          = state.x15 | state.x61;
        state.x103        = state.x31 & ~(state.x151);
        state.x103       = state.x150 ^ state.x103;
        state.x79       = state.x103 ^ state.x79;
        state.x151          = state.x39 | state.x151;
        state.x151       = state.x15 ^ state.x151;
        state.x103        = state.x61 & ~(state.x15);
        state.x150        = state.x61 & ~(state.x103);
        state.x150          = state.x39 | state.x150;
        state.x150       = state.x103 ^ state.x150;
        state.x150        = state.x31 & state.x150;
        state.x150       = state.x139 ^ state.x150;
        state.x160       = state.x150 ^ state.x160;
        state.x76       = state.x103 ^ state.x76;
        state.x76        = state.x76 & ~(state.x23);
        state.x76       = state.x110 ^ state.x76;
        state.x76        = state.x7 & ~(state.x76);
        state.x76       = state.x79 ^ state.x76;
        // x32 is updated by XOR. The following steps expand x32 with x16 and x0 into AND, OR,
        // AND-NOT and XOR terms, which later stages combine with x24 and x8.
        state.x32        = state.x76 ^ state.x32;
        state.x76        = state.x32 & ~(state.x16);
        state.x79        = state.x32 & ~(state.x76);
        state.x110          = state.x0 | state.x32;
        state.x150        = state.x32 & state.x16;
        state.x139        = state.x150 & state.x0;
        state.x113          = state.x16 | state.x32;
        state.x120        = state.x16 & ~(state.x32);
        state.x89          = state.x120 | state.x32;
        state.x164       = state.x16 ^ state.x32;
        state.x157          = state.x0 | state.x164;
        state.x103          = state.x39 | state.x103;
        state.x13        = state.x103 ^ state.x13;
        state.x142       = state.x13 ^ state.x142;
        state.x142        = state.x7 & state.x142;
        state.x142       = state.x160 ^ state.x142;
        state.x50        = state.x142 ^ state.x50;
        state.x142        = state.x15 & state.x61;
        state.x111       = state.x142 ^ state.x111;
        state.x111          = state.x31 | state.x111;
        state.x111       = state.x128 ^ state.x111;
        state.x94       = state.x111 ^ state.x94;
        state.x94        = state.x94 & state.x7;
        state.x94       = state.x71 ^ state.x94;
        state.x28        = state.x94 ^ state.x28;
        // Once x28 is updated, x28, x6 and x36 are expanded. x128 becomes x6 & ~x28, and then both
        // x160 and x128 take x128 & ~x36. x13 is set to the same x6 & ~x28, so three fields hold
        // related values for separate later chains.
        state.x94          = state.x28 | state.x6;
        state.x94        = state.x36 & ~(state.x94);
        state.x71          = state.x28 | state.x36;
        state.x111          = state.x28 | state.x6;
        state.x128        = state.x6 & ~(state.x28);
        state.x160        = state.x128 & ~(state.x36);
        state.x128        = state.x128 & ~(state.x36);
        state.x13         = state.x6 & ~(state.x28);
        state.x142        = state.x142 & ~(state.x39);
        state.x103        = state.x142 & state.x31;
        state.x103       = state.x136 ^ state.x103;
        state.x68       = state.x103 ^ state.x68;
        state.x68        = state.x7 & ~(state.x68);
        state.x142        = state.x31 & ~(state.x142);
        state.x142       = state.x151 ^ state.x142;
        state.x159       = state.x142 ^ state.x159;
        state.x68       = state.x159 ^ state.x68;
        state.x54       = state.x68 ^ state.x54;
        state.x68        = state.x54 & ~(state.x0);
        // A new group seeds from the entry values of x115 and x95 under x48 and updates x19. x19
        // is then expanded with x3, x11, x35, x57, x91, x92, x116, x125 and x134, and x107, x162,
        // x95, x159, x142, x151 and x103 are each reset several times inside the group.
        state.x115        = state.x48 & ~(state.x115);
        state.x115       = state.x95 ^ state.x115;
        state.x107       = state.x115 ^ state.x107;
        state.x19        = state.x107 ^ state.x19;
        state.x107        = state.x3 & ~(state.x19);
        state.x107       = state.x134 ^ state.x107;
        state.x107        = state.x107 & ~(state.x11);
        state.x162          = state.x19 | state.x162;
        state.x162       = state.x91 ^ state.x162;
        state.x162       = state.x162 ^ state.x11;
        state.x115        = state.x92 & ~(state.x19);
        state.x115       = state.x116 ^ state.x115;
        state.x95          = state.x19 | state.x91;
        state.x95       = state.x3 ^ state.x95;
        state.x108       = state.x95 ^ state.x108;
        state.x95        = state.x35 & ~(state.x19);
        state.x95       = state.x92 ^ state.x95;
        state.x95        = state.x95 & state.x11;
        state.x159          = state.x19 | state.x35;
        state.x159       = state.x91 ^ state.x159;
        state.x159          = state.x11 | state.x159;
        state.x142          = state.x19 | state.x35;
        state.x151       = state.x116 ^ state.x19;
        state.x151        = state.x11 & ~(state.x151);
        state.x151       = state.x142 ^ state.x151;
        state.x151          = state.x57 | state.x151;
        state.x142        = state.x3 & ~(state.x19);
        state.x142          = state.x11 | state.x142;
        // x103 = x134 & ~x19 followed by x134 ^ x103 gives x134 & x19. This value is folded into
        // x126, x107, x95 and x161 before x103 is reset to x11 | x19.
        state.x103        = state.x134 & ~(state.x19);
        state.x103       = state.x134 ^ state.x103;
        state.x126       = state.x103 ^ state.x126;
        state.x126          = state.x57 | state.x126;
        state.x107       = state.x103 ^ state.x107;
        state.x107          = state.x57 | state.x107;
        state.x95       = state.x103 ^ state.x95;
        state.x95        = state.x95 & ~(state.x57);
        state.x95       = state.x19 ^ state.x95;
        state.x95        = state.x27 & ~(state.x95);
        state.x161       = state.x103 ^ state.x161;
        state.x103          = state.x11 | state.x19;
        state.x151       = state.x103 ^ state.x151;
        state.x151        = state.x27 & ~(state.x151);
        state.x103        = state.x116 & ~(state.x19);
        state.x103       = state.x35 ^ state.x103;
        state.x103        = state.x103 & state.x11;
        state.x103       = state.x35 ^ state.x103;
        state.x103          = state.x57 | state.x103;
        state.x136          = state.x19 | state.x91;
        // x134 is overwritten here only after its last use as an input above, when x103 was
        // derived from it. From here it carries x92 ^ (x134 & ~x19) into x75.
        state.x134        = state.x134 & ~(state.x19);
        state.x134       = state.x92 ^ state.x134;
        state.x75       = state.x134 ^ state.x75;
        state.x75        = state.x75 & ~(state.x57);
        state.x75       = state.x162 ^ state.x75;
        state.x162        = state.x125 & ~(state.x19);
        state.x162       = state.x3 ^ state.x162;
        state.x162        = state.x162 & state.x11;
        state.x162       = state.x136 ^ state.x162;
        state.x126       = state.x162 ^ state.x126;
        state.x116        = state.x116 & ~(state.x19);
        state.x116       = state.x91 ^ state.x116;
        state.x91        = state.x11 & ~(state.x116);
        state.x91       = state.x115 ^ state.x91;
        state.x103       = state.x91 ^ state.x103;
        state.x151       = state.x103 ^ state.x151;
        // x42 and x38 receive two finished chains of this group, and x24 receives a third below.
        // None of the three is written again in this method; later stages read them as inputs.
        state.x42        = state.x151 ^ state.x42;
        state.x142       = state.x116 ^ state.x142;
        state.x107       = state.x142 ^ state.x107;
        state.x95       = state.x107 ^ state.x95;
        state.x38        = state.x95 ^ state.x38;
        state.x163          = state.x19 | state.x163;
        state.x163       = state.x125 ^ state.x163;
        state.x159       = state.x163 ^ state.x159;
        state.x159        = state.x159 & ~(state.x57);
        state.x159       = state.x161 ^ state.x159;
        state.x159        = state.x27 & ~(state.x159);
        state.x159       = state.x126 ^ state.x159;
        state.x24        = state.x159 ^ state.x24;
        // With x24 fixed, x24, x2, x135, x149 and x32 are fanned out into many masked terms. The
        // x89 read a few steps below is x120 | x32, set after x32 was updated; x89 is then reset
        // to x2 & ~x24 and reused in a chain.
        state.x159          = state.x2 | state.x24;
        state.x93       = state.x159 ^ state.x93;
        state.x158       = state.x93 ^ state.x158;
        state.x158        = state.x32 & ~(state.x158);
        state.x159          = state.x135 | state.x159;
        state.x159          = state.x149 | state.x159;
        state.x89        = state.x24 & state.x89;
        state.x89       = state.x32 ^ state.x89;
        state.x126          = state.x135 | state.x24;
        state.x161        = state.x24 & state.x120;
        state.x125       = state.x2 ^ state.x24;
        state.x95          = state.x149 | state.x125;
        // x107 = (x125 & ~x135) ^ x2, where x125 = x2 ^ x24. Per bit with x2 = 1, x24 = 0 and x135
        // = 0: x125 = 1, x125 & ~x135 = 1, then 1 ^ 1 = 0.
        state.x107        = state.x125 & ~(state.x135);
        state.x107       = state.x2 ^ state.x107;
        state.x142       = state.x125 ^ state.x135;
        state.x116        = state.x125 & ~(state.x135);
        state.x151        = state.x24 & state.x32;
        state.x151          = state.x0 | state.x151;
        state.x151       = state.x89 ^ state.x151;
        state.x89        = state.x2 & ~(state.x24);
        state.x103        = state.x89 & ~(state.x135);
        state.x103        = state.x103 & ~(state.x149);
        state.x159       = state.x89 ^ state.x159;
        state.x159        = state.x32 & ~(state.x159);
        state.x91          = state.x89 | state.x24;
        state.x115       = state.x91 ^ state.x135;
        state.x103       = state.x115 ^ state.x103;
        state.x89        = state.x89 & ~(state.x149);
        state.x89       = state.x93 ^ state.x89;
        state.x89        = state.x32 & state.x89;
        state.x89       = state.x103 ^ state.x89;
        state.x103        = state.x24 & state.x2;
        state.x93        = state.x103 & ~(state.x149);
        state.x93       = state.x107 ^ state.x93;
        state.x93        = state.x32 & ~(state.x93);
        // x115 = x103 & ~x135 followed by x103 ^ x115 equals x103 & x135, where x103 is x24 & x2
        // at this point.
        state.x115        = state.x103 & ~(state.x135);
        state.x115       = state.x103 ^ state.x115;
        state.x95       = state.x115 ^ state.x95;
        state.x95        = state.x32 & ~(state.x95);
        state.x115        = state.x115 & ~(state.x149);
        state.x115       = state.x126 ^ state.x115;
        state.x93       = state.x115 ^ state.x93;
        state.x103          = state.x149 | state.x103;
        state.x103       = state.x142 ^ state.x103;
        state.x159       = state.x103 ^ state.x159;
        state.x103       = state.x164 ^ state.x24;
        state.x142        = state.x24 & ~(state.x120);
        state.x142       = state.x150 ^ state.x142;
        state.x115        = state.x24 & state.x150;
        state.x157       = state.x115 ^ state.x157;
        state.x115        = state.x24 & ~(state.x135);
        state.x140       = state.x24 ^ state.x140;
        state.x126        = state.x149 & ~(state.x140);
        state.x126       = state.x107 ^ state.x126;
        state.x95       = state.x126 ^ state.x95;
        state.x126        = state.x24 & ~(state.x164);
        state.x126       = state.x164 ^ state.x126;
        state.x113        = state.x24 & ~(state.x113);
        state.x113       = state.x120 ^ state.x113;
        // x107 = x24 & ~x2 starts a group that uses the same AND-NOT-then-XOR idiom. x162 becomes
        // x107 & x135, and x135 | x107 XOR x107 leaves x135 & ~x107 in x140.
        state.x107        = state.x24 & ~(state.x2);
        state.x162        = state.x24 & ~(state.x107);
        state.x136          = state.x135 | state.x162;
        state.x136       = state.x125 ^ state.x136;
        state.x136        = state.x136 & ~(state.x149);
        state.x136       = state.x140 ^ state.x136;
        state.x158       = state.x136 ^ state.x158;
        state.x116       = state.x162 ^ state.x116;
        state.x115       = state.x162 ^ state.x115;
        state.x162        = state.x107 & ~(state.x135);
        state.x162       = state.x107 ^ state.x162;
        state.x136        = state.x32 & ~(state.x162);
        state.x140          = state.x135 | state.x107;
        state.x140       = state.x107 ^ state.x140;
        state.x140        = state.x149 & ~(state.x140);
        state.x140       = state.x125 ^ state.x140;
        state.x136       = state.x140 ^ state.x136;
        state.x140          = state.x149 | state.x107;
        state.x140       = state.x115 ^ state.x140;
        state.x140        = state.x32 & state.x140;
        state.x140       = state.x162 ^ state.x140;
        state.x107          = state.x135 | state.x107;
        state.x107       = state.x91 ^ state.x107;
        state.x107          = state.x149 | state.x107;
        state.x107       = state.x116 ^ state.x107;
        // x107 ends its chain by XORing in x32 after the OR with x149, in the same way x149 closed
        // with x48 and x143 with x3.
        state.x107       = state.x107 ^ state.x32;
        // x116, x91, x113, x79, x161, x164, x142, x120 and x150 are each built from x24 and x32,
        // with x0 as an OR or AND term. The block after x8 is updated combines them with x8, so
        // they must be complete before those steps.
        state.x116        = state.x24 & ~(state.x76);
        state.x116       = state.x79 ^ state.x116;
        state.x91          = state.x0 | state.x116;
        state.x91       = state.x113 ^ state.x91;
        state.x116          = state.x0 | state.x116;
        state.x116       = state.x76 ^ state.x116;
        state.x113        = state.x24 & ~(state.x32);
        state.x113       = state.x120 ^ state.x113;
        state.x113          = state.x0 | state.x113;
        state.x113       = state.x142 ^ state.x113;
        state.x79        = state.x24 & ~(state.x79);
        state.x79       = state.x164 ^ state.x79;
        state.x79          = state.x0 | state.x79;
        state.x79       = state.x161 ^ state.x79;
        // x161 = x24 & ~x32 followed by x32 ^ x161 gives x24 | x32. Per bit: x24 = 1 and x32 = 0
        // yield 1, then 0 ^ 1 = 1. x24 = 1 and x32 = 1 yield 0, then 1 ^ 0 = 1.
        state.x161        = state.x24 & ~(state.x32);
        state.x161       = state.x32 ^ state.x161;
        state.x164        = state.x161 & ~(state.x0);
        state.x164       = state.x24 ^ state.x164;
        state.x161          = state.x0 | state.x161;
        state.x76        = state.x24 & state.x76;
        state.x76       = state.x32 ^ state.x76;
        state.x161       = state.x76 ^ state.x161;
        state.x142          = state.x0 | state.x76;
        state.x142       = state.x103 ^ state.x142;
        state.x120        = state.x24 & ~(state.x32);
        state.x120          = state.x0 | state.x120;
        state.x120       = state.x126 ^ state.x120;
        state.x150        = state.x24 & state.x150;
        state.x150       = state.x16 ^ state.x150;
        state.x150        = state.x0 & state.x150;
        state.x150       = state.x103 ^ state.x150;
        // x87 starts from its entry value mixed with x163 and x108, both set in the x19 group. It
        // is ORed with x57, ANDed with x27 and XORed with x75, and it ends in x44.
        state.x87       = state.x163 ^ state.x87;
        state.x87          = state.x57 | state.x87;
        state.x87       = state.x108 ^ state.x87;
        state.x87        = state.x87 & state.x27;
        state.x87       = state.x75 ^ state.x87;
        state.x44        = state.x87 ^ state.x44;
        // With x44 updated, x44, x6, x28 and x36 are expanded, and many fields are set and reset.
        // At the point where x72 absorbs x59, x72 still holds the x6 | x36 set right after x36 was
        // updated.
        state.x87        = state.x44 & ~(state.x6);
        state.x75        = state.x6 & ~(state.x44);
        // x108 = x75 & ~x28 followed by x75 ^ x108 gives x75 & x28, which is then masked by ~x36.
        state.x108        = state.x75 & ~(state.x28);
        state.x108       = state.x75 ^ state.x108;
        state.x108        = state.x108 & ~(state.x36);
        state.x75        = state.x75 & ~(state.x28);
        state.x75       = state.x87 ^ state.x75;
        state.x163        = state.x75 & ~(state.x36);
        state.x75        = state.x75 & ~(state.x36);
        state.x103       = state.x44 ^ state.x6;
        state.x126        = state.x103 & ~(state.x28);
        state.x162        = state.x44 & state.x6;
        state.x115        = state.x6 & ~(state.x162);
        state.x71       = state.x115 ^ state.x71;
        state.x125          = state.x28 | state.x115;
        state.x125       = state.x87 ^ state.x125;
        state.x125       = state.x125 ^ state.x36;
        state.x111       = state.x115 ^ state.x111;
        state.x134        = state.x111 & ~(state.x36);
        state.x75       = state.x111 ^ state.x75;
        state.x13        = state.x162 ^ state.x13;
        state.x160       = state.x13 ^ state.x160;
        state.x92        = state.x162 & ~(state.x28);
        state.x92        = state.x92 & ~(state.x36);
        state.x92       = state.x115 ^ state.x92;
        state.x115          = state.x28 | state.x162;
        state.x67          = state.x6 | state.x44;
        state.x114        = state.x67 & ~(state.x28);
        // x123 = x28 | x67 followed by x67 ^ x123 gives x28 & ~x67, and x36 is then XORed in.
        state.x123          = state.x28 | state.x67;
        state.x123       = state.x67 ^ state.x123;
        state.x123       = state.x123 ^ state.x36;
        state.x59          = state.x28 | state.x67;
        state.x59       = state.x87 ^ state.x59;
        state.x72       = state.x59 ^ state.x72;
        state.x59        = state.x67 & ~(state.x28);
        state.x59       = state.x162 ^ state.x59;
        state.x59        = state.x59 & ~(state.x36);
        state.x87        = state.x67 & ~(state.x6);
        state.x163       = state.x87 ^ state.x163;
        state.x126       = state.x87 ^ state.x126;
        state.x128       = state.x126 ^ state.x128;
        state.x126        = state.x36 & ~(state.x126);
        state.x126       = state.x111 ^ state.x126;
        state.x111          = state.x28 | state.x87;
        state.x111       = state.x162 ^ state.x111;
        state.x134       = state.x111 ^ state.x134;
        state.x114       = state.x87 ^ state.x114;
        state.x114          = state.x36 | state.x114;
        state.x114       = state.x13 ^ state.x114;
        state.x67          = state.x28 | state.x67;
        state.x67       = state.x103 ^ state.x67;
        state.x59       = state.x67 ^ state.x59;
        // x48 is reset from x78 and x69, whose entry values are used since neither has been
        // written yet. The result reaches x1 through x86 and the x131 from the earlier x48 group,
        // and x1 then drives the x17, x25, x33 and x9 block that follows.
        state.x48        = state.x78 & state.x48;
        state.x48        = state.x69 ^ state.x48;
        state.x86          = state.x48 | state.x86;
        state.x86       = state.x131 ^ state.x86;
        state.x1        = state.x86 ^ state.x1;
        // x86 = x17 & x1, so x131 = x17 & ~x86 reduces to x17 & ~x1 before the OR with x25 and the
        // AND with x33.
        state.x86        = state.x17 & state.x1;
        state.x131        = state.x17 & ~(state.x86);
        state.x131          = state.x25 | state.x131;
        state.x131        = state.x33 & state.x131;
        state.x73       = state.x86 ^ state.x73;
        state.x73        = state.x33 & ~(state.x73);
        state.x133       = state.x73 ^ state.x133;
        state.x133          = state.x63 | state.x133;
        // x73 = x86 & ~x25 followed by x86 ^ x73 gives x86 & x25. This value is then split against
        // x33: x86 takes x33 & x73, and x73 takes x33 & ~x73.
        state.x73        = state.x86 & ~(state.x25);
        state.x73       = state.x86 ^ state.x73;
        state.x86        = state.x33 & state.x73;
        state.x73        = state.x33 & ~(state.x73);
        state.x48        = state.x1 ^ state.x17;
        state.x69          = state.x25 | state.x48;
        // x78 = x25 | x48 followed by x48 ^ x78 is x25 & ~x48. x67 = x48 & ~x25 followed by x48 ^
        // x67 is x48 & x25. x69 keeps the plain OR for the x80 chain below.
        state.x78          = state.x25 | state.x48;
        state.x78       = state.x48 ^ state.x78;
        state.x78        = state.x33 & ~(state.x78);
        state.x67        = state.x48 & ~(state.x25);
        state.x67       = state.x48 ^ state.x67;
        state.x86       = state.x67 ^ state.x86;
        state.x131       = state.x67 ^ state.x131;
        state.x85       = state.x48 ^ state.x85;
        state.x78       = state.x85 ^ state.x78;
        state.x78          = state.x9 | state.x78;
        state.x78       = state.x131 ^ state.x78;
        state.x78          = state.x63 | state.x78;
        state.x131        = state.x33 & state.x85;
        state.x85        = state.x85 & ~(state.x33);
        state.x48        = state.x25 | state.x48;
        state.x48        = state.x1 ^ state.x48;
        state.x67        = state.x1 & ~(state.x17);
        state.x67       = state.x67 ^ state.x25;
        state.x85       = state.x67 ^ state.x85;
        state.x103          = state.x25 | state.x1;
        state.x103        = state.x33 & ~(state.x103);
        state.x103       = state.x48 ^ state.x103;
        state.x103        = state.x103 & ~(state.x9);
        state.x48          = state.x1 | state.x17;
        state.x13         = state.x33 & state.x48;
        state.x13        = state.x67 ^ state.x13;
        state.x103       = state.x13 ^ state.x103;
        state.x48        = state.x48 & ~(state.x17);
        state.x131       = state.x48 ^ state.x131;
        state.x131          = state.x9 | state.x131;
        state.x131       = state.x86 ^ state.x131;
        state.x131        = state.x63 & state.x131;
        // x65 mixes its entry value, x1 and x97 into x60 and is then reused for x38 | x60. x60,
        // with x22 and x52, then masks terms prepared in the x44 group, and the results go to x3,
        // x23 and x5.
        state.x65          = state.x1 | state.x65;
        state.x65       = state.x97 ^ state.x65;
        state.x60       = state.x65 ^ state.x60;
        state.x65          = state.x38 | state.x60;
        state.x128        = state.x60 & ~(state.x128);
        state.x128       = state.x75 ^ state.x128;
        state.x71       = state.x60 & state.x71;
        state.x71       = state.x108 ^ state.x71;
        state.x71          = state.x71 | state.x52;
        state.x108        = state.x60 & ~(state.x22);
        state.x75          = state.x22 | state.x108;
        state.x94        = state.x60 & ~(state.x94);
        state.x94       = state.x134 ^ state.x94;
        state.x115        = state.x60 & ~(state.x115);
        state.x115       = state.x163 ^ state.x115;
        state.x115          = state.x52 | state.x115;
        state.x163          = state.x22 | state.x60;
        state.x92        = state.x60 & state.x92;
        state.x92       = state.x125 ^ state.x92;
        state.x71       = state.x92 ^ state.x71;
        state.x3        = state.x71 ^ state.x3;
        state.x59        = state.x60 & ~(state.x59);
        state.x59       = state.x126 ^ state.x59;
        state.x115       = state.x59 ^ state.x115;
        // x115 closes with an XOR of x17, so that term is part of x115 when it is later combined
        // with x89 and with x134.
        state.x115       = state.x115 ^ state.x17;
        state.x59        = state.x60 & state.x22;
        state.x126        = state.x22 & ~(state.x60);
        state.x71       = state.x38 & ~(state.x126);
        state.x92        = state.x22 & ~(state.x126);
        state.x72       = state.x60 & state.x72;
        state.x72       = state.x123 ^ state.x72;
        state.x72          = state.x52 | state.x72;
        state.x72       = state.x94 ^ state.x72;
        state.x23        = state.x72 ^ state.x23;
        state.x160       = state.x60 & state.x160;
        state.x160       = state.x114 ^ state.x160;
        state.x160        = state.x160 & ~(state.x52);
        state.x160       = state.x128 ^ state.x160;
        state.x5        = state.x160 ^ state.x5;
        state.x160       = state.x60 ^ state.x22;
        // x127 and x137 each start from their entry value ORed with x1 and combined with another
        // field not yet written here, x80 or x152. They update x10 and x8 and are then reused as
        // scratch.
        state.x127          = state.x1 | state.x127;
        state.x127       = state.x80 ^ state.x127;
        state.x10        = state.x127 ^ state.x10;
        state.x127        = state.x1 & ~(state.x25);
        state.x127       = state.x17 ^ state.x127;
        state.x73       = state.x127 ^ state.x73;
        state.x127          = state.x25 | state.x1;
        state.x127       = state.x1 ^ state.x127;
        state.x80        = state.x33 & ~(state.x127);
        state.x80       = state.x69 ^ state.x80;
        state.x80          = state.x9 | state.x80;
        state.x137          = state.x1 | state.x137;
        state.x137       = state.x152 ^ state.x137;
        state.x8        = state.x137 ^ state.x8;
        // Each of x151, x157, x76, x120, x161, x164 and x110 is combined with the new x8, folded
        // with its partner from the x24/x32 group and masked by x62. x41, x27, x31 and x84 receive
        // the combined results.
        state.x151       = state.x8 & state.x151;
        state.x151       = state.x116 ^ state.x151;
        state.x151       = state.x62 & state.x151;
        state.x157       = state.x8 & state.x157;
        state.x157       = state.x79 ^ state.x157;
        state.x157          = state.x157 | state.x62;
        state.x76       = state.x8 & state.x76;
        state.x76       = state.x139 ^ state.x76;
        state.x76          = state.x62 | state.x76;
        state.x120       = state.x8 & state.x120;
        state.x120       = state.x91 ^ state.x120;
        state.x120        = state.x120 & ~(state.x62);
        state.x161       = state.x8 & state.x161;
        state.x161       = state.x113 ^ state.x161;
        state.x76       = state.x161 ^ state.x76;
        state.x41        = state.x76 ^ state.x41;
        state.x164          = state.x8 & ~(state.x164);
        state.x164       = state.x142 ^ state.x164;
        state.x157       = state.x164 ^ state.x157;
        state.x27        = state.x157 ^ state.x27;
        // x157 = x5 & ~x27 followed by x5 ^ x157 is x5 & x27. Beside it, x142, x76 and x161 hold
        // x27 | x5, x5 ^ x27 and x5 & ~x27.
        state.x157        = state.x5 & ~(state.x27);
        state.x157       = state.x5 ^ state.x157;
        state.x142          = state.x27 | state.x5;
        state.x76       = state.x5 ^ state.x27;
        state.x161        = state.x5 & ~(state.x27);
        state.x151       = state.x164 ^ state.x151;
        state.x31        = state.x151 ^ state.x31;
        state.x110          = state.x8 & state.x110;
        state.x110       = state.x150 ^ state.x110;
        state.x120       = state.x110 ^ state.x120;
        state.x84       = state.x120 ^ state.x84;
        state.x120          = state.x5 | state.x84;
        state.x110        = state.x5 & ~(state.x84);
        // x64 is seeded from its entry value and x1, and x145 is read with its entry value. x58 is
        // then updated and expanded with x34, x42 and x50. x139 = x58 & ~x91 with x91 = x58 & ~x34
        // equals x58 & x34.
        state.x64       = state.x64 & ~(state.x1);
        state.x64       = state.x145 ^ state.x64;
        state.x58       = state.x64 ^ state.x58;
        state.x64        = state.x42 & state.x58;
        state.x145       = state.x34 ^ state.x58;
        state.x150        = state.x42 & state.x145;
        state.x151        = state.x34 & ~(state.x58);
        state.x164          = state.x58 | state.x151;
        state.x113          = state.x34 | state.x58;
        state.x91        = state.x58 & ~(state.x34);
        state.x139        = state.x58 & ~(state.x91);
        state.x79        = state.x50 & ~(state.x91);
        // x116 and x137 restart from x1, x25, x33 and x9, which also fed x127 and x80 above. The
        // x133 chain ends in x40, and x40 then masks x140, x89, x95 and x93 from the x24 group to
        // update x15, x37 and x19.
        state.x116        = state.x1 & ~(state.x25);
        state.x137        = state.x116 & ~(state.x33);
        state.x137          = state.x9 | state.x137;
        state.x137       = state.x85 ^ state.x137;
        state.x133       = state.x137 ^ state.x133;
        state.x40        = state.x133 ^ state.x40;
        state.x140        = state.x40 & ~(state.x140);
        state.x140       = state.x136 ^ state.x140;
        state.x15        = state.x140 ^ state.x15;
        state.x140        = state.x15 & ~(state.x23);
        state.x136          = state.x31 | state.x15;
        state.x133        = state.x15 & state.x23;
        state.x89        = state.x40 & ~(state.x89);
        state.x89       = state.x158 ^ state.x89;
        state.x89       = state.x89 ^ state.x1;
        state.x158        = state.x89 & state.x115;
        state.x95        = state.x40 & ~(state.x95);
        state.x95       = state.x107 ^ state.x95;
        state.x37        = state.x95 ^ state.x37;
        state.x95        = state.x37 & ~(state.x5);
        state.x107          = state.x5 | state.x37;
        state.x93        = state.x40 & state.x93;
        state.x93       = state.x159 ^ state.x93;
        state.x19        = state.x93 ^ state.x19;
        state.x93        = state.x19 & ~(state.x27);
        state.x159          = state.x27 | state.x19;
        // x116 here is the x1 & ~x25 set a few steps above, further ANDed with x33, XORed with
        // x127, ORed with x9 and XORed with x73. It reaches x26 through x131.
        state.x116        = state.x33 & state.x116;
        state.x116       = state.x127 ^ state.x116;
        state.x116          = state.x9 | state.x116;
        state.x116       = state.x73 ^ state.x116;
        state.x131       = state.x116 ^ state.x131;
        // x26 is updated here and is then expanded against x58, x34, x42, x91, x135 and x2 in the
        // long run of steps that follows.
        state.x26        = state.x131 ^ state.x26;
        state.x131        = state.x26 & ~(state.x113);
        state.x131        = state.x42 & state.x131;
        state.x73        = state.x26 & ~(state.x58);
        state.x73          = state.x42 | state.x73;
        state.x113        = state.x113 ^ state.x26;
        state.x131       = state.x113 ^ state.x131;
        state.x127        = state.x26 & state.x34;
        state.x127       = state.x58 ^ state.x127;
        state.x127        = state.x42 & state.x127;
        state.x137        = state.x26 & ~(state.x91);
        state.x137       = state.x151 ^ state.x137;
        state.x85        = state.x42 & state.x137;
        state.x85       = state.x139 ^ state.x85;
        state.x152        = state.x26 & state.x164;
        state.x152       = state.x34 ^ state.x152;
        state.x64       = state.x152 ^ state.x64;
        state.x64        = state.x50 & state.x64;
        // x69 and x152 both take x2 | (x135 | x26). x152 then gets x26 XORed in, while x69 waits
        // for x97 = x135 ^ x26, and the resulting x69 is split by x34 into x137 and a new x69.
        state.x152          = state.x135 | state.x26;
        state.x69          = state.x2 | state.x152;
        state.x152          = state.x2 | state.x152;
        state.x152       = state.x26 ^ state.x152;
        state.x128        = state.x26 & ~(state.x34);
        state.x128       = state.x145 ^ state.x128;
        state.x114        = state.x42 & state.x128;
        state.x128        = state.x128 & ~(state.x42);
        state.x72        = state.x26 & ~(state.x139);
        state.x72       = state.x58 ^ state.x72;
        state.x94        = state.x26 & state.x135;
        state.x123        = state.x94 & ~(state.x34);
        state.x123       = state.x118 ^ state.x123;
        state.x123        = state.x123 & ~(state.x105);
        state.x125        = state.x94 & ~(state.x2);
        state.x134       = state.x94 ^ state.x2;
        state.x134        = state.x134 | state.x34;
        state.x134       = state.x94 ^ state.x134;
        state.x134        = state.x105 | state.x134;
        // x97 = x26 & ~x91 followed by x91 ^ x97 is x91 | x26. After masking by ~x42 and folding
        // in x137, it joins x79.
        state.x97        = state.x26 & ~(state.x91);
        state.x97       = state.x91 ^ state.x97;
        state.x97        = state.x97 & ~(state.x42);
        state.x97       = state.x137 ^ state.x97;
        state.x79       = state.x97 ^ state.x79;
        state.x97       = state.x135 ^ state.x26;
        state.x69       = state.x97 ^ state.x69;
        state.x137        = state.x34 & state.x69;
        state.x137          = state.x105 | state.x137;
        state.x69        = state.x34 & ~(state.x69);
        state.x86          = state.x2 | state.x97;
        state.x48           = state.x86 | state.x34;
        state.x48        = state.x152 ^ state.x48;
        state.x134       = state.x48 ^ state.x134;
        state.x134        = state.x10 & state.x134;
        state.x86        = state.x86 & ~(state.x34);
        state.x48        = state.x26 & ~(state.x135);
        state.x96       = state.x48 ^ state.x96;
        state.x96        = state.x96 & ~(state.x105);
        state.x152       = state.x48 ^ state.x2;
        state.x48        = state.x26 & ~(state.x48);
        state.x48           = state.x2 | state.x48;
        state.x48        = state.x94 ^ state.x48;
        state.x48        = state.x34 & ~(state.x48);
        state.x48        = state.x97 ^ state.x48;
        // x13 = x26 & x91 followed by x91 ^ x13 is x91 & ~x26. x13 is reused right after as x58 ^
        // (x26 & ~x34).
        state.x13         = state.x26 & state.x91;
        state.x13        = state.x91 ^ state.x13;
        state.x13         = state.x42 & ~(state.x13);
        state.x13        = state.x113 ^ state.x13;
        state.x64       = state.x13 ^ state.x64;
        state.x13         = state.x26 & ~(state.x34);
        state.x13        = state.x58 ^ state.x13;
        state.x128       = state.x13 ^ state.x128;
        state.x128        = state.x50 & ~(state.x128);
        state.x113        = state.x42 & ~(state.x13);
        state.x113       = state.x72 ^ state.x113;
        state.x113        = state.x50 & state.x113;
        // x72 = x26 & ~x145 followed by x145 ^ x72 gives x145 | x26, where x145 still holds x34 ^
        // x58.
        state.x72        = state.x26 & ~(state.x145);
        state.x72       = state.x145 ^ state.x72;
        state.x150       = state.x72 ^ state.x150;
        state.x150        = state.x50 & ~(state.x150);
        state.x150       = state.x85 ^ state.x150;
        state.x150          = state.x4 | state.x150;
        state.x72        = state.x42 & ~(state.x72);
        state.x85        = state.x26 & ~(state.x151);
        state.x85       = state.x145 ^ state.x85;
        state.x85          = state.x42 | state.x85;
        state.x85       = state.x13 ^ state.x85;
        state.x113       = state.x85 ^ state.x113;
        state.x150       = state.x113 ^ state.x150;
        // x7 receives the x150 result here, and the next step reads it as x136 = x7 & (x31 | x15).
        // All earlier uses of x7 came before this update.
        state.x7        = state.x150 ^ state.x7;
        state.x136        = state.x7 & state.x136;
        state.x150        = state.x26 & ~(state.x34);
        state.x150       = state.x139 ^ state.x150;
        state.x139        = state.x42 & ~(state.x150);
        state.x139       = state.x150 ^ state.x139;
        state.x150        = state.x26 & state.x58;
        state.x150       = state.x145 ^ state.x150;
        state.x145        = state.x42 & state.x150;
        state.x145       = state.x34 ^ state.x145;
        state.x145        = state.x50 & state.x145;
        state.x145       = state.x127 ^ state.x145;
        state.x145          = state.x4 | state.x145;
        state.x73       = state.x150 ^ state.x73;
        state.x128       = state.x73 ^ state.x128;
        state.x145       = state.x128 ^ state.x145;
        state.x21        = state.x145 ^ state.x21;
        // x145 = x37 & ~x21 and then x128 = x37 & ~x145 leave x37 & x21 in x128, by the rule a &
        // ~(a & ~b) = a & b.
        state.x145        = state.x37 & ~(state.x21);
        state.x128        = state.x37 & ~(state.x145);
        state.x107       = state.x145 ^ state.x107;
        state.x107        = state.x107 & ~(state.x84);
        state.x107       = state.x21 ^ state.x107;
        state.x73          = state.x5 | state.x145;
        state.x73       = state.x37 ^ state.x73;
        state.x73          = state.x84 | state.x73;
        state.x150          = state.x5 | state.x145;
        state.x127        = state.x145 & ~(state.x5);
        state.x113        = state.x21 & ~(state.x37);
        state.x85          = state.x5 | state.x113;
        state.x13           = state.x5 | state.x113;
        state.x13        = state.x128 ^ state.x13;
        state.x128          = state.x37 | state.x113;
        state.x85       = state.x128 ^ state.x85;
        state.x85          = state.x84 | state.x85;
        state.x128        = state.x128 & ~(state.x5);
        state.x128       = state.x21 ^ state.x128;
        state.x85       = state.x128 ^ state.x85;
        state.x113        = state.x113 & ~(state.x5);
        state.x113       = state.x145 ^ state.x113;
        state.x110       = state.x113 ^ state.x110;
        state.x113          = state.x37 | state.x21;
        state.x95       = state.x113 ^ state.x95;
        state.x113        = state.x84 & ~(state.x95);
        state.x113       = state.x21 ^ state.x113;
        state.x73       = state.x95 ^ state.x73;
        // x95 = x21 ^ x5 is read twice: first into x145 as (x95 | x84) ^ x127, and then it is
        // overwritten with x95 | x84 and XORed with x13.
        state.x95        = state.x21 ^ state.x5;
        state.x145        = state.x95 | state.x84;
        state.x145       = state.x127 ^ state.x145;
        state.x95          = state.x95 | state.x84;
        state.x95       = state.x13 ^ state.x95;
        state.x13         = state.x21 ^ state.x37;
        state.x150       = state.x13 ^ state.x150;
        state.x120       = state.x150 ^ state.x120;
        state.x150        = state.x26 & state.x164;
        state.x72       = state.x150 ^ state.x72;
        state.x72        = state.x50 & state.x72;
        state.x72       = state.x131 ^ state.x72;
        state.x72        = state.x72 & ~(state.x4);
        state.x72       = state.x79 ^ state.x72;
        // x57 is updated a second time here. The products of x57 with x41 and x3 set next are the
        // last values those fields receive in this method.
        state.x57       = state.x72 ^ state.x57;
        state.x72        = state.x57 & ~(state.x41);
        state.x79        = state.x57 & ~(state.x41);
        state.x131        = state.x57 & state.x41;
        state.x150        = state.x57 & state.x41;
        state.x13         = state.x57 & state.x3;
        state.x127       = state.x41 ^ state.x57;
        state.x127        = state.x3 & state.x127;
        state.x128        = state.x57 & state.x41;
        // x164 still holds x58 | x151 from the x58 group, so this step gives x26 & (x58 | x151)
        // before x151 is XORed in.
        state.x164          = state.x26 & state.x164;
        state.x164       = state.x151 ^ state.x164;
        state.x114       = state.x164 ^ state.x114;
        state.x114        = state.x50 & ~(state.x114);
        state.x114       = state.x139 ^ state.x114;
        state.x114        = state.x114 & ~(state.x4);
        state.x114       = state.x64 ^ state.x114;
        state.x47        = state.x114 ^ state.x47;
        // x114 = x135 & ~x26, so x64 = x114 | x26 equals x135 | x26. Per bit: x135 = 1 and x26 = 0
        // give 1 | 0 = 1, and x26 = 1 gives 1 whatever x135 is.
        state.x114          = state.x135 & ~(state.x26);
        state.x64          = state.x114 | state.x26;
        state.x139        = state.x64 & ~(state.x2);
        state.x139       = state.x135 ^ state.x139;
        state.x86       = state.x139 ^ state.x86;
        state.x137       = state.x86 ^ state.x137;
        state.x134       = state.x137 ^ state.x134;
        // x25 is XORed into x134 at the end. x134 and x115 are then split into an OR and an
        // AND-NOT term, each computed twice, into x137 and x164 and into x86 and x151.
        state.x134       = state.x134 ^ state.x25;
        state.x137        = state.x115 | state.x134;
        state.x86        = state.x134 & ~(state.x115);
        state.x164          = state.x115 | state.x134;
        state.x151        = state.x134 & ~(state.x115);
        state.x69       = state.x139 ^ state.x69;
        state.x64        = state.x64 & ~(state.x2);
        state.x64        = state.x64 & ~(state.x34);
        state.x64       = state.x125 ^ state.x64;
        state.x64        = state.x10 & ~(state.x64);
        // x141 still holds x135 & ~x2 from just after the x2 update. It is rebuilt by the XOR with
        // x114, the OR with x34 and the XOR with x2 before x105 is ORed in.
        state.x141        = state.x114 ^ state.x141;
        state.x141        = state.x141 | state.x34;
        state.x141       = state.x2 ^ state.x141;
        state.x141        = state.x105 | state.x141;
        state.x125          = state.x2 | state.x114;
        state.x125       = state.x135 ^ state.x125;
        state.x91        = state.x34 & state.x125;
        state.x91       = state.x152 ^ state.x91;
        state.x91        = state.x91 & ~(state.x105);
        state.x91       = state.x48 ^ state.x91;
        state.x125        = state.x125 & ~(state.x34);
        state.x125       = state.x97 ^ state.x125;
        state.x141       = state.x125 ^ state.x141;
        // x125 = x114 & ~x2 followed by x114 ^ x125 is x114 & x2. It is then masked by x34 and
        // XORed with x118, which still holds x2 & ~x135.
        state.x125        = state.x114 & ~(state.x2);
        state.x125       = state.x114 ^ state.x125;
        state.x125        = state.x34 & state.x125;
        state.x125       = state.x118 ^ state.x125;
        state.x123       = state.x125 ^ state.x123;
        state.x123        = state.x10 & ~(state.x123);
        state.x123       = state.x91 ^ state.x123;
        // x39 takes the x123 chain. x123, x91, x125, x118, x48 and x67 are then set from x39 and
        // x31, or from x2, x114 and x97, and these are the values those fields hold when permute
        // returns.
        state.x39        = state.x123 ^ state.x39;
        state.x123        = state.x39 & ~(state.x31);
        state.x91        = state.x31 ^ state.x39;
        state.x125        = state.x39 & ~(state.x31);
        state.x118        = state.x39 & state.x31;
        state.x48         = state.x39 & state.x31;
        state.x67          = state.x2 | state.x114;
        state.x67       = state.x97 ^ state.x67;
    }
}
