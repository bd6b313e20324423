package ru.yandex.practicum.telemetry.model.events;

import java.time.Instant;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of every sensor reading: the sensor, the hub it is connected to and when. Each subclass
 * returns its own type.
 */
@Getter
@Setter
public abstract class SensorEvent {
    private String id;
    private String hubId;
    private Instant timestamp;

    public abstract SensorEventType getType();
}
