/*
 * Binds a condition from text: the constructor parses type and operation through their enums'
 * fromString methods, then delegates to the canonical constructor, keeping the sensor id and value
 * as given; value is a boxed Integer, so it can be null.
 */
package ru.yandex.practicum.telemetry.config.stage;

import org.springframework.boot.context.properties.bind.ConstructorBinding;

import ru.yandex.practicum.telemetry.model.events.ConditionOperation;
import ru.yandex.practicum.telemetry.model.events.ConditionType;

public record Condition(
        String sensorId,
        ConditionType type,
        ConditionOperation operation,
        Integer value
) {
    @ConstructorBinding
    public Condition(
            String sensorId,
            String type,
            String operation,
            Integer value
    ) {
        this(
                sensorId,
                ConditionType.fromString(type),
                ConditionOperation.fromString(operation),
                value
        );
    }
}
