/*
 * Counts ExecutionLog errors before and after each FieldsChecker call to check two rules. Instants
 * match within the same millisecond. Lists of different lengths are reported once by their sizes,
 * without comparing elements.
 */
package ru.yandex.practicum.telemetry.service.utils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.yandex.practicum.telemetry.ExecutionLogText;
import ru.yandex.practicum.telemetry.service.verification.ExecutionLog;

class FieldsCheckerTest {

    @Test
    void comparesInstantsToTheMillisecond() {
        Instant sent = Instant.parse("2026-01-01T10:00:00.123456Z");
        int errors = ExecutionLog.getErrorCount();

        // .123999 and .123456 fall in the same millisecond, 123, so no error is logged. The next
        // call's .124 falls one millisecond later and adds one error.
        FieldsChecker.check("timestamp", Instant.parse("2026-01-01T10:00:00.123999Z"), sent);
        assertEquals(errors, ExecutionLog.getErrorCount());

        FieldsChecker.check("timestamp", Instant.parse("2026-01-01T10:00:00.124Z"), sent);
        assertEquals(errors + 1, ExecutionLog.getErrorCount());
    }

    @Test
    void reportsAListOfTheWrongLengthByItsCount() {
        int errors = ExecutionLog.getErrorCount();

        // The element check would log its own error, so the absence of its text shows that it
        // never ran.
        FieldsChecker.check("conditions", List.of("a"), List.of("a", "b"),
                (received, expected) -> ExecutionLog.error("элемент проверен"));

        assertEquals(errors + 1, ExecutionLog.getErrorCount());
        assertThat(ExecutionLogText.since("Количество элементов в поле conditions"))
                .contains("ожидалось [2], получено [1]").doesNotContain("элемент проверен");
    }
}
