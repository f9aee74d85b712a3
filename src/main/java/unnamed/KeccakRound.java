/*
 * Runs a long, fixed boolean circuit over the integer fields of one CipherState, rewriting many of
 * them in place on each permute call. The constructor only stores the state reference, so every
 * holder of that CipherState sees the updated words after a call, and the next call starts from
 * them. Only AND, OR, XOR and AND with a complement appear, with no shifts or arithmetic. So bit k
 * of every result depends only on bit k of the fields read, and all bit positions go through the
 * same circuit at once. Fields serve as both inputs and scratch registers, so the statement order
 * is the data flow and cannot be rearranged.
 */
package unnamed;

/**
 * Keeps no data of its own besides the state reference, so two instances built on the same
 * CipherState work on the same words and their calls interleave through it.
 */
final class KeccakRound implements BlockTransform
{
	/**
	 * Assigned only in the constructor; the object it refers to is what permute mutates, so its
	 * fields carry every result from one call to the next.
	 */
	private CipherState state;

	/**
	 * Stores the given reference as is, with no copy and no null check; a null state is accepted
	 * here and fails with a NullPointerException at the first field access in permute.
	 */
	KeccakRound(CipherState state)
	{
		this.state = state;
	}

	/*
	 * Mixes the shared state words in place with a fixed sequence of AND, OR,
	 * NOT and XOR steps. Neither byte array is read or written here.
	 */
	@Override
	public final void permute(byte[] input, byte[] output)
	{
		// These three steps compute x83 = x140 ^ (x164 & ~(x81 ^ x83)) in every lane. Example with
		// 4-bit values x81 = 1100, x83 = 1010, x164 = 0011, x140 = 0101: the XOR gives 0110, its
		// complement masked by x164 gives 0001, and the final XOR gives 0100.
		state.x83 = state.x81 ^ state.x83;
		state.x83 = state.x164 & ~state.x83;
		state.x83 = state.x140 ^ state.x83;
		// Folds that value into x31 by XOR, so x31 flips only where it is 1 (with 0100, only bit 2
		// changes); the updated x31 is the main input for the terms built next.
		state.x31 = state.x83 ^ state.x31;
		// x83 is reused straight after the fold, so the earlier value lives only until x31 takes
		// it; moving this line up would feed x31 the OR instead.
		state.x83 = state.x15 | state.x31;
		// From here x31, x63, x39 and x15 are combined into terms held in x140, x18, x155, x153,
		// x48, x160, x95, x58, x178 and the x179 to x187 group; most are next read only once x55
		// has been folded, so nothing in between may write those fields.
		state.x140 = state.x63 | state.x31;
		state.x81 = state.x31 & state.x63;
		state.x18 = state.x39 & state.x81;
		state.x155 = state.x63 ^ state.x31;
		state.x153 = state.x39 & ~state.x155;
		state.x153 = state.x140 ^ state.x153;
		// Together with the next step this gives x155 & ~x39, written as x155 ^ (x39 & x155): with
		// x155 = 1110 and x39 = 1010 the AND is 1010, and the XOR leaves 0100, which is x155 with
		// the x39 bits cleared.
		state.x48 = state.x39 & state.x155;
		state.x48 = state.x155 ^ state.x48;
		state.x160 = state.x39 & ~state.x155;
		state.x95 = state.x155 ^ state.x39;
		state.x58 = state.x39 & ~state.x31;
		state.x178 = state.x39 & state.x31;
		state.x178 = state.x140 ^ state.x178;
		state.x140 = state.x39 & state.x31;
		state.x140 = state.x81 ^ state.x140;
		state.x81 = state.x31 & state.x15;
		// x179 = x63 & ~x31, so the x181 built from it as x179 | x31 equals x63 | x31: with x63 =
		// 0110 and x31 = 0011, x179 is 0100 and x181 is 0111, which is also what x147 takes in by
		// XOR.
		state.x179 = state.x63 & ~state.x31;
		state.x180 = state.x39 & ~state.x179;
		state.x181 = state.x179 | state.x31;
		state.x182 = state.x39 & state.x181;
		state.x182 = state.x179 ^ state.x182;
		state.x147 = state.x181 ^ state.x147;
		state.x181 = state.x39 & state.x181;
		state.x181 = state.x155 ^ state.x181;
		state.x179 = state.x39 & ~state.x179;
		state.x155 = state.x39 & state.x31;
		state.x155 = state.x63 ^ state.x155;
		state.x183 = state.x39 & ~state.x31;
		// x184 = x31 & ~x63, and then x185 = x31 & ~x184 works out to x31 & x63; x184 is kept and
		// read again when x55 is folded in.
		state.x184 = state.x31 & ~state.x63;
		state.x185 = state.x31 & ~state.x184;
		state.x180 = state.x185 ^ state.x180;
		state.x85 = state.x185 ^ state.x85;
		state.x185 = state.x39 & ~state.x184;
		state.x185 = state.x184 ^ state.x185;
		state.x183 = state.x184 ^ state.x183;
		state.x186 = state.x39 & ~state.x184;
		state.x186 = state.x31 ^ state.x186;
		state.x187 = state.x184 ^ state.x39;
		// x24 is written only much later in this method, so x145 takes in the value x24 had when
		// the call began; x188 is written for the first time here and is last read when it goes
		// into x107, which then goes into x37.
		state.x145 = state.x24 ^ state.x145;
		state.x188 = state.x145 & state.x149;
		state.x188 = state.x62 ^ state.x188;
		state.x188 = state.x40 & ~state.x188;
		state.x188 = state.x170 ^ state.x188;
		state.x107 = state.x188 ^ state.x107;
		state.x37 = state.x107 ^ state.x37;
		// x120 is gated by x40, has its x32 bits cleared and is XORed with x103 before going into
		// x89; x89 later gates the x55 and x115 terms, so those read this updated word.
		state.x120 = state.x145 ^ state.x120;
		state.x120 = state.x40 & ~state.x120;
		state.x120 = state.x77 ^ state.x120;
		state.x120 = state.x120 & ~state.x32;
		state.x25 = state.x145 ^ state.x25;
		state.x103 = state.x25 ^ state.x103;
		state.x120 = state.x103 ^ state.x120;
		state.x89 = state.x120 ^ state.x89;
		// x0 loses every bit that is set in x129, and its old value is gone; x129 is folded only
		// later, so this reads the incoming x129, and the masked x0 feeds x169 now and x19 and x71
		// later.
		state.x0 = state.x0 & ~state.x129;
		state.x169 = state.x0 ^ state.x169;
		state.x109 = state.x169 ^ state.x109;
		state.x109 = state.x75 & ~state.x109;
		state.x109 = state.x16 ^ state.x109;
		// x42 is folded here and then acts as the left operand of most ANDs in the following
		// block; those terms are gated by x26 and widened by OR with x124 before they reach x7,
		// x47, x161 and x21.
		state.x42 = state.x109 ^ state.x42;
		// x109 is reused: the value just folded into x42 is replaced by x152 ^ x42, which is read
		// again when x166 is built.
		state.x109 = state.x152 ^ state.x42;
		state.x80 = state.x42 & ~state.x80;
		state.x141 = state.x42 & state.x141;
		state.x141 = state.x151 ^ state.x141;
		state.x141 = state.x26 & ~state.x141;
		state.x151 = state.x42 & ~state.x34;
		state.x151 = state.x13 ^ state.x151;
		state.x151 = state.x26 & state.x151;
		state.x13 = state.x42 & state.x50;
		state.x13 = state.x59 ^ state.x13;
		state.x144 = state.x42 & state.x144;
		state.x144 = state.x26 & state.x144;
		state.x144 = state.x80 ^ state.x144;
		// An OR with x124 sets every lane where x124 is 1, so those lanes of x144 no longer depend
		// on x42 or x26; x124 is still the incoming word here, because its own fold comes later.
		state.x144 = state.x124 | state.x144;
		state.x78 = state.x42 & state.x78;
		state.x78 = state.x138 ^ state.x78;
		state.x27 = state.x42 & state.x27;
		state.x27 = state.x26 & ~state.x27;
		state.x165 = state.x42 & ~state.x165;
		state.x165 = state.x152 ^ state.x165;
		state.x165 = state.x26 & ~state.x165;
		state.x165 = state.x78 ^ state.x165;
		state.x165 = state.x124 | state.x165;
		state.x52 = state.x42 & ~state.x52;
		state.x52 = state.x137 ^ state.x52;
		state.x141 = state.x52 ^ state.x141;
		state.x165 = state.x141 ^ state.x165;
		// After the fold, x7 and x37 are split into lane cases: x165 = x7 & ~x37, x141 = x7 | x37,
		// x52 = x141 & ~x37 (again x7 & ~x37), x137 = x7 & x37 and x78 = x37 & ~x7. With x7 = 1100
		// and x37 = 1010 these are 0100, 1110, 0100, 1000 and 0010.
		state.x7 = state.x165 ^ state.x7;
		// x81 still holds x31 & x15 from the start, so this keeps the x7 lanes outside that term.
		state.x81 = state.x7 & ~state.x81;
		state.x165 = state.x7 & ~state.x37;
		state.x141 = state.x37 | state.x7;
		state.x52 = state.x141 & ~state.x37;
		state.x137 = state.x7 & state.x37;
		state.x78 = state.x37 & ~state.x7;
		state.x79 = state.x42 & state.x79;
		state.x79 = state.x106 ^ state.x79;
		state.x151 = state.x79 ^ state.x151;
		state.x151 = state.x124 | state.x151;
		state.x110 = state.x42 & ~state.x110;
		state.x110 = state.x116 ^ state.x110;
		state.x110 = state.x26 & state.x110;
		state.x110 = state.x13 ^ state.x110;
		state.x151 = state.x110 ^ state.x151;
		state.x47 = state.x151 ^ state.x47;
		// x85 still holds the term built from x31 and x63 at the start; it is now masked by the
		// newly folded x47 and read again once x55 arrives.
		state.x85 = state.x47 & ~state.x85;
		state.x166 = state.x42 & state.x166;
		state.x166 = state.x35 ^ state.x166;
		state.x166 = state.x26 & state.x166;
		state.x166 = state.x109 ^ state.x166;
		state.x142 = state.x42 & ~state.x142;
		state.x142 = state.x118 ^ state.x142;
		state.x73 = state.x42 & ~state.x73;
		state.x73 = state.x69 ^ state.x73;
		state.x73 = state.x26 & ~state.x73;
		state.x73 = state.x142 ^ state.x73;
		state.x73 = state.x73 & ~state.x124;
		state.x73 = state.x166 ^ state.x73;
		// After x161 is folded, x73 is immediately reused to hold x161 | x134; that OR is next
		// read when the x117 block XORs it with x147, so x73 must stay untouched until then.
		state.x161 = state.x73 ^ state.x161;
		state.x73 = state.x161 | state.x134;
		state.x3 = state.x3 & ~state.x42;
		state.x3 = state.x138 ^ state.x3;
		state.x27 = state.x3 ^ state.x27;
		state.x144 = state.x27 ^ state.x144;
		state.x21 = state.x144 ^ state.x21;
		// x19 and x128 build the value folded into x38; x0 is the masked word from the earlier x0
		// step, and x117 is still the incoming word, since its fold comes much later.
		state.x19 = state.x19 & ~state.x0;
		state.x19 = state.x117 & ~state.x19;
		state.x19 = state.x131 ^ state.x19;
		state.x128 = state.x19 ^ state.x128;
		state.x38 = state.x128 ^ state.x38;
		// From this point x38 is the main selector: terms of the form x38 & field, x38 & ~field or
		// field | x38 are masked with x54, x76, x46, x132 and x56 and folded into x112, x51, x9,
		// x55, x86, x10, x124, x129, x121 and x61.
		state.x128 = state.x38 & ~state.x66;
		state.x128 = state.x43 ^ state.x128;
		state.x19 = state.x128 & ~state.x54;
		state.x128 = state.x54 | state.x128;
		state.x131 = state.x157 ^ state.x38;
		state.x144 = state.x131 & ~state.x54;
		state.x111 = state.x131 ^ state.x111;
		state.x27 = state.x125 ^ state.x38;
		state.x27 = state.x27 & ~state.x54;
		state.x3 = state.x38 & state.x164;
		state.x3 = state.x43 ^ state.x3;
		// After this OR, every lane set in x38 is set in x88, and the old x88 survives only in
		// lanes where x38 is 0.
		state.x88 = state.x88 | state.x38;
		state.x88 = state.x17 ^ state.x88;
		state.x143 = state.x38 | state.x143;
		state.x143 = state.x104 ^ state.x143;
		state.x143 = state.x132 | state.x143;
		state.x104 = state.x57 ^ state.x38;
		state.x100 = state.x104 ^ state.x100;
		state.x104 = state.x38 & ~state.x164;
		state.x104 = state.x157 ^ state.x104;
		state.x90 = state.x90 | state.x38;
		state.x90 = state.x96 ^ state.x90;
		state.x17 = state.x68 | state.x38;
		state.x17 = state.x132 | state.x17;
		state.x138 = state.x38 & state.x43;
		state.x166 = state.x138 & ~state.x54;
		state.x142 = state.x38 & state.x30;
		state.x142 = state.x30 ^ state.x142;
		state.x144 = state.x142 ^ state.x144;
		state.x142 = state.x38 & ~state.x91;
		state.x142 = state.x43 ^ state.x142;
		state.x19 = state.x142 ^ state.x19;
		state.x19 = state.x76 | state.x19;
		state.x146 = state.x38 & state.x146;
		state.x146 = state.x126 ^ state.x146;
		state.x142 = state.x133 & ~state.x38;
		state.x142 = state.x92 ^ state.x142;
		state.x142 = state.x142 & ~state.x132;
		state.x142 = state.x113 ^ state.x142;
		state.x142 = state.x56 & ~state.x142;
		state.x142 = state.x100 ^ state.x142;
		// x112 is folded here and is read later as a mask in the x117 and x115 blocks, so those
		// blocks see this updated value.
		state.x112 = state.x142 ^ state.x112;
		state.x142 = state.x38 & state.x30;
		state.x142 = state.x142 & ~state.x54;
		state.x100 = state.x38 & ~state.x30;
		state.x100 = state.x43 ^ state.x100;
		state.x100 = state.x100 & ~state.x54;
		state.x100 = state.x104 ^ state.x100;
		state.x100 = state.x100 & ~state.x76;
		state.x100 = state.x3 ^ state.x100;
		state.x100 = state.x46 | state.x100;
		state.x3 = state.x38 & state.x126;
		state.x17 = state.x3 ^ state.x17;
		state.x17 = state.x56 & state.x17;
		state.x3 = state.x38 & ~state.x164;
		state.x3 = state.x139 ^ state.x3;
		state.x104 = state.x54 | state.x3;
		state.x142 = state.x3 ^ state.x142;
		state.x150 = state.x150 | state.x38;
		state.x150 = state.x87 ^ state.x150;
		state.x150 = state.x150 & ~state.x132;
		state.x150 = state.x88 ^ state.x150;
		state.x88 = state.x38 & state.x164;
		state.x88 = state.x139 ^ state.x88;
		state.x27 = state.x88 ^ state.x27;
		state.x27 = state.x76 | state.x27;
		state.x27 = state.x144 ^ state.x27;
		state.x27 = state.x27 | state.x46;
		state.x144 = state.x38 & state.x157;
		state.x144 = state.x139 ^ state.x144;
		state.x65 = state.x38 & state.x65;
		state.x65 = state.x70 ^ state.x65;
		state.x143 = state.x65 ^ state.x143;
		state.x65 = state.x38 & ~state.x139;
		state.x65 = state.x157 ^ state.x65;
		state.x148 = state.x65 ^ state.x148;
		state.x166 = state.x65 ^ state.x166;
		state.x166 = state.x166 & ~state.x76;
		state.x57 = state.x57 | state.x38;
		state.x57 = state.x70 ^ state.x57;
		state.x57 = state.x132 | state.x57;
		state.x57 = state.x90 ^ state.x57;
		state.x57 = state.x56 & state.x57;
		state.x57 = state.x143 ^ state.x57;
		state.x51 = state.x57 ^ state.x51;
		state.x57 = state.x38 & state.x30;
		state.x57 = state.x91 ^ state.x57;
		state.x91 = state.x54 & ~state.x57;
		state.x91 = state.x65 ^ state.x91;
		state.x91 = state.x91 & ~state.x76;
		state.x91 = state.x142 ^ state.x91;
		state.x91 = state.x46 | state.x91;
		state.x57 = state.x54 | state.x57;
		state.x57 = state.x138 ^ state.x57;
		state.x57 = state.x76 | state.x57;
		state.x57 = state.x148 ^ state.x57;
		state.x57 = state.x57 & ~state.x46;
		state.x148 = state.x38 & ~state.x66;
		state.x148 = state.x54 | state.x148;
		state.x148 = state.x144 ^ state.x148;
		state.x19 = state.x148 ^ state.x19;
		state.x100 = state.x19 ^ state.x100;
		state.x9 = state.x100 ^ state.x9;
		// x100 = x9 ^ x134 is taken right after x9 is folded; it is next read when x115 is split,
		// so it must keep this value across the x55, x61, x29 and x44 steps.
		state.x100 = state.x9 ^ state.x134;
		state.x19 = state.x100 & ~state.x63;
		// x148 and x138 both get x134 & ~x9, and x142 = (x134 & x9) ^ x9 works out to x9 & ~x134:
		// with x134 = 0110 and x9 = 0011, the first two are 0100 and x142 is 0001.
		state.x148 = state.x134 & ~state.x9;
		state.x144 = state.x148 & state.x63;
		state.x138 = state.x134 & ~state.x9;
		state.x142 = state.x134 & state.x9;
		state.x142 = state.x9 ^ state.x142;
		state.x19 = state.x142 ^ state.x19;
		state.x19 = state.x89 & ~state.x19;
		state.x133 = state.x38 & ~state.x133;
		state.x133 = state.x126 ^ state.x133;
		state.x133 = state.x132 | state.x133;
		state.x133 = state.x146 ^ state.x133;
		state.x133 = state.x56 & ~state.x133;
		state.x133 = state.x150 ^ state.x133;
		state.x55 = state.x133 ^ state.x55;
		// x55 is folded, and the terms kept since the start are now completed: each is combined
		// with x55, gated by x47 and then by x89, and folded into x86, x10 and x124.
		state.x140 = state.x140 & state.x55;
		state.x140 = state.x153 ^ state.x140;
		state.x140 = state.x47 & ~state.x140;
		state.x179 = state.x55 | state.x179;
		state.x179 = state.x153 ^ state.x179;
		state.x85 = state.x179 ^ state.x85;
		state.x58 = state.x58 & ~state.x55;
		state.x58 = state.x147 ^ state.x58;
		state.x58 = state.x47 & state.x58;
		state.x179 = state.x180 & state.x55;
		state.x179 = state.x160 ^ state.x179;
		state.x140 = state.x179 ^ state.x140;
		state.x140 = state.x89 & ~state.x140;
		state.x140 = state.x85 ^ state.x140;
		state.x86 = state.x140 ^ state.x86;
		state.x140 = state.x55 & state.x147;
		state.x140 = state.x63 ^ state.x140;
		state.x187 = state.x55 & ~state.x187;
		state.x187 = state.x8 ^ state.x187;
		state.x187 = state.x47 & ~state.x187;
		state.x184 = state.x184 & state.x55;
		state.x184 = state.x182 ^ state.x184;
		state.x184 = state.x47 & ~state.x184;
		state.x184 = state.x140 ^ state.x184;
		state.x140 = state.x183 & state.x55;
		state.x140 = state.x185 ^ state.x140;
		state.x140 = state.x47 & state.x140;
		state.x185 = state.x55 | state.x63;
		state.x185 = state.x95 ^ state.x185;
		state.x182 = state.x55 & ~state.x95;
		state.x182 = state.x155 ^ state.x182;
		state.x182 = state.x47 & state.x182;
		state.x182 = state.x185 ^ state.x182;
		state.x186 = state.x186 & ~state.x55;
		state.x186 = state.x147 ^ state.x186;
		state.x180 = state.x55 & ~state.x180;
		state.x180 = state.x63 ^ state.x180;
		state.x187 = state.x180 ^ state.x187;
		state.x187 = state.x89 & ~state.x187;
		state.x187 = state.x182 ^ state.x187;
		// x187 is left as x187 ^ x56 and no field is written with it here; it is held unchanged
		// until x22 is folded and is then split against x22.
		state.x187 = state.x187 ^ state.x56;
		state.x178 = state.x55 & ~state.x178;
		state.x178 = state.x95 ^ state.x178;
		state.x58 = state.x178 ^ state.x58;
		state.x18 = state.x18 & state.x55;
		state.x18 = state.x48 ^ state.x18;
		state.x140 = state.x18 ^ state.x140;
		state.x140 = state.x89 & ~state.x140;
		state.x140 = state.x184 ^ state.x140;
		state.x10 = state.x140 ^ state.x10;
		state.x183 = state.x183 & state.x55;
		state.x183 = state.x181 ^ state.x183;
		state.x183 = state.x47 & ~state.x183;
		state.x183 = state.x186 ^ state.x183;
		state.x183 = state.x89 & state.x183;
		state.x183 = state.x58 ^ state.x183;
		// x124 changes here after its uses as an OR mask in the x42 block; the later x42 and x26
		// terms read this new value, so moving this fold would change both groups.
		state.x124 = state.x183 ^ state.x124;
		state.x96 = state.x38 & ~state.x96;
		state.x96 = state.x68 ^ state.x96;
		state.x96 = state.x96 & ~state.x132;
		state.x68 = state.x38 & ~state.x30;
		state.x68 = state.x139 ^ state.x68;
		state.x68 = state.x68 & state.x54;
		state.x68 = state.x131 ^ state.x68;
		state.x131 = state.x38 & ~state.x164;
		state.x131 = state.x125 ^ state.x131;
		state.x104 = state.x131 ^ state.x104;
		state.x166 = state.x104 ^ state.x166;
		state.x57 = state.x166 ^ state.x57;
		// x129 is folded here; earlier it cleared bits of x0, and from the x117 block onward it
		// gates terms such as x129 & x158, so both uses depend on this position.
		state.x129 = state.x57 ^ state.x129;
		state.x125 = state.x38 & state.x125;
		state.x125 = state.x30 ^ state.x125;
		state.x125 = state.x54 | state.x125;
		state.x125 = state.x3 ^ state.x125;
		state.x125 = state.x125 & ~state.x76;
		state.x125 = state.x68 ^ state.x125;
		state.x91 = state.x125 ^ state.x91;
		state.x121 = state.x91 ^ state.x121;
		state.x91 = state.x121 | state.x33;
		state.x125 = state.x154 & ~state.x121;
		state.x66 = state.x38 & ~state.x66;
		state.x66 = state.x127 ^ state.x66;
		state.x128 = state.x66 ^ state.x128;
		state.x128 = state.x76 | state.x128;
		state.x128 = state.x111 ^ state.x128;
		state.x27 = state.x128 ^ state.x27;
		// After the fold, x61 is expanded against x7, x37, x31 and x15 into many fields, replacing
		// what they held. For instance x131 = x61 | x31 and x139 = x131 & ~x31, which is x61 &
		// ~x31. With x61 = 0110 and x31 = 0011, x131 is 0111 and x139 is 0100.
		state.x61 = state.x27 ^ state.x61;
		state.x27 = state.x61 & ~state.x7;
		state.x128 = state.x61 & state.x7;
		state.x128 = state.x37 ^ state.x128;
		state.x111 = state.x61 & state.x137;
		state.x66 = state.x61 & state.x7;
		state.x66 = state.x141 ^ state.x66;
		state.x127 = state.x31 & ~state.x61;
		state.x68 = state.x61 & ~state.x15;
		state.x3 = state.x61 & state.x78;
		state.x3 = state.x137 ^ state.x3;
		state.x57 = state.x61 & ~state.x7;
		state.x57 = state.x137 ^ state.x57;
		state.x166 = state.x61 & ~state.x37;
		state.x166 = state.x141 ^ state.x166;
		state.x104 = state.x52 ^ state.x61;
		state.x131 = state.x61 | state.x31;
		state.x139 = state.x131 & ~state.x31;
		state.x183 = state.x15 | state.x131;
		state.x58 = state.x131 & ~state.x15;
		state.x186 = state.x61 & state.x31;
		state.x181 = state.x31 & ~state.x186;
		state.x140 = state.x181 & ~state.x15;
		state.x184 = state.x15 | state.x181;
		state.x18 = state.x141 ^ state.x61;
		state.x48 = state.x61 & state.x7;
		state.x178 = state.x61 ^ state.x31;
		state.x95 = state.x61 & ~state.x137;
		state.x95 = state.x7 ^ state.x95;
		state.x52 = state.x61 & ~state.x52;
		state.x52 = state.x37 ^ state.x52;
		state.x182 = state.x61 & state.x78;
		state.x182 = state.x7 ^ state.x182;
		state.x180 = state.x61 & ~state.x31;
		state.x180 = state.x180 & ~state.x15;
		state.x147 = state.x61 & state.x165;
		state.x147 = state.x137 ^ state.x147;
		state.x185 = state.x61 & state.x7;
		state.x185 = state.x137 ^ state.x185;
		// x137 held x7 & x37 until the x61 expansion had read it; it is now reused for a new x38
		// term, so this line must follow every read of the old value.
		state.x137 = state.x38 & ~state.x30;
		state.x137 = state.x113 ^ state.x137;
		state.x96 = state.x137 ^ state.x96;
		state.x17 = state.x96 ^ state.x17;
		state.x29 = state.x17 ^ state.x29;
		// x29 is folded and gates the x61 terms; most are then masked by x53, gated by x45 and
		// folded into x2, x159, x4 and x22.
		state.x17 = state.x29 & ~state.x7;
		state.x17 = state.x128 ^ state.x17;
		state.x182 = state.x182 & ~state.x29;
		state.x182 = state.x18 ^ state.x182;
		state.x18 = state.x111 & ~state.x29;
		state.x18 = state.x37 ^ state.x18;
		state.x18 = state.x18 & ~state.x53;
		state.x147 = state.x147 & ~state.x29;
		state.x147 = state.x48 ^ state.x147;
		state.x141 = state.x141 | state.x29;
		state.x141 = state.x66 ^ state.x141;
		state.x141 = state.x141 & ~state.x53;
		state.x66 = state.x185 & ~state.x29;
		state.x66 = state.x78 ^ state.x66;
		state.x66 = state.x66 & ~state.x53;
		state.x78 = state.x165 & ~state.x29;
		state.x78 = state.x185 ^ state.x78;
		state.x78 = state.x78 & ~state.x53;
		state.x78 = state.x147 ^ state.x78;
		state.x78 = state.x45 & ~state.x78;
		state.x147 = state.x29 & ~state.x7;
		state.x147 = state.x165 ^ state.x147;
		state.x165 = state.x3 & ~state.x29;
		state.x165 = state.x52 ^ state.x165;
		state.x66 = state.x165 ^ state.x66;
		state.x66 = state.x45 & ~state.x66;
		state.x165 = state.x21 & ~state.x29;
		state.x52 = state.x29 | state.x104;
		state.x52 = state.x52 & ~state.x53;
		state.x166 = state.x166 | state.x29;
		state.x166 = state.x57 ^ state.x166;
		state.x166 = state.x53 | state.x166;
		state.x166 = state.x17 ^ state.x166;
		state.x78 = state.x166 ^ state.x78;
		state.x2 = state.x78 ^ state.x2;
		state.x78 = state.x29 & state.x27;
		state.x78 = state.x78 & ~state.x53;
		state.x78 = state.x147 ^ state.x78;
		state.x78 = state.x45 & ~state.x78;
		state.x147 = state.x95 & ~state.x29;
		state.x147 = state.x128 ^ state.x147;
		state.x52 = state.x147 ^ state.x52;
		state.x66 = state.x52 ^ state.x66;
		state.x159 = state.x66 ^ state.x159;
		state.x111 = state.x29 & ~state.x111;
		state.x111 = state.x95 ^ state.x111;
		state.x18 = state.x111 ^ state.x18;
		state.x104 = state.x29 & ~state.x104;
		state.x104 = state.x128 ^ state.x104;
		state.x141 = state.x104 ^ state.x141;
		state.x141 = state.x45 & ~state.x141;
		state.x141 = state.x18 ^ state.x141;
		state.x4 = state.x141 ^ state.x4;
		state.x27 = state.x29 & state.x27;
		state.x27 = state.x3 ^ state.x27;
		state.x27 = state.x53 | state.x27;
		state.x27 = state.x182 ^ state.x27;
		state.x78 = state.x27 ^ state.x78;
		state.x22 = state.x78 ^ state.x22;
		// x187 and x22 are split into lane cases: x78 OR, x27 XOR, x182 = x187 & ~x22, x3 = x182 |
		// x22 (the OR again), x141 = x22 & ~x187, x18 = x22 & ~x141 (the AND) and x104 AND. With
		// x187 = 1100 and x22 = 1010 these are 1110, 0110, 0100, 1110, 0010, 1000 and 1000.
		state.x78 = state.x187 | state.x22;
		state.x27 = state.x187 ^ state.x22;
		state.x182 = state.x187 & ~state.x22;
		state.x3 = state.x182 | state.x22;
		state.x141 = state.x22 & ~state.x187;
		state.x18 = state.x22 & ~state.x141;
		state.x104 = state.x22 & state.x187;
		// x71 reads the x0 masked near the start, before x0 is overwritten in the x44 block; the
		// chain it starts goes into x102 and then x44.
		state.x71 = state.x0 ^ state.x71;
		state.x114 = state.x71 ^ state.x114;
		state.x114 = state.x117 & ~state.x114;
		state.x114 = state.x94 ^ state.x114;
		state.x102 = state.x114 ^ state.x102;
		state.x44 = state.x102 ^ state.x44;
		state.x102 = state.x44 & ~state.x132;
		// x114 and the rewritten x102 receive the same value, x44 & ~x132 & ~x122, and then serve
		// as separate starting points: with x44 = 1110, x132 = 0100 and x122 = 0010, both are
		// 1000.
		state.x114 = state.x102 & ~state.x122;
		state.x102 = state.x102 & ~state.x122;
		state.x94 = state.x132 | state.x44;
		state.x71 = state.x122 | state.x94;
		state.x71 = state.x94 ^ state.x71;
		state.x82 = state.x71 ^ state.x82;
		state.x82 = state.x36 | state.x82;
		state.x71 = state.x94 & ~state.x132;
		state.x71 = state.x122 | state.x71;
		state.x102 = state.x94 ^ state.x102;
		state.x102 = state.x56 & ~state.x102;
		state.x102 = state.x132 ^ state.x102;
		state.x162 = state.x102 ^ state.x162;
		state.x162 = state.x108 | state.x162;
		state.x102 = state.x132 & ~state.x44;
		state.x99 = state.x102 ^ state.x99;
		state.x99 = state.x56 & state.x99;
		state.x82 = state.x99 ^ state.x82;
		state.x82 = state.x82 & ~state.x108;
		state.x99 = state.x102 & ~state.x122;
		state.x99 = state.x99 & ~state.x56;
		state.x99 = state.x36 | state.x99;
		state.x102 = state.x102 & ~state.x122;
		state.x102 = state.x94 ^ state.x102;
		state.x101 = state.x102 ^ state.x101;
		state.x101 = state.x36 | state.x101;
		state.x102 = state.x44 ^ state.x132;
		state.x0 = state.x122 | state.x102;
		state.x0 = state.x94 ^ state.x0;
		state.x128 = state.x56 & ~state.x0;
		state.x114 = state.x102 ^ state.x114;
		state.x114 = state.x56 | state.x114;
		state.x111 = state.x44 & state.x132;
		state.x72 = state.x111 ^ state.x72;
		state.x72 = state.x36 | state.x72;
		state.x95 = state.x111 & ~state.x122;
		state.x95 = state.x94 ^ state.x95;
		state.x95 = state.x36 | state.x95;
		state.x66 = state.x122 | state.x111;
		state.x66 = state.x111 ^ state.x66;
		state.x163 = state.x66 ^ state.x163;
		state.x163 = state.x36 | state.x163;
		state.x66 = state.x111 & state.x56;
		state.x52 = state.x122 | state.x111;
		state.x52 = state.x102 ^ state.x52;
		state.x66 = state.x52 ^ state.x66;
		state.x99 = state.x66 ^ state.x99;
		state.x66 = state.x132 & ~state.x111;
		state.x52 = state.x122 | state.x66;
		state.x52 = state.x56 & ~state.x52;
		state.x147 = state.x122 | state.x66;
		state.x147 = state.x94 ^ state.x147;
		state.x52 = state.x147 ^ state.x52;
		state.x95 = state.x52 ^ state.x95;
		state.x95 = state.x95 & ~state.x108;
		state.x71 = state.x66 ^ state.x71;
		state.x156 = state.x71 ^ state.x156;
		state.x72 = state.x156 ^ state.x72;
		state.x162 = state.x72 ^ state.x162;
		// x23 is folded and combined with terms from the x61 expansion (x131, x186, x178, x139,
		// x127), gated by x7, x15 and x39, to fold into x32, x50 and x54.
		state.x23 = state.x162 ^ state.x23;
		state.x162 = state.x139 ^ state.x23;
		state.x72 = state.x15 | state.x162;
		state.x156 = state.x162 & state.x15;
		state.x156 = state.x162 ^ state.x156;
		state.x156 = state.x7 & ~state.x156;
		state.x162 = state.x23 & ~state.x186;
		state.x162 = state.x131 ^ state.x162;
		state.x68 = state.x162 ^ state.x68;
		state.x68 = state.x7 & ~state.x68;
		state.x66 = state.x23 & state.x178;
		state.x66 = state.x131 ^ state.x66;
		state.x66 = state.x15 | state.x66;
		state.x52 = state.x23 & ~state.x131;
		state.x52 = state.x127 ^ state.x52;
		state.x72 = state.x52 ^ state.x72;
		state.x72 = state.x7 & ~state.x72;
		state.x52 = state.x23 & state.x61;
		state.x66 = state.x52 ^ state.x66;
		state.x72 = state.x66 ^ state.x72;
		state.x72 = state.x39 & state.x72;
		state.x66 = state.x23 & ~state.x186;
		state.x66 = state.x127 ^ state.x66;
		state.x180 = state.x66 ^ state.x180;
		state.x68 = state.x180 ^ state.x68;
		state.x68 = state.x39 & state.x68;
		state.x180 = state.x23 & state.x61;
		state.x180 = state.x31 ^ state.x180;
		state.x140 = state.x180 ^ state.x140;
		state.x140 = state.x7 & state.x140;
		state.x180 = state.x23 & ~state.x131;
		state.x180 = state.x139 ^ state.x180;
		state.x140 = state.x180 ^ state.x140;
		state.x140 = state.x39 & ~state.x140;
		state.x178 = state.x23 & ~state.x178;
		state.x178 = state.x186 ^ state.x178;
		state.x58 = state.x178 ^ state.x58;
		state.x178 = state.x23 & state.x131;
		state.x178 = state.x181 ^ state.x178;
		state.x184 = state.x178 ^ state.x184;
		state.x184 = state.x7 & state.x184;
		state.x83 = state.x178 ^ state.x83;
		state.x81 = state.x83 ^ state.x81;
		state.x140 = state.x81 ^ state.x140;
		// x140 keeps this value in the state after the call; the x122 read here is the word from
		// before x122 is rewritten next to the x93 step.
		state.x140 = state.x140 ^ state.x122;
		state.x81 = state.x23 & state.x61;
		state.x81 = state.x61 ^ state.x81;
		state.x81 = state.x81 & state.x15;
		state.x81 = state.x7 & ~state.x81;
		state.x81 = state.x58 ^ state.x81;
		state.x58 = state.x23 & ~state.x131;
		state.x58 = state.x131 ^ state.x58;
		state.x183 = state.x58 ^ state.x183;
		state.x183 = state.x7 & state.x183;
		state.x183 = state.x39 & ~state.x183;
		state.x183 = state.x81 ^ state.x183;
		state.x32 = state.x183 ^ state.x32;
		// x183, x81 and x58 all get x32 & ~x159, and x131 = (x159 | x32) ^ x32 is x159 & ~x32.
		// With x32 = 1100 and x159 = 1010, the first three are 0100, x131 is 0010 and x83 is 1110.
		state.x183 = state.x32 & ~state.x159;
		state.x81 = state.x32 & ~state.x159;
		state.x58 = state.x32 & ~state.x159;
		state.x131 = state.x159 | state.x32;
		state.x131 = state.x32 ^ state.x131;
		state.x83 = state.x159 | state.x32;
		state.x178 = state.x23 & ~state.x61;
		state.x178 = state.x139 ^ state.x178;
		state.x139 = state.x178 ^ state.x15;
		state.x184 = state.x139 ^ state.x184;
		state.x68 = state.x184 ^ state.x68;
		state.x50 = state.x68 ^ state.x50;
		// x4 and x50 are split into lane cases: x68 OR, x184 AND, x139 XOR, x181 = x4 & ~x50, x186
		// = x4 & ~x181 (the AND again), x180 = x50 & ~x4 and x66 = x4 | x180 (the OR again). With
		// x4 = 1010 and x50 = 0110 these are 1110, 0010, 1100, 1000, 0010, 0100 and 1110; the
		// closing x26 block reads several of them.
		state.x68 = state.x4 | state.x50;
		state.x184 = state.x50 & state.x4;
		state.x139 = state.x50 ^ state.x4;
		state.x181 = state.x4 & ~state.x50;
		state.x186 = state.x4 & ~state.x181;
		state.x180 = state.x50 & ~state.x4;
		state.x66 = state.x4 | state.x180;
		state.x178 = state.x15 | state.x178;
		state.x178 = state.x162 ^ state.x178;
		state.x156 = state.x178 ^ state.x156;
		state.x72 = state.x156 ^ state.x72;
		state.x54 = state.x72 ^ state.x54;
		// x117 is folded here, and the block that follows splits it against x134 into lanes (x134
		// & ~x117, x117 & ~x134, x134 | x117, x134 & x117, x134 ^ x117). Each lane is masked with
		// x11, x161 and x41 before folding into x42, x14, x105, x36, x38 and x76.
		state.x71 = state.x56 | state.x71;
		state.x71 = state.x0 ^ state.x71;
		state.x71 = state.x71 & ~state.x36;
		state.x111 = state.x56 | state.x111;
		state.x163 = state.x111 ^ state.x163;
		state.x163 = state.x108 | state.x163;
		state.x163 = state.x99 ^ state.x163;
		state.x117 = state.x163 ^ state.x117;
		state.x163 = state.x117 & ~state.x134;
		state.x99 = state.x163 & ~state.x11;
		state.x99 = state.x117 ^ state.x99;
		state.x111 = state.x161 | state.x99;
		state.x111 = state.x117 ^ state.x111;
		state.x111 = state.x41 | state.x111;
		state.x56 = state.x163 & ~state.x161;
		state.x0 = state.x163 & ~state.x161;
		// x158 and x1 are read as incoming words before being overwritten; x1 becomes x129 & x158,
		// is then XORed with x130 and carried into x74.
		state.x158 = state.x117 & ~state.x158;
		state.x158 = state.x1 ^ state.x158;
		state.x1 = state.x129 & state.x158;
		state.x72 = state.x117 | state.x67;
		state.x72 = state.x72 & ~state.x129;
		state.x72 = state.x158 ^ state.x72;
		state.x158 = state.x134 & ~state.x117;
		state.x156 = state.x158 & ~state.x11;
		state.x178 = state.x156 & ~state.x161;
		state.x156 = state.x161 | state.x156;
		state.x130 = state.x117 | state.x130;
		state.x130 = state.x64 ^ state.x130;
		state.x1 = state.x130 ^ state.x1;
		state.x130 = state.x134 | state.x117;
		state.x162 = state.x11 | state.x130;
		state.x127 = state.x161 | state.x130;
		state.x127 = state.x130 ^ state.x127;
		state.x52 = state.x130 & ~state.x11;
		state.x52 = state.x134 ^ state.x52;
		state.x0 = state.x52 ^ state.x0;
		state.x0 = state.x41 | state.x0;
		state.x52 = state.x130 & ~state.x11;
		state.x147 = state.x130 & ~state.x11;
		state.x94 = state.x130 & ~state.x117;
		state.x166 = state.x11 | state.x94;
		state.x166 = state.x163 ^ state.x166;
		state.x17 = state.x130 & ~state.x11;
		state.x17 = state.x161 | state.x17;
		state.x168 = state.x117 & state.x168;
		state.x168 = state.x129 & ~state.x168;
		state.x57 = state.x134 & state.x117;
		state.x185 = state.x57 & ~state.x11;
		state.x185 = state.x117 ^ state.x185;
		state.x48 = state.x161 | state.x185;
		state.x185 = state.x185 & state.x161;
		state.x185 = state.x117 ^ state.x185;
		state.x185 = state.x41 | state.x185;
		state.x96 = state.x117 & ~state.x57;
		state.x137 = state.x11 | state.x96;
		state.x137 = state.x130 ^ state.x137;
		state.x156 = state.x137 ^ state.x156;
		state.x111 = state.x156 ^ state.x111;
		state.x147 = state.x96 ^ state.x147;
		state.x73 = state.x147 ^ state.x73;
		state.x73 = state.x73 & ~state.x41;
		state.x73 = state.x127 ^ state.x73;
		state.x73 = state.x112 & ~state.x73;
		state.x178 = state.x57 ^ state.x178;
		state.x127 = state.x57 & ~state.x11;
		state.x127 = state.x158 ^ state.x127;
		state.x158 = state.x11 | state.x117;
		state.x158 = state.x130 ^ state.x158;
		state.x158 = state.x161 & ~state.x158;
		state.x158 = state.x117 ^ state.x158;
		state.x158 = state.x158 & ~state.x41;
		// x6 keeps only the lanes where x117 is 0 and is read when x119 is built; afterwards x6 is
		// reused for the x76 and x24 terms.
		state.x6 = state.x6 & ~state.x117;
		state.x74 = state.x117 & state.x74;
		state.x74 = state.x98 ^ state.x74;
		state.x74 = state.x129 & state.x74;
		state.x74 = state.x176 ^ state.x74;
		state.x74 = state.x161 | state.x74;
		state.x74 = state.x1 ^ state.x74;
		// This is the second fold into x42. The steps right after it and the closing x26 block
		// read this new x42, while the block after the first fold read the earlier one; x1 = x42 &
		// ~x180 taken next is held until the last two lines.
		state.x42 = state.x74 ^ state.x42;
		state.x74 = state.x42 & ~state.x186;
		state.x74 = state.x50 ^ state.x74;
		state.x74 = state.x124 | state.x74;
		state.x1 = state.x42 & ~state.x180;
		state.x176 = state.x134 ^ state.x117;
		state.x98 = state.x176 & ~state.x11;
		state.x98 = state.x57 ^ state.x98;
		state.x48 = state.x98 ^ state.x48;
		state.x185 = state.x48 ^ state.x185;
		state.x162 = state.x176 ^ state.x162;
		state.x17 = state.x162 ^ state.x17;
		state.x0 = state.x17 ^ state.x0;
		state.x73 = state.x0 ^ state.x73;
		// x14 is folded and split against x187, x22 and their lane cases into x73, x0, x17, x162,
		// x48 and others; x17 is masked again by ~x30 once x30 has been folded.
		state.x14 = state.x73 ^ state.x14;
		state.x73 = state.x14 & state.x187;
		state.x73 = state.x187 ^ state.x73;
		state.x0 = state.x78 ^ state.x14;
		state.x17 = state.x14 & state.x187;
		state.x17 = state.x22 ^ state.x17;
		state.x162 = state.x14 & state.x141;
		state.x48 = state.x14 & ~state.x187;
		state.x48 = state.x187 ^ state.x48;
		state.x98 = state.x14 & state.x22;
		state.x98 = state.x141 ^ state.x98;
		state.x57 = state.x14 & state.x182;
		state.x57 = state.x3 ^ state.x57;
		state.x3 = state.x14 & state.x3;
		state.x3 = state.x104 ^ state.x3;
		state.x130 = state.x14 & ~state.x27;
		state.x130 = state.x141 ^ state.x130;
		state.x147 = state.x14 & ~state.x187;
		state.x147 = state.x22 ^ state.x147;
		state.x96 = state.x14 & ~state.x187;
		state.x96 = state.x182 ^ state.x96;
		state.x156 = state.x14 & state.x27;
		state.x156 = state.x27 ^ state.x156;
		state.x137 = state.x14 & ~state.x78;
		state.x137 = state.x104 ^ state.x137;
		state.x104 = state.x14 & state.x187;
		state.x104 = state.x182 ^ state.x104;
		state.x182 = state.x176 & ~state.x11;
		state.x182 = state.x163 ^ state.x182;
		state.x56 = state.x182 ^ state.x56;
		state.x56 = state.x56 & ~state.x41;
		state.x56 = state.x112 & ~state.x56;
		state.x182 = state.x161 | state.x176;
		state.x182 = state.x99 ^ state.x182;
		state.x182 = state.x182 & ~state.x41;
		state.x182 = state.x178 ^ state.x182;
		state.x182 = state.x112 & state.x182;
		state.x182 = state.x111 ^ state.x182;
		state.x105 = state.x182 ^ state.x105;
		state.x52 = state.x176 ^ state.x52;
		state.x52 = state.x161 | state.x52;
		state.x52 = state.x166 ^ state.x52;
		state.x158 = state.x52 ^ state.x158;
		state.x56 = state.x158 ^ state.x56;
		// x36 changes only here, after its uses as an OR mask in the x44 block, so those masks saw
		// the incoming x36.
		state.x36 = state.x56 ^ state.x36;
		state.x172 = state.x172 & ~state.x117;
		state.x93 = state.x117 & state.x93;
		state.x93 = state.x129 & state.x93;
		state.x119 = state.x117 & ~state.x119;
		state.x119 = state.x177 ^ state.x119;
		state.x119 = state.x129 & state.x119;
		state.x119 = state.x6 ^ state.x119;
		state.x119 = state.x161 | state.x119;
		state.x173 = state.x117 & state.x173;
		state.x173 = state.x97 ^ state.x173;
		state.x173 = state.x129 & state.x173;
		state.x173 = state.x172 ^ state.x173;
		state.x173 = state.x161 | state.x173;
		state.x173 = state.x72 ^ state.x173;
		// This second fold into x38 sets the value x38 keeps in the state after the call.
		state.x38 = state.x173 ^ state.x38;
		state.x173 = state.x161 | state.x117;
		state.x173 = state.x127 ^ state.x173;
		state.x173 = state.x41 | state.x173;
		state.x174 = state.x117 & ~state.x174;
		state.x174 = state.x60 ^ state.x174;
		state.x60 = state.x11 | state.x117;
		state.x60 = state.x161 | state.x60;
		state.x60 = state.x94 ^ state.x60;
		state.x173 = state.x60 ^ state.x173;
		state.x173 = state.x112 & ~state.x173;
		state.x173 = state.x185 ^ state.x173;
		// x76 is folded and split against x32 and x159, for example x6 = (x76 & x32) ^ x159 and
		// x177 = x76 & ~x32. With x76 = 1100, x32 = 1010 and x159 = 0001, x6 is 1001 and x177 is
		// 0100.
		state.x76 = state.x173 ^ state.x76;
		state.x173 = state.x32 | state.x76;
		state.x185 = state.x159 | state.x173;
		state.x173 = state.x159 | state.x173;
		state.x173 = state.x76 ^ state.x173;
		state.x60 = state.x76 ^ state.x32;
		state.x94 = state.x159 | state.x60;
		state.x127 = state.x60 & ~state.x159;
		state.x72 = state.x60 ^ state.x159;
		state.x172 = state.x32 & ~state.x76;
		state.x97 = state.x32 & ~state.x172;
		state.x97 = state.x159 | state.x97;
		state.x97 = state.x172 ^ state.x97;
		state.x183 = state.x172 ^ state.x183;
		state.x127 = state.x172 ^ state.x127;
		state.x6 = state.x76 & state.x32;
		state.x6 = state.x6 ^ state.x159;
		state.x177 = state.x76 & ~state.x32;
		state.x56 = state.x32 | state.x177;
		state.x94 = state.x56 ^ state.x94;
		state.x56 = state.x56 & ~state.x159;
		state.x56 = state.x76 ^ state.x56;
		state.x158 = state.x159 | state.x177;
		state.x158 = state.x60 ^ state.x158;
		state.x60 = state.x177 & ~state.x159;
		state.x58 = state.x177 ^ state.x58;
		state.x171 = state.x117 & ~state.x171;
		state.x171 = state.x154 ^ state.x171;
		state.x171 = state.x129 & ~state.x171;
		state.x171 = state.x174 ^ state.x171;
		state.x119 = state.x171 ^ state.x119;
		// x24 is folded here for the first time, since its earlier use in x145 saw the incoming
		// word; the terms that follow are masked with x24 and gated by x86, the word folded in the
		// x55 block.
		state.x24 = state.x119 ^ state.x24;
		state.x173 = state.x173 & ~state.x24;
		state.x173 = state.x72 ^ state.x173;
		state.x119 = state.x131 & state.x24;
		state.x119 = state.x83 ^ state.x119;
		state.x119 = state.x86 & ~state.x119;
		state.x56 = state.x24 | state.x56;
		state.x81 = state.x24 & ~state.x81;
		state.x81 = state.x94 ^ state.x81;
		state.x131 = state.x131 & state.x24;
		state.x131 = state.x185 ^ state.x131;
		state.x119 = state.x131 ^ state.x119;
		state.x131 = state.x172 & ~state.x24;
		state.x131 = state.x172 ^ state.x131;
		state.x131 = state.x86 & ~state.x131;
		state.x131 = state.x81 ^ state.x131;
		state.x158 = state.x24 & ~state.x158;
		state.x158 = state.x72 ^ state.x158;
		state.x83 = state.x24 & ~state.x83;
		state.x83 = state.x127 ^ state.x83;
		state.x83 = state.x86 & ~state.x83;
		state.x83 = state.x56 ^ state.x83;
		state.x172 = state.x24 & ~state.x172;
		state.x172 = state.x76 ^ state.x172;
		state.x172 = state.x86 & ~state.x172;
		state.x172 = state.x173 ^ state.x172;
		state.x97 = state.x97 ^ state.x24;
		state.x173 = state.x24 & ~state.x6;
		state.x173 = state.x76 ^ state.x173;
		state.x173 = state.x173 & state.x86;
		state.x173 = state.x97 ^ state.x173;
		state.x6 = state.x24 | state.x6;
		state.x6 = state.x72 ^ state.x6;
		state.x6 = state.x86 & ~state.x6;
		state.x72 = state.x32 | state.x24;
		state.x58 = state.x58 & state.x24;
		state.x58 = state.x183 ^ state.x58;
		state.x58 = state.x86 & ~state.x58;
		state.x58 = state.x158 ^ state.x58;
		state.x158 = state.x24 & ~state.x32;
		state.x60 = state.x60 & state.x24;
		state.x60 = state.x32 ^ state.x60;
		state.x6 = state.x60 ^ state.x6;
		state.x60 = state.x24 & ~state.x32;
		// x93 was masked by x117 and x129 in the x117 block; here it is completed with x175 and
		// x168 and XORed with x44, which still holds its value from the x44 fold because x44 is
		// rewritten only after x115 is split.
		state.x175 = state.x117 & state.x175;
		state.x175 = state.x136 ^ state.x175;
		state.x93 = state.x175 ^ state.x93;
		state.x93 = state.x93 & ~state.x161;
		state.x64 = state.x117 & ~state.x64;
		state.x64 = state.x167 ^ state.x64;
		state.x168 = state.x64 ^ state.x168;
		state.x93 = state.x168 ^ state.x93;
		state.x93 = state.x93 ^ state.x44;
		// x122 is overwritten only after x140 and x93 have read it; the chain started here folds
		// into x115.
		state.x122 = state.x44 & ~state.x122;
		state.x122 = state.x102 ^ state.x122;
		state.x114 = state.x122 ^ state.x114;
		state.x71 = state.x114 ^ state.x71;
		state.x95 = state.x71 ^ state.x95;
		state.x115 = state.x95 ^ state.x115;
		// x115 is split against x9 and masked with x134 and x63, for example x95 = x9 & ~x115,
		// x114 = x115 & x9 and x100 = x115 & ~x9; these terms, gated by x89 and x112, fold into
		// x30, x12 and x26.
		state.x95 = state.x9 & ~state.x115;
		state.x71 = state.x134 & state.x95;
		state.x114 = state.x115 & state.x9;
		state.x102 = state.x134 & state.x114;
		state.x102 = state.x95 ^ state.x102;
		state.x102 = state.x63 | state.x102;
		state.x95 = state.x9 | state.x115;
		state.x95 = state.x134 & ~state.x95;
		state.x95 = state.x95 & state.x63;
		state.x95 = state.x100 ^ state.x95;
		state.x100 = state.x115 & ~state.x9;
		state.x44 = state.x134 & state.x100;
		state.x44 = state.x100 ^ state.x44;
		state.x44 = state.x44 & state.x63;
		state.x71 = state.x100 ^ state.x71;
		state.x168 = state.x63 | state.x71;
		state.x71 = state.x71 & state.x63;
		state.x100 = state.x9 | state.x100;
		state.x64 = state.x134 & state.x100;
		state.x64 = state.x114 ^ state.x64;
		state.x71 = state.x64 ^ state.x71;
		state.x100 = state.x100 ^ state.x134;
		state.x100 = state.x63 & state.x100;
		state.x100 = state.x142 ^ state.x100;
		state.x100 = state.x89 & ~state.x100;
		state.x142 = state.x115 & ~state.x63;
		state.x142 = state.x148 ^ state.x142;
		state.x142 = state.x89 & ~state.x142;
		state.x142 = state.x71 ^ state.x142;
		state.x142 = state.x142 & ~state.x112;
		state.x71 = state.x115 ^ state.x9;
		state.x144 = state.x71 ^ state.x144;
		state.x144 = state.x89 & state.x144;
		state.x144 = state.x95 ^ state.x144;
		state.x95 = state.x134 & ~state.x71;
		state.x95 = state.x9 ^ state.x95;
		state.x148 = state.x63 | state.x95;
		state.x95 = state.x63 | state.x95;
		state.x64 = state.x134 & ~state.x71;
		state.x64 = state.x115 ^ state.x64;
		state.x95 = state.x64 ^ state.x95;
		state.x95 = state.x89 & ~state.x95;
		state.x95 = state.x168 ^ state.x95;
		state.x95 = state.x95 & ~state.x112;
		state.x168 = state.x134 & ~state.x71;
		state.x168 = state.x63 | state.x168;
		state.x114 = state.x134 & ~state.x115;
		state.x114 = state.x71 ^ state.x114;
		state.x114 = state.x114 ^ state.x63;
		state.x138 = state.x115 ^ state.x138;
		state.x102 = state.x138 ^ state.x102;
		state.x19 = state.x102 ^ state.x19;
		state.x95 = state.x19 ^ state.x95;
		state.x30 = state.x95 ^ state.x30;
		state.x17 = state.x17 & ~state.x30;
		state.x95 = state.x89 & state.x138;
		state.x95 = state.x114 ^ state.x95;
		state.x142 = state.x95 ^ state.x142;
		// x40 is folded and combined with x24 and x32, for example x56 = x24 & ~x40 and x127 = x24
		// & ~x56, which is x24 & x40. With x24 = 1100 and x40 = 1010, x56 is 0100 and x127 is
		// 1000.
		state.x40 = state.x142 ^ state.x40;
		state.x142 = state.x40 ^ state.x24;
		state.x95 = state.x32 | state.x40;
		state.x95 = state.x142 ^ state.x95;
		state.x114 = state.x40 & ~state.x24;
		state.x19 = state.x114 & ~state.x32;
		state.x102 = state.x114 & ~state.x32;
		state.x167 = state.x24 | state.x114;
		state.x175 = state.x167 & ~state.x32;
		state.x136 = state.x167 & ~state.x32;
		state.x136 = state.x24 ^ state.x136;
		state.x60 = state.x114 ^ state.x60;
		state.x183 = state.x114 & ~state.x32;
		state.x183 = state.x24 ^ state.x183;
		state.x97 = state.x40 | state.x24;
		state.x72 = state.x97 ^ state.x72;
		state.x97 = state.x40 & ~state.x32;
		state.x56 = state.x24 & ~state.x40;
		state.x102 = state.x56 ^ state.x102;
		state.x127 = state.x24 & ~state.x56;
		state.x175 = state.x127 ^ state.x175;
		state.x81 = state.x32 | state.x127;
		state.x81 = state.x56 ^ state.x81;
		state.x185 = state.x56 & ~state.x32;
		state.x185 = state.x167 ^ state.x185;
		state.x167 = state.x56 ^ state.x32;
		state.x94 = state.x40 & ~state.x32;
		state.x94 = state.x40 ^ state.x94;
		state.x171 = state.x40 & state.x24;
		state.x171 = state.x171 & ~state.x32;
		state.x171 = state.x127 ^ state.x171;
		state.x148 = state.x138 ^ state.x148;
		state.x148 = state.x89 & state.x148;
		state.x168 = state.x138 ^ state.x168;
		state.x148 = state.x168 ^ state.x148;
		state.x148 = state.x148 | state.x112;
		state.x148 = state.x144 ^ state.x148;
		// Right after the fold into x12, x148 is reused to build the chain that goes into x26, so
		// the x148 value folded into x12 is no longer available.
		state.x12 = state.x148 ^ state.x12;
		state.x148 = state.x134 & state.x115;
		state.x148 = state.x71 ^ state.x148;
		state.x71 = state.x63 & state.x148;
		state.x71 = state.x138 ^ state.x71;
		state.x100 = state.x71 ^ state.x100;
		state.x148 = state.x63 & ~state.x148;
		state.x148 = state.x64 ^ state.x148;
		state.x148 = state.x89 & state.x148;
		state.x148 = state.x44 ^ state.x148;
		state.x148 = state.x112 | state.x148;
		state.x148 = state.x100 ^ state.x148;
		// x26 is folded and split against x4, x50 and the x4/x50 lane cases from the x23 block,
		// gated by the second x42 and masked by x124; the block ends by building x74.
		state.x26 = state.x148 ^ state.x26;
		state.x148 = state.x26 & state.x4;
		state.x148 = state.x4 ^ state.x148;
		state.x148 = state.x42 & ~state.x148;
		state.x100 = state.x26 & state.x180;
		state.x100 = state.x4 ^ state.x100;
		state.x44 = state.x42 & ~state.x100;
		state.x100 = state.x42 & ~state.x100;
		state.x64 = state.x4 ^ state.x26;
		state.x64 = state.x42 & ~state.x64;
		state.x71 = state.x26 & state.x139;
		state.x71 = state.x139 ^ state.x71;
		state.x138 = state.x42 & ~state.x26;
		state.x144 = state.x26 & state.x4;
		state.x144 = state.x186 ^ state.x144;
		state.x144 = state.x42 & ~state.x144;
		state.x168 = state.x26 & ~state.x180;
		state.x168 = state.x181 ^ state.x168;
		state.x138 = state.x168 ^ state.x138;
		state.x148 = state.x168 ^ state.x148;
		state.x148 = state.x148 & ~state.x124;
		state.x168 = state.x26 & ~state.x4;
		state.x168 = state.x181 ^ state.x168;
		state.x168 = state.x42 & state.x168;
		state.x127 = state.x26 & state.x181;
		state.x127 = state.x181 ^ state.x127;
		state.x174 = state.x26 & ~state.x181;
		state.x174 = state.x50 ^ state.x174;
		state.x64 = state.x174 ^ state.x64;
		state.x64 = state.x64 & ~state.x124;
		state.x68 = state.x26 & ~state.x68;
		state.x68 = state.x68 & ~state.x42;
		state.x68 = state.x124 | state.x68;
		state.x68 = state.x138 ^ state.x68;
		state.x138 = state.x26 & state.x50;
		state.x138 = state.x186 ^ state.x138;
		state.x138 = state.x42 & ~state.x138;
		state.x174 = state.x26 & state.x4;
		state.x174 = state.x42 & ~state.x174;
		state.x174 = state.x71 ^ state.x174;
		state.x174 = state.x174 & ~state.x124;
		state.x177 = state.x26 & ~state.x181;
		state.x177 = state.x4 ^ state.x177;
		// x1 still holds x42 & ~x180 from just after the second x42 fold; XORing in x177 and
		// folding the result into x74 makes x74 the last word this method writes.
		state.x1 = state.x177 ^ state.x1;
		state.x74 = state.x1 ^ state.x74;
	}
}
