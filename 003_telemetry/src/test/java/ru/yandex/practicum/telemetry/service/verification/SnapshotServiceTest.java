/*
 * Checks SnapshotService.isStateUpdated for one switch sensor: the first event counts as an
 * update, as does a changed state that is not older than the stored one, while the same state or
 * an older timestamp does not. The four calls share the stored state and only make sense in this
 * order.
 */
package ru.yandex.practicum.telemetry.service.verification;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;

import org.junit.jupiter.api.Test;

import ru.yandex.practicum.telemetry.model.events.SwitchSensorEvent;

class SnapshotServiceTest {
    /**
     * T sits at 500 ms, so both T plus 900 µs and T plus 100 µs fall in the same millisecond.
     */
    private static final Instant T = Instant.parse("2026-01-01T10:00:00.500Z");

    @Test
    void updatesOnChangedReadingNotOlderThanTheStoredOne() {
        assertTrue(SnapshotService.isStateUpdated(switchEvent(true, T.plusNanos(900_000))), "первое событие");
        assertFalse(SnapshotService.isStateUpdated(switchEvent(true, T.plusSeconds(1))), "те же показания");
        assertFalse(SnapshotService.isStateUpdated(switchEvent(false, T.minusSeconds(1))), "более старое событие");
        // Calls 2 and 3 return false, so the stored event is still the first one at T plus 900 µs;
        // this one is 800 µs earlier but in the same millisecond, and a true result means the
        // comparison ignores anything finer than milliseconds.
        assertTrue(SnapshotService.isStateUpdated(switchEvent(false, T.plusNanos(100_000))), "та же миллисекунда");
    }

    /**
     * The ids are fixed so that every call addresses the same stored sensor state.
     */
    private static SwitchSensorEvent switchEvent(boolean state, Instant timestamp) {
        SwitchSensorEvent event = new SwitchSensorEvent();
        event.setId("switch-snapshot-test");
        event.setHubId("hub-snapshot-test");
        event.setTimestamp(timestamp);
        event.setState(state);
        return event;
    }
}
