/*
 * Binds a device id with its type text, which DeviceType.of converts before the record is built.
 */
package ru.yandex.practicum.telemetry.config.stage;

import org.springframework.boot.context.properties.bind.ConstructorBinding;

import ru.yandex.practicum.telemetry.model.events.DeviceType;

public record Device(String id, DeviceType type) {
    @ConstructorBinding
    public Device(String id, String type) {
        this(id, DeviceType.of(type));
    }
}
