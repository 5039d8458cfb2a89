/*
 * Implements Repository on top of a POIDatabase that is built lazily the first time any method
 * touches it. The lazy block configures a builder, fills in missing executors, picks a journal
 * mode, assembles a DatabaseConfig and instantiates the generated "_Impl" class. Every other
 * method forwards to one of three DAOs: pages, fields or field records.
 */
package data

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.LiveData
import hr.telleza.android.muci.ui.database.POIDatabase

class LocalRepository(context: Context) : Repository {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still build only one
     * instance.
     */
    private val database: POIDatabase by lazy {
        val builder = DatabaseFactory.newBuilder(context, POIDatabase::class.java, "MUCIdatabase")
        // These flags must be set here because DatabaseConfig below reads them straight from the
        // builder.
        builder.requireMigration = false
        builder.allowDestructiveDowngrade = true

        // Whichever executor is missing falls back to the other one, or both to the shared I/O executor
        val queryExecutor = builder.queryExecutor
        if (queryExecutor == null && builder.transactionExecutor == null) {
            val ioExecutor = TaskExecutors.ioExecutor()
            builder.transactionExecutor = ioExecutor
            builder.queryExecutor = ioExecutor
        } else if (queryExecutor != null && builder.transactionExecutor == null) {
            builder.transactionExecutor = queryExecutor
        } else if (queryExecutor == null) {
            // Reached only when the query executor is null and the transaction executor is set, so
            // the query side reuses it.
            builder.queryExecutor = builder.transactionExecutor
        }

        val openHelperFactory = DefaultOpenHelperFactory()

        // An auto-close timeout is rejected in every case
        if (builder.autoCloseTimeout > 0L) {
            if (builder.name != null) {
                throw IllegalArgumentException("Required value was null.")
            }
            throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
        }

        val databaseContext: Context = builder.context
        var journalMode = builder.journalMode
        // AUTOMATIC becomes write-ahead logging unless ActivityManager is unavailable or reports a
        // low-RAM device, in which case TRUNCATE is used.
        if (journalMode == BaseDatabase.JournalMode.AUTOMATIC) {
            val manager = databaseContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            journalMode = if (manager != null && !BaseDatabase.JournalMode.isLowRamDevice(manager)) {
                BaseDatabase.JournalMode.WRITE_AHEAD_LOGGING
            } else {
                BaseDatabase.JournalMode.TRUNCATE
            }
        }

        // The fallback above fills both executors from whichever one exists, so these checks fail
        // only if every source was null.
        val resolvedQueryExecutor = builder.queryExecutor
            ?: throw IllegalArgumentException("Required value was null.")
        val resolvedTransactionExecutor = builder.transactionExecutor
            ?: throw IllegalArgumentException("Required value was null.")

        val configuration = DatabaseConfig(
            databaseContext,
            builder.name,
            openHelperFactory,
            builder.migrationContainer,
            builder.callbacks,
            false,
            journalMode,
            resolvedQueryExecutor,
            resolvedTransactionExecutor,
            null,
            builder.requireMigration,
            builder.allowDestructiveDowngrade,
            builder.migrationsNotRequiredFrom,
            null,
            null,
            null,
            null,
            builder.typeConverters,
            builder.autoMigrationSpecs
        )

        // The generated class name is the database class name with "_Impl" appended, and init
        // receives the configuration before the instance is returned.
        val instance: BaseDatabase = DatabaseFactory.createGeneratedInstance(builder.databaseClass, "_Impl")
        instance.init(configuration)
        instance as POIDatabase
    }

    override fun insertBarcodes(list: List<PageDto>) {
        // Each PageDto's key and value become one PageEntity in list order; an empty list passes
        // an empty list to insertAll.
        database.pageDao().insertAll(list.map {
            PageEntity(
                it.key,
                it.value
            )
        })
    }

    override fun getPages(): LiveData<List<PageEntity>> {
        // Returns LiveData, so results reach observers instead of being returned directly.
        return database.pageDao().read()
    }

    override suspend fun insertFields(list: List<FieldEntity>) {
        database.fieldDao()
            .write(list)
    }

    override fun read(): LiveData<List<FieldEntity>> {
        return database.fieldDao()
            .getAll()
    }

    override suspend fun deleteField(key: String) {
        database.fieldDao()
            .delete(key)
    }

    override fun clearFields() {
        // Empties every table in the database, including pages and field records, not only fields.
        database.clearAllTables()
    }

    override fun insertField(allowed: FieldDto) {
        database.fieldRecordDao().insert(
            FieldRecord(allowed.key, allowed.value)
        )
    }

    override fun write(allowed: FieldDto) {
        // Deletes the record built from the DTO's key and value.
        database.fieldRecordDao()
            .delete(FieldRecord(allowed.key, allowed.value))
    }

    override fun getSavedFields(): List<FieldRecord> {
        // Unlike read(), this returns a plain List synchronously on the calling thread.
        return database.fieldRecordDao().getAll()
    }
}
