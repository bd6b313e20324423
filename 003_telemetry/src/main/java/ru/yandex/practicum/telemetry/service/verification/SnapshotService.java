/*
 * Keeps one in-memory snapshot of sensor states for each hub and decides whether an incoming
 * sensor event changes it. isStateUpdated finds or creates the hub's snapshot, asks isUpdateNeeded
 * whether the event is new or changed and not older than what is stored, then stores the event's
 * data, converted by convert, under the sensor id. The static map is the only state, and it lives
 * for the whole process.
 */
package ru.yandex.practicum.telemetry.service.verification;

import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

import ru.yandex.practicum.kafka.telemetry.event.ClimateSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.LightSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.MotionSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorStateAvro;
import ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro;
import ru.yandex.practicum.kafka.telemetry.event.SwitchSensorAvro;
import ru.yandex.practicum.kafka.telemetry.event.TemperatureSensorAvro;
import ru.yandex.practicum.telemetry.model.events.ClimateSensorEvent;
import ru.yandex.practicum.telemetry.model.events.LightSensorEvent;
import ru.yandex.practicum.telemetry.model.events.MotionSensorEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;
import ru.yandex.practicum.telemetry.model.events.SwitchSensorEvent;
import ru.yandex.practicum.telemetry.model.events.TemperatureSensorEvent;

/**
 * Lombok's UtilityClass makes the class final with a private constructor and turns these members
 * static, so every caller shares one snapshot map.
 */
@Slf4j
@UtilityClass
public class SnapshotService {
    /**
     * Keyed by hub id; entries are added but never removed here.
     */
    private final Map<String, SensorsSnapshotAvro> sensors = new HashMap<>();

    /**
     * Returns true only when the hub's snapshot was changed by this event, so callers can skip
     * republishing it when nothing changed.
     */
    public boolean isStateUpdated(SensorEvent event) {

        // The first event for a hub creates a snapshot stamped with that event's time and an empty
        // state map, which is then filled below.
        SensorsSnapshotAvro snapshot = sensors.computeIfAbsent(
                event.getHubId(),
                hubId -> SensorsSnapshotAvro.newBuilder()
                        .setHubId(hubId)
                        .setTimestamp(event.getTimestamp())
                        .setSensorsState(new HashMap<>())
                        .build()
        );

        if (isUpdateNeeded(snapshot.getSensorsState(), event)) {
            SensorStateAvro newState = SensorStateAvro.newBuilder()
                    .setTimestamp(event.getTimestamp())
                    .setData(convert(event))
                    .build();
            // Writes into the state map held inside the snapshot, so the stored record changes
            // without replacing the map entry.
            snapshot.getSensorsState().put(event.getId(), newState);
            // The snapshot time tracks the latest accepted event, not the newest event seen for
            // any sensor.
            snapshot.setTimestamp(newState.getTimestamp());
            return true;
        }

        return false;
    }

    /**
     * A sensor id never seen in this hub always needs an update.
     */
    private boolean isUpdateNeeded(Map<String, SensorStateAvro> sensorsState, SensorEvent event) {
        if (sensorsState.containsKey(event.getId())) {
            // Both times are cut to milliseconds before comparing, so an event is rejected only
            // when it is strictly older at that precision. For example, stored 12.1239 s and
            // incoming 12.1231 s both become 12.123 s and are treated as equal, so the event is
            // accepted if its data differs.
            return !isEquals(sensorsState.get(event.getId()), event) &&
                    !sensorsState.get(event.getId()).getTimestamp()
                            .truncatedTo(ChronoUnit.MILLIS)
                            .isAfter(event.getTimestamp().truncatedTo(ChronoUnit.MILLIS));
        } else {
            return true;
        }
    }

