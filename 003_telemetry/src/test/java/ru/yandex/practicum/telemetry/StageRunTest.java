package ru.yandex.practicum.telemetry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;

import ru.yandex.practicum.stubs.StubSettings;
import ru.yandex.practicum.stubs.Stubs;
import ru.yandex.practicum.telemetry.config.HubRouterConfig;
import ru.yandex.practicum.telemetry.service.clients.CollectorClient;
import ru.yandex.practicum.telemetry.service.verification.ActionsVerifier;
import ru.yandex.practicum.telemetry.service.verification.ExecutionLog;

/**
 * Plays the shipped stage through HubRouter.run, with the beans as the program joins them,
 * against a Kafka broker and stand-ins started afresh for each test class.
 */
@DirtiesContext
abstract class StageRunTest {
    private static Stubs stubs;

    @Autowired
    HubRouterConfig config;
    @Autowired
    CollectorClient collectorClient;
    @Autowired
    ActionsVerifier actionsVerifier;

    @BeforeAll
    static void startStubs() throws IOException {
        stubs = Stubs.start(StubSettings.fromSystemProperties());
    }

    @AfterAll
    static void stopStubs() {
        stubs.close();
    }

    /**
     * Plays the stage, checks that it logged no error, and returns the log of this run.
     */
    String playWithoutErrors() {
        int errors = ExecutionLog.getErrorCount();
        HubRouter.run(config, collectorClient, actionsVerifier);
        String log = ExecutionLogText.since("Проигрываю тестовую сцену");
        assertEquals(errors, ExecutionLog.getErrorCount(), log);
        return log;
    }
}
