/*
 * Describes one named smart-home scenario bound to a single hub, with the conditions and actions
 * that StageConfigurationVerifier checks against that hub's devices.
 */
package ru.yandex.practicum.telemetry.config.stage;

import java.util.List;

public record UserScenario(
    String name,
    String hubId,
    List<Condition> conditions,
    List<Action> actions) {

  /**
   * Rejects a null or empty name, hubId, conditions or actions, checked in that order, so the
   * first bad field decides the message. Later code can therefore loop over both lists without
   * null checks. The lists are stored as given, not copied.
   */
  public UserScenario(String name, String hubId, List<Condition> conditions, List<Action> actions) {

    if (name == null || name.isEmpty()) {
      throw new IllegalArgumentException("Укажите имя пользовательского сценария умного дома");
    }

    if (hubId == null || hubId.isEmpty()) {
      throw new IllegalArgumentException("Укажите идентификатор хаба для пользовательского " +
          "сценария умного дома");
    }

    if (conditions == null || conditions.isEmpty()) {
      throw new IllegalArgumentException("Укажите условия для пользовательского сценария умного" +
          " дома");
    }

    if (actions == null || actions.isEmpty()) {
      throw new IllegalArgumentException("Укажите действия для пользовательского сценария умного" +
          " дома");
    }

    this.name = name;
    this.hubId = hubId;
    this.conditions = conditions;
    this.actions = actions;
  }

}
