/*
 * Implements CollectorClient over a blocking gRPC stub: each sendEvent converts a domain event
 * into its protobuf message and waits for the call to finish. The private map overloads do the
 * conversion and are picked by parameter type. The event mappers fill the common fields, choose
 * the payload by the event's runtime class, and call down into the enum, condition, action and
 * timestamp mappers. The enum mappers are switch expressions, so a new domain constant fails
 * compilation until it is mapped here.
 */
package ru.yandex.practicum.telemetry.service.clients;

import com.google.protobuf.Timestamp;

import java.time.Instant;
import java.util.List;

import net.devh.boot.grpc.client.inject.GrpcClient;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

import ru.yandex.practicum.grpc.telemetry.collector.CollectorControllerGrpc;
import ru.yandex.practicum.grpc.telemetry.event.ActionTypeProto;
import ru.yandex.practicum.grpc.telemetry.event.ClimateSensorProto;
import ru.yandex.practicum.grpc.telemetry.event.ConditionOperationProto;
import ru.yandex.practicum.grpc.telemetry.event.ConditionTypeProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceAddedEventProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceRemovedEventProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceTypeProto;
import ru.yandex.practicum.grpc.telemetry.event.HubEventProto;
import ru.yandex.practicum.grpc.telemetry.event.LightSensorProto;
import ru.yandex.practicum.grpc.telemetry.event.MotionSensorProto;
import ru.yandex.practicum.grpc.telemetry.event.ScenarioAddedEventProto;
import ru.yandex.practicum.grpc.telemetry.event.ScenarioConditionProto;
import ru.yandex.practicum.grpc.telemetry.event.ScenarioRemovedEventProto;
import ru.yandex.practicum.grpc.telemetry.event.SensorEventProto;
import ru.yandex.practicum.grpc.telemetry.event.SwitchSensorProto;
import ru.yandex.practicum.grpc.telemetry.event.TemperatureSensorProto;
import ru.yandex.practicum.telemetry.config.stage.Action;
import ru.yandex.practicum.telemetry.config.stage.Condition;
import ru.yandex.practicum.telemetry.model.events.ActionType;
import ru.yandex.practicum.telemetry.model.events.ClimateSensorEvent;
import ru.yandex.practicum.telemetry.model.events.ConditionOperation;
import ru.yandex.practicum.telemetry.model.events.ConditionType;
import ru.yandex.practicum.telemetry.model.events.DeviceAddedEvent;
import ru.yandex.practicum.telemetry.model.events.DeviceRemovedEvent;
import ru.yandex.practicum.telemetry.model.events.DeviceType;
import ru.yandex.practicum.telemetry.model.events.HubEvent;
import ru.yandex.practicum.telemetry.model.events.LightSensorEvent;
import ru.yandex.practicum.telemetry.model.events.MotionSensorEvent;
import ru.yandex.practicum.telemetry.model.events.ScenarioAddedEvent;
import ru.yandex.practicum.telemetry.model.events.ScenarioRemovedEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;
import ru.yandex.practicum.telemetry.model.events.SwitchSensorEvent;
import ru.yandex.practicum.telemetry.model.events.TemperatureSensorEvent;

/**
 * The bean is created when hub-router.execution.collector.mode is grpc or not set at all.
 */
@Component
@ConditionalOnProperty(name = "hub-router.execution.collector.mode", havingValue = "grpc", matchIfMissing = true)
public class GrpcCollectorClient implements CollectorClient {
    private final CollectorControllerGrpc.CollectorControllerBlockingStub collector;

    /**
     * The stub comes from the gRPC client configuration named collector; calls on it block the
     * calling thread until the server answers, and a failed call surfaces as a runtime exception.
     */
    public GrpcCollectorClient(@GrpcClient("collector") CollectorControllerGrpc.CollectorControllerBlockingStub collector) {
        this.collector = collector;
    }

    @Override
    public String getAuthority() {
        // Returns the authority of the stub's channel, usually the target's host and port.
        return collector.getChannel().authority();
    }

    @Override
    public void sendEvent(HubEvent event) {
        // The overload is chosen by the argument's static type; the mapper throws
        // IllegalArgumentException for an unsupported subclass before any call is made.
        collector.collectHubEvent(map(event));
    }

    @Override
    public void sendEvent(SensorEvent event) {
        collector.collectSensorEvent(map(event));
    }

