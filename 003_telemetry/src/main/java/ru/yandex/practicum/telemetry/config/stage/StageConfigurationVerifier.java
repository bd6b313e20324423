/*
 * Checks a test stage's configuration before it is used. The device map must be present and must
 * not hold the same device id twice, even across different hubs. Every scenario condition and
 * action must name a device registered on the scenario's own hub, with a type that fits. verify
 * runs the device-map check first and the scenario check second, because scenario lookups go
 * through TestStage.findDevice over that map. Each failure is written to ExecutionLog with advice
 * naming the config section, then an IllegalArgumentException stops at the first problem found.
 */
package ru.yandex.practicum.telemetry.config.stage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import ru.yandex.practicum.telemetry.model.events.DeviceType;
import ru.yandex.practicum.telemetry.model.verification.LogEntry;
import ru.yandex.practicum.telemetry.service.verification.ExecutionLog;

public final class StageConfigurationVerifier {
  /**
   * The order is required: findDevice streams the device map, so a null map has to be rejected
   * before any scenario is looked up, or that lookup would fail with a NullPointerException
   * instead of the logged error.
   */
  public static void verify(TestStage stage) {
    verifyDeviceMap(stage);
    verifyUserScenarios(stage);
  }

  private static void verifyDeviceMap(TestStage stage) {
    List<HubDevices> deviceMap = stage.deviceMap();
    // Only null is rejected here; an empty list passes this check and then leaves every scenario
    // device unresolvable.
    if (deviceMap == null) {
      ExecutionLog.error(LogEntry.Error.builder()
          .message("[Конфигурация]: для сцены [%s] не указана карта устройств.", stage
              .description())
          .advice(" проверьте настройки в разделе \"hub-router.test-stage.device-map\". " +
              "Должны быть указаны хабы и их устройства")
          .build()
      );

      throw new IllegalArgumentException("Не указаны обязательные данные. Укажите карту " +
          "устройств в конфигурации тестовой сцены");
    }

    // Devices of all hubs are flattened into one list so that an id repeated under two different
    // hubs still counts. For example, hub A with d1 and hub B with d1 yields a duplicate list of
    // [d1].
    List<Device> devices = deviceMap.stream().flatMap(h -> h.devices().stream()).toList();
    List<Device> duplicates = findDuplicates(devices);

    if (!duplicates.isEmpty()) {
      ExecutionLog.error(LogEntry.Error.builder()
          .message("[Конфигурация]: в карте устройств сцены [%s] найдены повторяющиеся " +
              "идентификаторы: %s", stage.description(), duplicates)
          .advice(" проверьте настройки в разделе " +
              "\"hub-router.test-stage.device-map.*.devices\". Не должно быть устройств " +
              "с одинаковым идентификатором, даже если они относятся к разным хабам.")
          .build()
      );

      throw new IllegalArgumentException("Обнаружены устройства с повторяющимся идентификатором: "
          + duplicates.stream().map(Device::id).collect(Collectors.joining(",")));
    }
  }

  /**
   * Returns each occurrence after the first of a repeated id, in input order. For ids a, b, a, a
   * the result holds the second and third a, so the exception message lists "a,a". An empty input
   * gives an empty list.
   */
  private static List<Device> findDuplicates(List<Device> devices) {
    List<Device> duplicates = new ArrayList<>();
    Set<String> set = new HashSet<>();
    for (Device device : devices) {
      if (set.contains(device.id())) {
        duplicates.add(device);
        continue;
      }

      set.add(device.id());
    }

    return duplicates;
  }

