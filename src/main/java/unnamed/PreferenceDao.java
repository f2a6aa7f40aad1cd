/*
 * Stores and reads long values keyed by string in a Preference table. Writes go through an
 * insertion adapter whose INSERT OR REPLACE statement overwrites any row with the same key, inside
 * a transaction. Reads bind the key to a one-row query and close the cursor and release the query
 * whatever happens.
 */
package unnamed;

import android.database.Cursor;

public final class PreferenceDao implements PreferenceAccess {
  public final Database __db;

  public final InsertionAdapter<Preference> __insertionAdapterOfPreference;

  public PreferenceDao(final Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreference = new InsertionAdapter<Preference>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }

      @Override
      public void bindValues(final SqlStatement statement, final Preference entity) {
        // A null field binds SQL NULL rather than a value, so a null longValue stores a row that
        // getLongValue reads back as null.
        if (entity.key == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.key);
        }
        if (entity.longValue == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.longValue);
        }
      }
    };
  }

  @Override
  public void insertPreference(final Preference preference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreference.insert(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getLongValue(final String key) {
    final String _sql = "SELECT long_value FROM Preference where `key`=?";
    final Query _statement = Query.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtils.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Returns null both when no row matches and when the stored value is NULL, so callers cannot
      // tell the two apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
