package app

/**
 * The database a SharedSqlStatement compiles its statement against: Room's RoomDatabase.
 */
typealias SqlDatabase = androidx.room.RoomDatabase
