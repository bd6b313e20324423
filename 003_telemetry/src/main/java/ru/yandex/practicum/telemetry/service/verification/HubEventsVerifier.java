/*
 * Sends each generated hub event to the collector through its client, then polls the hub-events
 * Kafka topic for exactly one record, decodes it as a HubEventAvro and compares it field by field
 * with the sent event, writing every outcome to the execution log. Events go out and are checked
 * strictly one at a time. A failed send or poll skips to the next event, but a poll that yields
 * anything other than one record ends the run. verifyEvent matches the received payload type to
 * the sent event type and hands field comparisons to FieldsChecker through one check method per
 * type.
 */
package ru.yandex.practicum.telemetry.service.verification;

import java.time.Duration;
import java.util.Comparator;
import java.util.HexFormat;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.kafka.common.errors.WakeupException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.yandex.practicum.kafka.deserializer.HubEventDeserializer;
import ru.yandex.practicum.kafka.telemetry.event.DeviceActionAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceRemovedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.HubEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioConditionAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioRemovedEventAvro;
import ru.yandex.practicum.telemetry.config.execution.KafkaConfig;
import ru.yandex.practicum.telemetry.config.stage.Action;
import ru.yandex.practicum.telemetry.config.stage.Condition;
import ru.yandex.practicum.telemetry.model.events.ActionType;
import ru.yandex.practicum.telemetry.model.events.DeviceAddedEvent;
import ru.yandex.practicum.telemetry.model.events.DeviceRemovedEvent;
import ru.yandex.practicum.telemetry.model.events.HubEvent;
import ru.yandex.practicum.telemetry.model.events.ScenarioAddedEvent;
import ru.yandex.practicum.telemetry.model.events.ScenarioRemovedEvent;
import ru.yandex.practicum.telemetry.model.verification.GeneratedEvents;
import ru.yandex.practicum.telemetry.model.verification.LogEntry;
import ru.yandex.practicum.telemetry.service.clients.CollectorClient;
import ru.yandex.practicum.telemetry.service.clients.Consumer;
import ru.yandex.practicum.telemetry.service.utils.EventsPrettifier;
import ru.yandex.practicum.telemetry.service.utils.FieldsChecker;

public class HubEventsVerifier {

    private static final Logger log = LoggerFactory.getLogger(HubEventsVerifier.class);

    private final CollectorClient client;
    private final Consumer consumer;
    /**
     * Built here rather than taken from the config, so only consumer properties and topic come
     * from KafkaConfig.
     */
    private final HubEventDeserializer deserializer = new HubEventDeserializer();
    private final String topic;
    private final Duration timeout;

    /**
     * Topic and poll timeout are read once from the config; the consumer is built for that same
     * topic, so every poll reads the topic the collector is expected to write to.
     */
    public HubEventsVerifier(CollectorClient client, KafkaConfig config) {
        this.client = client;
        this.topic = config.topics().hubEvents();
        this.timeout = config.pollTimeout();
        this.consumer = new Consumer(config.consumerProps(), topic);
    }

