/*
 * Schema step that adds an extras BLOB column to transport_contexts. It moves uniqueness from
 * backend and priority onto backend, priority and extras.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class ExtrasColumnMigration implements SchemaManager.Migration {

    public ExtrasColumnMigration() {
    }

    @Override
    public final void upgrade(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // The new index is made before the old one is dropped, so the table is never left without
        // a unique index. Existing rows have NULL extras, which SQLite treats as distinct.
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
