/*
 * Record that exposes a timestamp and a count on top of the base record.
 */
package unnamed;

public interface CountableTimestamped extends BaseRecord {
   long getTimestamp();

   int getCount();
}
