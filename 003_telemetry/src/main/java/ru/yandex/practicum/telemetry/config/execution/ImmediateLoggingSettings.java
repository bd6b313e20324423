/*
 * Holds one flag, false unless set, that main passes to ExecutionLog.
 */
package ru.yandex.practicum.telemetry.config.execution;

import org.springframework.boot.context.properties.bind.DefaultValue;

public record ImmediateLoggingSettings(
        @DefaultValue("false") boolean enabled
) {
}
