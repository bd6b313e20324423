/*
 * Collects generated test events in three groups: hub registration events per hub id, sensor event
 * batches per hub-and-scenario key, and a flat list of random sensor events. Lists are created on
 * first use and only appended to. The Lombok getters hand out the live maps and list, so callers
 * see later additions.
 */
package ru.yandex.practicum.telemetry.model.verification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import ru.yandex.practicum.telemetry.model.events.HubEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;

@Getter
public class GeneratedEvents {
    private final Map<String, List<HubEvent>> registrationEvents;
    private final Map<ScenarioKey, List<SensorEvent>> scenarioEvents;
    private final List<SensorEvent> randomDeviceEvents;

    public GeneratedEvents() {
        registrationEvents = new HashMap<>();
        scenarioEvents = new HashMap<>();
        randomDeviceEvents = new ArrayList<>();
    }

    public void addHubEvent(String hub, HubEvent hubEvent) {
        registrationEvents.computeIfAbsent(hub, k -> new ArrayList<>()).add(hubEvent);
    }

    /**
     * Repeated calls with the same hub and scenario append to the existing batch rather than
     * replace it.
     */
    public void addScenarioEvents(String hub, String scenario, List<SensorEvent> events) {
        ScenarioKey key = ScenarioKey.of(hub, scenario);
        scenarioEvents.computeIfAbsent(key, k -> new ArrayList<>()).addAll(events);
    }

    public void addRandomSensorEvent(SensorEvent event) {
        randomDeviceEvents.add(event);
    }
}
