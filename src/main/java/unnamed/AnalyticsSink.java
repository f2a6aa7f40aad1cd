/*
 * Contract for reporting analytics events: every method takes an EventContext and the raw
 * notification string. Variants add a tracking map, a failure Throwable, a flag or a detail
 * string. isEnabled answers for the same pair.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsSink {
    void reportWithMap(EventContext event, String rawNotification, Map<String,String> track);

    void reportFailure(EventContext event, String rawNotification, Throwable extra, Map<String,String> track);

    void reportWithExtraMap(EventContext event, String rawNotification, Map<String,String> track);

    void reportFlag(EventContext event, String rawNotification, boolean appLevelEvent);

    void reportDetail(EventContext event, String rawNotification, String screenVia);

    boolean isEnabled(EventContext event, String rawNotification);

    void report(EventContext event, String rawNotification);
}
