/*
 * Turns telemetry messages into single-line, comma-separated text for logs. It handles hub events,
 * sensor events and sensor snapshots in their Avro form, and hub events and device action requests
 * in their Protobuf form. Each public entry point branches on the payload kind and passes the hub
 * id, timestamp and typed payload to a private formatter that concatenates "name: value" pairs.
 * The Avro and Protobuf formatters share names as overloads and are chosen by the payload's static
 * type. Protobuf timestamps are converted to Instant first so both forms print times the same way,
 * and no state is kept between calls.
 */
package ru.yandex.practicum.telemetry.service.utils;

import com.google.protobuf.Timestamp;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ru.yandex.practicum.grpc.telemetry.event.DeviceActionProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionRequest;
import ru.yandex.practicum.grpc.telemetry.event.DeviceAddedEventProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceRemovedEventProto;
import ru.yandex.practicum.grpc.telemetry.event.HubEventProto;
import ru.yandex.practicum.grpc.telemetry.event.ScenarioAddedEventProto;
import ru.yandex.practicum.grpc.telemetry.event.ScenarioConditionProto;
import ru.yandex.practicum.grpc.telemetry.event.ScenarioRemovedEventProto;
import ru.yandex.practicum.kafka.telemetry.event.ClimateSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceActionAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.DeviceRemovedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.HubEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.LightSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.MotionSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioAddedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioConditionAvro;
import ru.yandex.practicum.kafka.telemetry.event.ScenarioRemovedEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorEventAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorStateAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro;
import ru.yandex.practicum.kafka.telemetry.event.SwitchSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.TemperatureSensorAvro;

public final class EventsPrettifier {

    //  <-------------------------  Методы хаба на AVRO  ------------------------->

    public static String hubEvent(HubEventAvro hubEvent) {
        // Pattern switch on the runtime class of the Avro payload. Any class not listed falls to
        // default, which names the class instead of failing. Since there is no case null, a null
        // payload throws NullPointerException.
        return switch(hubEvent.getPayload()) {
            case DeviceAddedEventAvro payload -> deviceAdded(hubEvent.getHubId(), hubEvent.getTimestamp(), payload);
            case DeviceRemovedEventAvro payload -> deviceRemoved(hubEvent.getHubId(), hubEvent.getTimestamp(), payload);
            case ScenarioAddedEventAvro payload -> scenarioAdded(hubEvent.getHubId(), hubEvent.getTimestamp(), payload);
            case ScenarioRemovedEventAvro payload ->
                    scenarioRemoved(hubEvent.getHubId(), hubEvent.getTimestamp(), payload);
            default -> "Неизвестное событие: " + hubEvent.getPayload().getClass().getSimpleName();
        };
    }

    /**
     * The Protobuf overload further down produces the same layout, so a hub event reads the same
     * whichever format it arrived in.
     */
    private static String deviceAdded(String hubId, Instant timestamp, DeviceAddedEventAvro payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", id: " + payload.getId() +
                ", type: " + payload.getType();
    }

    private static String deviceRemoved(String hubId, Instant timestamp, DeviceRemovedEventAvro payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", id: " + payload.getId();
    }

    /**
     * Conditions and actions are each wrapped in brackets. An empty list yields "[]" because
     * joining an empty stream gives an empty string.
     */
    private static String scenarioAdded(String hubId, Instant timestamp, ScenarioAddedEventAvro payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", name: " + payload.getName() +
                ", conditions: [" + scenarioConditions(payload.getConditions()) +
                "], actions: [" + scenarioActions(payload.getActions()) + "]";
    }

    private static String scenarioRemoved(String hubId, Instant timestamp, ScenarioRemovedEventAvro payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", name: " + payload.getName();
    }

    private static String scenarioConditions(List<ScenarioConditionAvro> conditions) {
        // Each condition becomes a parenthesised group, and groups are separated by ", " with no
        // trailing separator. For example, two conditions give "(...), (...)".
        return conditions.stream().map(EventsPrettifier::scenarioCondition).collect(Collectors.joining(", "));
    }

    /**
     * The Avro form also prints the condition type. Concatenation turns a null value into the word
     * null.
     */
    private static String scenarioCondition(ScenarioConditionAvro condition) {
        return "(sensorId: " + condition.getSensorId() +
                ", operation: " + condition.getOperation() +
                ", type: " + condition.getType() +
                ", value: " + condition.getValue() + ")";
    }

    private static String scenarioActions(List<DeviceActionAvro> actions) {
        return actions.stream().map(EventsPrettifier::scenarioAction).collect(Collectors.joining(", "));
    }

