// Stand-in for the Collector service.
package ru.yandex.practicum.stubs;

import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.time.Instant;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

import org.apache.avro.specific.SpecificRecordBase;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;

import ru.yandex.practicum.grpc.telemetry.collector.CollectorControllerGrpc;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionProto;
import ru.yandex.practicum.grpc.telemetry.event.HubEventProto;
import ru.yandex.practicum.grpc.telemetry.event.ScenarioConditionProto;
import ru.yandex.practicum.grpc.telemetry.event.SensorEventProto;
import ru.yandex.practicum.kafka.telemetry.event.ActionTypeAvro;
import ru.yandex.practicum.kafka.telemetry.event.ClimateSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.ConditionOperationAvro;
import ru.yandex.practicum.kafka.telemetry.event.ConditionTypeAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceActionAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceRemovedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceTypeAvro;
import ru.yandex.practicum.kafka.telemetry.event.HubEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.LightSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.MotionSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioConditionAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioRemovedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SwitchSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.TemperatureSensorAvro;

/**
 * Stand-in for the Collector: a gRPC CollectorController that turns each hub or sensor event into
 * its Avro record and writes it, keyed by hub id, to the hub or sensor topic before it answers.
 */
@Slf4j
class CollectorStub extends CollectorControllerGrpc.CollectorControllerImplBase {
    private final StubSettings settings;
    private final KafkaProducer<String, byte[]> producer;

    CollectorStub(StubSettings settings, KafkaProducer<String, byte[]> producer) {
        this.settings = settings;
        this.producer = producer;
    }

    @Override
    public void collectHubEvent(HubEventProto request, StreamObserver<Empty> responseObserver) {
        handle(settings.hubsTopic(), request.getHubId(), () -> map(request), responseObserver);
    }

    @Override
    public void collectSensorEvent(SensorEventProto request, StreamObserver<Empty> responseObserver) {
        handle(settings.sensorsTopic(), request.getHubId(), () -> map(request), responseObserver);
    }

    private void handle(String topic, String hubId, Supplier<SpecificRecordBase> mapper,
                        StreamObserver<Empty> responseObserver) {
        try {
            producer.send(new ProducerRecord<>(topic, hubId, Stubs.serialize(mapper.get()))).get();
            responseObserver.onNext(Empty.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (Exception e) {
            log.warn("Collector: не удалось записать событие хаба {} в топик {}", hubId, topic, e);
            responseObserver.onError(Status.INTERNAL.withDescription(e.getMessage()).asRuntimeException());
        }
    }

    private HubEventAvro map(HubEventProto event) {
        Object payload = switch (event.getPayloadCase()) {
            case DEVICE_ADDED -> new DeviceAddedEventAvro(event.getDeviceAdded().getId(),
                    DeviceTypeAvro.valueOf(event.getDeviceAdded().getType().name()));
            case DEVICE_REMOVED -> new DeviceRemovedEventAvro(event.getDeviceRemoved().getId());
            case SCENARIO_ADDED -> new ScenarioAddedEventAvro(event.getScenarioAdded().getName(),
                    event.getScenarioAdded().getConditionList().stream().map(this::map).toList(),
                    event.getScenarioAdded().getActionList().stream().map(this::map).toList());
            case SCENARIO_REMOVED -> new ScenarioRemovedEventAvro(event.getScenarioRemoved().getName());
            case PAYLOAD_NOT_SET -> throw new IllegalArgumentException("Событие хаба без содержимого");
        };
        return new HubEventAvro(event.getHubId(), instant(event.getTimestamp()), payload);
    }

    private ScenarioConditionAvro map(ScenarioConditionProto condition) {
        Object value = switch (condition.getValueCase()) {
            case BOOL_VALUE -> condition.getBoolValue();
            case INT_VALUE -> condition.getIntValue();
            case VALUE_NOT_SET -> null;
        };
        return new ScenarioConditionAvro(condition.getSensorId(),
                ConditionTypeAvro.valueOf(condition.getType().name()),
                ConditionOperationAvro.valueOf(condition.getOperation().name()),
                value);
    }

    private DeviceActionAvro map(DeviceActionProto action) {
        return new DeviceActionAvro(action.getSensorId(),
                ActionTypeAvro.valueOf(action.getType().name()),
                action.hasValue() ? action.getValue() : null);
    }

    private SensorEventAvro map(SensorEventProto event) {
        Object payload = switch (event.getPayloadCase()) {
            case MOTION_SENSOR -> new MotionSensorAvro(event.getMotionSensor().getLinkQuality(),
                    event.getMotionSensor().getMotion(), event.getMotionSensor().getVoltage());
            case TEMPERATURE_SENSOR -> new TemperatureSensorAvro(event.getTemperatureSensor().getTemperatureC(),
                    event.getTemperatureSensor().getTemperatureF());
            case LIGHT_SENSOR -> new LightSensorAvro(event.getLightSensor().getLinkQuality(),
                    event.getLightSensor().getLuminosity());
            case CLIMATE_SENSOR -> new ClimateSensorAvro(event.getClimateSensor().getTemperatureC(),
                    event.getClimateSensor().getHumidity(), event.getClimateSensor().getCo2Level());
            case SWITCH_SENSOR -> new SwitchSensorAvro(event.getSwitchSensor().getState());
            case PAYLOAD_NOT_SET -> throw new IllegalArgumentException("Событие датчика без показаний");
        };
        return new SensorEventAvro(event.getId(), event.getHubId(), instant(event.getTimestamp()), payload);
    }

    private Instant instant(Timestamp timestamp) {
        return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos());
    }
}
