/*
 * Sends each sensor event through the collector client, then reads the topic back to check that
 * exactly one matching record arrived, comparing it field by field with what was sent. All
 * scenario events run first, grouped by hub and scenario. The random device events follow in
 * shuffled order. Each event goes through send, then a poll of the sensor-events topic with
 * deserialization and comparison. In AGGREGATION or ANALYZE mode, and only when SnapshotService
 * reports a state change, a poll of the snapshots topic follows and that sensor's entry is
 * checked. Both consumers are shared by every event and closed at the end of verify; this class
 * never reopens them.
 */
package ru.yandex.practicum.telemetry.service.verification;

import java.time.Duration;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.errors.InterruptException;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.kafka.common.errors.WakeupException;

import ru.yandex.practicum.kafka.deserializer.SensorEventDeserializer;
import ru.yandex.practicum.kafka.deserializer.SensorsSnapshotDeserializer;
import ru.yandex.practicum.kafka.telemetry.event.ClimateSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.LightSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.MotionSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorStateAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro;
import ru.yandex.practicum.kafka.telemetry.event.SwitchSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.TemperatureSensorAvro;
import ru.yandex.practicum.telemetry.config.HubRouterConfig;
import ru.yandex.practicum.telemetry.config.execution.ExecutionMode;
import ru.yandex.practicum.telemetry.config.execution.KafkaConfig;
import ru.yandex.practicum.telemetry.model.events.ClimateSensorEvent;
import ru.yandex.practicum.telemetry.model.events.LightSensorEvent;
import ru.yandex.practicum.telemetry.model.events.MotionSensorEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;
import ru.yandex.practicum.telemetry.model.events.SwitchSensorEvent;
import ru.yandex.practicum.telemetry.model.events.TemperatureSensorEvent;
import ru.yandex.practicum.telemetry.model.verification.GeneratedEvents;
import ru.yandex.practicum.telemetry.model.verification.LogEntry;
import ru.yandex.practicum.telemetry.model.verification.ScenarioKey;
import ru.yandex.practicum.telemetry.service.clients.CollectorClient;
import ru.yandex.practicum.telemetry.service.clients.Consumer;
import ru.yandex.practicum.telemetry.service.utils.EventsPrettifier;
import ru.yandex.practicum.telemetry.service.utils.FieldsChecker;

/**
 * Two log channels are used: ExecutionLog carries the user-facing report with advice lines, and
 * the Lombok logger carries technical details such as stack traces.
 */
@Slf4j
public class SensorEventsVerifier {

    /**
     * Both deserializers are created once per verifier and reused for every record; they take the
     * topic name and the raw record bytes.
     */
    private final SensorEventDeserializer sensorEventDeserializer = new SensorEventDeserializer();
    private final SensorsSnapshotDeserializer snapshotDeserializer = new SensorsSnapshotDeserializer();

    /**
     * Used only in ANALYZE mode, once per scenario after all of that scenario's events have been
     * sent and checked.
     */
    private final ActionsVerifier actionsVerifier;
    private final CollectorClient client;
    /**
     * Decides whether snapshot checks (AGGREGATION, ANALYZE) and action checks (ANALYZE) run on
     * top of the plain sensor-event check.
     */
    private final ExecutionMode executionMode;

    /**
     * One consumer per topic, kept for the verifier's whole life. Because events are sent and
     * checked one by one, each poll is expected to return only the record produced by the latest
     * send.
     */
    private final Consumer sensorEventsConsumer;
    private final Consumer snapshotsConsumer;

    private final String sensorsTopic;
    private final String snapshotsTopic;
    /**
     * Wait used for the sensor-events poll; snapshot polls use this value plus 5 seconds.
     */
    private final Duration timeout;

    /**
     * Topics, poll timeout and consumer properties all come from the Kafka section of the config.
     * Both consumers are built from the same properties and differ only in their topic.
     */
    public SensorEventsVerifier(
            ActionsVerifier actionsVerifier,
            CollectorClient collectorClient,
            HubRouterConfig config
    ) {
        this.actionsVerifier = actionsVerifier;
        this.client = collectorClient;
        this.executionMode = config.getExecution().mode();

        KafkaConfig kafkaConfig = config.getKafka();
        this.sensorsTopic = kafkaConfig.topics().sensorEvents();
        this.snapshotsTopic = kafkaConfig.topics().eventsSnapshots();
        this.timeout = kafkaConfig.pollTimeout();

        this.sensorEventsConsumer = new Consumer(kafkaConfig.consumerProps(), sensorsTopic);
        this.snapshotsConsumer = new Consumer(kafkaConfig.consumerProps(), snapshotsTopic);
    }

