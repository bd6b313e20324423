/*
 * Hands HubRouter.run a config holding nothing but a faulty stage. Each case expects
 * IllegalArgumentException, exactly one added error and its message next to a hint in the log. The
 * cases break one rule each: a missing device map, a device id repeated across hubs, an unknown
 * sensor in a condition or an action, a condition type the device does not support, and an action
 * on a motion sensor.
 */
package ru.yandex.practicum.telemetry.config.stage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import ru.yandex.practicum.telemetry.ExecutionLogText;
import ru.yandex.practicum.telemetry.HubRouter;
import ru.yandex.practicum.telemetry.config.HubRouterConfig;
import ru.yandex.practicum.telemetry.model.events.ActionType;
import ru.yandex.practicum.telemetry.model.events.ConditionOperation;
import ru.yandex.practicum.telemetry.model.events.ConditionType;
import ru.yandex.practicum.telemetry.model.events.DeviceType;
import ru.yandex.practicum.telemetry.service.verification.ExecutionLog;

class StageConfigurationVerifierTest {
    private static final Device MOTION = new Device("motion-1", DeviceType.MOTION_SENSOR);
    private static final Device LAMP = new Device("lamp-1", DeviceType.LIGHT_SENSOR);
    /**
     * One hub with a motion sensor and a light sensor. Actions on lamp-1 pass, so a case that
     * keeps them trips only the rule it aims at.
     */
    private static final List<HubDevices> DEVICE_MAP = List.of(new HubDevices("hub-1", List.of(MOTION, LAMP)));
    private static final Condition MOTION_ON =
            new Condition("motion-1", ConditionType.MOTION, ConditionOperation.EQUALS, 1);

    /**
     * Each row gives a display name, a stage and the error text expected in the log. The first two
     * rows build their TestStage directly because stage() always supplies DEVICE_MAP. In the
     * second row motion-1 is in hub-1 and again in hub-2, and the message lists the hub-2 entry,
     * typed SWITCH_SENSOR.
     */
    static Stream<Arguments> wrongStages() {
        return Stream.of(
                arguments("нет карты устройств", new TestStage("сцена", null, null),
                        "для сцены [сцена] не указана карта устройств"),
                arguments("повтор id в разных хабах", new TestStage("сцена", List.of(
                                new HubDevices("hub-1", List.of(MOTION)),
                                new HubDevices("hub-2", List.of(new Device("motion-1", DeviceType.SWITCH_SENSOR)))),
                                null),
                        "в карте устройств сцены [сцена] найдены повторяющиеся идентификаторы: "
                                + "[Device[id=motion-1, type=SWITCH_SENSOR]]"),
                arguments("неизвестное устройство в условии", stage(
                                new Condition("ghost", ConditionType.MOTION, ConditionOperation.EQUALS, 1), "lamp-1"),
                        "Не найдено устройство с идентификатором [ghost] зарегистрированное в хабе [hub-1]"),
                arguments("неизвестное устройство в действии", stage(MOTION_ON, "ghost"),
                        "Не найдено устройство с идентификатором [ghost] хаба [hub-1]"),
                arguments("тип условия не по устройству", stage(
                                new Condition("lamp-1", ConditionType.MOTION, ConditionOperation.EQUALS, 1), "lamp-1"),
                        "Устройство [lamp-1] подключенное к хабу [hub-1] не поддерживает тип условия [MOTION]"),
                arguments("действие не на выключатель или свет", stage(MOTION_ON, "motion-1"),
                        "Устройство [motion-1] не поддерживается в секции actions")
        );
    }

    /**
     * Builds one scenario on hub-1 with one condition and one ACTIVATE action on the given sensor.
     */
    private static TestStage stage(Condition condition, String actionSensorId) {
        Action action = new Action();
        action.setSensorId(actionSensorId);
        action.setType(ActionType.ACTIVATE);
        return new TestStage("сцена", DEVICE_MAP,
                List.of(new UserScenario("сценарий", "hub-1", List.of(condition), List.of(action))));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("wrongStages")
    void wrongStageStopsTheRunWithItsError(String name, TestStage stage, String error) {
        int errors = ExecutionLog.getErrorCount();
        // Only the stage is set, and the client and verifier are passed as null. The run must
        // therefore stop at the stage check, or assertThrows would see a different exception.
        HubRouterConfig config = new HubRouterConfig(null, null, stage);

        assertThrows(IllegalArgumentException.class, () -> HubRouter.run(config, null, null));

        // Exactly one more error, so a stage breaking one rule must not add follow-on errors.
        assertEquals(errors + 1, ExecutionLog.getErrorCount());
        // Reads from the last check mark, so only this case's output is matched.
        assertThat(ExecutionLogText.since("Проверяю конфигурацию")).contains(error, "Совет:");
    }
}
