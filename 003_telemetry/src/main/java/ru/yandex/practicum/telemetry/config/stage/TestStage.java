/*
 * Holds one test stage: a description, a device map grouped by hub, and user scenarios. Callers
 * can look up a hub, or a device within a hub. A null scenario list is stored as an empty list,
 * and each lookup streams the device map anew.
 */
package ru.yandex.practicum.telemetry.config.stage;

import jakarta.validation.constraints.NotEmpty;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public record TestStage(
    String description,
    @NotEmpty List<HubDevices> deviceMap,
    List<UserScenario> userScenarios
) {

  public TestStage(
      String description,
      @NotEmpty List<HubDevices> deviceMap,
      List<UserScenario> userScenarios) {
    this.description = description;
    this.deviceMap = deviceMap;
    this.userScenarios = Objects.requireNonNullElseGet(userScenarios, List::of);
  }

  /**
   * An unknown hub and an unknown id both give an empty result. If a hub lists the same id twice,
   * the first match wins.
   */
  public Optional<Device> findDevice(String hubId, String sensorId) {
    return findHub(hubId)
        .map(HubDevices::devices)
        .stream()
        .flatMap(Collection::stream)
        .filter(d -> d.id().equals(sensorId))
        .findFirst();
  }

  public Optional<HubDevices> findHub(String hubId) {
    return deviceMap.stream()
        .filter(hd -> hd.hubId().equals(hubId))
        .findFirst();
  }

}
