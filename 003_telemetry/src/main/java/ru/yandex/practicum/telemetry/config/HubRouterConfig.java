/*
 * Binds the hub-router property prefix through its constructor into three final parts: execution
 * settings, Kafka settings and the test stage that run replays.
 */
package ru.yandex.practicum.telemetry.config;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.context.properties.ConfigurationProperties;

import ru.yandex.practicum.telemetry.config.execution.ExecutionSettings;
import ru.yandex.practicum.telemetry.config.execution.KafkaConfig;
import ru.yandex.practicum.telemetry.config.stage.TestStage;

@Getter
@ToString
@RequiredArgsConstructor
@ConfigurationProperties("hub-router")
@Slf4j
public class HubRouterConfig {
    private final ExecutionSettings execution;
    private final KafkaConfig kafka;
    private final TestStage testStage;
}
