package analytics;

/** Marks a class that takes part in analytics set-up. */
public interface AnalyticsHook {
}
