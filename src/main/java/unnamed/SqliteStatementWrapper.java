/*
 * Adapts an Android SQLiteStatement to SupportSqliteStatement: getTimestamp runs the statement as
 * an insert and getCount runs it as an update or delete.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends SqliteStatementBase implements SupportSqliteStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override
    public long getTimestamp() {
        // Returns the new row id, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public int getCount() {
        // Returns the number of rows changed.
        return this.statement.executeUpdateDelete();
    }
}
