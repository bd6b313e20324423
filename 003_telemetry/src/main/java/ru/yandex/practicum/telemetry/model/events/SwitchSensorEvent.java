/*
 * Carries a switch sensor's boolean state with the inherited hub, id and timestamp, typed as
 * SWITCH_SENSOR_EVENT.
 */
package ru.yandex.practicum.telemetry.model.events;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SwitchSensorEvent extends SensorEvent {
    @NotNull
    private boolean state;

    @Override
    public SensorEventType getType() {
        return SensorEventType.SWITCH_SENSOR_EVENT;
    }

    @Override
    public String toString() {
        return "SwitchSensorEvent{" +
                "hubId='" + getHubId() +
                ", id='" + getId() +
                ", state=" + state +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
