/*
 * Runs HubEventsVerifier and SensorEventsVerifier against an embedded single-broker Kafka. Their
 * CollectorClient is a TopicWriter, which writes prepared bytes to the verifier's topic. Each test
 * then checks how much the ExecutionLog error count rose and which messages were logged. Every
 * test reads its own topic, so records written by one test never reach another. The broker and
 * producer are static: they are started once before all tests and closed after them.
 */
package ru.yandex.practicum.telemetry.service.verification;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.Properties;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

import ru.yandex.practicum.kafka.telemetry.event.DeviceAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceTypeAvro;
import ru.yandex.practicum.kafka.telemetry.event.HubEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.TemperatureSensorAvro;
import ru.yandex.practicum.stubs.Stubs;
import ru.yandex.practicum.telemetry.ExecutionLogText;
import ru.yandex.practicum.telemetry.config.HubRouterConfig;
import ru.yandex.practicum.telemetry.config.execution.ExecutionMode;
import ru.yandex.practicum.telemetry.config.execution.ExecutionSettings;
import ru.yandex.practicum.telemetry.config.execution.KafkaConfig;
import ru.yandex.practicum.telemetry.config.execution.TopicsConfig;
import ru.yandex.practicum.telemetry.model.events.DeviceAddedEvent;
import ru.yandex.practicum.telemetry.model.events.DeviceType;
import ru.yandex.practicum.telemetry.model.events.HubEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;
import ru.yandex.practicum.telemetry.model.events.TemperatureSensorEvent;
import ru.yandex.practicum.telemetry.model.verification.GeneratedEvents;
import ru.yandex.practicum.telemetry.service.clients.CollectorClient;

/**
 * The record read back differs from the event sent: the verifiers must name the field. The test
 * writes the record into the topic itself, in place of a Collector.
 */
class VerifiersWrongRecordTest {
    /**
     * Shared by the written records and the sent events so that the timestamp is never among the
     * mismatched fields. It is kept at millisecond precision, and the exact error counts below
     * rely on the two values matching.
     */
    private static final Instant NOW = Instant.now().truncatedTo(ChronoUnit.MILLIS);
    private static EmbeddedKafkaKraftBroker broker;
    private static KafkaProducer<String, byte[]> producer;

