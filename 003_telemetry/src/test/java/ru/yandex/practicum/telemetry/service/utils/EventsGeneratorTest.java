/*
 * Checks EventsGenerator.generateFor on a two-hub stage with one device of each type. It covers
 * the order of registration events, one random reading per device, and scenario events that meet
 * all their conditions. Readings are random, so each assertion checks a bound rather than a fixed
 * number. Several conditions share a sensor, and some lie outside a sensor's default range, which
 * exercises the range shifting in value().
 */
package ru.yandex.practicum.telemetry.service.utils;

import static org.assertj.core.api.Assertions.assertThat;
import static ru.yandex.practicum.telemetry.model.events.ConditionOperation.EQUALS;
import static ru.yandex.practicum.telemetry.model.events.ConditionOperation.GREATER_THAN;
import static ru.yandex.practicum.telemetry.model.events.ConditionOperation.LOWER_THAN;
import static ru.yandex.practicum.telemetry.model.events.HubEventType.DEVICE_ADDED;
import static ru.yandex.practicum.telemetry.model.events.HubEventType.SCENARIO_ADDED;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ru.yandex.practicum.telemetry.config.stage.Action;
import ru.yandex.practicum.telemetry.config.stage.Condition;
import ru.yandex.practicum.telemetry.config.stage.Device;
import ru.yandex.practicum.telemetry.config.stage.HubDevices;
import ru.yandex.practicum.telemetry.config.stage.TestStage;
import ru.yandex.practicum.telemetry.config.stage.UserScenario;
import ru.yandex.practicum.telemetry.model.events.ActionType;
import ru.yandex.practicum.telemetry.model.events.ClimateSensorEvent;
import ru.yandex.practicum.telemetry.model.events.ConditionOperation;
import ru.yandex.practicum.telemetry.model.events.ConditionType;
import ru.yandex.practicum.telemetry.model.events.DeviceType;
import ru.yandex.practicum.telemetry.model.events.HubEvent;
import ru.yandex.practicum.telemetry.model.events.LightSensorEvent;
import ru.yandex.practicum.telemetry.model.events.MotionSensorEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;
import ru.yandex.practicum.telemetry.model.events.SwitchSensorEvent;
import ru.yandex.practicum.telemetry.model.events.TemperatureSensorEvent;
import ru.yandex.practicum.telemetry.model.verification.GeneratedEvents;
import ru.yandex.practicum.telemetry.model.verification.ScenarioKey;

class EventsGeneratorTest {
    /**
     * Light: above 200 and below 203 gives low 201, then high 202, so the reading is 201 or 202.
     * Climate: CO2 above 5000 moves both low and high to 5001, since the default range ends at
     * 2000. Temperature below -30 moves high to -31 and then low to -31. Humidity EQUALS 42
     * returns 42 at once.
     */
    private final TestStage stage = new TestStage("сцена", List.of(
            new HubDevices("hub-1", List.of(
                    new Device("motion-1", DeviceType.MOTION_SENSOR),
                    new Device("switch-1", DeviceType.SWITCH_SENSOR),
                    new Device("temperature-1", DeviceType.TEMPERATURE_SENSOR),
                    new Device("light-1", DeviceType.LIGHT_SENSOR),
                    new Device("climate-1", DeviceType.CLIMATE_SENSOR))),
            new HubDevices("hub-2", List.of(new Device("switch-2", DeviceType.SWITCH_SENSOR)))),
            List.of(
                    scenario("hub-1", "свет", "light-1",
                            condition("motion-1", ConditionType.MOTION, EQUALS, 1),
                            condition("light-1", ConditionType.LUMINOSITY, GREATER_THAN, 200),
                            condition("light-1", ConditionType.LUMINOSITY, LOWER_THAN, 203)),
                    scenario("hub-1", "климат", "switch-1",
                            condition("switch-1", ConditionType.SWITCH, EQUALS, 0),
                            condition("climate-1", ConditionType.CO2LEVEL, GREATER_THAN, 5000),
                            condition("climate-1", ConditionType.HUMIDITY, EQUALS, 42),
                            condition("climate-1", ConditionType.TEMPERATURE, LOWER_THAN, -30),
                            condition("temperature-1", ConditionType.TEMPERATURE, GREATER_THAN, 25)),
                    scenario("hub-2", "выключатель", "switch-2",
                            condition("switch-2", ConditionType.SWITCH, EQUALS, 1))));

