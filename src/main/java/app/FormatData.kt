package app

/** The recognizer description that an [AccessibilityDecorationReadingFormat] response carries. */
interface FormatData
