/*
 * Binds a map holding a single key with Spring's Binder, so no application context starts. Every
 * field not named in that map must come from its default.
 */
package ru.yandex.practicum.telemetry.config.execution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.context.properties.source.MapConfigurationPropertySource;

/**
 * Settings left out of hub-router.execution bind to their defaults, as HubRouter.main reads them.
 */
class ExecutionSettingsTest {

    @Test
    void leftOutSettingsTakeTheirDefaults() {
        // Only the collector port is given, so that something is bound under the execution prefix
        // and get() has a result. Mode, immediate logging and output are all left out.
        ExecutionSettings execution = binder("hub-router.execution.collector.port", "59092")
                .bind("hub-router.execution", ExecutionSettings.class).get();
        assertEquals(ExecutionMode.ANALYZE, execution.mode());
        assertFalse(execution.immediateLogging().enabled());
        assertEquals(new OutputSettings(true, false, true, false, "./execution-report.txt"), execution.output());

        // Only the mode is given, in lower case. Relaxed binding maps it to the HTTP constant, and
        // the port falls back to 59091.
        CollectorClientSettings collector = binder("hub-router.execution.collector.mode", "http")
                .bind("hub-router.execution.collector", CollectorClientSettings.class).get();
        assertEquals(new CollectorClientSettings(CollectorClientSettings.SendOverMode.HTTP, 59091), collector);
    }

    private static Binder binder(String name, String value) {
        return new Binder(new MapConfigurationPropertySource(Map.of(name, value)));
    }
}
