/*
 * Names three topics, for sensor events, hub events and snapshots; each unset name takes its
 * default.
 */
package ru.yandex.practicum.telemetry.config.execution;

import org.springframework.boot.context.properties.bind.DefaultValue;

public record TopicsConfig(
        @DefaultValue("telemetry.sensors.v1") String sensorEvents,
        @DefaultValue("telemetry.hubs.v1") String hubEvents,
        @DefaultValue("telemetry.snapshots.v1") String eventsSnapshots
) {
}
