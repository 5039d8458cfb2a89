package o

/**
 * What a form step shows: cells of text laid out in a row.
 */
sealed class FormContent {
    /** One cell, showing its text (none when null). */
    class Cell(val text: String?) : FormContent()

    /** Cells side by side, in their order. */
    class Row(vararg cells: Cell) : FormContent() {
        val cells: List<Cell> = cells.toList()
    }
}
