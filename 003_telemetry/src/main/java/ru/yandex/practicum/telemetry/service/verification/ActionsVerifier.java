/*
 * Checks the device action requests received for each configured user scenario against the actions
 * that scenario expects. The constructor builds two maps from the test-stage scenarios: each
 * scenario key maps to its expected actions and to a countdown latch sized to that action count.
 * collect validates the request's hub id and scenario name, stores the request under its scenario
 * and sensor id, and counts down that scenario's latch. verify waits up to ten seconds on the
 * latch, then compares the type and value of each expected action with the stored request for its
 * sensor. For verify to see the data, the matching collect calls have to happen before its wait
 * ends.
 */
package ru.yandex.practicum.telemetry.service.verification;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

import ru.yandex.practicum.grpc.telemetry.event.DeviceActionProto;
import ru.yandex.practicum.grpc.telemetry.event.DeviceActionRequest;
import ru.yandex.practicum.telemetry.config.HubRouterConfig;
import ru.yandex.practicum.telemetry.config.stage.Action;
import ru.yandex.practicum.telemetry.config.stage.UserScenario;
import ru.yandex.practicum.telemetry.model.verification.LogEntry;
import ru.yandex.practicum.telemetry.model.verification.ScenarioKey;
import ru.yandex.practicum.telemetry.service.utils.EventsPrettifier;
import ru.yandex.practicum.telemetry.service.utils.FieldsChecker;

@Service
public class ActionsVerifier {

    /**
     * Outer key is the scenario and inner key is the sensor id. A second request for the same
     * sensor replaces the first one, but it still counts the latch down a second time.
     */
    private final Map<ScenarioKey, Map<String, DeviceActionRequest>> receivedRequests = new ConcurrentHashMap<>();
    /**
     * Collectors.toMap throws IllegalStateException if two configured scenarios produce the same
     * key, so construction fails on duplicates. The map is only read after the constructor
     * finishes.
     */
    private final Map<ScenarioKey, List<Action>> expectedActions;
    /**
     * Each latch starts at the scenario's action count. For example, a scenario with 3 actions is
     * released after 3 accepted collect calls, and a scenario with 0 actions is released at once.
     */
    private final Map<ScenarioKey, CountDownLatch> scenarioLatches;

    public ActionsVerifier(HubRouterConfig config) {
        List<UserScenario> userScenarios = config.getTestStage().userScenarios();
        expectedActions = userScenarios.stream()
                .collect(Collectors.toMap(ScenarioKey::of, UserScenario::actions));
        scenarioLatches = userScenarios.stream()
                .collect(Collectors.toConcurrentMap(ScenarioKey::of, s -> new CountDownLatch(s.actions().size())));
    }

