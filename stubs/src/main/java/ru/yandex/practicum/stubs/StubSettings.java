// Stand-in settings: ports, hub router address and topics of the stand-ins.
package ru.yandex.practicum.stubs;

/**
 * Stand-in settings: where the stand-ins of the Collector, Aggregator and Analyzer listen and
 * write. Each is a system property; the defaults match hub router's application.yaml.
 */
public record StubSettings(
        int kafkaPort,
        int collectorPort,
        String hubRouterAddress,
        String sensorsTopic,
        String hubsTopic,
        String snapshotsTopic
) {
    public static StubSettings fromSystemProperties() {
        return new StubSettings(
                Integer.getInteger("stubs.kafka.port", 9092),
                Integer.getInteger("stubs.collector.port", 59091),
                System.getProperty("stubs.hub-router.address", "localhost:59090"),
                System.getProperty("stubs.topics.sensors", "telemetry.sensors.v1"),
                System.getProperty("stubs.topics.hubs", "telemetry.hubs.v1"),
                System.getProperty("stubs.topics.snapshots", "telemetry.snapshots.v1")
        );
    }

    public String bootstrapServers() {
        return "localhost:" + kafkaPort;
    }
}
