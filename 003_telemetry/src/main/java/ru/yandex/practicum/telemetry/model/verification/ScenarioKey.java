/*
 * Identifies a scenario by hub id and scenario name, and record equality and hashing make it
 * usable as a map key. The three factories build equal keys from raw strings, a device action
 * request and a configured user scenario, so entries from these sources match.
 */
package ru.yandex.practicum.telemetry.model.verification;

import ru.yandex.practicum.grpc.telemetry.event.DeviceActionRequest;
import ru.yandex.practicum.telemetry.config.stage.UserScenario;

public record ScenarioKey(String hub, String scenario) {
    public static ScenarioKey of(String hub, String scenario) {
        return new ScenarioKey(hub, scenario);
    }

    public static ScenarioKey of(DeviceActionRequest deviceAction) {
        return new ScenarioKey(
                deviceAction.getHubId(),
                deviceAction.getScenarioName()
        );
    }

    public static ScenarioKey of(UserScenario userScenario) {
        return new ScenarioKey(
                userScenario.hubId(),
                userScenario.name()
        );
    }

    @Override
    public String toString() {
        return "[hub: " + hub + ", scenario: " + scenario + "]";
    }
}
