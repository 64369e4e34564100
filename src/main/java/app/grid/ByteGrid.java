/*
 * A fixed-size grid of bytes stored row by row, so cells[y][x] holds column x of row y. The
 * accessors take x first, and set keeps only the low 8 bits of the int it is given.
 */
package app.grid;

public final class ByteGrid {

    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    public void set(int x, int y, int value) {
        // The cast keeps the low byte, so set(0, 0, 257) stores 1.
        cells[y][x] = (byte) value;
    }

    public void setFlag(int x, int y, boolean flag) {
        cells[y][x] = (byte) (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        // Each cell renders as exactly two characters, which the initial capacity counts; the
        // builder grows as needed for the newlines.
        StringBuilder sb = new StringBuilder(width * 2 * height + 2);

        for (int i = 0; i < height; i++) {
            byte[] values = cells[i];
            for (int k = 0; k < width; k++) {
                byte value = values[k];
                // Only 0 and 1 print as digits and any other value prints as two spaces, so a row
                // holding 1 and 5 renders " 1  " followed by a newline.
                switch (value) {
                    case 1:
                        sb.append(" 1");
                        break;
                    case 0:
                        sb.append(" 0");
                        break;
                    default:
                        sb.append("  ");
                        break;
                }
            }
            sb.append('\n');
        }

        return sb.toString();
    }
}
