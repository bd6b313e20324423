package ru.yandex.practicum.telemetry.config.execution;

import org.springframework.boot.context.properties.bind.ConstructorBinding;
import org.springframework.boot.context.properties.bind.DefaultValue;

public record ExecutionSettings(
        ExecutionMode mode,
        ImmediateLoggingSettings immediateLogging,
        OutputSettings output
) {
    /**
     * Binding uses this constructor. The mode defaults to ANALYZE when absent and is converted
     * through ExecutionMode.from. Left-out immediate logging and output settings take their own
     * defaults.
     */
    @ConstructorBinding
    public ExecutionSettings(
            @DefaultValue("ANALYZE") String mode,
            CollectorClientSettings collector,
            @DefaultValue ImmediateLoggingSettings immediateLogging,
            @DefaultValue OutputSettings output
    ) {
        this(ExecutionMode.from(mode), immediateLogging, output);
    }
}
