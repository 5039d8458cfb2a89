// Stand-in for the Android transport runtime's schema manager, under the name the app carried it
// as: a step that upgrades the event database by one version. Called members only.
package o;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaManager {
    private SchemaManager() {
    }

    public interface Migration {
        void upgrade(SQLiteDatabase database);
    }
}