    @BeforeAll
    static void startKafka() {
        // Creates one broker with one partition per topic; only the topics that are actually
        // written are created here.
        broker = new EmbeddedKafkaKraftBroker(1, 1, "hubs.wrong", "hubs.garbage", "sensors.wrong");
        // Starts the broker by hand, since no Spring context runs in this test.
        broker.afterPropertiesSet();
        Properties properties = new Properties();
        properties.put(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, broker.getBrokersAsString());
        properties.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, StringSerializer.class.getName());
        // Values are raw bytes, so a test can write either a serialized Avro record or bytes that
        // are not a record at all.
        properties.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, ByteArraySerializer.class.getName());
        producer = new KafkaProducer<>(properties);
    }

    @AfterAll
    static void stopKafka() {
        // The producer is closed before the broker it talks to is destroyed.
        producer.close();
        broker.destroy();
    }

    @Test
    void hubEventsVerifierNamesTheWrongFields() {
        int errors = ExecutionLog.getErrorCount();
        // This record differs from deviceAdded() only in hubId and device id, so exactly two
        // errors are expected.
        HubEventAvro written = new HubEventAvro("hub-9", NOW, new DeviceAddedEventAvro("motion-9", DeviceTypeAvro.MOTION_SENSOR));

        new HubEventsVerifier(new TopicWriter("hubs.wrong", Stubs.serialize(written)), kafka("hubs.wrong", "sensors.unused"))
                .verify(deviceAdded());

        assertEquals(errors + 2, ExecutionLog.getErrorCount());
        assertThat(ExecutionLogText.since("Отправляю событие DEVICE_ADDED")).contains(
                "Поле hubId: ожидалось [hub-1], получено [hub-9]",
                "Поле id: ожидалось [motion-1], получено [motion-9]");
    }

    @Test
    void undecodableRecordIsLoggedWithItsCause() {
        int errors = ExecutionLog.getErrorCount();

        // A single byte that does not decode as a hub event. Only one error is expected, so the
        // verifier logs the deserialization cause and compares no fields for this record.
        new HubEventsVerifier(new TopicWriter("hubs.garbage", new byte[]{3}), kafka("hubs.garbage", "sensors.unused"))
                .verify(deviceAdded());

        assertEquals(errors + 1, ExecutionLog.getErrorCount());
        assertThat(ExecutionLogText.since("Отправляю событие DEVICE_ADDED"))
                .contains("Десериализация события приводит к ошибке: Malformed data. Length is negative: -2");
    }

    @Test
    void sensorEventsVerifierNamesTheWrongFields() {
        int errors = ExecutionLog.getErrorCount();
        // Compared with the sent event, the hubId and temperatureC (22 against 21) differ, while
        // the id, the timestamp and temperatureF 69 match; that gives the two errors checked
        // below.
        SensorEventAvro written = new SensorEventAvro("temperature-1", "hub-9", NOW, new TemperatureSensorAvro(22, 69));
        TemperatureSensorEvent sent = new TemperatureSensorEvent();
        sent.setId("temperature-1");
        sent.setHubId("hub-1");
        sent.setTimestamp(NOW);
        sent.setTemperatureC(21);
        sent.setTemperatureF(69);
        GeneratedEvents events = new GeneratedEvents();
        events.addRandomSensorEvent(sent);
        // The sensor verifier takes its Kafka settings from a full HubRouterConfig, so they are
        // wrapped here with COLLECTION mode and nulls for the parts these tests leave unset.
        HubRouterConfig config = new HubRouterConfig(new ExecutionSettings(ExecutionMode.COLLECTION, null, null),
                kafka("hubs.unused", "sensors.wrong"), null);

        new SensorEventsVerifier(null, new TopicWriter("sensors.wrong", Stubs.serialize(written)), config).verify(events);

        assertEquals(errors + 2, ExecutionLog.getErrorCount());
        assertThat(ExecutionLogText.since("Отправляю событие TEMPERATURE_SENSOR_EVENT")).contains(
                "Поле hubId: ожидалось [hub-1], получено [hub-9]",
                "Поле temperatureC: ожидалось [21], получено [22]");
    }

    /**
     * The parameters list the hub topic first, but TopicsConfig takes the sensor topic first and
     * the snapshots topic last. auto.offset.reset=earliest lets a consumer with no committed
     * offset still read a record written before it subscribed.
     */
    private static KafkaConfig kafka(String hubsTopic, String sensorsTopic) {
        return new KafkaConfig(new TopicsConfig(sensorsTopic, hubsTopic, "snapshots.unused"), Duration.ofSeconds(10),
                Map.of("bootstrap.servers", broker.getBrokersAsString(),
                        "key.deserializer", StringDeserializer.class.getName(),
                        "auto.offset.reset", "earliest"));
    }

    /**
     * Builds one DEVICE_ADDED event for hub-1 and device motion-1, with the same type and
     * timestamp as the record written in the hub test.
     */
    private static GeneratedEvents deviceAdded() {
        DeviceAddedEvent event = new DeviceAddedEvent();
        event.setHubId("hub-1");
        event.setTimestamp(NOW);
        event.setId("motion-1");
        event.setDeviceType(DeviceType.MOTION_SENSOR);
        GeneratedEvents events = new GeneratedEvents();
        events.addHubEvent("hub-1", event);
        return events;
    }

    /**
     * Writes the given bytes to the topic, whatever event it is asked to send.
     */
    private record TopicWriter(String topic, byte[] value) implements CollectorClient {
        @Override
        public void sendEvent(HubEvent event) {
            // The event is ignored, so the verifier reads back the prepared bytes whatever it
            // sent.
            write();
        }

        @Override
        public void sendEvent(SensorEvent event) {
            write();
        }

        @Override
        public String getAuthority() {
            // A fixed authority; nothing connects to it here.
            return "test";
        }

        private void write() {
            try {
                // The key is always "hub-1". get() blocks until the broker acknowledges the write,
                // so the record is already in the topic when sendEvent returns and the verifier
                // starts reading.
                producer.send(new ProducerRecord<>(topic, "hub-1", value)).get();
            } catch (Exception e) {
                // get() throws checked exceptions that sendEvent cannot declare, so they are
                // rethrown unchecked and any write failure surfaces in the test.
                throw new IllegalStateException(e);
            }
        }
    }
}
