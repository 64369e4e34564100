package encoding;

/**
 * Input, read position and written codewords of one encoding run. status is -1 while the
 * encoder keeps going and the next encoder's number once it hands over.
 */
public class EncodeState {

    /**
     * The room for codewords: limit is how many fit.
     */
    public static class Window {
        public int limit;

        public Window(int limit) {
            this.limit = limit;
        }
    }

    public final String input;
    public final StringBuilder output = new StringBuilder();
    public final Window window;
    public int position;
    public int status = -1;

    /**
     * capacity becomes the window's starting limit. Position starts at 0 and status at -1.
     */
    public EncodeState(String input, int capacity) {
        this.input = input;
        this.window = new Window(capacity);
    }

    public boolean hasNext() {
        return position < input.length();
    }

    /**
     * Only valid while hasNext() is true. Past the end, charAt throws.
     */
    public char currentChar() {
        return input.charAt(position);
    }

    public int remaining() {
        return input.length() - position;
    }

    /**
     * Codewords written so far.
     */
    public int offset() {
        return output.length();
    }

    /**
     * Before the end is written: the window grows to hold every codeword written.
     */
    public void terminate() {
        // Only ever grows the limit, never shrinks it. Example: limit 8 with 10 codewords written
        // becomes 10.
        if (window.limit < output.length()) {
            window.limit = output.length();
        }
    }
}
