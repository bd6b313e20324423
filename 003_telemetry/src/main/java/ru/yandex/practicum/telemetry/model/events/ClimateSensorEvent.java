/*
 * Carries one climate sensor reading (temperature in Celsius, humidity and CO2 level) on top of
 * the hub, id and timestamp inherited from SensorEvent, and reports its type as
 * CLIMATE_SENSOR_EVENT.
 */
package ru.yandex.practicum.telemetry.model.events;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClimateSensorEvent extends SensorEvent {
    private int temperatureC;
    private int humidity;
    private int co2Level;

    @Override
    public SensorEventType getType() {
        return SensorEventType.CLIMATE_SENSOR_EVENT;
    }

    @Override
    public String toString() {
        return "ClimateSensorEvent{" +
                "hubId='" + getHubId() +
                ", id='" + getId() +
                ", temperatureC=" + temperatureC +
                ", humidity=" + humidity +
                ", co2Level=" + co2Level +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
