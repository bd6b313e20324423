/*
 * Device kinds a hub can hold.
 */
package ru.yandex.practicum.telemetry.model.events;

public enum DeviceType {
    MOTION_SENSOR,
    TEMPERATURE_SENSOR,
    LIGHT_SENSOR,
    CLIMATE_SENSOR,
    SWITCH_SENSOR;

    /**
     * Compares each constant's name ignoring case, so "light_sensor" gives LIGHT_SENSOR. A null or
     * unknown type throws IllegalArgumentException.
     */
    public static DeviceType of(String type) {
        for (DeviceType value : DeviceType.values()) {
            if (value.name().equalsIgnoreCase(type)) {
                return value;
            }
        }
        throw new IllegalArgumentException("Неверный тип устройства: " + type);
    }
}
