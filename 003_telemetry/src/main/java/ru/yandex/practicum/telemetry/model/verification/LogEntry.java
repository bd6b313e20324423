/*
 * Defines the log records a verification run produces: informational lines, errors with optional
 * advice, trace lines and a fixed separator. Each timestamped kind stamps Instant.now() in its
 * factory or builder. Each renders itself through toString, formatting the instant in the system
 * default zone with the shared pattern. The interface is sealed, so a switch over LogEntry can
 * cover exactly these four records.
 */
package ru.yandex.practicum.telemetry.model.verification;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public sealed interface LogEntry
        permits LogEntry.Error, LogEntry.Info, LogEntry.Trace, LogEntry.Separator {
    /**
     * Day/month/year, a dash, then 24-hour time with milliseconds and the short zone name; shared
     * by every timestamped entry.
     */
    DateTimeFormatter DTF = DateTimeFormatter.ofPattern("dd/MM/yyyy - HH:mm:ss.SSS z");

    record Info(String message, Instant timestamp) implements LogEntry {
        public static Info of(String message) {
            return new Info(message, Instant.now());
        }

        @Override
        public String toString() {
            return "%s -- %s".formatted(
                    DTF.format(timestamp.atZone(ZoneId.systemDefault())),
                    message
            );
        }
    }

    record Error(String message, String advice, Instant timestamp) implements LogEntry {
        /**
         * A null message is rejected with IllegalArgumentException, while a null advice is
         * replaced by an empty string so toString never calls isBlank on null.
         */
        public Error {
            if (message == null) {
                throw new IllegalArgumentException("Сообщение об ошибке не может быть пустым.");
            }
            if (advice == null) {
                advice = "";
            }
        }

        public static ErrorBuilder builder() {
            return new ErrorBuilder();
        }

        @Override
        public String toString() {
            // The advice goes on a second line, right-aligned in a 33-character field: a short
            // advice gains leading spaces, a longer one prints in full, and a blank advice leaves
            // a line of 33 spaces.
            return "%s -- [Ошибка]: %s\n%33s".formatted(
                    DTF.format(timestamp.atZone(ZoneId.systemDefault())),
                    message,
                    advice.isBlank() ? "" : "Совет: " + advice
            );
        }

        public static class ErrorBuilder {
            private String message;
            private String advice;

            /**
             * Both parts start empty, so build() without a message() call yields an Error with an
             * empty message instead of an exception.
             */
            public ErrorBuilder() {
                message = "";
                advice = "";
            }

            public ErrorBuilder message(String formattedMessage, Object... args) {
                this.message = formattedMessage.formatted(args);
                return this;
            }

            public ErrorBuilder advice(String formattedAdvice, Object... args) {
                this.advice = formattedAdvice.formatted(args);
                return this;
            }

            /**
             * Each call prepends a newline, so advice("a") then addAdviceLine("b") gives "a\nb";
             * without a prior advice() the text starts with a newline.
             */
            public ErrorBuilder addAdviceLine(String formattedAdviceLine, Object... args) {
                this.advice += "\n" + formattedAdviceLine.formatted(args);
                return this;
            }

            public Error build() {
                return new Error(message, advice, Instant.now());
            }
        }
    }

    record Trace(String message, Instant timestamp) implements LogEntry {
        public static Trace of(String message) {
            return new Trace(message, Instant.now());
        }

        @Override
        public String toString() {
            return "%s -- [Trace]: %s".formatted(
                    DTF.format(timestamp.atZone(ZoneId.systemDefault())),
                    message
            );
        }
    }

    record Separator() implements LogEntry {
        @Override
        public String toString() {
            return "--------------------------------";
        }
    }
}
