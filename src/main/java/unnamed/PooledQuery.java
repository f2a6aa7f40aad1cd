/*
 * A bindable SQL query kept in a static pool keyed by capacity so that its argument arrays can be
 * reused. acquire takes the pooled query with the smallest capacity at least the argument count,
 * or creates one, and then sets the SQL and count. Callers bind values by 1-based index, bindTo
 * replays them onto a real statement, and release returns the query to the pool, which is trimmed
 * when it grows.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PooledQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
  public static final TreeMap<Integer, PooledQuery> POOL = new TreeMap<>();

  // Argument types: 1 null, 2 long, 3 double, 4 string, 5 blob.
  public final int[] argTypes;
  public final long[] longArgs;
  public final double[] doubleArgs;
  public final String[] stringArgs;
  public final byte[][] blobArgs;

  public volatile String sql;
  public int argCount;
  public final int capacity;

  public PooledQuery(int capacity) {
    this.capacity = capacity;

    // Arrays have capacity plus one slots because binding indices start at 1, so slot 0 is never
    // used.
    argTypes = new int[capacity + 1];
    longArgs = new long[capacity + 1];
    doubleArgs = new double[capacity + 1];
    stringArgs = new String[capacity + 1];
    blobArgs = new byte[capacity + 1][];
  }

  /**
   * Takes a query from the pool, or creates a new one if none is free. For efficiency, the
   * capacity of the recycled query might be larger than you asked for.
   */
  public static PooledQuery acquire(String query, int argumentCount) {
    synchronized (POOL) {
      // Example: with pooled capacities 2, 5 and 8, a request for 4 arguments takes the query of
      // capacity 5, which then binds 4.
      Map.Entry<Integer, PooledQuery> neededQuery = POOL.ceilingEntry(argumentCount);
      if (neededQuery != null) {
        POOL.remove(neededQuery.getKey());
        PooledQuery query1 = neededQuery.getValue();
        query1.init(query, argumentCount);
        return query1;
      }
    }

    // A new query is created outside the lock, sized exactly to the argument count.
    PooledQuery query1 = new PooledQuery(argumentCount);
    query1.init(query, argumentCount);
    return query1;
  }

  public static void trimPool() {
    // Trimming happens only above 15 entries, and it drops the largest capacities first: 16
    // entries lose 6, leaving 10.
    if (POOL.size() > 15) {
      int numToKill = POOL.size() - 10;
      Iterator<Integer> keys = POOL.descendingKeySet().iterator();

      while (numToKill-- > 0) {
        keys.next();
        keys.remove();
      }
    }
  }

  public void init(String query, int numArgs) {
    sql = query;
    argCount = numArgs;
  }

  public void release() {
    synchronized (POOL) {
      // Put replaces any pooled query with the same capacity; trimPool runs under this lock.
      POOL.put(capacity, this);
      trimPool();
    }
  }

  @Override
  public String getSql() {
    return sql;
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    // Only indices 1 through argCount are bound, and a slot whose type code is 0 (never bound)
    // matches no case and is skipped.
    for (int i = 1; i <= argCount; i++) {
      switch (argTypes[i]) {
        case 4:
          statement.bindString(i, stringArgs[i]);
          break;
        case 3:
          statement.bindDouble(i, doubleArgs[i]);
          break;
        case 2:
          statement.bindLong(i, longArgs[i]);
          break;
        case 5:
          statement.bindBlob(i, blobArgs[i]);
          break;
        case 1:
          statement.bindNull(i);
          break;
      }
    }
  }

  @Override
  public void close() {
    // no-op
  }

  @Override
  public void bindString(int index, String value) {
    argTypes[index] = 4;
    stringArgs[index] = value;
  }

  @Override
  public void bindDouble(int index, double value) {
    argTypes[index] = 3;
    doubleArgs[index] = value;
  }

  @Override
  public void bindNull(int index) {
    // Only the type code changes; any value stored earlier at that index is left in its array but
    // is not read.
    argTypes[index] = 1;
  }

  @Override
  public void bindLong(int index, long value) {
    argTypes[index] = 2;
    longArgs[index] = value;
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    argTypes[index] = 5;
    blobArgs[index] = value;
  }
}
