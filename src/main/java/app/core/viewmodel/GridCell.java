/*
 * Holds a mutable row and column pair with value-based equality, hashing and a text form.
 */
package app.core.viewmodel;

public final class GridCell {
    public int columnIndex;
    public int rowIndex;

    // Bit 1 of defaultsMask resets rowIndex to 0, bit 2 resets columnIndex to 0.
    public GridCell(int rowIndex, int columnIndex, int defaultsMask) {
        int row = (defaultsMask & 1) != 0 ? 0 : rowIndex;
        int column = (defaultsMask & 2) != 0 ? 0 : columnIndex;
        this.rowIndex = row;
        this.columnIndex = column;
    }

    public GridCell() {
        // Mask 3 sets both bits, so a cell built with no arguments is (0, 0).
        this(0, 0, 3);
    }

    @Override
    public String toString() {
        // Builds the text from a decoded prefix, rowIndex, a decoded separator, columnIndex and a
        // closing ')'.
        return app.text.util.TextHelper.appendIntChar(new StringBuilder()
                .append(app.util.strings.StringDecoder.decode(new byte[]{}, 19)).append(rowIndex)
                .append(app.util.strings.StringDecoder.decode(new byte[]{},
                226)), columnIndex, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridCell cell)) {
            return false;
        }
        return (this.rowIndex == cell.rowIndex && this.columnIndex == cell.columnIndex);
    }

    @Override
    public int hashCode() {
        // Matches equals, because cells with the same row and column get the same hash; for
        // example, row 2 and column 3 give 2 * 31 + 3 = 65.
        return rowIndex * 31 + columnIndex;
    }
}
