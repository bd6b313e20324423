/*
 * Carries a light sensor reading of link quality and luminosity, plus the hub, id and timestamp
 * inherited from SensorEvent. Its type is LIGHT_SENSOR_EVENT.
 */
package ru.yandex.practicum.telemetry.model.events;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@NotNull
public class LightSensorEvent extends SensorEvent {
    private int linkQuality;
    private int luminosity;

    @Override
    public SensorEventType getType() {
        return SensorEventType.LIGHT_SENSOR_EVENT;
    }

    @Override
    public String toString() {
        return "LightSensorEvent{" +
                "hubId='" + getHubId() +
                ", id='" + getId() +
                ", linkQuality=" + linkQuality +
                ", luminosity=" + luminosity +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
