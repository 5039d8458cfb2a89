/*
 * Base for SQLite helpers that open a read-write database file, creating it if absent, and leave
 * schema setup and statement preparation to subclasses through hooks whose defaults throw. open
 * stores the file, then under the shared lock runs onBeforeOpen, opens the database and, when a
 * handle exists, calls initializeDatabase then prepareStatements. onError logs the exception,
 * deletes the file, rebuilds it the same way and then runs onAfterOpen.
 */
package o;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

abstract class DatabaseHelperBase
{
	protected static final class DatabaseException extends Exception
	{
		/**
		 * Constructor
		 * @param message the message of the exception
		 */
		public DatabaseException (final String message) { super (message); }
	}

	enum State
	{
		OK (0), FATALERROR(1);
		private int code;
		State(int code) { this.code = code; }
	}

	protected String dbName;
	protected State state;
	protected String tag;
    protected SQLiteDatabase database;

    private File databaseFile = null;

    protected final Object lock = new Object();

	//// to implement
	protected void initializeDatabase() { throw new UnsupportedOperationException("initializeDatabase must be overwritten"); }
	protected void prepareStatements() { throw new UnsupportedOperationException("prepareStatements must be overwritten"); }

    private void openDatabase ()
    {
        try
        {
            // Closes any handle still held, so that reopening from onError does not leave the
            // earlier connection open.
            if (database != null) database.close();
            database = SQLiteDatabase.openDatabase(databaseFile.getPath(), null,
                    SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY
                    | SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
            state = State.OK;
        }
        catch (final SQLException e)
        {
            // The SQLException is only logged and not rethrown, so callers learn of the failure
            // through state alone.
            state = State.FATALERROR;
            DbLog.log(tag, e.getLocalizedMessage());
        }
    }

	protected void onBeforeOpen () {}
	protected void onAfterOpen () {}

    protected final void open(final File databasePath)
    {
        databaseFile = databasePath;
        synchronized (lock)
        {
	        onBeforeOpen();
            openDatabase();
            if (database != null) {
                initializeDatabase();
                prepareStatements();
            }
        }
    }

    protected final void onError (final Exception exception)
    {
        DbLog.log(tag, exception.getLocalizedMessage());
        synchronized (lock)
        {
            if (databaseFile.exists())
            {
                // If the file exists but cannot be deleted, recovery stops here with FATALERROR
                // and the database is not reopened.
                if (!databaseFile.delete())
                {
                    DbLog.log(tag, databaseFile.getAbsolutePath());
                    state = State.FATALERROR;
                    return;
                }
            }

            databaseFile.getAbsolutePath();
            DbLog.flush();
            openDatabase();
	        initializeDatabase();
	        prepareStatements();
	        onAfterOpen();
        }
    }
}
