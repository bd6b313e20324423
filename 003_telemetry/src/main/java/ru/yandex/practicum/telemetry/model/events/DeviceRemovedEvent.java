/*
 * Hub event naming the id of a device removed from a hub, typed as DEVICE_REMOVED. Unlike the
 * added event, its id carries no validation constraint.
 */
package ru.yandex.practicum.telemetry.model.events;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceRemovedEvent extends HubEvent {
    private String id;

    @Override
    public HubEventType getType() {
        return HubEventType.DEVICE_REMOVED;
    }

    @Override
    public String toString() {
        return "DeviceRemovedEvent{" +
                "hubId=" + getHubId() +
                ", id='" + id + '\'' +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