    public void verify(GeneratedEvents events) {
        // Hubs are visited in the map's iteration order and each hub's events in list order; each
        // event is sent, received and checked before the next is sent.
        for (var entry : events.getRegistrationEvents().entrySet()) {
            String hubId = entry.getKey();
            for (var event : entry.getValue()) {
                ExecutionLog.info("Отправляю событие %s от хаба %s", event.getType().name(), hubId);
                try {
                    client.sendEvent(event);
                    ExecutionLog.trace("Событие отправлено: %s", event);
                } catch (Exception e) {
                    ExecutionLog.error(LogEntry.Error.builder()
                            .message("Ошибка при отправке события %s от хаба %s: %s",
                                    event.getType().name(), hubId, e.getMessage())
                            .addAdviceLine("Проверьте сервис Collector - удостоверьтесь, что он реализует gRPC сервис, " +
                                    "а также корректно принимает сообщения от хабов и сохраняет их в топик Kafka - %s", topic)
                            .addAdviceLine("Убедитесь, что сервис Collector доступен как %s ", client.getAuthority())
                            .addAdviceLine("Убедитесь, что jar-файл содержит корректные метаданные в файле MANIFEST.MF " +
                                    "(подключите spring-boot-maven-plugin)")
                            .build());
                    log.warn("Ошибка отправки сообщения в коллектор", e);
                    // Skips polling for this event: nothing was sent, so no record is expected and
                    // the next event is tried.
                    continue;
                }

                ExecutionLog.info("Ожидаю %d секунд получения сообщения %s из топика %s",
                        timeout.toSeconds(), event.getType().name(), topic);
                ConsumerRecords<String, byte[]> records;
                try {
                    // Blocks for at most the configured timeout; the log line above reports that
                    // wait in whole seconds.
                    records = consumer.poll(timeout);
                } catch (WakeupException e) {
                    // A wakeup ends verification at once: the consumer is closed and no error
                    // entry is written.
                    consumer.close();
                    return;
                } catch (Exception e) {
                    ExecutionLog.error(LogEntry.Error.builder()
                            .message("Ошибка при получении события %s от хаба %s из топика %s: %s",
                                    event.getType().name(), hubId, topic, e.getMessage())
                            .addAdviceLine("Проверьте сервис Collector - удостоверьтесь, что он реализует gRPC сервис, " +
                                    "а также корректно принимает сообщения от хабов и сохраняет их в топик Kafka - %s", topic)
                            .build());
                    // Any other poll failure is logged and the loop moves on, leaving the consumer
                    // open for the next event.
                    continue;
                }
                // There is no continue here: an empty result also fails the count check below (0
                // is not 1), so an empty poll logs two errors and then ends the run.
                if (records.isEmpty()) {
                    ExecutionLog.error(LogEntry.Error.builder()
                            .message("В течении %d секунд сообщения %s из топика %s не было получено",
                                    timeout.toSeconds(), event.getType().name(), topic)
                            .addAdviceLine("Проверьте сервис Collector - удостоверьтесь, что он реализует gRPC сервис, " +
                                    "а также корректно принимает сообщения от хабов и сохраняет их в топик Kafka - %s", topic)
                            .addAdviceLine("Убедитесь, что сервис Collector доступен как %s ", client.getAuthority())
                            .build());
                }
                // Exactly one record is required. For example, two records caused by a duplicated
                // write log this error, close the consumer and return, so the remaining events are
                // never sent.
                if (records.count() != 1) {
                    ExecutionLog.error(LogEntry.Error.builder()
                            .message("Из топика %s ожидалось одно сообщение, но было получено %d", topic, records.count())
                            .addAdviceLine("Hub Router последовательно отправляет и проверяет по одному сообщению. " +
                                    "Убедитесь, что Collector не дублирует сообщения при записи в топик %s", topic)
                            .build());
                    consumer.close();
                    return;
                }
                // Safe to take the first element only because the count check above guarantees
                // exactly one record.
                ConsumerRecord<String, byte[]> record = records.iterator().next();
                HubEventAvro receivedEvent = null;
                try {
                    receivedEvent = deserializer.deserialize(record.topic(), record.value());
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    // For serialization errors the cause's message is appended, since it carries
                    // the decoder's detail.
                    if (e instanceof SerializationException) {
                        errorMessage += ". Десериализация события приводит к ошибке: " + e.getCause().getMessage();
                    }
                    ExecutionLog.error(errorMessage);
                    // The raw bytes are dumped as hex at trace level so the undecodable payload
                    // can be inspected.
                    ExecutionLog.trace("Ошибка при десериализации данных: %s", HexFormat.of().formatHex(record.value()));
                    log.warn("Ошибка десериализации сообщения", e);
                }
                // Null here means decoding failed; the error is already logged and the loop
                // continues with the next event.
                if (receivedEvent != null) {
                    verifyEvent(receivedEvent, event);
                    ExecutionLog.info("Событие %s от хаба %s проверено", event.getType().name(), hubId);
                }
                ExecutionLog.separator();
            }
        }
        consumer.close();
    }

