/*
 * Carries a temperature sensor reading in both Celsius and Fahrenheit with the inherited hub, id
 * and timestamp, typed as TEMPERATURE_SENSOR_EVENT.
 */
package ru.yandex.practicum.telemetry.model.events;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TemperatureSensorEvent extends SensorEvent {
    /**
     * The two scales are stored separately and not derived from each other here, so setting one
     * leaves the other unchanged.
     */
    private int temperatureC;
    private int temperatureF;

    @Override
    public SensorEventType getType() {
        return SensorEventType.TEMPERATURE_SENSOR_EVENT;
    }

    @Override
    public String toString() {
        return "TemperatureSensorEvent{" +
                "hubId='" + getHubId() + "'" +
                ", id='" + getId() + "'" +
                ", temperatureC=" + temperatureC +
                ", temperatureF=" + temperatureF +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
