package encoding;

/**
 * An encoder that turns input characters into small values and packs them into codewords a block
 * at a time.
 */
public abstract class EncoderBase {

    public abstract void encode(EncodeState state);

    public abstract int encodeChar(char character, StringBuilder encoded);

    public abstract void flush(EncodeState state, StringBuilder encoded);

    public abstract int getBlockSize();

    /**
     * Packs the first three buffered values (each below 40) into two codewords and drops them from
     * the buffer: v = 1600 * c1 + 40 * c2 + c3 + 1, written as v / 256 and v % 256.
     */
    public void emitBlock(EncodeState state, StringBuilder encoded) {
        // Each value is below 40, so v is at most 1600*39 + 40*39 + 39 + 1 = 64000. That fits two
        // codewords: 250 and 0. Example: (1, 2, 3) gives 1684, written as 6 and 148.
        int value = 1600 * encoded.charAt(0) + 40 * encoded.charAt(1) + encoded.charAt(2) + 1;
        state.output.append((char) (value / 256)).append((char) (value % 256));
        // Removes exactly the three packed values. Any further values stay buffered for the next
        // block.
        encoded.delete(0, 3);
    }
}
