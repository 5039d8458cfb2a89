/*
 * Adapts a SQLiteProgram to ProgramBinder by forwarding each bind and close call unchanged, so
 * indexes follow SQLite's 1-based parameter numbering.
 */
package o

import android.database.sqlite.SQLiteProgram

open class SQLiteProgramBinder(private val program: SQLiteProgram) : ProgramBinder {

  final override fun bindNull(index: Int) {
    program.bindNull(index)
  }

  final override fun bindLong(index: Int, value: Long) {
    program.bindLong(index, value)
  }

  final override fun bindDouble(index: Int, value: Double) {
    program.bindDouble(index, value)
  }

  final override fun bindString(index: Int, value: String) {
    program.bindString(index, value)
  }

  final override fun bindBlob(index: Int, value: ByteArray) {
    program.bindBlob(index, value)
  }

  /**
   * Unlike the bind methods, close is not final, so subclasses can extend closing while binding
   * stays fixed.
   */
  override fun close() {
    program.close()
  }
}