    private static String scenarioAction(DeviceActionAvro action) {
        return "(sensorId: " + action.getSensorId() +
                ", type: " + action.getType() +
                ", value: " + action.getValue() + ")";
    }




    //   <-------------------------  Методы сенсоров на AVRO  ------------------------->

    public static String sensorEvent(SensorEventAvro sensorEvent) {
        // Same dispatch as the hub switch, also with no case null. Only the hub id and sensor id
        // are printed next to the payload fields; the event's own timestamp is not part of the
        // text.
        return switch (sensorEvent.getPayload()) {
            case MotionSensorAvro payload -> motionSensorEvent(sensorEvent.getHubId(), sensorEvent.getId(), payload);
            case LightSensorAvro payload -> lightSensorEvent(sensorEvent.getHubId(), sensorEvent.getId(), payload);
            case ClimateSensorAvro payload -> climateSensorEvent(sensorEvent.getHubId(), sensorEvent.getId(), payload);
            case SwitchSensorAvro payload -> switchSensorEvent(sensorEvent.getHubId(), sensorEvent.getId(), payload);
            case TemperatureSensorAvro payload ->
                    temperatureSensorEvent(sensorEvent.getHubId(), sensorEvent.getId(), payload);
            default -> "Неизвестное устройство: " + sensorEvent.getPayload().getClass().getSimpleName();
        };
    }

    private static String motionSensorEvent(String hubId, String id, MotionSensorAvro payload) {
        return "hubId: " + hubId +
                ", id: " + id +
                ", motion: " + payload.getMotion() +
                ", linkQuality: " + payload.getLinkQuality() +
                ", voltage: " + payload.getVoltage();
    }

    private static String lightSensorEvent(String hubId, String id, LightSensorAvro payload) {
        return "hubId: " + hubId +
                ", id: " + id +
                ", luminosity: " + payload.getLuminosity() +
                ", linkQuality: " + payload.getLinkQuality();
    }

    private static String climateSensorEvent(String hubId, String id, ClimateSensorAvro payload) {
        return "hubId: " + hubId +
                ", id: " + id +
                ", humidity: " + payload.getHumidity() +
                ", co2Level: " + payload.getCo2Level() +
                ", temperatureC: " + payload.getTemperatureC();
    }

    private static String switchSensorEvent(String hubId, String id, SwitchSensorAvro payload) {
        return "hubId: " + hubId +
                ", id: " + id +
                ", state: " + payload.getState();
    }

    private static String temperatureSensorEvent(String hubId, String id, TemperatureSensorAvro payload) {
        return "hubId: " + hubId +
                ", id: " + id +
                ", temperatureC: " + payload.getTemperatureC() +
                ", temperatureF: " + payload.getTemperatureF();
    }




    //  <-------------------------  Метод снапшота на AVRO  ------------------------->

    public static String snapshot(SensorsSnapshotAvro snapshot) {
        // The hub id and timestamp are written once at the top, then one parenthesised group per
        // sensor.
        final StringBuilder sb = new StringBuilder();

        sb.append("hubId: ").append(snapshot.getHubId())
                .append(", timestamp: ").append(snapshot.getTimestamp())
                .append(", sensorsState: [");

        // Entries come out in the map's iteration order, which this code does not sort.
        for (Map.Entry<String, SensorStateAvro> entry : snapshot.getSensorsState().entrySet()) {
            final SensorStateAvro state = entry.getValue();
            sb.append("(id: ").append(entry.getKey()).append(", timestamp: ").append(state.getTimestamp());

            // The per-type fields match the single-sensor formatters above but are appended inline
            // to the shared builder.
            switch (state.getData()) {
                case MotionSensorAvro ms ->
                        sb.append(", motion: ").append(ms.getMotion())
                                .append(", linkQuality: ").append(ms.getLinkQuality())
                                .append(", voltage: ").append(ms.getVoltage());
                case LightSensorAvro ls ->
                        sb.append(", luminosity: ").append(ls.getLuminosity())
                                .append(", linkQuality: ").append(ls.getLinkQuality());
                case ClimateSensorAvro cs ->
                        sb.append(", humidity: ").append(cs.getHumidity())
                                .append(", co2Level: ").append(cs.getCo2Level())
                                .append(", temperatureC: ").append(cs.getTemperatureC());
                case SwitchSensorAvro ss -> sb.append(", state: ").append(ss.getState());
                case TemperatureSensorAvro ts ->
                        sb.append(", temperatureC: ").append(ts.getTemperatureC())
                                .append(", temperatureF: ").append(ts.getTemperatureF());
                // An unmatched type adds its marker text directly after the timestamp, with no
                // leading comma.
                default -> sb.append("Неизвестное устройство");
            }

            sb.append("), ");
        }
        // Every group ends with "), ", so the regex strips the last ", " before closing the
        // bracket. For example, two sensors give "[(...), (...)]". An empty map leaves the text
        // ending in "[", nothing is stripped, and the result is "[]".
        return sb.toString().replaceAll(", $", "") + "]";
    }




