package o

/** How the paragraphs of a text layout are aligned (MIXED when its lines differ). */
enum class LineAlignment {
    LEFT,
    RIGHT,
    CENTER,
    MIXED
}
