package ru.yandex.practicum.telemetry.service.utils;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import lombok.experimental.UtilityClass;

import ru.yandex.practicum.telemetry.config.stage.Condition;
import ru.yandex.practicum.telemetry.config.stage.Device;
import ru.yandex.practicum.telemetry.config.stage.HubDevices;
import ru.yandex.practicum.telemetry.config.stage.TestStage;
import ru.yandex.practicum.telemetry.config.stage.UserScenario;
import ru.yandex.practicum.telemetry.model.events.ClimateSensorEvent;
import ru.yandex.practicum.telemetry.model.events.ConditionType;
import ru.yandex.practicum.telemetry.model.events.DeviceAddedEvent;
import ru.yandex.practicum.telemetry.model.events.LightSensorEvent;
import ru.yandex.practicum.telemetry.model.events.MotionSensorEvent;
import ru.yandex.practicum.telemetry.model.events.ScenarioAddedEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;
import ru.yandex.practicum.telemetry.model.events.SwitchSensorEvent;
import ru.yandex.practicum.telemetry.model.events.TemperatureSensorEvent;
import ru.yandex.practicum.telemetry.model.verification.GeneratedEvents;

/**
 * Builds the events of a test stage: the hub registration events, the sensor events that meet each
 * scenario's conditions, and one random reading for every device.
 */
@UtilityClass
public class EventsGenerator {
    private final Random random = new Random();

    public GeneratedEvents generateFor(TestStage stage) {
        GeneratedEvents events = new GeneratedEvents();
        // Every event shares one millisecond. SnapshotService lets an event of the same
        // millisecond replace a stored state, so each scenario's events reach the snapshot
        // whatever order the scenarios are played in.
        Instant timestamp = Instant.now().truncatedTo(ChronoUnit.MILLIS);

        for (HubDevices hub : stage.deviceMap()) {
            for (Device device : hub.devices()) {
                DeviceAddedEvent event = new DeviceAddedEvent();
                event.setHubId(hub.hubId());
                event.setTimestamp(timestamp);
                event.setId(device.id());
                event.setDeviceType(device.type());
                events.addHubEvent(hub.hubId(), event);
            }
        }
        // Added after the loop above, so each hub's scenarios follow all of its devices.
        for (UserScenario scenario : stage.userScenarios()) {
            ScenarioAddedEvent event = new ScenarioAddedEvent();
            event.setHubId(scenario.hubId());
            event.setTimestamp(timestamp);
            event.setName(scenario.name());
            event.setConditions(scenario.conditions());
            event.setActions(scenario.actions());
            events.addHubEvent(scenario.hubId(), event);
        }

        for (UserScenario scenario : stage.userScenarios()) {
            // One event per sensor, meeting every condition of the scenario on that sensor.
            List<SensorEvent> scenarioEvents = scenario.conditions().stream()
                    .collect(Collectors.groupingBy(Condition::sensorId, LinkedHashMap::new, Collectors.toList()))
                    .entrySet().stream()
                    .map(entry -> sensorEvent(
                            stage.findDevice(scenario.hubId(), entry.getKey()).orElseThrow(),
                            scenario.hubId(), timestamp, entry.getValue()))
                    .toList();
            events.addScenarioEvents(scenario.hubId(), scenario.name(), scenarioEvents);
        }

        for (HubDevices hub : stage.deviceMap()) {
            for (Device device : hub.devices()) {
                events.addRandomSensorEvent(sensorEvent(device, hub.hubId(), timestamp, List.of()));
            }
        }
        return events;
    }

    private SensorEvent sensorEvent(Device device, String hubId, Instant timestamp, List<Condition> conditions) {
        SensorEvent event = switch (device.type()) {
            case MOTION_SENSOR -> {
                MotionSensorEvent motion = new MotionSensorEvent();
                motion.setMotion(flag(conditions, ConditionType.MOTION));
                motion.setLinkQuality(value(List.of(), 0, 100));
                motion.setVoltage(value(List.of(), 0, 300));
                yield motion;
            }
            case TEMPERATURE_SENSOR -> {
                TemperatureSensorEvent temperature = new TemperatureSensorEvent();
                temperature.setTemperatureC(value(of(conditions, ConditionType.TEMPERATURE), -20, 40));
                temperature.setTemperatureF(temperature.getTemperatureC() * 9 / 5 + 32);
                yield temperature;
            }
            case LIGHT_SENSOR -> {
                LightSensorEvent light = new LightSensorEvent();
                light.setLinkQuality(value(List.of(), 0, 100));
                light.setLuminosity(value(of(conditions, ConditionType.LUMINOSITY), 0, 1000));
                yield light;
            }
            case CLIMATE_SENSOR -> {
                ClimateSensorEvent climate = new ClimateSensorEvent();
                climate.setTemperatureC(value(of(conditions, ConditionType.TEMPERATURE), -20, 40));
                climate.setHumidity(value(of(conditions, ConditionType.HUMIDITY), 0, 100));
                climate.setCo2Level(value(of(conditions, ConditionType.CO2LEVEL), 400, 2000));
                yield climate;
            }
            case SWITCH_SENSOR -> {
                SwitchSensorEvent switchSensor = new SwitchSensorEvent();
                switchSensor.setState(flag(conditions, ConditionType.SWITCH));
                yield switchSensor;
            }
        };
        event.setId(device.id());
        event.setHubId(hubId);
        event.setTimestamp(timestamp);
        return event;
    }

    private List<Condition> of(List<Condition> conditions, ConditionType type) {
        return conditions.stream().filter(condition -> condition.type() == type).toList();
    }

    /**
     * Motion and switch conditions hold when their value is above 0, as GrpcCollectorClient sends
     * them. With no such condition the flag is random.
     */
    private boolean flag(List<Condition> conditions, ConditionType type) {
        return of(conditions, type).stream()
                .findFirst()
                .map(condition -> condition.value() > 0)
                .orElseGet(random::nextBoolean);
    }

    /**
     * A reading that meets every condition given: EQUALS gives its value, GREATER_THAN a value
     * above it, LOWER_THAN one below it. The range starts at [min, max] and is moved when a
     * condition lies outside it; what no condition fixes is random within it.
     */
    private int value(List<Condition> conditions, int min, int max) {
        int low = min;
        int high = max;
        for (Condition condition : conditions) {
            switch (condition.operation()) {
                case EQUALS -> {
                    return condition.value();
                }
                case GREATER_THAN -> {
                    low = Math.max(low, condition.value() + 1);
                    high = Math.max(high, low);
                }
                case LOWER_THAN -> {
                    high = Math.min(high, condition.value() - 1);
                    low = Math.min(low, high);
                }
            }
        }
        return low + random.nextInt(high - low + 1);
    }
}
