/*
 * Concrete Room database for the POI tables: it supplies the open helper built around
 * POIDatabaseImplCallback, the invalidation tracker for poi_items, country_digest and poi_service,
 * table clearing, and the three DAO instances. The callback reaches back through callbacks and
 * attach, so the connection is stored only once SQLite has opened the file. Each DAO is created on
 * first request and reused afterwards.
 */
package hr.telleza.android.muci.ui.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import common.PoiItemDao
import common.PoiServiceDao
import common.CountryDigestDao
import common.PoiItemDaoImpl
import app.PoiServiceDaoImpl
import androidx.room.RoomOpenHelper

class POIDatabase_Impl : POIDatabase() {
	@Volatile
	private var `poiItemDao`: PoiItemDao? = null

	@Volatile
	private var `poiServiceDao`: PoiServiceDao? = null

	@Volatile
	private var `countryDigestDao`: CountryDigestDao? = null

	/**
	 * Exposes the inherited callback list to the delegate; it may be null.
	 */
	internal val callbacks: List<RoomDatabase.Callback>? get() = mCallbacks

	/**
	 * Called from the delegate's onOpen; stores the open connection and starts the invalidation
	 * tracker on it.
	 */
	internal fun attach(db: SupportSQLiteDatabase) {
		mDatabase = db
		internalInitInvalidationTracker(db)
	}

	/**
	 * Wraps the delegate in RoomOpenHelper so that version checks, migrations and schema
	 * validation run when the factory's helper opens the file named in configuration.
	 */
	public override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
		val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(configuration, POIDatabaseImplCallback(this), "", "")
		val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
				SupportSQLiteOpenHelper.Configuration.builder((configuration.context)).name((configuration.name)).callback(_openCallback).build()
		val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
		return _helper
	}

	/**
	 * There are no shadow tables or views, so the tracker watches only the three entity tables by
	 * name.
	 */
	public override fun createInvalidationTracker(): InvalidationTracker {
		val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
		val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
		return InvalidationTracker(
				this@POIDatabase_Impl, _shadowTablesMap, _viewTables, "poi_items", "country_digest", "poi_service"
		)
	}

	public override fun clearAllTables() {
		// Blocking disk work: calling this from the main thread throws.
		super.assertNotMainThread()
		val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
		try {
			super.beginTransaction()
			_db.execSQL("DELETE FROM `poi_items`")
			_db.execSQL("DELETE FROM `country_digest`")
			_db.execSQL("DELETE FROM `poi_service`")
			super.setTransactionSuccessful()
		} finally {
			super.endTransaction()
			// After the transaction ends, a full WAL checkpoint moves the deletes into the main
			// file. VACUUM is skipped while an outer transaction is still open, because SQLite
			// does not allow VACUUM inside a transaction.
			_db.query("PRAGMA wal_checkpoint(FULL)").close()
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM")
			}
		}
	}

	/**
	 * Maps each DAO interface to the converter classes its implementation reports, so Room can
	 * check that those converters were supplied.
	 */
	public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
		val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
		_typeConvertersMap.put(PoiServiceDao::class.java, PoiServiceDaoImpl.getRequiredConverters())
		_typeConvertersMap.put(CountryDigestDao::class.java, app.CountryDigestDao.getRequiredConverters())
		_typeConvertersMap.put(PoiItemDao::class.java, PoiItemDaoImpl.getRequiredConverters())
		return _typeConvertersMap
	}

	/**
	 * No auto-migrations are declared, so this set and the migration list below are both empty.
	 */
	public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
		val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
		return _autoMigrationSpecsSet
	}

	public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
			List<Migration> {
		val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
		return _autoMigrations
	}

	/**
	 * Double-checked locking: the unlocked check is the fast path, and the second check inside the
	 * lock stops two threads from building separate instances.
	 */
	public override fun poiServiceDao(): PoiServiceDao {
		if (`poiServiceDao`!= null) {
			return `poiServiceDao`!!
		} else {
			synchronized(this) {
				if(`poiServiceDao` == null) {
					`poiServiceDao` = PoiServiceDaoImpl(this)
				}
				return `poiServiceDao`!!
			}
		}
	}

	/**
	 * Same lazy creation under the lock as poiServiceDao.
	 */
	public override fun countryDigestDao(): CountryDigestDao {
		if (`countryDigestDao`!= null) {
			return `countryDigestDao`!!
		} else {
			synchronized(this) {
				if(`countryDigestDao` == null) {
					`countryDigestDao` = app.CountryDigestDao(this)
				}
				return `countryDigestDao`!!
			}
		}
	}

	/**
	 * Same lazy creation under the lock as poiServiceDao.
	 */
	public override fun poiItemDao(): PoiItemDao {
		if (`poiItemDao`!= null) {
			return `poiItemDao`!!
		} else {
			synchronized(this) {
				if(`poiItemDao` == null) {
					`poiItemDao` = PoiItemDaoImpl(this)
				}
				return `poiItemDao`!!
			}
		}
	}
}
