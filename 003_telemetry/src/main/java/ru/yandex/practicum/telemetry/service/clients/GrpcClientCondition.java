/*
 * Spring condition that matches when hub-router.execution.mode is AGGREGATION or ANALYZE.
 * AnyNestedCondition passes if any nested class's condition holds, and this one is evaluated while
 * configuration classes are parsed.
 */
package ru.yandex.practicum.telemetry.service.clients;

import org.springframework.boot.autoconfigure.condition.AnyNestedCondition;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ConfigurationCondition;

class GrpcClientCondition extends AnyNestedCondition {
    public GrpcClientCondition() {
        super(ConfigurationCondition.ConfigurationPhase.PARSE_CONFIGURATION);
    }

    @ConditionalOnProperty(name = "hub-router.execution.mode", havingValue = "AGGREGATION")
    static class AggregationModeCondition {}

    @ConditionalOnProperty(name = "hub-router.execution.mode", havingValue = "ANALYZE")
    static class AnalyzeModeCondition {}
}
