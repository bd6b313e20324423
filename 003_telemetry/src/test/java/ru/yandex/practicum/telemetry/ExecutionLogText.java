package ru.yandex.practicum.telemetry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import ru.yandex.practicum.telemetry.service.verification.ExecutionLog;

/**
 * The execution log as the program saves it, info and trace included. The log is one for the whole
 * JVM, so a test reads what follows the last mark of its own run.
 */
public final class ExecutionLogText {
    private ExecutionLogText() {
    }

    public static String since(String mark) {
        try {
            Path file = Files.createTempFile("execution-log", ".txt");
            ExecutionLog.save(file.toString(), true, true);
            String text = Files.readString(file);
            Files.delete(file);
            return text.substring(Math.max(0, text.lastIndexOf(mark)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
