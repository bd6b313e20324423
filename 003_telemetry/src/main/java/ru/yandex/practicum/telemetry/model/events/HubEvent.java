package ru.yandex.practicum.telemetry.model.events;

import java.time.Instant;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of every hub event: the hub that sent it and when. Each subclass returns its own type.
 */
@Getter
@Setter
public abstract class HubEvent {
    private String hubId;
    private Instant timestamp;

    public abstract HubEventType getType();
}
