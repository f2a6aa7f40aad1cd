package unnamed;

/**
 * The recorder a ReportSink exposes; the first commit holds no members of it.
 */
public interface ReportRecorder {
}