    /**
     * Sets id, hub id and timestamp first, then exactly one sensor payload chosen by runtime
     * class; protobuf setters reject null, so id and hub id must be non-null.
     */
    private SensorEventProto map(SensorEvent sensorEvent) {
        SensorEventProto.Builder builder = SensorEventProto.newBuilder()
                .setId(sensorEvent.getId())
                .setHubId(sensorEvent.getHubId())
                .setTimestamp(map(sensorEvent.getTimestamp()));

        // Any SensorEvent subclass not matched by these cases reaches default and is rejected, so
        // nothing is sent for it.
        switch (sensorEvent) {
            case SwitchSensorEvent switchSensorEvent ->
                    builder.setSwitchSensor(
                            SwitchSensorProto.newBuilder()
                                    .setState(switchSensorEvent.isState())
                                    .build()
                    );
            case TemperatureSensorEvent temperatureSensorEvent ->
                    builder.setTemperatureSensor(
                            TemperatureSensorProto.newBuilder()
                                    .setTemperatureC(temperatureSensorEvent.getTemperatureC())
                                    .setTemperatureF(temperatureSensorEvent.getTemperatureF())
                                    .build()
                    );
            case ClimateSensorEvent climateSensorEvent ->
                    builder.setClimateSensor(ClimateSensorProto.newBuilder()
                            .setCo2Level(climateSensorEvent.getCo2Level())
                            .setHumidity(climateSensorEvent.getHumidity())
                            .setTemperatureC(climateSensorEvent.getTemperatureC())
                            .build()
                    );
            case LightSensorEvent lightSensorEvent ->
                    builder.setLightSensor(LightSensorProto.newBuilder()
                            .setLuminosity(lightSensorEvent.getLuminosity())
                            .setLinkQuality(lightSensorEvent.getLinkQuality())
                            .build()
                    );
            case MotionSensorEvent motionSensorEvent ->
                    builder.setMotionSensor(MotionSensorProto.newBuilder()
                            .setMotion(motionSensorEvent.isMotion())
                            .setLinkQuality(motionSensorEvent.getLinkQuality())
                            .setVoltage(motionSensorEvent.getVoltage())
                            .build()
                    );
            // The message carries the fully qualified class name of the rejected event.
            default ->
                    throw new IllegalArgumentException("Неподдерживаемый тип события: " + sensorEvent.getClass().getName());
        }

        return builder.build();
    }

    /**
     * Same shape as the sensor mapper: hub id and timestamp first, then one payload chosen by the
     * event's runtime class, with an unknown subclass rejected before any call.
     */
    private HubEventProto map(HubEvent hubEvent) {
        HubEventProto.Builder builder = HubEventProto.newBuilder()
                .setHubId(hubEvent.getHubId())
                .setTimestamp(map(hubEvent.getTimestamp()));

        switch (hubEvent) {
            case DeviceAddedEvent deviceAddedEvent ->
                    builder.setDeviceAdded(
                            DeviceAddedEventProto.newBuilder()
                                    .setId(deviceAddedEvent.getId())
                                    .setType(map(deviceAddedEvent.getDeviceType()))
                                    .build()
                    );
            case DeviceRemovedEvent deviceRemovedEvent ->
                    builder.setDeviceRemoved(
                            DeviceRemovedEventProto.newBuilder()
                                    .setId(deviceRemovedEvent.getId())
                                    .build()
                    );
            case ScenarioAddedEvent scenarioAddedEvent ->
                    builder.setScenarioAdded(ScenarioAddedEventProto.newBuilder()
                            .setName(scenarioAddedEvent.getName())
                            .addAllCondition(mapConditions(scenarioAddedEvent.getConditions()))
                            .addAllAction(mapActions(scenarioAddedEvent.getActions()))
                            .build()
                    );
            case ScenarioRemovedEvent scenarioRemovedEvent ->
                    builder.setScenarioRemoved(ScenarioRemovedEventProto.newBuilder()
                            .setName(scenarioRemovedEvent.getName())
                            .build()
                    );
            default ->
                    throw new IllegalArgumentException("Неподдерживаемый тип события: " + hubEvent.getClass().getName());
        }

        return builder.build();
    }

