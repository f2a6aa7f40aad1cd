/*
 * Receives a named counter together with an integer value to record.
 */
package unnamed;

public interface CounterSink {
    void record(String counterName, int value);
}