    private boolean isEquals(SensorStateAvro oldState, SensorEvent sensorEvent) {

        // Each case applies only when the stored record and the event are the matching pair of
        // types.
        return switch (oldState.getData()) {
            case MotionSensorAvro msa when sensorEvent instanceof MotionSensorEvent mse -> isEquals(msa, mse);
            case LightSensorAvro lsa when sensorEvent instanceof LightSensorEvent lse -> isEquals(lsa, lse);
            case ClimateSensorAvro csa when sensorEvent instanceof ClimateSensorEvent cse -> isEquals(csa, cse);
            case SwitchSensorAvro ssa when sensorEvent instanceof SwitchSensorEvent sse -> isEquals(ssa, sse);
            case TemperatureSensorAvro tsa when sensorEvent instanceof TemperatureSensorEvent tse -> isEquals(tsa, tse);
            // Reached when a sensor id is reused by a different sensor kind, which fails the whole
            // update with an exception.
            default ->
                    throw new IllegalArgumentException("Неподдерживаемый тип данных " + oldState.getData().getClass() + ", " + sensorEvent.getClass());
        };
    }

    private boolean isEquals(MotionSensorAvro msa, MotionSensorEvent mse) {
        return msa.getMotion() == mse.isMotion() && msa.getLinkQuality() == mse.getLinkQuality() && msa.getVoltage() == mse.getVoltage();
    }

    private boolean isEquals(LightSensorAvro lsa, LightSensorEvent lse) {
        return lsa.getLuminosity() == lse.getLuminosity() && lsa.getLinkQuality() == lse.getLinkQuality();
    }

    private boolean isEquals(ClimateSensorAvro csa, ClimateSensorEvent cse) {
        return csa.getTemperatureC() == cse.getTemperatureC() && csa.getHumidity() == cse.getHumidity() && csa.getCo2Level() == cse.getCo2Level();
    }

    private boolean isEquals(SwitchSensorAvro ssa, SwitchSensorEvent sse) {
        // Switch readings carry only the on/off state, so no other field takes part.
        return ssa.getState() == sse.isState();
    }

    private boolean isEquals(TemperatureSensorAvro tsa, TemperatureSensorEvent tse) {
        return tsa.getTemperatureC() == tse.getTemperatureC() && tsa.getTemperatureF() == tse.getTemperatureF();
    }

    /**
     * Builds the Avro record that matches the event's subtype, copying only the reading fields;
     * time and ids go on the enclosing state and snapshot.
     */
    private Object convert(SensorEvent event) {
        return switch (event) {
            case MotionSensorEvent mse -> {
                MotionSensorAvro.Builder builder = MotionSensorAvro.newBuilder();
                builder.setMotion(mse.isMotion());
                builder.setLinkQuality(mse.getLinkQuality());
                builder.setVoltage(mse.getVoltage());
                yield builder.build();
            }
            case LightSensorEvent lse -> {
                LightSensorAvro.Builder builder = LightSensorAvro.newBuilder();
                builder.setLuminosity(lse.getLuminosity());
                builder.setLinkQuality(lse.getLinkQuality());
                yield builder.build();
            }
            case ClimateSensorEvent cse -> {
                ClimateSensorAvro.Builder builder = ClimateSensorAvro.newBuilder();
                builder.setTemperatureC(cse.getTemperatureC());
                builder.setHumidity(cse.getHumidity());
                builder.setCo2Level(cse.getCo2Level());
                yield builder.build();
            }
            case SwitchSensorEvent sse -> {
                SwitchSensorAvro.Builder builder = SwitchSensorAvro.newBuilder();
                builder.setState(sse.isState());
                yield builder.build();
            }
            case TemperatureSensorEvent tse -> {
                TemperatureSensorAvro.Builder builder = TemperatureSensorAvro.newBuilder();
                builder.setTemperatureC(tse.getTemperatureC());
                builder.setTemperatureF(tse.getTemperatureF());
                yield builder.build();
            }
            // Any SensorEvent subtype without a case here makes isStateUpdated throw instead of
            // storing untyped data.
            default -> throw new IllegalArgumentException("Неподдерживаемый тип данных " + event.getClass());
        };
    }
}
