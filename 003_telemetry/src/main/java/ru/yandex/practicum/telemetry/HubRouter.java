/*
 * Starts the Spring application, reads its bound settings and replays one configured test stage
 * against a collector, recording results in the static ExecutionLog. main sets ExecutionLog's
 * immediate-logging flag and registers shutdown hooks before calling run, so the log's contents
 * are reported once the JVM exits. run checks the stage configuration, then generates events for
 * the stage and passes the same generated events first to the hub-event verifier and then to the
 * sensor-event verifier.
 */
package ru.yandex.practicum.telemetry;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationPropertiesScan;
import org.springframework.context.ConfigurableApplicationContext;

import ru.yandex.practicum.telemetry.config.HubRouterConfig;
import ru.yandex.practicum.telemetry.config.execution.ExecutionSettings;
import ru.yandex.practicum.telemetry.config.execution.OutputSettings;
import ru.yandex.practicum.telemetry.config.stage.StageConfigurationVerifier;
import ru.yandex.practicum.telemetry.config.stage.TestStage;
import ru.yandex.practicum.telemetry.model.verification.GeneratedEvents;
import ru.yandex.practicum.telemetry.service.clients.CollectorClient;
import ru.yandex.practicum.telemetry.service.utils.EventsGenerator;
import ru.yandex.practicum.telemetry.service.verification.ActionsVerifier;
import ru.yandex.practicum.telemetry.service.verification.ExecutionLog;
import ru.yandex.practicum.telemetry.service.verification.HubEventsVerifier;
import ru.yandex.practicum.telemetry.service.verification.SensorEventsVerifier;

@SpringBootApplication
@ConfigurationPropertiesScan
@Slf4j
public class HubRouter {

    public static void main(String[] args) {
        ConfigurableApplicationContext ctx = SpringApplication.run(HubRouter.class, args);
        HubRouterConfig config = ctx.getBean(HubRouterConfig.class);
        ExecutionSettings executionSettings = config.getExecution();

        // Set before run records its first entry.
        ExecutionLog.setImmediateLogging(executionSettings.immediateLogging().enabled());

        registerHooks(executionSettings);

        CollectorClient collectorClient = ctx.getBean(CollectorClient.class);
        ActionsVerifier actionsVerifier = ctx.getBean(ActionsVerifier.class);

        try {
            run(config, collectorClient, actionsVerifier);
        } finally {
            log.info("Завершаю работу приложения");
            // The exit code is the error count from ExecutionLog, so a run with zero errors exits
            // with status 0. It is reached after a failed stage check too, whose error is already
            // in the log: the running gRPC server would otherwise keep the JVM alive.
            System.exit(SpringApplication.exit(ctx, () -> ExecutionLog.getErrorCount()));
        }
    }

    /**
     * Each hook is added only when its output flag is on, and both pass the same info and trace
     * flags; as JVM shutdown hooks, they start at the System.exit in main and may run concurrently
     * in no set order.
     */
    private static void registerHooks(ExecutionSettings executionSettings) {
        OutputSettings output = executionSettings.output();

        if (output.print()) {
            Runtime.getRuntime().addShutdownHook(new Thread(
                    () -> ExecutionLog.print(output.infoEnabled(), output.traceEnabled()),
                    "ExecutionLogPrintHook"
            ));
        }
        if (output.file()) {
            Runtime.getRuntime().addShutdownHook(new Thread(
                    () -> ExecutionLog.save(output.filePath(), output.infoEnabled(), output.traceEnabled()),
                    "ExecutionLogSaveHook"
            ));
        }
    }

    public static void run(HubRouterConfig hubRouterConfig, CollectorClient collectorClient, ActionsVerifier actionsVerifier) {
        TestStage stage = hubRouterConfig.getTestStage();

        ExecutionLog.info("Проверяю конфигурацию");
        // An exception here is not caught in run and propagates to main, whose finally block still
        // exits.
        StageConfigurationVerifier.verify(stage);
        ExecutionLog.info("Конфигурация проверена");

        ExecutionLog.separator();

        // The hub verifier gets only the Kafka settings, while the sensor verifier gets the whole
        // config plus the actions verifier.
        HubEventsVerifier hubEventsVerifier = new HubEventsVerifier(collectorClient, hubRouterConfig.getKafka());
        SensorEventsVerifier sensorEventsVerifier = new SensorEventsVerifier(actionsVerifier, collectorClient, hubRouterConfig);

        ExecutionLog.info("Проигрываю тестовую сцену: [%s]", stage.description());

        ExecutionLog.separator();

        // Выполняю тестовый сценарий
        try {
            // Events are generated once, so both verifiers check the same GeneratedEvents
            // instance.
            GeneratedEvents generatedEvents = EventsGenerator.generateFor(stage);
            hubEventsVerifier.verify(generatedEvents);
            sensorEventsVerifier.verify(generatedEvents);
        } catch (Exception e) {
            ExecutionLog.error("Ошибка при выполнении тестовой сцены [%s]: %s",
                    stage.description(), e.getLocalizedMessage());
        }
    }
}