    public void collect(DeviceActionRequest request) {
        // Protobuf string getters return an empty string for unset fields, so isBlank catches both
        // a missing hub id and a whitespace-only one.
        if (request.getHubId().isBlank()) {
            ExecutionLog.separator();
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Получил событие DeviceActionRequest, но поле hub_id не указано. Сообщение: %s",
                            EventsPrettifier.deviceActionRequest(request))
                    .advice("Проверьте сервис Analyzer - удостоверьтесь, что при отправке события " +
                            "DeviceActionRequest указываются все поля и их значения не пустые.")
                    .build());
            ExecutionLog.separator();
            // The request is rejected before it is stored, so no latch is counted down.
            throw new IllegalArgumentException("Не указан id хаба");
        }
        if (request.getScenarioName().isBlank()) {
            ExecutionLog.separator();
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Получил событие DeviceActionRequest, но поле scenario_name не указано. Сообщение: %s",
                            EventsPrettifier.deviceActionRequest(request))
                    .advice("Проверьте сервис Analyzer - удостоверьтесь, что при отправке события " +
                            "DeviceActionRequest указываются все поля и их значения не пустые.")
                    .build());
            ExecutionLog.separator();
            throw new IllegalArgumentException("Не указано имя сценария");
        }
        // The latch lookup below only matches if this request-derived key equals the key built
        // from a configured scenario.
        ScenarioKey key = ScenarioKey.of(request);
        // The request is stored even when its scenario is not configured, because storing happens
        // before the latch check.
        receivedRequests.computeIfAbsent(key, k -> new ConcurrentHashMap<>())
                .put(request.getAction().getSensorId(), request);
        // An unknown scenario does not throw. It only logs an error that lists every known key, so
        // the request is kept but never verified.
        if (scenarioLatches.containsKey(key)) {
            scenarioLatches.get(key).countDown();
        } else {
            String keys = scenarioLatches.keySet().stream().map(ScenarioKey::toString).collect(Collectors.joining(","));
            ExecutionLog.error(LogEntry.Error.builder()
                    .message("Не найден счетчик ожидаемых запросов на выполнение действия с устройствами хаба %s в " +
                            "рамках сценария [%s]", key.hub(), key.scenario())
                    .addAdviceLine("Проверьте сервис Analyzer - удостоверьтесь, что при отправке события " +
                            "DeviceActionRequest указываются все поля и их значения не пустые.")
                    .addAdviceLine("Проверьте корректность данных отправляемых сервисом Analyzer. Получено %s, " +
                            "ожидалось одно из %s", key, keys)
                    .build());
        }
    }

    /**
     * The key must be one of the configured scenarios, because the latch and the expected actions
     * are fetched without a null check.
     */
    public void verify(ScenarioKey key) {
        ExecutionLog.info("Проверяю отправку команд на изменения состояния устройств хаба %s в рамках сценария [%s]",
                key.hub(), key.scenario());
        try {
            // await returns false on timeout. In that case only the error is logged and the method
            // returns before any field comparison.
            if (!scenarioLatches.get(key).await(10_000, TimeUnit.MILLISECONDS)) {
                ExecutionLog.error(LogEntry.Error.builder()
                        .message("Превышено время ожидания получения запросов на выполнение действия с " +
                                        "устройствами хаба %s в рамках сценария [%s]", key.hub(), key.scenario())
                        .addAdviceLine("Проверьте сервис Analyzer - удостоверьтесь, что он читает сообщения " +
                                "из топика Kafka с событиями от хабов и корректно сохраняет информацию добавленных " +
                                "устройствах и сценариях умного дома.")
                        .addAdviceLine("Проверьте сервис Analyzer - удостоверьтесь, что он корректно обрабатывает " +
                                "снапшоты и отправляет данные в сервис Hub Router если состояние устройств " +
                                "соответствует сценарию.")
                        .addAdviceLine("Добавьте логирование в сервис Analyzer, чтобы убедиться, что он читает все " +
                                "снапшоты, корректно проверяет сохраненные сценарии и отправляет команды в Hub Router")
                        .addAdviceLine("Проверьте настройки gRPC-клиента в сервисе Analyzer:")
                        .addAdviceLine("Настройки клиента задаются под общим префиксом \"grpc.client.\", далее " +
                                "указывается название клиента, например \"hub-router\".")
                        .addAdviceLine("Настройка \"grpc.client.hub-router.address\" должна иметь значение \"static://" +
                                "localhost:59090\". Если в задании указан другой сетевой порт, то укажите его вместо 59090.")
                        .addAdviceLine("Настройка \"grpc.client.hub-router.negotiationType\" должна иметь значение \"plaintext\"")
                        .addAdviceLine("Можно также указать следующие настройки: " +
                                "\"grpc.client.hub-router.enableKeepAlive: true\" и " +
                                "\"grpc.client.hub-router.keepAliveWithoutCalls: true\"")
                        .build());
                return;
            }
        } catch (InterruptedException e) {
            // The interruption is wrapped in an unchecked exception so that callers need not
            // declare InterruptedException.
            throw new RuntimeException(e);
        }
        // If the latch was released by at least one collect call, this map exists. With zero
        // expected actions it can be null, but the loop below is then empty and never reads it.
        Map<String, DeviceActionRequest> receivedScenarioRequests = receivedRequests.get(key);
        for (Action expected : expectedActions.get(key)) {
            // A sensor can be missing here even after the latch was released, when repeated
            // requests for another sensor filled the count. The loop continues so that the
            // remaining actions are still checked.
            if (!receivedScenarioRequests.containsKey(expected.getSensorId())) {
                ExecutionLog.error(LogEntry.Error.builder()
                        .message("Ожидалось получить запрос на выполнение действия с датчиком %s, но запрос не был " +
                                "получен. Были получены запросы по следующим устройствам: %s", expected.getSensorId(), receivedScenarioRequests.keySet())
                        .addAdviceLine("Проверьте сервис Analyzer - удостоверьтесь, что он читает сообщения из топика " +
                                "Kafka с событиями от хабов и корректно сохраняет информацию добавленных устройствах " +
                                "и сценариях умного дома.")
                        .addAdviceLine("Проверьте сервис Analyzer - удостоверьтесь, что он корректно обрабатывает " +
                                "снапшоты и отправляет данные в сервис Hub Router если состояние устройств " +
                                "соответствует сценарию.")
                        .addAdviceLine("Добавьте логирование в сервис Analyzer, чтобы убедиться, что он читает все " +
                                "снапшоты, корректно проверяет сохраненные сценарии и отправляет команды в Hub Router")
                        .build());
                continue;
            }
            // This is the most recently stored request for the sensor, because later ones
            // overwrite earlier ones.
            DeviceActionProto received = receivedScenarioRequests.get(expected.getSensorId()).getAction();
            // The enum values are compared by name, so the proto enum and the config enum only
            // need matching constant names.
            FieldsChecker.check("type", received.getType().name(), expected.getType().name());
            // The expected value is passed through FieldsChecker.nvl with 0 as the fallback
            // argument before being compared with the received value.
            FieldsChecker.check("value",
                    received.getValue(),
                    FieldsChecker.nvl(expected.getValue(), 0));
        }
        // This completion message is logged after every expected action has gone through the
        // missing-request check and the field checks.
        ExecutionLog.info("Проверка отправки команд в рамках сценария [%s] - завершена", key.scenario());
        ExecutionLog.separator();
    }
}
