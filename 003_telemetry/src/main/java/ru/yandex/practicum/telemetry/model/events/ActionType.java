/*
 * Enumerates the four action kinds: activate, deactivate, inverse and set a value.
 */
package ru.yandex.practicum.telemetry.model.events;

public enum ActionType {
    ACTIVATE,
    DEACTIVATE,
    INVERSE,
    SET_VALUE
}
