/*
 * A fixed-size byte grid addressed as cells[row][col], with a text rendering for inspection.
 */
package o;

import java.lang.reflect.Array;

public final class ByteGrid {
    public final byte[][] cells;
    public final int columns;
    public final int rows;

    public ByteGrid(int columns, int rows) {
        // The dimensions array is {rows, columns}, giving a byte[rows][columns] whose cells all
        // start at 0.
        this.cells = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{rows, columns});
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final String toString() {
        // The capacity assumes two characters per cell. Newlines beyond the two spare characters
        // make the builder grow, which it does on its own.
        StringBuilder buffer = new StringBuilder((this.columns << 1) * this.rows + 2);
        for(int row = 0; row < this.rows; ++row) {
            for(int col = 0; col < this.columns; ++col) {
                switch(this.cells[row][col]) {
                    case 0: {
                        buffer.append(" 0");
                        continue;
                    }
                    case 1: {
                        buffer.append(" 1");
                        continue;
                    }
                    // Any value other than 0 or 1 renders as two spaces. For example, a one-row
                    // grid {1, 5} becomes " 1  \n".
                    default: {
                        buffer.append("  ");
                    }
                }
            }

            buffer.append('\n');
        }

        return buffer.toString();
    }
}
