/*
 * Hub event defining a named scenario with its lists of conditions and actions, reported as
 * SCENARIO_ADDED.
 */
package ru.yandex.practicum.telemetry.model.events;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import ru.yandex.practicum.telemetry.config.stage.Action;
import ru.yandex.practicum.telemetry.config.stage.Condition;

@Getter
@Setter
public class ScenarioAddedEvent extends HubEvent {

    /**
     * Under Bean Validation, the name must contain a non-whitespace character and be at least
     * three characters long; "ab" fails while "abc" passes.
     */
    @NotBlank
    @Size(min = 3)
    private String name;

    @NotEmpty
    private List<Condition> conditions;

    @NotEmpty
    private List<Action> actions;

    @Override
    public HubEventType getType() {
        return HubEventType.SCENARIO_ADDED;
    }

    @Override
    public String toString() {
        return "ScenarioAddedEvent{" +
                "hubId=" + getHubId() +
                ", name='" + name + '\'' +
                ", conditions=" + conditions +
                ", actions=" + actions +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
