package ru.yandex.practicum.telemetry.config.execution;

import org.springframework.boot.context.properties.bind.ConstructorBinding;
import org.springframework.boot.context.properties.bind.DefaultValue;

public record CollectorClientSettings(
        @DefaultValue("grpc") SendOverMode mode,
        @DefaultValue("59091") int port
) {
    /**
     * Binding uses this constructor. Mode text of any case matches HTTP or GRPC, and other text
     * throws IllegalArgumentException.
     */
    @ConstructorBinding
    public CollectorClientSettings(String mode, int port) {
        this(SendOverMode.from(mode), port);
    }

    public enum SendOverMode {
        HTTP, GRPC;

        public static SendOverMode from(String stringMode) {
            return valueOf(stringMode.toUpperCase());
        }
    }
}
