package ru.yandex.practicum.telemetry.config.execution;

import org.springframework.boot.context.properties.bind.ConstructorBinding;
import org.springframework.boot.context.properties.bind.DefaultValue;

public record CollectorClientSettings(
        SendOverMode mode,
        int port
) {
    /**
     * Binding uses this constructor. Mode text of any case matches HTTP or GRPC, and other text
     * throws IllegalArgumentException. Left out, the mode is grpc and the port 59091.
     */
    @ConstructorBinding
    public CollectorClientSettings(@DefaultValue("grpc") String mode, @DefaultValue("59091") int port) {
        this(SendOverMode.from(mode), port);
    }

    public enum SendOverMode {
        HTTP, GRPC;

        public static SendOverMode from(String stringMode) {
            return valueOf(stringMode.toUpperCase());
        }
    }
}
