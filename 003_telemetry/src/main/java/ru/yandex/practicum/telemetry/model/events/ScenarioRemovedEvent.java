/*
 * Carries the removal of one scenario by its name, on top of the hub id and timestamp kept in
 * HubEvent. Its type is fixed to SCENARIO_REMOVED, and toString reads the inherited fields through
 * their getters.
 */
package ru.yandex.practicum.telemetry.model.events;

import lombok.Getter;
import lombok.Setter;

/**
 * Hub event removing a scenario by name.
 */
@Getter
@Setter
public class ScenarioRemovedEvent extends HubEvent {
    private String name;

    @Override
    public HubEventType getType() {
        return HubEventType.SCENARIO_REMOVED;
    }

    @Override
    public String toString() {
        return "ScenarioRemovedEvent{" +
                "hubId=" + getHubId() +
                ", name='" + name + '\'' +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