    /**
     * Order matters: every scenario is verified before any random event is sent, and the consumers
     * are closed only after both phases finish.
     */
    public void verify(GeneratedEvents generatedEvents) {
        generatedEvents.getScenarioEvents().forEach(this::verifyScenario);

        ExecutionLog.info("Проверяю пайплайн на случайном наборе событий");
        ExecutionLog.separator();
        // Shuffles the list returned by the getter in place, so that list must be mutable or
        // Collections.shuffle throws UnsupportedOperationException.
        Collections.shuffle(generatedEvents.getRandomDeviceEvents());
        generatedEvents.getRandomDeviceEvents().forEach(this::sendAndVerifySensorEvent);
        ExecutionLog.separator();
        // Closing here ends the run; a consumer may already have been closed earlier by the
        // wakeup/interrupt handling in the wait methods.
        sensorEventsConsumer.close();
        snapshotsConsumer.close();
    }

    /**
     * Events are sent in list order. In ANALYZE mode the action check for the scenario key runs
     * only after the last event of that scenario has been checked.
     */
    private void verifyScenario(ScenarioKey key, List<SensorEvent> scenarioEvents) {
        ExecutionLog.info("Проверяю сценарий [%s] для хаба %s",
                key.scenario(), key.hub());
        ExecutionLog.separator();

        scenarioEvents.forEach(this::sendAndVerifySensorEvent);

        if (executionMode.equals(ExecutionMode.ANALYZE)) {
            actionsVerifier.verify(key);
        }

        ExecutionLog.separator();
    }

