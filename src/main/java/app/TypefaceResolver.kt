/*
 * Contract for per-family typeface data and weight, plus a default font size; typeface lookup may
 * return null.
 */
package app

import android.graphics.Typeface

interface TypefaceResolver {
    fun typefaceDataFor(fontFamilyName: String): TypefaceData?
    fun defaultFontSize(): Int
    fun weightFor(fontFamilyName: String): Int

    data class TypefaceData(val typeface: Typeface, var letterSpacing: Float?)
}
