/*
 * Checks the static ExecutionLog: how it counts errors, which entries each save writes, that
 * repeated saves append to the file, and the console echo when immediate logging is on. The log's
 * state outlives each test, so every check compares against values read at the start or looks for
 * entry texts used only here. CapturedOutput is filled by Spring Boot's OutputCaptureExtension.
 */
package ru.yandex.practicum.telemetry.service.verification;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class ExecutionLogTest {

    @Test
    void keepsInfoAndTraceAsSetAndErrorsAlways(@TempDir Path dir) throws IOException {
        // The error count is shared with every earlier test in the JVM, so only the increase is
        // checked.
        int errors = ExecutionLog.getErrorCount();
        ExecutionLog.info("запись-info");
        ExecutionLog.trace("запись-trace");
        ExecutionLog.error("запись-error");
        assertEquals(errors + 1, ExecutionLog.getErrorCount());

        Path errorsOnly = dir.resolve("errors.txt");
        // Going by the assertions, the first flag adds info entries and the second adds trace
        // entries; with both false, only errors and the closing "Обнаружено N ошибок." line are
        // written.
        ExecutionLog.save(errorsOnly.toString(), false, false);
        // The count is read again here, after the error was logged, so the expected total includes
        // errors from earlier tests.
        assertThat(Files.readString(errorsOnly))
                .contains("[Ошибка]: запись-error", "Обнаружено " + ExecutionLog.getErrorCount() + " ошибок.")
                .doesNotContain("запись-info", "запись-trace");

        Path everything = dir.resolve("all.txt");
        ExecutionLog.save(everything.toString(), true, true);
        // Each kind of entry has its own prefix: "-- " for info, "[Trace]: " for trace and
        // "[Ошибка]: " for errors.
        assertThat(Files.readString(everything)).contains("-- запись-info", "[Trace]: запись-trace", "запись-error");
    }

    @Test
    void saveAppendsToTheFile(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("report.txt");
        ExecutionLog.info("до первого сохранения");
        ExecutionLog.save(file.toString(), true, false);
        ExecutionLog.info("до второго сохранения");
        ExecutionLog.save(file.toString(), true, false);

        String text = Files.readString(file);
        // Each save writes one "Лог выполнения от" header, so two saves split the text into 3
        // pieces; the limit -1 keeps a trailing empty piece, so the count stays header count plus
        // one.
        assertThat(text.split("Лог выполнения от", -1)).hasSize(3);
        // indexOf finds the first occurrence, so this proves the second entry appears only after
        // the second header, not in the first save's block.
        assertThat(text.indexOf("до второго сохранения")).isGreaterThan(text.lastIndexOf("Лог выполнения от"));
    }

    @Test
    void immediateLoggingEchoesEveryEntryAtOnce(CapturedOutput output) {
        // The setting is static, so the finally block turns it off even when a call throws;
        // otherwise later tests would echo too.
        ExecutionLog.setImmediateLogging(true);
        try {
            ExecutionLog.info("эхо-info");
            ExecutionLog.error("эхо-error");
        } finally {
            ExecutionLog.setImmediateLogging(false);
        }
        ExecutionLog.info("без-эха");

        // getAll covers stdout and stderr, so the check holds whichever stream the echo uses.
        assertThat(output.getAll()).contains("эхо-info", "эхо-error").doesNotContain("без-эха");
    }
}
