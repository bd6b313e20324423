package ru.yandex.practicum.telemetry.config.execution;

import java.time.Duration;
import java.util.Map;
import java.util.Properties;

import org.springframework.boot.context.properties.bind.DefaultValue;

/**
 * Bound under hub-router.kafka. The consumer map holds the Kafka consumer settings as written in
 * the settings file.
 */
public record KafkaConfig(
        @DefaultValue TopicsConfig topics,
        @DefaultValue("10s") Duration pollTimeout,
        Map<String, String> consumer
) {
    /**
     * A new Properties on every call: Consumer writes its per-topic group id into what it gets.
     */
    public Properties consumerProps() {
        Properties properties = new Properties();
        properties.putAll(consumer);
        return properties;
    }
}
