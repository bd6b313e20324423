/*
 * Static comparison helpers that check received data against expected values. Each mismatch is
 * reported through ExecutionLog.error with the field name and both values, and checking then
 * continues rather than throwing. List fields compare sizes first, then pair elements by index
 * through a checker supplied by the caller.
 */
package ru.yandex.practicum.telemetry.service.utils;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import ru.yandex.practicum.telemetry.service.verification.ExecutionLog;

@Slf4j
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class FieldsChecker {

    /**
     * Used only to render instants in error messages. Instants are shifted to the system default
     * zone before formatting, so the messages depend on the host's zone.
     */
    private static final DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd/MM/yyyy - HH:mm:ss.SSS z");

    public static <R, E> void check(String field, List<R> received, List<E> expected, BiConsumer<R, E> elementChecker) {
        // On a size mismatch no element is compared, since pairing by index would be misaligned.
        // Two empty lists pass with no checks.
        if (received.size() != expected.size()) {
            ExecutionLog.error("Количество элементов в поле %s: ожидалось [%d], получено [%d]",
                    field, expected.size(), received.size());
            return;
        }

        for (int i = 0; i < expected.size(); i++) {
            elementChecker.accept(received.get(i), expected.get(i));
        }
    }

    public static void check(String field, Instant received, Instant expected) {
        // Both sides are cut to whole milliseconds before comparing, so 12.3456789 s and 12.345 s
        // match. A null received value throws before anything is logged.
        if (!Objects.equals(received.truncatedTo(ChronoUnit.MILLIS), expected.truncatedTo(ChronoUnit.MILLIS))) {
            ExecutionLog.error("Поле %s: ожидалось [%s], получено [%s]",
                    field, dtf.format(expected.atZone(ZoneId.systemDefault())), dtf.format(received.atZone(ZoneId.systemDefault())));
        }
    }

    public static void check(String field, Object received, Object expected) {
        // Objects.equals treats two nulls as equal. Values of different classes, such as an
        // Integer and a Long holding the same number, do not match.
        if (!Objects.equals(received, expected)) {
            ExecutionLog.error("Поле %s: ожидалось [%s], получено [%s]", field, expected, received);
        }
    }

    /**
     * Falls back only on null, so empty strings and zero pass through unchanged.
     */
    public static <T> T nvl(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }
}
