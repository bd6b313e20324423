// Stand-in for the Aggregator service.
package ru.yandex.practicum.stubs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;

import ru.yandex.practicum.kafka.deserializer.SensorEventDeserializer;
import ru.yandex.practicum.kafka.telemetry.event.SensorEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorStateAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro;

/**
 * Stand-in for the Aggregator: reads the sensor topic, keeps one snapshot per hub and writes the
 * hub's snapshot, keyed by hub id, each time an event changes it.
 */
class AggregatorStub extends ConsumerLoop {
    private final StubSettings settings;
    private final KafkaProducer<String, byte[]> producer;
    private final SensorEventDeserializer deserializer = new SensorEventDeserializer();
    private final Map<String, SensorsSnapshotAvro> snapshots = new HashMap<>();

    AggregatorStub(StubSettings settings, KafkaProducer<String, byte[]> producer) {
        super(settings, "aggregator-stub", List.of(settings.sensorsTopic()));
        this.settings = settings;
        this.producer = producer;
    }

    @Override
    void handle(ConsumerRecord<String, byte[]> record) throws Exception {
        SensorEventAvro event = deserializer.deserialize(record.topic(), record.value());
        SensorsSnapshotAvro snapshot = snapshots.computeIfAbsent(event.getHubId(),
                hubId -> new SensorsSnapshotAvro(hubId, event.getTimestamp(), new HashMap<>()));
        SensorStateAvro stored = snapshot.getSensorsState().get(event.getId());
        // A state is replaced only by other data that is not older than it.
        if (stored != null && (stored.getData().equals(event.getPayload())
                || stored.getTimestamp().isAfter(event.getTimestamp()))) {
            return;
        }
        snapshot.getSensorsState().put(event.getId(), new SensorStateAvro(event.getTimestamp(), event.getPayload()));
        snapshot.setTimestamp(event.getTimestamp());
        producer.send(new ProducerRecord<>(settings.snapshotsTopic(), event.getHubId(), Stubs.serialize(snapshot))).get();
    }
}
