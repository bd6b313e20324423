// Stand-in for the Analyzer service.
package ru.yandex.practicum.stubs;

import com.google.protobuf.Timestamp;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.StatusRuntimeException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.kafka.clients.consumer.ConsumerRecord;

import ru.yandex.practicum.grpc.telemetry.event.ActionTypeProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionRequest;
import ru.yandex.practicum.grpc.telemetry.hubrouter.HubRouterControllerGrpc;
import ru.yandex.practicum.kafka.deserializer.HubEventDeserializer;
import ru.yandex.practicum.kafka.deserializer.SensorsSnapshotDeserializer;
import ru.yandex.practicum.kafka.telemetry.event.ClimateSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceActionAvro;
import ru.yandex.practicum.kafka.telemetry.event.HubEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.LightSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.MotionSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioConditionAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioRemovedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorStateAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro;
import ru.yandex.practicum.kafka.telemetry.event.SwitchSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.TemperatureSensorAvro;

/**
 * Stand-in for the Analyzer: keeps each hub's scenarios from the hub topic and, whenever a
 * snapshot meets every condition of one of them, sends each of its actions to hub router.
 */
@Slf4j
class AnalyzerStub extends ConsumerLoop {
    private final StubSettings settings;
    private final HubEventDeserializer hubEventDeserializer = new HubEventDeserializer();
    private final SensorsSnapshotDeserializer snapshotDeserializer = new SensorsSnapshotDeserializer();
    private final Map<String, Map<String, ScenarioAddedEventAvro>> scenarios = new HashMap<>();
    private final ManagedChannel channel;
    private final HubRouterControllerGrpc.HubRouterControllerBlockingStub hubRouter;

    AnalyzerStub(StubSettings settings) {
        super(settings, "analyzer-stub", List.of(settings.hubsTopic(), settings.snapshotsTopic()));
        this.settings = settings;
        channel = ManagedChannelBuilder.forTarget(settings.hubRouterAddress()).usePlaintext().build();
        hubRouter = HubRouterControllerGrpc.newBlockingStub(channel);
    }

    @Override
    void stop() {
        super.stop();
        channel.shutdownNow();
    }

    @Override
    void handle(ConsumerRecord<String, byte[]> record) {
        if (record.topic().equals(settings.hubsTopic())) {
            HubEventAvro event = hubEventDeserializer.deserialize(record.topic(), record.value());
            Map<String, ScenarioAddedEventAvro> hubScenarios =
                    scenarios.computeIfAbsent(event.getHubId(), hubId -> new LinkedHashMap<>());
            switch (event.getPayload()) {
                case ScenarioAddedEventAvro added -> hubScenarios.put(added.getName(), added);
                case ScenarioRemovedEventAvro removed -> hubScenarios.remove(removed.getName());
                default -> { }
            }
            return;
        }
        SensorsSnapshotAvro snapshot = snapshotDeserializer.deserialize(record.topic(), record.value());
        for (ScenarioAddedEventAvro scenario : scenarios.getOrDefault(snapshot.getHubId(), Map.of()).values()) {
            if (scenario.getConditions().stream().allMatch(c -> isMet(c, snapshot.getSensorsState()))) {
                scenario.getActions().forEach(action -> send(snapshot, scenario.getName(), action));
            }
        }
    }

    private boolean isMet(ScenarioConditionAvro condition, Map<String, SensorStateAvro> states) {
        SensorStateAvro state = states.get(condition.getSensorId());
        if (state == null) {
            return false;
        }
        Object data = state.getData();
        Object reading = switch (condition.getType()) {
            case MOTION -> data instanceof MotionSensorAvro motion ? motion.getMotion() : null;
            case SWITCH -> data instanceof SwitchSensorAvro switchSensor ? switchSensor.getState() : null;
            case LUMINOSITY -> data instanceof LightSensorAvro light ? light.getLuminosity() : null;
            case CO2LEVEL -> data instanceof ClimateSensorAvro climate ? climate.getCo2Level() : null;
            case HUMIDITY -> data instanceof ClimateSensorAvro climate ? climate.getHumidity() : null;
            case TEMPERATURE -> switch (data) {
                case ClimateSensorAvro climate -> climate.getTemperatureC();
                case TemperatureSensorAvro temperature -> temperature.getTemperatureC();
                default -> null;
            };
        };
        if (reading instanceof Integer value && condition.getValue() instanceof Integer expected) {
            return switch (condition.getOperation()) {
                case EQUALS -> value.equals(expected);
                case GREATER_THAN -> value > expected;
                case LOWER_THAN -> value < expected;
            };
        }
        return reading instanceof Boolean && reading.equals(condition.getValue());
    }

    private void send(SensorsSnapshotAvro snapshot, String scenarioName, DeviceActionAvro action) {
        DeviceActionProto.Builder deviceAction = DeviceActionProto.newBuilder()
                .setSensorId(action.getSensorId())
                .setType(ActionTypeProto.valueOf(action.getType().name()));
        if (action.getValue() != null) {
            deviceAction.setValue(action.getValue());
        }
        DeviceActionRequest request = DeviceActionRequest.newBuilder()
                .setHubId(snapshot.getHubId())
                .setScenarioName(scenarioName)
                .setAction(deviceAction)
                .setTimestamp(Timestamp.newBuilder()
                        .setSeconds(snapshot.getTimestamp().getEpochSecond())
                        .setNanos(snapshot.getTimestamp().getNano()))
                .build();
        try {
            hubRouter.handleDeviceAction(request);
        } catch (StatusRuntimeException e) {
            log.warn("Analyzer: hub router не принял действие сценария [{}] хаба {}: {}",
                    scenarioName, snapshot.getHubId(), e.getStatus());
        }
    }
}
