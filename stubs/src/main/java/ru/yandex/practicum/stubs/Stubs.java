// Stand-in: starts a real Kafka broker and the Collector, Aggregator and Analyzer stand-ins.
package ru.yandex.practicum.stubs;

import io.grpc.Server;
import io.grpc.ServerBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificDatumWriter;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

/**
 * Stand-in for the smart-home services that hub router tests: starts a real single Kafka broker,
 * then small working stand-ins of the Collector, the Aggregator and the Analyzer, in one process.
 */
@Slf4j
public class Stubs implements AutoCloseable {
    private final EmbeddedKafkaKraftBroker broker;
    private final KafkaProducer<String, byte[]> producer;
    private final Server collector;
    private final AggregatorStub aggregator;
    private final AnalyzerStub analyzer;

    private Stubs(StubSettings settings) throws IOException {
        broker = new EmbeddedKafkaKraftBroker(1, 1,
                settings.sensorsTopic(), settings.hubsTopic(), settings.snapshotsTopic());
        // In KRaft mode kafkaPorts() is ignored: the fixed port goes through the listeners.
        broker.brokerProperties(Map.of(
                "listeners", "EXTERNAL://localhost:" + settings.kafkaPort() + ",CONTROLLER://localhost:0"));
        broker.afterPropertiesSet();
        producer = producer(settings);
        try {
            collector = ServerBuilder.forPort(settings.collectorPort())
                    .addService(new CollectorStub(settings, producer))
                    .build()
                    .start();
            aggregator = new AggregatorStub(settings, producer);
            analyzer = new AnalyzerStub(settings);
        } catch (IOException | RuntimeException e) {
            producer.close();
            broker.destroy();
            throw e;
        }
        aggregator.start();
        analyzer.start();
    }

    public static Stubs start(StubSettings settings) throws IOException {
        return new Stubs(settings);
    }

    @Override
    public void close() {
        analyzer.stop();
        aggregator.stop();
        collector.shutdownNow();
        try {
            collector.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        producer.close();
        broker.destroy();
        log.info("Стенды остановлены");
    }

    private static KafkaProducer<String, byte[]> producer(StubSettings settings) {
        Properties properties = new Properties();
        properties.put(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, settings.bootstrapServers());
        properties.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, StringSerializer.class.getName());
        properties.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, ByteArraySerializer.class.getName());
        return new KafkaProducer<>(properties);
    }

    /**
     * Plain Avro binary, the format that BaseAvroDeserializer reads.
     */
    public static byte[] serialize(SpecificRecordBase record) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
            new SpecificDatumWriter<SpecificRecordBase>(record.getSchema()).write(record, encoder);
            encoder.flush();
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        StubSettings settings = StubSettings.fromSystemProperties();
        Stubs stubs = start(settings);
        Runtime.getRuntime().addShutdownHook(new Thread(stubs::close, "StubsShutdownHook"));
        log.info("Стенды запущены: Kafka {}, Collector на порту {}, Analyzer отправляет действия в {}. "
                        + "Остановка: Ctrl-C", settings.bootstrapServers(), settings.collectorPort(),
                settings.hubRouterAddress());
        Thread.currentThread().join();
    }
}