    private void verifyEvent(HubEventAvro receivedEvent, HubEvent event) {
        // Pretty-printing is guarded so that a formatting failure cannot stop the field checks
        // that follow.
        try {
            ExecutionLog.trace("Начинаю верификацию полученного события: %s", EventsPrettifier.hubEvent(receivedEvent));
        } catch (Exception e) {
            log.warn("Unexpected error", e);
        }
        // Header fields are compared before the payload, so hubId and timestamp are checked even
        // when the payload type turns out to be wrong.
        FieldsChecker.check("hubId", receivedEvent.getHubId(), event.getHubId());
        FieldsChecker.check("timestamp", receivedEvent.getTimestamp(), event.getTimestamp());
        var receivedPayload = receivedEvent.getPayload();

        // Each guarded case needs both the Avro payload class and the sent model class to match. A
        // DeviceAddedEventAvro received for a sent DeviceRemovedEvent falls to default and logs
        // both simple class names.
        switch (receivedPayload) {
            case DeviceAddedEventAvro payload when event instanceof DeviceAddedEvent dae -> {
                checkDeviceAdded(payload, dae);
            }
            case DeviceRemovedEventAvro payload when event instanceof DeviceRemovedEvent dre -> {
                checkDeviceRemoved(payload, dre);
            }
            case ScenarioAddedEventAvro payload when event instanceof ScenarioAddedEvent sae -> {
                checkScenarioAdded(payload, sae);
            }
            case ScenarioRemovedEventAvro payload when event instanceof ScenarioRemovedEvent sre -> {
                checkScenarioRemoved(payload, sre);
            }
            default -> ExecutionLog.error("Неверный тип события. Ожидалось: %s. Получено: %s",
                    event.getClass().getSimpleName(),
                    receivedEvent.getPayload().getClass().getSimpleName());
        }
    }

    private void checkDeviceAdded(DeviceAddedEventAvro receivedPayload, DeviceAddedEvent payload) {
        // Проверка DeviceAddedEvent
        FieldsChecker.check("id", receivedPayload.getId(), payload.getId());
        // Avro and model enums are distinct types, so they are compared by constant name.
        FieldsChecker.check("type", receivedPayload.getType().name(), payload.getDeviceType().name());
    }

    private void checkDeviceRemoved(DeviceRemovedEventAvro receivedPayload, DeviceRemovedEvent payload) {
        // Проверка DeviceRemovedEvent
        FieldsChecker.check("id", receivedPayload.getId(), payload.getId());
    }

    /**
     * Compares the scenario name, then its conditions and actions as lists paired by position
     * after sorting.
     */
    private void checkScenarioAdded(ScenarioAddedEventAvro receivedPayload, ScenarioAddedEvent payload) {
        // Проверка ScenarioAddedEvent
        FieldsChecker.check("name", receivedPayload.getName(), payload.getName());

        ExecutionLog.trace("Проверяю условия срабатывания сценария умного дома: %s", payload.getName());
        // Проверим условия срабатывания сценария по сенсору
        FieldsChecker.check("conditions",
                receivedPayload.getConditions().stream()
                        .sorted(Comparator.comparing(ScenarioConditionAvro::getSensorId)).toList(),
                payload.getConditions().stream()
                        .sorted(Comparator.comparing(Condition::sensorId)).toList(),
                (received, generated) -> {
                    FieldsChecker.check("sensorId", received.getSensorId(), generated.sensorId());
                    FieldsChecker.check("operation", received.getOperation().name(), generated.operation().name());
                    // The Avro value is a union: an Integer passes through and a Boolean maps to 1
                    // or 0. For example, true is compared with a generated value of 1. Any other
                    // type throws IllegalStateException out of the callback.
                    final Integer rValue = switch (received.getValue()) {
                        case Integer i -> i;
                        case Boolean b -> b ? 1 : 0;
                        default -> throw new IllegalStateException("Неизвестный тип значения: "
                                + received.getValue().getClass().getName());
                    };
                    // A generated condition without a value is treated as 0.
                    FieldsChecker.check("value", FieldsChecker.nvl(rValue, 0), FieldsChecker.nvl(generated.value(), 0));
                });

        ExecutionLog.trace("Проверяю команды при срабатывании сценария: %s", payload.getName());
        // Проверим действие при срабатывании сценария по сенсору
        FieldsChecker.check("actions",
                receivedPayload.getActions().stream()
                        .sorted(Comparator.comparing(DeviceActionAvro::getSensorId)).toList(),
                payload.getActions().stream()
                        .sorted(Comparator.comparing(Action::getSensorId)).toList(),
                (received, generated) -> {
                    FieldsChecker.check("sensorId", received.getSensorId(), generated.getSensorId());
                    FieldsChecker.check("action", received.getType().name(), generated.getType().name());
                    // The value is compared only for SET_VALUE actions; for other action types it
                    // is not checked.
                    if (generated.getType().equals(ActionType.SET_VALUE)) {
                        FieldsChecker.check("value", received.getValue(), generated.getValue());
                    }
                });
    }

    /**
     * A scenario removal is matched by scenario name only.
     */
    private void checkScenarioRemoved(ScenarioRemovedEventAvro receivedPayload, ScenarioRemovedEvent payload) {
        // Проверка ScenarioRemovedEvent
        FieldsChecker.check("id", receivedPayload.getName(), payload.getName());
    }
}