    @Test
    void registersDevicesThenScenariosOfEachHub() {
        GeneratedEvents events = EventsGenerator.generateFor(stage);

        // Devices come before scenarios because generateFor adds every DEVICE_ADDED before any
        // SCENARIO_ADDED. hub-1 has five devices and two scenarios, and hub-2 has one of each.
        assertThat(events.getRegistrationEvents().get("hub-1")).extracting(HubEvent::getType)
                .containsExactly(DEVICE_ADDED, DEVICE_ADDED, DEVICE_ADDED, DEVICE_ADDED, DEVICE_ADDED,
                        SCENARIO_ADDED, SCENARIO_ADDED);
        assertThat(events.getRegistrationEvents().get("hub-2")).extracting(HubEvent::getType)
                .containsExactly(DEVICE_ADDED, SCENARIO_ADDED);
        // One random event per device, six across both hubs, in any order.
        assertThat(events.getRandomDeviceEvents()).extracting(SensorEvent::getId)
                .containsExactlyInAnyOrder("motion-1", "switch-1", "temperature-1", "light-1", "climate-1", "switch-2");
    }

    @Test
    void scenarioEventsMeetAllTheirConditions() {
        GeneratedEvents events = EventsGenerator.generateFor(stage);

        for (UserScenario scenario : stage.userScenarios()) {
            // The list is stored under the scenario's hub and name. Collectors.toMap throws on a
            // repeated key, so this also checks that there is one event per sensor.
            Map<String, SensorEvent> bySensor = events.getScenarioEvents().get(ScenarioKey.of(scenario)).stream()
                    .collect(Collectors.toMap(SensorEvent::getId, event -> event));
            // Covers exactly the sensors named in the conditions: climate-1 has three conditions
            // but yields a single event.
            assertThat(bySensor.keySet())
                    .containsExactlyInAnyOrderElementsOf(scenario.conditions().stream().map(Condition::sensorId).distinct().toList());
            for (Condition condition : scenario.conditions()) {
                SensorEvent event = bySensor.get(condition.sensorId());
                // sensorEvent is handed the scenario's hub id, so every event carries it.
                assertThat(event.getHubId()).isEqualTo(scenario.hubId());
                int reading = reading(event, condition.type());
                // GREATER_THAN and LOWER_THAN are checked strictly, because value() moves its
                // bounds one past the condition value.
                switch (condition.operation()) {
                    case EQUALS -> assertThat(reading).as("%s", condition).isEqualTo(condition.value());
                    case GREATER_THAN -> assertThat(reading).as("%s", condition).isGreaterThan(condition.value());
                    case LOWER_THAN -> assertThat(reading).as("%s", condition).isLessThan(condition.value());
                }
            }
        }
    }

    /**
     * The value a condition of this type reads off the event; motion and switch read 1 or 0.
     */
    private static int reading(SensorEvent event, ConditionType type) {
        return switch (type) {
            case MOTION -> ((MotionSensorEvent) event).isMotion() ? 1 : 0;
            case SWITCH -> ((SwitchSensorEvent) event).isState() ? 1 : 0;
            case LUMINOSITY -> ((LightSensorEvent) event).getLuminosity();
            case CO2LEVEL -> ((ClimateSensorEvent) event).getCo2Level();
            case HUMIDITY -> ((ClimateSensorEvent) event).getHumidity();
            // TEMPERATURE is the one type that two device kinds share, so the event's class picks
            // the getter. Both climate-1 and temperature-1 have temperature conditions here.
            case TEMPERATURE -> event instanceof ClimateSensorEvent climate
                    ? climate.getTemperatureC() : ((TemperatureSensorEvent) event).getTemperatureC();
        };
    }

    private static Condition condition(String sensorId, ConditionType type, ConditionOperation operation, int value) {
        return new Condition(sensorId, type, operation, value);
    }

    /**
     * Every scenario gets a single ACTIVATE action. Sensor events are derived from conditions
     * alone.
     */
    private static UserScenario scenario(String hubId, String name, String actionSensorId, Condition... conditions) {
        Action action = new Action();
        action.setSensorId(actionSensorId);
        action.setType(ActionType.ACTIVATE);
        return new UserScenario(name, hubId, List.of(conditions), List.of(action));
    }
}
