/*
 * Mutable stage entry pairing a sensor id with an action type; value stays null unless set.
 */
package ru.yandex.practicum.telemetry.config.stage;

import lombok.Getter;
import lombok.Setter;

import ru.yandex.practicum.telemetry.model.events.ActionType;

@Getter
@Setter
public class Action {
    private String sensorId;
    private ActionType type;
    private Integer value = null;
}
