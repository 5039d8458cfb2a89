@file:JvmName("CursorHelper")

package app

import android.database.Cursor
import android.os.Build

/**
 * Returns the index of [columnName], also trying the back-quoted name, and throws
 * with the available column names when the column does not exist.
 */
fun Cursor.getColumnIndexOrThrow(columnName: String): Int {
    return getColumnIndex(columnName)
        .let { index ->
            when {
                // A miss retries with the name in back quotes, so "id" becomes "`id`".
                index >= 0 -> index
                else -> getColumnIndex("`$columnName`")
                    .takeIf { it >= 0 }
                    ?: run {
                        // On API 25 and lower, also match a column name ending in ".name" or ".name`".
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && columnName.isNotEmpty()) {
                            // The +2 length check needs at least one character before the dot, so
                            // "t.id" matches "id" but ".id" does not.
                            columnNames.forEachIndexed { i, n ->
                                if (n.length >= columnName.length + 2
                                    && (n.endsWith(".$columnName")
                                            || (n[0] == '`' && n.endsWith(".$columnName`")))
                                ) {
                                    // Returns the first matching column, even if later columns
                                    // also match.
                                    return@run i
                                }
                            }
                        }
                        -1
                    }
            }
        }
        .takeIf { it >= 0 }
        ?: throw IllegalArgumentException(
            "column '$columnName' does not exist. " +
                    "Available columns: ${
                        try {
                            columnNames.joinToString()
                        } catch (e: Exception) {
                            "unknown"
                        }
                    }"
        )
}
