/*
 * Plays the stage in COLLECTION mode. Hub and sensor events are still checked, but no snapshot or
 * action check may show up.
 */
package ru.yandex.practicum.telemetry;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(properties = "hub-router.execution.mode=COLLECTION")
class CollectionStageTest extends StageRunTest {

    @Test
    void checksEventsAndAwaitsNoSnapshotOrAction() {
        String log = playWithoutErrors();

        assertThat(log).contains(
                "Событие SCENARIO_ADDED от хаба hub-1 проверено",
                "Получено сообщение MOTION_SENSOR_EVENT из топика telemetry.sensors.v1");
        // Fails if either substring appears anywhere in this run's log.
        assertThat(log).doesNotContain("снапшот", "Проверяю отправку команд");
    }
}
