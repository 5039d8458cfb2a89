package ui

/** A filter of the alpha that an icon-and-title drawable ([IconTextDrawable]) is drawn with. */
interface AlphaFilter
