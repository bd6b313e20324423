/*
 * Parses mode text of any case; unknown text makes valueOf throw.
 */
package ru.yandex.practicum.telemetry.config.execution;

public enum ExecutionMode {
    COLLECTION, AGGREGATION, ANALYZE;

    public static ExecutionMode from(String stringMode) {
        return valueOf(stringMode.toUpperCase());
    }
}
