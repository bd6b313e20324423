/*
 * Lists what a condition can measure and maps each measurement to the device types able to report
 * it, so a condition can be matched against a device's type.
 */
package ru.yandex.practicum.telemetry.model.events;

import java.util.EnumSet;

import static ru.yandex.practicum.telemetry.model.events.DeviceType.CLIMATE_SENSOR;
import static ru.yandex.practicum.telemetry.model.events.DeviceType.LIGHT_SENSOR;
import static ru.yandex.practicum.telemetry.model.events.DeviceType.MOTION_SENSOR;
import static ru.yandex.practicum.telemetry.model.events.DeviceType.SWITCH_SENSOR;
import static ru.yandex.practicum.telemetry.model.events.DeviceType.TEMPERATURE_SENSOR;

public enum ConditionType {
    MOTION,
    LUMINOSITY,
    SWITCH,
    TEMPERATURE,
    CO2LEVEL,
    HUMIDITY;

    /**
     * toUpperCase makes parsing case-insensitive, so "co2level" gives CO2LEVEL; unknown names
     * throw IllegalArgumentException.
     */
    public static ConditionType fromString(String type) {
        return ConditionType.valueOf(type.toUpperCase());
    }

    /**
     * Builds a new EnumSet on each call. The switch expression has no default, so adding a
     * constant without a case fails to compile.
     */
    public EnumSet<DeviceType> supportedDevices() {
        return switch (this) {
            case MOTION -> EnumSet.of(MOTION_SENSOR);
            case LUMINOSITY -> EnumSet.of(LIGHT_SENSOR);
            case SWITCH -> EnumSet.of(SWITCH_SENSOR);
            // Temperature is the only measurement with two device types, since both temperature
            // and climate sensors carry it.
            case TEMPERATURE -> EnumSet.of(
                    TEMPERATURE_SENSOR,
                    CLIMATE_SENSOR
            );
            case CO2LEVEL, HUMIDITY -> EnumSet.of(CLIMATE_SENSOR);
        };
    }

    /**
     * Example: TEMPERATURE.isSupported(CLIMATE_SENSOR) is true, while
     * HUMIDITY.isSupported(TEMPERATURE_SENSOR) is false.
     */
    public boolean isSupported(DeviceType deviceType) {
        return supportedDevices().contains(deviceType);
    }

}
