/*
 * Sends hub and sensor events to a collector service and reports which endpoint it targets.
 */
package ru.yandex.practicum.telemetry.service.clients;

import ru.yandex.practicum.telemetry.model.events.HubEvent;
import ru.yandex.practicum.telemetry.model.events.SensorEvent;

public interface CollectorClient {
    void sendEvent(HubEvent event);
    void sendEvent(SensorEvent event);

    String getAuthority();
}
