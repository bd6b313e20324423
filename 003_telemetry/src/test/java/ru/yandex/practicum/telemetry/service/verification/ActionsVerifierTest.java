/*
 * Tests ActionsVerifier with one scenario that expects two actions: SET_VALUE 70 on light-1 and
 * ACTIVATE on switch-1. Requests go in through collect, or through HubRouterController in the
 * refusal cases. verify then checks what was gathered under the hub and scenario key. Each test
 * reads the error count first and the log after its own mark, so it judges only what its run
 * added.
 */
package ru.yandex.practicum.telemetry.service.verification;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import ru.yandex.practicum.grpc.telemetry.event.ActionTypeProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionRequest;
import ru.yandex.practicum.telemetry.ExecutionLogText;
import ru.yandex.practicum.telemetry.config.HubRouterConfig;
import ru.yandex.practicum.telemetry.config.stage.Action;
import ru.yandex.practicum.telemetry.config.stage.Condition;
import ru.yandex.practicum.telemetry.config.stage.Device;
import ru.yandex.practicum.telemetry.config.stage.HubDevices;
import ru.yandex.practicum.telemetry.config.stage.TestStage;
import ru.yandex.practicum.telemetry.config.stage.UserScenario;
import ru.yandex.practicum.telemetry.controller.HubRouterController;
import ru.yandex.practicum.telemetry.model.events.ActionType;
import ru.yandex.practicum.telemetry.model.events.ConditionOperation;
import ru.yandex.practicum.telemetry.model.events.ConditionType;
import ru.yandex.practicum.telemetry.model.events.DeviceType;
import ru.yandex.practicum.telemetry.model.verification.ScenarioKey;

class ActionsVerifierTest {
    /**
     * Hub and scenario name shared by the verifier's stage and every request built here.
     */
    private static final ScenarioKey KEY = ScenarioKey.of("hub-1", "Вечер");

    /**
     * JUnit makes a new instance for each test method, so requests collected in one test do not
     * carry into another.
     */
    private final ActionsVerifier verifier = new ActionsVerifier(new HubRouterConfig(null, null, new TestStage("сцена",
            List.of(new HubDevices("hub-1", List.of(new Device("motion-1", DeviceType.MOTION_SENSOR)))),
            List.of(new UserScenario(KEY.scenario(), KEY.hub(),
                    List.of(new Condition("motion-1", ConditionType.MOTION, ConditionOperation.EQUALS, 1)),
                    List.of(action("light-1", ActionType.SET_VALUE, 70), action("switch-1", ActionType.ACTIVATE, null)))))));

    /**
     * The first row leaves the hub id empty and the second gives a scenario name of only a space.
     * Each row pairs with the message expected for the missing field.
     */
    @ParameterizedTest
    @CsvSource({"'', Вечер, поле hub_id не указано", "hub-1, ' ', поле scenario_name не указано"})
    void requestWithoutHubOrScenarioIsRefusedAndLogged(String hubId, String scenario, String error) {
        int errors = ExecutionLog.getErrorCount();
        // A single-slot array lets the anonymous observer hand back the error it receives.
        Throwable[] refusal = new Throwable[1];

        // Calls the controller directly, without a server. The test expects the refusal through
        // onError, not as a thrown exception.
        new HubRouterController(verifier).handleDeviceAction(request(hubId, scenario, "light-1", ActionTypeProto.SET_VALUE, 70),
                new StreamObserver<>() {
                    public void onNext(Empty value) {
                    }

                    public void onError(Throwable t) {
                        refusal[0] = t;
                    }

                    public void onCompleted() {
                    }
                });

        // assertInstanceOf also fails when onError was never called, since the slot then stays
        // null.
        assertEquals(Status.Code.INTERNAL, assertInstanceOf(StatusRuntimeException.class, refusal[0]).getStatus().getCode());
        // Only requires that errors grew, so a refusal may log more than one.
        assertThat(ExecutionLog.getErrorCount()).isGreaterThan(errors);
        assertThat(ExecutionLogText.since("Получил событие DeviceActionRequest")).contains(error);
    }

    @Test
    void wrongTypeAndValueAreLogged() {
        int errors = ExecutionLog.getErrorCount();
        // light-1 carries 50 instead of 70 and switch-1 DEACTIVATE instead of ACTIVATE. That makes
        // one field error per action, two in all.
        verifier.collect(request(KEY.hub(), KEY.scenario(), "light-1", ActionTypeProto.SET_VALUE, 50));
        verifier.collect(request(KEY.hub(), KEY.scenario(), "switch-1", ActionTypeProto.DEACTIVATE, null));

        verifier.verify(KEY);

        assertEquals(errors + 2, ExecutionLog.getErrorCount());
        assertThat(ExecutionLogText.since("Проверяю отправку команд")).contains(
                "Поле value: ожидалось [70], получено [50]",
                "Поле type: ожидалось [ACTIVATE], получено [DEACTIVATE]");
    }

    @Test
    void missingActionIsLogged() {
        int errors = ExecutionLog.getErrorCount();
        // light-1 is sent twice and switch-1 never. Exactly one error is expected, for the missing
        // switch-1, so the repeat adds none.
        verifier.collect(request(KEY.hub(), KEY.scenario(), "light-1", ActionTypeProto.SET_VALUE, 70));
        verifier.collect(request(KEY.hub(), KEY.scenario(), "light-1", ActionTypeProto.SET_VALUE, 70));

        verifier.verify(KEY);

        assertEquals(errors + 1, ExecutionLog.getErrorCount());
        assertThat(ExecutionLogText.since("Проверяю отправку команд"))
                .contains("Ожидалось получить запрос на выполнение действия с датчиком switch-1");
    }

    @Test
    void noRequestWithinTheWaitIsATimeout() {
        int errors = ExecutionLog.getErrorCount();

        // With nothing collected for KEY, verify logs a single timeout error rather than one per
        // expected action.
        verifier.verify(KEY);

        assertEquals(errors + 1, ExecutionLog.getErrorCount());
        assertThat(ExecutionLogText.since("Проверяю отправку команд")).contains(
                "Превышено время ожидания получения запросов на выполнение действия с устройствами хаба hub-1 "
                        + "в рамках сценария [Вечер]");
    }

    /**
     * Value stays null for ACTIVATE, matching requests built without a value.
     */
    private static Action action(String sensorId, ActionType type, Integer value) {
        Action action = new Action();
        action.setSensorId(sensorId);
        action.setType(type);
        action.setValue(value);
        return action;
    }

    /**
     * Value is set only when given, so ACTIVATE and DEACTIVATE requests are built without one.
     */
    private static DeviceActionRequest request(String hubId, String scenario, String sensorId,
                                               ActionTypeProto type, Integer value) {
        DeviceActionProto.Builder action = DeviceActionProto.newBuilder().setSensorId(sensorId).setType(type);
        if (value != null) {
            action.setValue(value);
        }
        return DeviceActionRequest.newBuilder().setHubId(hubId).setScenarioName(scenario).setAction(action).build();
    }
}
