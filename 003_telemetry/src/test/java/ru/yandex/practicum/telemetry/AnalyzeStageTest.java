/*
 * Plays the stage with no mode override and checks the log of that run for several things. It
 * looks for verified hub events, sensor messages read from the sensors topic, a snapshot for each
 * of both hubs and the pass over random events.
 */
package ru.yandex.practicum.telemetry;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

import ru.yandex.practicum.telemetry.config.stage.UserScenario;

@SpringBootTest
class AnalyzeStageTest extends StageRunTest {

    @Test
    void checksEveryEventSnapshotAndAction() {
        String log = playWithoutErrors();

        assertThat(log).contains(
                "Событие DEVICE_ADDED от хаба hub-1 проверено",
                "Событие SCENARIO_ADDED от хаба hub-2 проверено",
                "Получено сообщение CLIMATE_SENSOR_EVENT из топика telemetry.sensors.v1",
                "Получено сообщение SWITCH_SENSOR_EVENT из топика telemetry.sensors.v1",
                "Получен снапшот устройств хаба hub-1",
                "Получен снапшот устройств хаба hub-2",
                "Проверяю пайплайн на случайном наборе событий");
        // For each configured scenario, the log must hold both the gRPC request line and the
        // finished action check. Adding a scenario to the stage therefore adds its own
        // expectations here.
        for (UserScenario scenario : config.getTestStage().userScenarios()) {
            assertThat(log).contains("[gRPC контроллер] получил сообщение: hubId: " + scenario.hubId()
                            + ", scenarioName: " + scenario.name(),
                    "Проверка отправки команд в рамках сценария [" + scenario.name() + "] - завершена");
        }
    }
}
