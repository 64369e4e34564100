/*
 * Turns input characters into symbol values, one value per character. Every three buffered values
 * are emitted as a block through EncoderBase.emitBlock. Encoding stops early, setting status to 0,
 * once fewer than three input characters follow the current position. flush then ends the message.
 */
package codec;

import encoding.EncodeState;
import encoding.EncoderBase;
import util.SizeUtils;

public final class Code128Encoder extends EncoderBase {

    @Override
    public void encode(EncodeState state) {
        StringBuilder encoded = new StringBuilder();
        while (state.hasNext()) {
            char current = state.currentChar();
            state.position++;
            encodeChar(current, encoded);
            if ((encoded.length() % getBlockSize()) == 0) {
                emitBlock(state, encoded);
                // Checks whether a full further block of three characters is left from the current
                // position. If not, the loop stops so that flush handles the tail.
                if (SizeUtils.countChars(state.input, state.position, getBlockSize()) != getBlockSize()) {
                    state.status = 0;
                    break;
                }
            }
        }
        flush(state, encoded);
    }

    @Override
    public int encodeChar(char character, StringBuilder encoded) {
        // Digits map to 4..13, for example '7' becomes 11. Letters map to 14..39, for example 'A'
        // becomes 14.
        if (character >= '0' && character <= '9') {
            encoded.append((char) (character - '0' + 4));
        } else if (character >= 'A' && character <= 'Z') {
            encoded.append((char) (character - 'A' + 14));
        } else {
            switch (character) {
                case '\r':
                    encoded.append((char) 0);
                    break;
                case ' ':
                    encoded.append((char) 3);
                    break;
                case '*':
                    encoded.append((char) 1);
                    break;
                case '>':
                    encoded.append((char) 2);
                    break;
                default:
                    SizeUtils.throwInvalidChar(character);
                    break;
            }
        }
        // Each character always yields exactly one value.
        return 1;
    }

    @Override
    public void flush(EncodeState state, StringBuilder encoded) {
        state.terminate();
        int oldPos = state.offset();
        int newPos = state.window.limit;
        int nextEncodable = newPos - oldPos;
        int view = encoded.length();
        // Moves the input position back by the number of values still held in encoded.
        state.position -= view;
        // Appends char 254 except when remaining and nextEncodable are equal and both at most 1.
        if (!(state.remaining() <= 1 && nextEncodable <= 1 && state.remaining() == nextEncodable)) {
            state.output.append((char) 254);
        }
        if (state.status < 0) {
            state.status = 0;
        }
    }

    @Override
    public int getBlockSize() {
        return 3;
    }
}
