/*
 * Controls the shutdown report: printing is on and file saving is off by default, and both use the
 * same info and trace flags.
 */
package ru.yandex.practicum.telemetry.config.execution;

import org.springframework.boot.context.properties.bind.DefaultValue;

public record OutputSettings(
        @DefaultValue("true") boolean infoEnabled,
        @DefaultValue("false") boolean traceEnabled,
        @DefaultValue("true") boolean print,
        @DefaultValue("false") boolean file,
        @DefaultValue("./execution-report.txt") String filePath
) {
}
