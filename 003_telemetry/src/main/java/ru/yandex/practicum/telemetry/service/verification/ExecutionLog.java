/*
 * Buffers verification log entries in one process-wide static queue and renders them as text on
 * demand. The info, error, trace and separator methods append entries, and each also echoes to the
 * logger when immediate logging is on. print and save both build their text through finalizeLog,
 * which filters entries by level and adds a header with the start time and an error-count footer.
 * Nothing clears the queue, so each print or save outputs every entry recorded so far.
 */
package ru.yandex.practicum.telemetry.service.verification;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import ru.yandex.practicum.telemetry.model.verification.LogEntry;

/**
 * Класс предназначен для хранения лога выполнения проверки.
 */
@Slf4j(topic = "Лог выполнения")
public final class ExecutionLog {
    /**
     * Off by default, so entries are only buffered until print or save is called.
     */
    @Setter
    private static boolean isImmediateLogging = false;
    /**
     * A concurrent queue lets several threads append without locking; iteration follows insertion
     * order.
     */
    private static final ConcurrentLinkedQueue<LogEntry> logbook = new ConcurrentLinkedQueue<>();
    /**
     * Captured once when the class is initialised, so the header shows first use of the class
     * rather than the time of printing.
     */
    private static final ZonedDateTime startTime = ZonedDateTime.now(ZoneId.systemDefault());

    private ExecutionLog() {
    }

    public static void info(String formatMessage, Object... args) {
        // String.formatted throws on a mismatched format before any entry is added.
        ExecutionLog.info(formatMessage.formatted(args));
    }

    public static void info(String message) {
        logbook.add(LogEntry.Info.of(message));
        if (isImmediateLogging) {
            log.info(message);
        }
    }

    public static void error(String formatErrorMessage, Object... args) {
        ExecutionLog.error(formatErrorMessage.formatted(args));
    }

    public static void error(String message) {
        // A bare message becomes an Error entry that has only its message set.
        ExecutionLog.error(LogEntry.Error.builder().message(message).build());
    }

    public static void error(LogEntry.Error.ErrorBuilder errorBuilder) {
        ExecutionLog.error(errorBuilder.build());
    }

    public static void error(LogEntry.Error error) {
        logbook.add(error);
        if (isImmediateLogging) {
            log.error(error.toString());
        }
    }

    public static void trace(String formatMessage, Object... args) {
        String message = formatMessage.formatted(args);
        logbook.add(LogEntry.Trace.of(message));
        if (isImmediateLogging) {
            log.trace(message);
        }
    }

    /**
     * Добавляет запись-разделитель для разделения блоков лога.
     */
    public static void separator() {
        logbook.add(new LogEntry.Separator());
        if (isImmediateLogging) {
            log.info("--------------------------------");
        }
    }

    /**
     * Выводит лог в консоль с учётом включённых уровней логов.<br>
     * Не очищает существующий лог.
     *
     * @param isInfoEnabled  включить в лог уровень инфо
     * @param isTraceEnabled включить в лог уровень трейс
     */
    public static void print(boolean isInfoEnabled, boolean isTraceEnabled) {
        System.out.println(finalizeLog(isInfoEnabled, isTraceEnabled));
    }

    /**
     * Сохранить содержимое лога в файл.<br>
     * Создает новый файл. Дополняет существующий.<br>
     * Не очищает лог.
     *
     * @param fileName       имя файла лога
     * @param isInfoEnabled  включить в лог уровень инфо
     * @param isTraceEnabled включить в лог уровень трейс
     */
    public static void save(String fileName, boolean isInfoEnabled, boolean isTraceEnabled) {
        try {
            Path path = Paths.get(fileName);
            byte[] fileContent = finalizeLog(isInfoEnabled, isTraceEnabled).getBytes();
            // CREATE makes a missing file and APPEND writes after existing content, so saving
            // twice to one file repeats every entry; getBytes uses the platform default charset.
            Files.write(path, fileContent, StandardOpenOption.WRITE, StandardOpenOption.APPEND,
                    StandardOpenOption.CREATE);
        } catch (Exception e) {
            // Any failure is only logged and not rethrown, so callers cannot tell whether the save
            // succeeded.
            log.error("Ошибка при сохранении лога в файл: {}", fileName, e);
        }
    }

    private static String finalizeLog(boolean isInfoEnabled, boolean isTraceEnabled) {
        String log = logbook.stream()
                .filter(entry -> switch (entry) {
                    case LogEntry.Info ignored -> isInfoEnabled;
                    case LogEntry.Trace ignored -> isTraceEnabled;
                    default -> true;
                })
                .map(LogEntry::toString)
                .collect(Collectors.joining("\n"));
        // With 2 errors and 3 info entries and info disabled, the body lists the 2 errors and the
        // footer reads "Обнаружено 2 ошибок.".
        return """
                --------------------------------
                Лог выполнения от %s
                --------------------------------
                %s
                --------------------------------
                Обнаружено %d ошибок.
                """.formatted(LogEntry.DTF.format(startTime), log, getErrorCount());
    }

    /**
     * Количество ошибок в логе выполнения на текущий момент
     *
     * @return количество ошибок
     */
    public static int getErrorCount() {
        long count = logbook.stream()
                .filter(entry -> entry instanceof LogEntry.Error)
                .count();
        // toIntExact throws ArithmeticException rather than wrapping if the count ever exceeds the
        // int range.
        return Math.toIntExact(count);
    }
}
