/*
 * Checks each hub entry as it is built: a null or empty hub id, or a null or empty device list,
 * throws IllegalArgumentException, so every built record has both.
 */
package ru.yandex.practicum.telemetry.config.stage;

import java.util.List;

public record HubDevices(String hubId, List<Device> devices) {
    public HubDevices(String hubId, List<Device> devices) {
        if (hubId == null || hubId.isEmpty()) {
            throw new IllegalArgumentException("Укажите идентификатор хаба");
        }
        if (devices == null || devices.isEmpty()) {
            throw new IllegalArgumentException("Укажите список устройств подключенных к хабу [" + hubId + "]");
        }
        this.hubId = hubId;
        this.devices = devices;
    }
}