  private static void verifyUserScenarios(TestStage stage) {
    List<UserScenario> userScenarios = stage.userScenarios();
    // userScenarios is not null here because TestStage's constructor replaces null with an empty
    // list, so a stage without scenarios just skips this loop. UserScenario's constructor
    // guarantees that both conditions and actions are non-empty.
    for (UserScenario scenario : userScenarios) {
      for (Condition condition : scenario.conditions()) {
        verifyCondition(stage, scenario, condition);
      }

      for (Action action : scenario.actions()) {
        // The lookup is scoped to the scenario's hub. A device id that exists only under another
        // hub is not found and is reported as missing.
        Optional<Device> deviceOptional =
            stage.findDevice(scenario.hubId(), action.getSensorId());

        if (deviceOptional.isEmpty()) {
          ExecutionLog.error(LogEntry.Error.builder()
              .message("[Конфигурация]: неверная конфигурация сценария [%s]. Не найдено " +
                  "устройство с идентификатором [%s] хаба [%s].",
                  scenario.name(), action.getSensorId(), scenario.hubId())
              .addAdviceLine(" проверьте настройки в разделе " +
                  "\"hub-router.test-stage.device-map.%s.devices\". В них должно быть указано "
                     + "устройство с идентификатором %s",
                  scenario.hubId(),
                  action.getSensorId())
              .addAdviceLine(" проверьте настройки в разделе \"hub-router.test-stage" +
                  ".user-scenarios\". В сценарии [%s] должны использовать только те " +
                  "устройства, что указаны в настройке \"hub-router.test-stage.device-map" +
                  ".%s.devices\".", scenario.name(), scenario.hubId())
              .build()
          );

          throw new IllegalArgumentException("Устройство с идентификатором " +
              action.getSensorId() + " хаба " + scenario.hubId() +
              " не найдено в сценарии умного дома.");
        }

        DeviceType deviceType = deviceOptional.get().type();
        // Actions accept only SWITCH_SENSOR and LIGHT_SENSOR devices. Any other type is rejected
        // here, even a device that is valid in a condition.
        if (!deviceType.equals(DeviceType.SWITCH_SENSOR)
            && !deviceType.equals(DeviceType.LIGHT_SENSOR)) {
          ExecutionLog.error(LogEntry.Error.builder()
              .message("[Конфигурация]: неверная конфигурация сценария [%s]. Устройство " +
                  "[%s] не поддерживается в секции actions сценариев умного дома.",
                  scenario.name(), action.getSensorId())
              .addAdviceLine(" проверьте тип датчика с id = %s привязанного к хабу %s. " +
                          "Он должен быть одним из: %s, %s",
                  action.getSensorId(),
                  scenario.hubId(),
                  DeviceType.SWITCH_SENSOR.name(),
                  DeviceType.LIGHT_SENSOR.name()
              )
              .build()
          );

          throw new IllegalArgumentException("Устройство не поддерживается в секции actions " +
              "сценариев умного дома. Id хаба: " + scenario.hubId() +
              ", id устройства: " + action.getSensorId());
        }
      }
    }
  }

  /**
   * Uses the same hub-scoped lookup as actions. After that, the condition's type decides through
   * isSupported which device types it accepts, and its supportedDevices value is shown in the
   * advice.
   */
  private static void verifyCondition(TestStage stage, UserScenario scenario,
      Condition condition) {
    Optional<Device> deviceOptional = stage.findDevice(scenario.hubId(), condition.sensorId());
    if (deviceOptional.isEmpty()) {

      ExecutionLog.error(LogEntry.Error.builder()
          .message("[Конфигурация]: неверная конфигурация сценария [%s]. Не найдено " +
              "устройство с идентификатором [%s] зарегистрированное в хабе [%s].",
              scenario.name(), condition.sensorId(), scenario.hubId())
          .addAdviceLine(" проверьте настройки в разделе \"hub-router.test-stage" +
              ".device-map.%s.devices\". В них должно быть указано устройство с " +
              "идентификатором %s", scenario.hubId(), condition.sensorId())
          .build()
      );

      throw new IllegalArgumentException("Устройство с идентификатором " +
          condition.sensorId() + " хаба " + scenario.hubId() +
          " не найдено в сценарии умного дома.");
    }

    if (!condition.type().isSupported(deviceOptional.get().type())) {
      ExecutionLog.error(LogEntry.Error.builder()
          .message("[Конфигурация]: неверная конфигурация сценария [%s]. Устройство [%s] " +
              "подключенное к хабу [%s] не поддерживает тип условия [%s].",
              scenario.name(), condition.sensorId(), scenario.hubId(), condition.type().name())
          .advice(" для условия типа %s поддерживаются только устройства с типом %s",
              condition.type().name(), condition.type().supportedDevices())
          .build()
      );

      throw new IllegalArgumentException("Устройство не поддерживает данный тип условия. Id хаба: "
          + scenario.hubId() + ", id устройства: " + condition.sensorId() + ", тип условия: "
              + condition.type().name());
    }
  }

  /**
   * The class only holds static checks and is never instantiated.
   */
  private StageConfigurationVerifier() {
  }
}
