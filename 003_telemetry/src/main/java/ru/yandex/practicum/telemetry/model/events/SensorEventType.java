/*
 * One type tag per sensor event subclass, each returned by that subclass's getType.
 */
package ru.yandex.practicum.telemetry.model.events;

public enum SensorEventType {
    MOTION_SENSOR_EVENT,
    TEMPERATURE_SENSOR_EVENT,
    LIGHT_SENSOR_EVENT,
    CLIMATE_SENSOR_EVENT,
    SWITCH_SENSOR_EVENT;
}
