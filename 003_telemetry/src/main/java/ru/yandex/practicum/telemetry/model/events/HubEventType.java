/*
 * The four hub event kinds: device added or removed, and scenario added or removed.
 */
package ru.yandex.practicum.telemetry.model.events;

public enum HubEventType {
    DEVICE_ADDED,
    DEVICE_REMOVED,
    SCENARIO_ADDED,
    SCENARIO_REMOVED;
}
