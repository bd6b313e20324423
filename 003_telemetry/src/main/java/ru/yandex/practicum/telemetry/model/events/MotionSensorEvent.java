/*
 * Carries a motion sensor reading: link quality, whether motion was seen, and voltage. It adds
 * these to the inherited hub, id and timestamp, and its type is MOTION_SENSOR_EVENT.
 */
package ru.yandex.practicum.telemetry.model.events;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MotionSensorEvent extends SensorEvent {

    @NotNull
    private int linkQuality;

    @NotNull
    private boolean motion;

    @NotNull
    private int voltage;

    @Override
    public SensorEventType getType() {
        return SensorEventType.MOTION_SENSOR_EVENT;
    }

    @Override
    public String toString() {
        return "MotionSensorEvent{" +
                "hubId='" + getHubId() +
                ", id='" + getId() +
                ", linkQuality=" + linkQuality +
                ", motion=" + motion +
                ", voltage=" + voltage +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
