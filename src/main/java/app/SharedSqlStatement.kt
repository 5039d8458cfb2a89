/*
 * Hands out compiled statements for a query the subclass supplies. One lazily compiled statement
 * is shared with whichever caller claims it, and any caller that finds it already claimed gets a
 * freshly compiled statement.
 */
package app

import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSqlStatement(private val database: SqlDatabase) {

    @JvmField
    val locked = AtomicBoolean(false)

    private val lazyStatement = lazy(NameSupplier())

    val statement: SqlStatement
        get() = lazyStatement.value

    fun onNext(): SqlStatement {
        database.assertNotMainThread()
        // compareAndSet lets exactly one caller claim the shared statement until locked is set
        // back to false; callers arriving meanwhile get their own statement compiled from
        // createQuery.
        return if (locked.compareAndSet(false, true)) {
            statement
        } else {
            database.compileStatement(createQuery())
        }
    }

    protected abstract fun createQuery(): String

    private inner class NameSupplier : () -> SqlStatement {
        override fun invoke(): SqlStatement {
            return this.create()
        }

        fun create(): SqlStatement {
            return createStatement(this@SharedSqlStatement)
        }
    }

    companion object {
        private fun createStatement(owner: SharedSqlStatement): SqlStatement {
            return owner.database.compileStatement(owner.createQuery())
        }
    }
}
