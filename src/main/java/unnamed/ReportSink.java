/*
 * Receives timestamped, leveled report messages and exposes a ReportRecorder.
 */
package unnamed;

public interface ReportSink {
  ReportRecorder getRecorder();

  void record(long timestampMillis, ReportLog.ReportLevel level, String message);
}
