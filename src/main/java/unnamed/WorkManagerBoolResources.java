/*
 * Holds Android bool resource ids for WorkManager settings, so code can look up each flag's value
 * in resources.
 */
package unnamed;

public final class WorkManagerBoolResources {
    public static final int enable_system_alarm_service_default = 2131034120;
    public static final int enable_system_foreground_service_default = 2131034121;
    public static final int enable_system_job_service_default = 2131034122;
    public static final int workmanager_test_configuration;

    static {
        workmanager_test_configuration = 2131034124;
    }

    public WorkManagerBoolResources() {
    }
}