    /**
     * Maps each action in list order; sensor id and type are always set, while a null value leaves
     * the proto value field unset instead of failing in the setter.
     */
    private List<DeviceActionProto> mapActions(List<Action> actions) {
        return actions.stream().map(deviceAction -> {
            DeviceActionProto.Builder builder = DeviceActionProto.newBuilder()
                    .setSensorId(deviceAction.getSensorId())
                    .setType(map(deviceAction.getType()));
            if (deviceAction.getValue() != null) {
                builder.setValue(deviceAction.getValue());
            }
            return builder.build();
        }).toList();
    }

    /**
     * Covers all four action types; a new ActionType constant breaks compilation here until it
     * gets a case.
     */
    private ActionTypeProto map(ActionType actionType) {
        return switch (actionType) {
            case ACTIVATE -> ActionTypeProto.ACTIVATE;
            case DEACTIVATE -> ActionTypeProto.DEACTIVATE;
            case SET_VALUE -> ActionTypeProto.SET_VALUE;
            case INVERSE -> ActionTypeProto.INVERSE;
        };
    }

    /**
     * Builds one condition proto per entry, in list order, with sensor id, type and operation
     * mapped one-to-one.
     */
    private List<ScenarioConditionProto> mapConditions(List<Condition> conditions) {
        return conditions.stream().map(scenarioCondition -> {
            ScenarioConditionProto.Builder builder = ScenarioConditionProto.newBuilder()
                    .setSensorId(scenarioCondition.sensorId())
                    .setType(map(scenarioCondition.type()))
                    .setOperation(map(scenarioCondition.operation()));
            // Motion and switch conditions are sent as booleans: any positive value is true, e.g.
            // 1 gives true, while 0 and -1 give false. Numeric types pass the value through
            // unchanged. value() must be non-null for every listed type.
            switch (scenarioCondition.type()) {
                case MOTION, SWITCH ->
                        builder.setBoolValue(scenarioCondition.value() > 0);
                case LUMINOSITY, HUMIDITY, CO2LEVEL, TEMPERATURE ->
                        builder.setIntValue(scenarioCondition.value());
            }
            return builder.build();
        }).toList();
    }

    /**
     * Maps the three operations one-to-one; a new ConditionOperation constant needs a case here
     * before the code compiles.
     */
    private ConditionOperationProto map(ConditionOperation conditionOperation) {
        return switch (conditionOperation) {
            case EQUALS -> ConditionOperationProto.EQUALS;
            case GREATER_THAN -> ConditionOperationProto.GREATER_THAN;
            case LOWER_THAN -> ConditionOperationProto.LOWER_THAN;
        };
    }

    /**
     * One-to-one mapping of all six condition types; mapConditions relies on the same six to
     * choose between a bool and an int value.
     */
    private ConditionTypeProto map(ConditionType conditionType) {
        return switch (conditionType) {
            case LUMINOSITY -> ConditionTypeProto.LUMINOSITY;
            case HUMIDITY -> ConditionTypeProto.HUMIDITY;
            case CO2LEVEL -> ConditionTypeProto.CO2LEVEL;
            case TEMPERATURE -> ConditionTypeProto.TEMPERATURE;
            case MOTION -> ConditionTypeProto.MOTION;
            case SWITCH -> ConditionTypeProto.SWITCH;
        };
    }

    /**
     * One-to-one mapping of the five device types carried in device-added events.
     */
    private DeviceTypeProto map(DeviceType deviceType) {
        return switch (deviceType) {
            case LIGHT_SENSOR -> DeviceTypeProto.LIGHT_SENSOR;
            case MOTION_SENSOR -> DeviceTypeProto.MOTION_SENSOR;
            case SWITCH_SENSOR -> DeviceTypeProto.SWITCH_SENSOR;
            case CLIMATE_SENSOR -> DeviceTypeProto.CLIMATE_SENSOR;
            case TEMPERATURE_SENSOR -> DeviceTypeProto.TEMPERATURE_SENSOR;
        };
    }

    /**
     * Splits the instant into whole epoch seconds and the nano remainder, so 1.5 s after the epoch
     * gives seconds 1 and nanos 500000000. For instants before the epoch getEpochSecond rounds
     * down, so nanos stays within 0 to 999999999 as protobuf Timestamp requires.
     */
    private Timestamp map(Instant timestamp) {
        return Timestamp.newBuilder()
                .setSeconds(timestamp.getEpochSecond())
                .setNanos(timestamp.getNano())
                .build();
    }
}