    //  <-------------------------  Методы хаба на Protobuf  ------------------------->

    public static String hubEvent(HubEventProto hubEvent) {
        // Converted once up front so every branch receives the same Instant.
        final Instant timestamp = instant(hubEvent.getTimestamp());
        // Branches on the oneof case enum rather than the payload class. Default covers any other
        // case, such as an unset payload, and prints the enum constant's name.
        return switch (hubEvent.getPayloadCase()) {
            case DEVICE_ADDED -> deviceAdded(hubEvent.getHubId(), timestamp, hubEvent.getDeviceAdded());
            case DEVICE_REMOVED -> deviceRemoved(hubEvent.getHubId(), timestamp, hubEvent.getDeviceRemoved());
            case SCENARIO_ADDED -> scenarioAdded(hubEvent.getHubId(), timestamp, hubEvent.getScenarioAdded());
            case SCENARIO_REMOVED -> scenarioRemoved(hubEvent.getHubId(), timestamp, hubEvent.getScenarioRemoved());
            default -> "Неизвестное событие: " + hubEvent.getPayloadCase();
        };
    }

    private static String deviceAdded(String hubId, Instant timestamp, DeviceAddedEventProto payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", id: " + payload.getId() +
                ", type: " + payload.getType();
    }

    private static String deviceRemoved(String hubId, Instant timestamp, DeviceRemovedEventProto payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", id: " + payload.getId();
    }

    /**
     * The list helpers carry a Proto suffix because List<ScenarioConditionProto> and
     * List<ScenarioConditionAvro> erase to the same type and could not be overloads of one name.
     */
    private static String scenarioAdded(String hubId, Instant timestamp, ScenarioAddedEventProto payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", name: " + payload.getName() +
                ", conditions: [" + scenarioConditionsProto(payload.getConditionList()) +
                "], actions: [" + scenarioActionsProto(payload.getActionList()) + "]";
    }

    private static String scenarioRemoved(String hubId, Instant timestamp, ScenarioRemovedEventProto payload) {
        return "hubId: " + hubId +
                ", timestamp: " + timestamp +
                ", name: " + payload.getName();
    }

    private static String scenarioConditionsProto(List<ScenarioConditionProto> conditions) {
        // The method reference resolves to the Protobuf scenarioCondition overload from the
        // stream's element type.
        return conditions.stream().map(EventsPrettifier::scenarioCondition).collect(Collectors.joining(", "));
    }

    /**
     * Unlike the Avro form, no condition type is printed, and the value comes from whichever oneof
     * field is set.
     */
    private static String scenarioCondition(ScenarioConditionProto condition) {
        return "(sensorId: " + condition.getSensorId() +
                ", operation: " + condition.getOperation() +
                ", value: " + switch (condition.getValueCase()) {
            case INT_VALUE -> condition.getIntValue();
            case BOOL_VALUE -> condition.getBoolValue();
            case VALUE_NOT_SET -> "";
        } + ")";
    }

    private static String scenarioActionsProto(List<DeviceActionProto> actions) {
        return actions.stream().map(EventsPrettifier::deviceAction).collect(Collectors.joining(", "));
    }

    /**
     * Shared by the scenario action list and deviceActionRequest, so an action reads the same in
     * both.
     */
    private static String deviceAction(DeviceActionProto action) {
        return "(sensorId: " + action.getSensorId() +
                ", type: " + action.getType() +
                ", value: " + action.getValue() + ")";
    }

    /**
     * Here the timestamp is printed last, unlike the hub event formatters.
     */
    public static String deviceActionRequest(DeviceActionRequest request) {
        return "hubId: " + request.getHubId() +
                ", scenarioName: " + request.getScenarioName() +
                ", action: " + deviceAction(request.getAction()) +
                ", timestamp: " + instant(request.getTimestamp());
    }

    /**
     * Whole seconds plus the nanosecond adjustment. For example, seconds 10 and nanos 250000000
     * give an Instant 10.25 s after the epoch.
     */
    private static Instant instant(Timestamp timestamp) {
        return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos());
    }
}