    /**
     * Отправка конкретного события датчика
     * */
    private void sendAndVerifySensorEvent(SensorEvent event) {
        // A failed send is reported with advice and ends processing of this event, so no poll
        // waits for a record that was never produced.
        ExecutionLog.info("Отправляю событие %s от датчика %s", event.getType().name(), event.getId());
        try {
            client.sendEvent(event);
            ExecutionLog.trace("Событие отправлено: %s", event);
        } catch (Exception e) {
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Ошибка при отправке события %s от датчика %s: %s",
                            event.getType().name(), event.getId(), e.getMessage())
                    .addAdviceLine(
                            "Проверьте сервис Collector - удостоверьтесь, что он реализует gRPC сервис, " +
                                    "а также корректно принимает сообщения от устройств и сохраняет их в топик Kafka - %s",
                            sensorsTopic
                    )
                    .addAdviceLine("Убедитесь, что сервис Collector доступен как %s ", client.getAuthority())
                    .build());
            return;
        }
        // Reached only after a successful send. Its result is not returned, so the snapshot step
        // below runs even when the sensor-event check reported an error.
        waitAndVerifySensorEvent(event);

        // A snapshot is expected only when the event changed the hub's stored state, as decided by
        // SnapshotService.isStateUpdated. Otherwise nothing should appear on the snapshots topic
        // and no poll is made.
        if ((executionMode.equals(ExecutionMode.AGGREGATION) || executionMode.equals(ExecutionMode.ANALYZE))
                && SnapshotService.isStateUpdated(event)
        ) {
            waitAndVerifySnapshot(event);
        }
    }

    /**
     * Ожидание получения сообщения из Kafka и его простейшая десериализация.
     * */
    private void waitAndVerifySensorEvent(SensorEvent event) {
        ExecutionLog.info("Ожидаю %d секунд получения сообщения %s из топика %s",
                timeout.toSeconds(), event.getType().name(), sensorsTopic);

        ConsumerRecords<String, byte[]> records;
        try {
            // Blocks for up to the configured timeout and returns whatever records arrived in that
            // window.
            records = sensorEventsConsumer.poll(timeout);
        } catch (WakeupException | InterruptException e) {
            log.info("Перехватил {}. Закрываю потребителя для топика {}.", e.getClass().getName(), sensorsTopic);
            sensorEventsConsumer.close();
            Thread.currentThread().interrupt();
            return;
        } catch (Exception e) {
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Ошибка при получении события %s от датчика %s из топика %s: %s",
                            event.getType().name(), event.getId(), sensorsTopic, e.getMessage())
                    .addAdviceLine(
                            "Проверьте сервис Collector - удостоверьтесь, что он реализует gRPC сервис, " +
                                    "а также корректно принимает сообщения от хабов и сохраняет их в топик Kafka - %s",
                            sensorsTopic
                    )
                    .build());
            log.warn("Ошибка чтения сообщений из топика {}", sensorsTopic, e);
            return;
        }
        // No record within the timeout means the Collector did not write the event; this is
        // reported and the comparison is skipped.
        if (records.isEmpty()) {
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("В течении %d секунд сообщение %s из топика %s не было получено",
                            timeout.toSeconds(), event.getType().name(), sensorsTopic)
                    .addAdviceLine(
                            "Проверьте сервис Collector - удостоверьтесь, что он реализует gRPC сервис, " +
                                    "а также корректно принимает сообщения от датчиков и сохраняет их в топик Kafka - %s",
                            sensorsTopic
                    )
                    .addAdviceLine("Убедитесь, что сервис Collector доступен как %s ", client.getAuthority())
                    .build());
            return;
        }
        // More than one record, for example a count of 2 when the Collector writes a duplicate, is
        // reported, and none of the records is compared.
        if (records.count() != 1) {
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Из топика %s ожидалось одно сообщение, но было получено %d", sensorsTopic, records.count())
                    .addAdviceLine("Hub Router последовательно отправляет и проверяет по одному сообщению. Убедитесь, что Collector не дублирует сообщения при записи в топик %s",
                            sensorsTopic)
                    .build());
            return;
        }

        ExecutionLog.info("Получено сообщение %s из топика %s", event.getType().name(), sensorsTopic);
        // Exactly one record is present at this point, so the first element is the one to check.
        ConsumerRecord<String, byte[]> record = records.iterator().next();
        SensorEventAvro received = null;
        try {
            // On failure, a SerializationException message is extended with its cause's message,
            // and the raw bytes are traced as hex. The variable received stays null, so the field
            // comparison below is skipped.
            received = sensorEventDeserializer.deserialize(record.topic(), record.value());
        } catch (Exception e) {
            String message = e.getMessage();
            if (e instanceof SerializationException) {
                message += ". Десериализация события приводит к ошибке: " + e.getCause().getMessage();
            }
            ExecutionLog.error(message);
            ExecutionLog.trace("Ошибка при десериализации данных: %s", HexFormat.of().formatHex(record.value()));
            log.warn("Ошибка десериализации сообщения", e);
        }

        if (received != null) {
            verifySensorEvent(received, event);
        }
    }

    /**
     * Ожидание получения Снапшота и его простейшая десериализация.
     * */
    private void waitAndVerifySnapshot(SensorEvent event) {
        // The snapshot wait is longer than the sensor wait. For example, a 10-second poll timeout
        // gives 15 seconds per attempt, and up to 30 seconds across both attempts.
        Duration snapshotTimeout = timeout.plus(Duration.ofSeconds(5));

        ExecutionLog.info("Ожидаю %d секунд получения снапшота из топика %s",
                snapshotTimeout.toSeconds(), snapshotsTopic);

        ConsumerRecords<String, byte[]> records;
        try {
            records = snapshotsConsumer.poll(snapshotTimeout);
            // A single empty poll triggers one retry with the same timeout; only an empty result
            // after the retry counts as a missing snapshot.
            if (records.isEmpty()) {
                // вторая попытка получить снапшот
                ExecutionLog.info("В течении %d секунд сообщения со снапшотом показаний из топика %s не было получено. Делаю вторую попытку.",
                        snapshotTimeout.toSeconds(), snapshotsTopic);

                records = snapshotsConsumer.poll(snapshotTimeout);
            }
        } catch (WakeupException | InterruptException e) {
            log.info("Перехватил {}. Закрываю потребителя для топика {}.", e.getClass().getName(), snapshotsTopic);
            snapshotsConsumer.close();
            Thread.currentThread().interrupt();
            return;
        } catch (Exception e) {
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Ошибка при получении снапшота из топика %s: %s",
                            snapshotsTopic, e.getMessage())
                    .addAdviceLine(
                            "Проверьте сервис Aggregator - удостоверьтесь, что он корректно читает сообщения из топика %s, " +
                                    "а также корректно обновляет снапшот состояния устройств хаба %s и сохраняет его в топик %s " +
                                    "только в случае изменения снапшота состояний.",
                            sensorsTopic, event.getHubId(), snapshotsTopic
                    )
                    .build());
            log.warn("Ошибка чтения сообщений из топика {}", snapshotsTopic, e);
            return;
        }
        // Still empty after both attempts, so the Aggregator produced no snapshot for a
        // state-changing event.
        if (records.isEmpty()) {
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("В течении %d секунд сообщения со снапшотом показаний из топика %s не было получено",
                            snapshotTimeout.toSeconds(), snapshotsTopic)
                    .addAdviceLine(
                            "Проверьте сервис Aggregator - удостоверьтесь, что он корректно читает сообщения из топика %s, " +
                                    "а также корректно обновляет снапшот состояния устройств хаба %s и сохраняет его в топик %s " +
                                    "только в случае изменения снапшота состояний.",
                            sensorsTopic, event.getHubId(), snapshotsTopic
                    )
                    .build());
            return;
        }
        // More than one snapshot for one event is reported. This covers duplicates and snapshots
        // written even though the state did not change.
        if (records.count() != 1) {
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Из топика %s ожидалось одно сообщение, но было получено %d", snapshotsTopic, records.count())
                    .addAdviceLine("Hub Router последовательно отправляет и проверяет по одному сообщению. Убедитесь, что Aggregator не дублирует сообщения при записи в топик %s",
                            snapshotsTopic)
                    .addAdviceLine("Убедитесь, что Aggregator сохраняет снапшот состояния устройств только если очередное событие изменило текущее состояние устройства. " +
                            "Если состояние не поменялось, то и снапшот не нужно записывать в топик %s", snapshotsTopic)
                    .build());
            return;
        }

        ConsumerRecord<String, byte[]> record = records.iterator().next();
        // The record key is printed as the hub identifier in the report.
        ExecutionLog.info("Получен снапшот устройств хаба %s из топика %s", record.key(), snapshotsTopic);
        SensorsSnapshotAvro received = null;
        try {
            received = snapshotDeserializer.deserialize(record.topic(), record.value());
        } catch (Exception e) {
            String message = e.getMessage();
            if (e instanceof SerializationException) {
                message += ". Десериализация события приводит к ошибке: " + e.getCause().getMessage();
            }
            ExecutionLog.error(message);
            ExecutionLog.trace("Ошибка при десериализации данных: %s", HexFormat.of().formatHex(record.value()));
            log.warn("Ошибка десериализации сообщения", e);
        }
        if (received != null) {
            // Deserialization failures leave received null and skip the comparison, but the
            // closing separator below is still printed.
            verifySensorsSnapshot(received, event);
        }

        ExecutionLog.separator();
    }

    /**
     * Checks hubId, then looks up the sent sensor's entry in the snapshot's sensor-state map, then
     * compares its timestamp and payload with the sent event.
     */
    private void verifySensorsSnapshot(SensorsSnapshotAvro received, SensorEvent expected) {
        // A failure while formatting the snapshot for tracing is only logged and does not stop the
        // verification.
        try {
            ExecutionLog.trace("Начинаю верификацию полученного события: %s", EventsPrettifier.snapshot(received));
        } catch (Exception e) {
            log.warn("Unexpected error", e);
        }

        FieldsChecker.check("hubId", received.getHubId(), expected.getHubId());

        // The state map is keyed by sensor id. A missing entry is reported and ends the check,
        // since there is no timestamp or payload to compare.
        SensorStateAvro sensorStateAvro = received.getSensorsState().get(expected.getId());
        if (sensorStateAvro == null) {
            ExecutionLog.error("Для датчика %s отсутствует состояние в снапшоте", expected.getId());
            return;
        }

        FieldsChecker.check("timestamp", sensorStateAvro.getTimestamp(), expected.getTimestamp());
        // Each case matches only when the stored payload type and the sent event type agree. A
        // mismatch or an unknown type falls to default, whose IllegalStateException is not caught
        // in this class and propagates out of verify.
        switch (sensorStateAvro.getData()) {
            case MotionSensorAvro payload when expected instanceof MotionSensorEvent mse ->
                    checkMotionSensorEvent(payload, mse);
            case LightSensorAvro payload when expected instanceof LightSensorEvent lse ->
                    checkLightSensorEvent(payload, lse);
            case ClimateSensorAvro payload when expected instanceof ClimateSensorEvent cse ->
                    checkClimateSensorEvent(payload, cse);
            case SwitchSensorAvro payload when expected instanceof SwitchSensorEvent sse ->
                    checkSwitchSensorEvent(payload, sse);
            case TemperatureSensorAvro payload when expected instanceof TemperatureSensorEvent tse ->
                    checkTemperatureSensorEvent(payload, tse);
            default ->
                    throw new IllegalStateException("Unexpected value: " + sensorStateAvro.getData().getClass().getName());
        }
    }

    /**
     * Compares id, hubId and timestamp of the record read from Kafka with the sent event, then
     * dispatches on the payload type.
     */
    private void verifySensorEvent(SensorEventAvro received, SensorEvent expected) {
        // As with snapshots, a tracing failure is only logged.
        try {
            ExecutionLog.trace("Начинаю верификацию полученного события: %s", EventsPrettifier.sensorEvent(received));
        } catch (Exception e) {
            log.warn("Unexpected error", e);
        }

        FieldsChecker.check("id", received.getId(), expected.getId());
        FieldsChecker.check("hubId", received.getHubId(), expected.getHubId());
        FieldsChecker.check("timestamp", received.getTimestamp(), expected.getTimestamp());

        // Uses the same guarded type matching as the snapshot check. If the Avro payload type
        // differs from the sent event's class, default throws, and the exception leaves verify
        // uncaught.
        switch (received.getPayload()) {
            case MotionSensorAvro payload when expected instanceof MotionSensorEvent mse ->
                    checkMotionSensorEvent(payload, mse);
            case LightSensorAvro payload when expected instanceof LightSensorEvent lse ->
                    checkLightSensorEvent(payload, lse);
            case ClimateSensorAvro payload when expected instanceof ClimateSensorEvent cse ->
                    checkClimateSensorEvent(payload, cse);
            case SwitchSensorAvro payload when expected instanceof SwitchSensorEvent sse ->
                    checkSwitchSensorEvent(payload, sse);
            case TemperatureSensorAvro payload when expected instanceof TemperatureSensorEvent tse ->
                    checkTemperatureSensorEvent(payload, tse);
            default ->
                    throw new IllegalStateException("Unexpected value: " + received.getPayload().getClass().getName());
        }
    }

    /**
     * The Avro boolean field is compared with the event's isMotion value; link quality and voltage
     * are compared as plain values.
     */
    private void checkMotionSensorEvent(MotionSensorAvro received, MotionSensorEvent expected) {
        FieldsChecker.check("motion", received.getMotion(), expected.isMotion());
        FieldsChecker.check("linkQuality", received.getLinkQuality(), expected.getLinkQuality());
        FieldsChecker.check("voltage", received.getVoltage(), expected.getVoltage());
    }

    /**
     * Only luminosity and link quality are compared for a light sensor.
     */
    private void checkLightSensorEvent(LightSensorAvro received, LightSensorEvent expected) {
        FieldsChecker.check("luminosity", received.getLuminosity(), expected.getLuminosity());
        FieldsChecker.check("linkQuality", received.getLinkQuality(), expected.getLinkQuality());
    }

    /**
     * All three climate readings are compared separately, each under its own field name for error
     * reporting.
     */
    private void checkClimateSensorEvent(ClimateSensorAvro received, ClimateSensorEvent expected) {
        FieldsChecker.check("temperatureC", received.getTemperatureC(), expected.getTemperatureC());
        FieldsChecker.check("humidity", received.getHumidity(), expected.getHumidity());
        FieldsChecker.check("co2Level", received.getCo2Level(), expected.getCo2Level());
    }

    /**
     * A switch sensor carries only its on/off state, compared with isState.
     */
    private void checkSwitchSensorEvent(SwitchSensorAvro received, SwitchSensorEvent expected) {
        FieldsChecker.check("state", received.getState(), expected.isState());
    }

    /**
     * Both Celsius and Fahrenheit are compared as sent; no conversion between the two is done
     * here.
     */
    private void checkTemperatureSensorEvent(TemperatureSensorAvro received, TemperatureSensorEvent expected) {
        FieldsChecker.check("temperatureC", received.getTemperatureC(), expected.getTemperatureC());
        FieldsChecker.check("temperatureF", received.getTemperatureF(), expected.getTemperatureF());
    }

}
