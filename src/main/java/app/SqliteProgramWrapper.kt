/*
 * Lets callers bind the arguments of a compiled SQLite program by 1-based index, clear them and
 * close the program, each call passing straight through to the wrapped program.
 */
package app

import android.database.sqlite.SQLiteProgram
import java.io.Closeable

/**
 * Binds the arguments of a compiled SQLite program (1-based indexes).
 */
open class SqliteProgramWrapper(private val program: SQLiteProgram) : Closeable {
    fun bindNull(index: Int) = program.bindNull(index)

    fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)

    fun bindString(index: Int, value: String) = program.bindString(index, value)

    fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)

    /**
     * Resets all bound arguments so the program can be bound afresh.
     */
    fun clearBindings() = program.clearBindings()

    override fun close() = program.close()
}
