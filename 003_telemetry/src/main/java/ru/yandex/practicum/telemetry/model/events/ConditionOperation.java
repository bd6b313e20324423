/*
 * Names the three comparison operations a condition can use.
 */
package ru.yandex.practicum.telemetry.model.events;

public enum ConditionOperation {
    EQUALS,
    GREATER_THAN,
    LOWER_THAN;

    /**
     * Uppercases before valueOf, so "equals" maps to EQUALS; an unknown name throws
     * IllegalArgumentException.
     */
    public static ConditionOperation fromString(String operation) {
        return ConditionOperation.valueOf(operation.toUpperCase());
    }
}
