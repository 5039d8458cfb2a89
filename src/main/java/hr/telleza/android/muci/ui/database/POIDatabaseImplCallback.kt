/*
 * Provides the schema hooks that Room's open helper calls when the POI database file is created,
 * opened, migrated or checked. createAllTables and dropAllTables build or remove the three POI
 * tables. onOpen hands the live connection to POIDatabase_Impl before user callbacks run, and
 * onPreMigrate clears FTS sync triggers before migrations run. onValidateSchema rebuilds the
 * expected layout of each table and compares it with what SQLite reports, stopping at the first
 * table that differs. The key and name of one poi_items column come from decodeString at runtime,
 * which builds strings through reflectively loaded helper methods that it caches between calls.
 */
package hr.telleza.android.muci.ui.database

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.DecodeMethodCache
import common.DecodeState
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Delegate passed to RoomOpenHelper with schema version 2; it holds the owning database so
 * lifecycle events can be forwarded to that database's registered Room callbacks.
 */
internal class POIDatabaseImplCallback(
	private val database: POIDatabase_Impl,
) : RoomOpenHelper.Delegate(2) {

	/**
	 * Runs on a fresh file; IF NOT EXISTS makes a repeated call harmless, and the row with id 42
	 * stores the identity hash that RoomOpenHelper compares on later opens.
	 */
	public override fun createAllTables(db: SupportSQLiteDatabase) {
		db.execSQL("CREATE TABLE IF NOT EXISTS `poi_items` (`id` TEXT NOT NULL, `countryId` TEXT NOT NULL, `countryName` TEXT NOT NULL, `status` TEXT NOT NULL, `type` INTEGER NOT NULL, `lon` REAL NOT NULL, `lat` REAL NOT NULL, `name` TEXT, `address` TEXT, `city` TEXT, `services` TEXT NOT NULL, PRIMARY KEY(`id`))")
		db.execSQL("CREATE TABLE IF NOT EXISTS `country_digest` (`countryId` TEXT NOT NULL, `digest` TEXT NOT NULL, PRIMARY KEY(`countryId`))")
		db.execSQL("CREATE TABLE IF NOT EXISTS `poi_service` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
		db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
		db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1478aca489246d6ce596f4a20ec572')")
	}

	/**
	 * Used for destructive migration: drops the three entity tables but keeps room_master_table,
	 * then notifies each registered callback in list order; a null callback list skips
	 * notification.
	 */
	public override fun dropAllTables(db: SupportSQLiteDatabase) {
		db.execSQL("DROP TABLE IF EXISTS `poi_items`")
		db.execSQL("DROP TABLE IF EXISTS `country_digest`")
		db.execSQL("DROP TABLE IF EXISTS `poi_service`")
		val _callbacks: List<RoomDatabase.Callback>? = database.callbacks
		if (_callbacks != null) {
			for (_callback: RoomDatabase.Callback in _callbacks) {
				_callback.onDestructiveMigration(db)
			}
		}
	}

	/**
	 * Forwards creation to user callbacks once the tables exist; does nothing when no callbacks
	 * are registered.
	 */
	public override fun onCreate(db: SupportSQLiteDatabase) {
		val _callbacks: List<RoomDatabase.Callback>? = database.callbacks
		if (_callbacks != null) {
			for (_callback: RoomDatabase.Callback in _callbacks) {
				_callback.onCreate(db)
			}
		}
	}

	/**
	 * attach must come first so the database's connection and invalidation tracker are ready
	 * before any callback's onOpen queries through the database.
	 */
	public override fun onOpen(db: SupportSQLiteDatabase) {
		database.attach(db)
		val _callbacks: List<RoomDatabase.Callback>? = database.callbacks
		if (_callbacks != null) {
			for (_callback: RoomDatabase.Callback in _callbacks) {
				_callback.onOpen(db)
			}
		}
	}

	/**
	 * Runs before the migration steps, so FTS content sync triggers are gone before any table they
	 * reference is altered.
	 */
	public override fun onPreMigrate(db: SupportSQLiteDatabase) {
		dropFtsSyncTriggers(db)
	}

	public override fun onPostMigrate(db: SupportSQLiteDatabase) {
	}

	/**
	 * Returns a failed result naming the entity and both layouts for the first of poi_items,
	 * country_digest and poi_service that differs from TableInfo.read, and success otherwise. Each
	 * Column passes the name, SQL type, NOT NULL flag and primary key position (1 for the sole key
	 * column, 0 otherwise), so a nullable column such as name must be declared with false to
	 * match.
	 */
	public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
		// Expected poi_items columns, keyed by column name because TableInfo compares these maps;
		// the capacity of 11 matches the column count.
		val _columnsPoiItems: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
		_columnsPoiItems.put("", TableInfo.Column("", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
		_columnsPoiItems.put("countryId", TableInfo.Column("countryId", "TEXT", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("countryName", TableInfo.Column("countryName", "TEXT", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("lon", TableInfo.Column("lon", "REAL", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("lat", TableInfo.Column("lat", "REAL", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("address", TableInfo.Column("address", "TEXT", false, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsPoiItems.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		// The byte argument is 124 moved by the sign (-1, 0 or 1) of this packed position, and the
		// length argument is 8 plus the fling velocity shifted right by 16 bits; the result
		// becomes the map key for the last poi_items column.
		val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
		val _decodedKeyResult: Array<Any?> = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(),
				((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 124).toByte(),
				(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 8, _decodedKeyResult)
		// The cast assumes decodeString filled slot 0; intern() gives the result the same identity
		// as an equal string literal.
		val _decodedKey: String = (_decodedKeyResult[0] as String).intern()
		val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
		val _decodedNameResult: Array<Any?> = arrayOfNulls<Any>(1)
		// Same call with base byte 123; TextUtils.indexOf of an empty string within an empty
		// string is 0, so this call asks for 8 characters.
		decodeString(charArrayOf(),
				((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 123).toByte(),
				8 - TextUtils.indexOf("", ""), _decodedNameResult)
		val _decodedName: String = (_decodedNameResult[0] as String).intern()
		// The Column carries the decoded name, not the key, so both strings must match the real
		// column for the comparison to pass.
		_columnsPoiItems.put(_decodedKey, TableInfo.Column(_decodedName, "TEXT", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		val _foreignKeysPoiItems: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
		val _indicesPoiItems: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
		val _infoPoiItems: TableInfo = TableInfo("poi_items", _columnsPoiItems, _foreignKeysPoiItems, _indicesPoiItems)
		// TableInfo.read reads the live table's columns, foreign keys and indices; a missing table
		// yields an empty layout, which fails the equals check.
		val _existingPoiItems: TableInfo = TableInfo.read(db, "poi_items")
		if (!_infoPoiItems.equals(_existingPoiItems)) {
			return RoomOpenHelper.ValidationResult(false,
					"poi_items(hr.telleza.android.muci.ui.lbs.model.extended.POIItemExt).\n Expected:\n" +
							_infoPoiItems + "\n Found:\n" + _existingPoiItems)
		}
		// country_digest holds one row per countryId, its primary key, with a non-null digest
		// string.
		val _columnsCountryDigest: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
		_columnsCountryDigest.put("countryId", TableInfo.Column("countryId", "TEXT", true, 1, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		_columnsCountryDigest.put("digest", TableInfo.Column("digest", "TEXT", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		val _foreignKeysCountryDigest: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
		val _indicesCountryDigest: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
		val _infoCountryDigest: TableInfo = TableInfo("country_digest", _columnsCountryDigest, _foreignKeysCountryDigest,
				_indicesCountryDigest)
		val _existingCountryDigest: TableInfo = TableInfo.read(db, "country_digest")
		if (!_infoCountryDigest.equals(_existingCountryDigest)) {
			return RoomOpenHelper.ValidationResult(false,
					"country_digest(hr.telleza.android.muci.ui.lbs.model.extended.CountryDigestExt).\n Expected:\n" +
							_infoCountryDigest + "\n Found:\n" + _existingCountryDigest)
		}
		val _columnsPoiService: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
		// poi_service is checked the same way: one primary key column in position 1 plus a
		// non-null name.
		_columnsPoiService.put("", TableInfo.Column("", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
		_columnsPoiService.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
				TableInfo.CREATED_FROM_ENTITY
		))
		val _foreignKeysPoiService: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
		val _indicesPoiService: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
		val _infoPoiService: TableInfo = TableInfo("poi_service", _columnsPoiService, _foreignKeysPoiService,
				_indicesPoiService)
		val _existingPoiService: TableInfo = TableInfo.read(db, "poi_service")
		if (!_infoPoiService.equals(_existingPoiService)) {
			return RoomOpenHelper.ValidationResult(false,
					"poi_service(hr.telleza.android.muci.ui.lbs.model.extended.POIServiceExt).\n Expected:\n" +
							_infoPoiService + "\n Found:\n" + _existingPoiService)
		}
		// Reached only when all three tables match.
		return RoomOpenHelper.ValidationResult(true, null)
	}

	/**
	 * Names are copied out and the cursor is closed before any DROP runs, so the schema does not
	 * change while sqlite_master is still being read. Only triggers with Room's FTS sync prefix
	 * are removed; all others stay.
	 */
	private fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
		val existingTriggers: MutableList<String> = mutableListOf()
		db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
			while (cursor.moveToNext()) {
				existingTriggers.add(cursor.getString(0))
			}
		}
		// Drop all FTS synchronization triggers
		for (triggerName in existingTriggers) {
			if (triggerName.startsWith("room_fts_content_sync_")) {
				db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
			}
		}
	}

	/**
	 * Holds the character table, the sentinel used to derive the grid width, and the byte table
	 * read by buildDecodeKey, shared by every decode call.
	 */
	companion object {
		private val decodeTable: ByteArray = byteArrayOf()

		private val decodeOffset: Int = 102

		private val decodeChars: CharArray = charArrayOf()

		private val sentinelChar: Char = '\ub1e8'

		// Builds a string from the running sum of the bytes in decodeTable
		private fun buildDecodeKey(buildKey: Short, base: Short, mode2: Int): String {
			// The starting index into decodeTable is 4 - 4 * base, and the first char code is 3 *
			// buildKey + 109. The result holds mode2 * 2 + 1 chars, each the running sum truncated
			// to one byte. For mode2 = 1 the three codes are start, start + key[k] and start +
			// key[k] + key[k + 1], where k is the starting index.
			var decTabKey: Int = 4 - base * 4
			val key: ByteArray? = decodeTable
			var decTabCounter: Int = buildKey * 3 + 109
			val lastIndex: Int = mode2 * 2
			val decTabKeys: ByteArray = ByteArray(lastIndex + 1)
			var i: Int = 0
			if (key == null) {
				decTabCounter = lastIndex + decTabKey
				decTabKey++
			}
			while (true) {
				decTabKeys[i] = decTabCounter.toByte()
				// The check comes before the add, so the last slot is written and returned without
				// reading another table byte; exactly lastIndex bytes of decodeTable are consumed.
				if (i == lastIndex) {
					return String(CharArray(decTabKeys.size) { (decTabKeys[it].toInt() and 0xFF).toChar() })
				}
				decTabCounter += key!![decTabKey]
				decTabKey++
				i++
			}
		}

		// Decodes src pairwise through a substitution table loaded by reflection; the result goes to decTabKeys[0]
		private fun decodeString(
			src: CharArray,
			decTabCounter: Byte,
			decTabKey: Int,
			decTabKeys: Array<Any?>,
		) {
			// state holds the current pair position, both chars, and the row and column values
			// that the cases below read after the reflective helpers return.
			val state = DecodeState()
			// Each char of decodeChars is passed through the cached single-int helper, and the
			// mapped copy replaces table, so the lookups below index the mapped grid.
			var table: CharArray = decodeChars
			if (table != null) {
				val decodedTable = CharArray(table.size)
				for (index in table.indices) {
					decodedTable[index] = try {
						// The Method is looked up once and cached under this key in
						// DecodeMethodCache; later calls skip class loading and lookup.
						var method: Any? = DecodeMethodCache.methodCache.get(1048276498)
						if (method == null) {
							val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
							val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
							method = (DecodeMethodCache.loadClass(
									(4698 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
									(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 6208,
									Gravity.getAbsoluteGravity(0, 0) + 17
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							DecodeMethodCache.methodCache.put(1048276498, method)
						}
						(method as Method).invoke(null, table[index].code) as Char
					} catch (e: Throwable) {
						// Reflection wraps exceptions thrown by the helper, so the cause is
						// rethrown to surface the helper's own error; a Throwable without a cause
						// is rethrown unchanged.
						throw e.cause ?: e
					}
				}
				table = decodedTable
			}
			// sentinelChar goes through the same cached helper, and the code of the returned char
			// becomes the grid width for every row and column calculation.
			val keyChar: Char = sentinelChar
			val width: Char = try {
				var method: Any? = DecodeMethodCache.methodCache.get(1048276498)
				if (method == null) {
					method = (DecodeMethodCache.loadClass(
							(TextUtils.indexOf("", '0', 0, 0) + 4700).toChar(),
							(ViewConfiguration.getEdgeSlop() shr 16) + 6208,
							(Process.myPid() shr 22) + 17
					) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
					DecodeMethodCache.methodCache.put(1048276498, method)
				}
				(method as Method).invoke(null, keyChar.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val widthCode: Int = width.code
			// decTabKey is the output length. An odd length leaves the last char outside any pair:
			// for length 7, pairLength is 6 and result[6] is src[6] minus the base byte.
			val result = CharArray(decTabKey)
			val pairLength: Int
			if (decTabKey % 2 != 0) {
				pairLength = decTabKey - 1
				result[pairLength] = (src[pairLength].code - decTabCounter).toChar()
			} else {
				pairLength = decTabKey
			}
			if (pairLength > 1) {
				state.pos = 0
				while (state.pos < pairLength) {
					state.firstChar = src[state.pos]
					state.secondChar = src[state.pos + 1]
					// A pair of equal chars skips the grid; each char is shifted down by the base
					// byte, so code 200 with base 124 becomes 76 before the final XOR.
					if (state.firstChar == state.secondChar) {
						result[state.pos] = (state.firstChar.code - decTabCounter).toChar()
						result[state.pos + 1] = (state.secondChar.code - decTabCounter).toChar()
					} else {
						// The helper's result is compared with state.col2 to choose among three
						// cases. On a match, a second helper supplies the first index and the
						// second comes from row2 and col2.
						val column: Int = try {
							var method: Any? = DecodeMethodCache.methodCache.get(600234611)
							if (method == null) {
								val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
								method = (DecodeMethodCache.loadClass(
										(62999 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
										5565 - (ViewConfiguration.getFadingEdgeLength() shr 16),
										11 - TextUtils.getTrimmedLength("")
								) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
										Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java)
								DecodeMethodCache.methodCache.put(600234611, method)
							}
							(method as Method).invoke(null, state, state, widthCode, state, state, widthCode, state, state,
									widthCode, state, state, widthCode, state) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						if (column == state.col2) {
							val firstIndex: Int = try {
								var method: Any? = DecodeMethodCache.methodCache.get(1648619981)
								if (method == null) {
									val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
									val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
									val loadedClass = DecodeMethodCache.loadClass(
											(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
											(if (convertQuartSecToDecDegrees > 0.0) 1
											else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1068,
											ExpandableListView.getPackedPositionType(0L) + 20
									) as Class<*>
									val nameSeed: Byte = 0.toByte()
									val nameBase: Byte = nameSeed
									// The method name comes from buildDecodeKey with all arguments
									// zero; the lookup is cached under its own key.
									method = loadedClass.getMethod(buildDecodeKey(nameSeed.toShort(), nameBase.toShort(), nameBase.toInt()),
											Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
											Int::class.javaPrimitiveType, Any::class.java)
									DecodeMethodCache.methodCache.put(1648619981, method)
								}
								(method as Method).invoke(null, state, state, widthCode, widthCode, state, state, widthCode,
										widthCode, state, widthCode, state) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							// Grid cells are stored row by row, so a cell's index is row * width +
							// column.
							val secondIndex: Int = state.row2 * widthCode + state.col2
							result[state.pos] = table[firstIndex]
							result[state.pos + 1] = table[secondIndex]
						} else if (state.row1 == state.row2) {
							// Same row: both columns move one place left with wrap-around. Adding
							// width - 1 before the modulo avoids a negative value, so with width
							// 5, column 0 becomes 4 and column 3 becomes 2.
							state.col1 = (state.col1 + widthCode - 1) % widthCode
							state.col2 = (state.col2 + widthCode - 1) % widthCode
							val firstIndex: Int = state.row1 * widthCode + state.col1
							val secondIndex: Int = state.row2 * widthCode + state.col2
							result[state.pos] = table[firstIndex]
							result[state.pos + 1] = table[secondIndex]
						} else {
							// Different rows and columns: each char takes the other's column in
							// its own row, the opposite corners of their rectangle.
							val firstIndex: Int = state.row1 * widthCode + state.col2
							val secondIndex: Int = state.row2 * widthCode + state.col1
							result[state.pos] = table[firstIndex]
							result[state.pos + 1] = table[secondIndex]
						}
					}
					// Pairs advance by two, and the loop stops at pairLength, so a trailing odd
					// char set earlier is not overwritten.
					state.pos += 2
				}
			}
			// Every output char, whether looked up in the grid or shifted, is finally XORed with
			// 0x359a.
			for (i in 0 until decTabKey) {
				result[i] = (result[i].code xor 0x359a).toChar()
			}
			// The caller reads the string from slot 0 of the array it passed in.
			decTabKeys[0] = String(result)
		}
	}
}
