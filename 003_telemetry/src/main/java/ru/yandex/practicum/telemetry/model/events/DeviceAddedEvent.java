/*
 * Hub event announcing a device added to a hub, with a non-blank id and a required device type;
 * its type is DEVICE_ADDED.
 */
package ru.yandex.practicum.telemetry.model.events;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@NotNull
public class DeviceAddedEvent extends HubEvent {
    /**
     * These constraints are enforced only when a Jakarta Bean Validation validator checks the
     * object.
     */
    @NotBlank
    private String id;

    @NotNull
    private DeviceType deviceType;

    @Override
    public HubEventType getType() {
        return HubEventType.DEVICE_ADDED;
    }

    @Override
    public String toString() {
        return "DeviceAddedEvent{" +
                "hubId" + getHubId() +
                ", id='" + id + '\'' +
                ", deviceType=" + deviceType +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
