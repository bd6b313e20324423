// Part of the stand-ins: the Kafka polling thread of the Aggregator and Analyzer stand-ins.
package ru.yandex.practicum.stubs;

import java.time.Duration;
import java.util.List;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.apache.kafka.common.serialization.StringDeserializer;

/**
 * Part of the stand-ins: the polling thread that the Aggregator and Analyzer stand-ins run on. Each
 * record is handed on one at a time; a record that fails is logged and skipped.
 */
@Slf4j
abstract class ConsumerLoop {
    private final KafkaConsumer<String, byte[]> consumer;
    private final Thread thread;

    ConsumerLoop(StubSettings settings, String name, List<String> topics) {
        Properties properties = new Properties();
        properties.put(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, settings.bootstrapServers());
        properties.put(ConsumerConfig.GROUP_ID_CONFIG, name);
        properties.put(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest");
        properties.put(ConsumerConfig.KEY_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class.getName());
        properties.put(ConsumerConfig.VALUE_DESERIALIZER_CLASS_CONFIG, ByteArrayDeserializer.class.getName());
        consumer = new KafkaConsumer<>(properties);
        consumer.subscribe(topics);
        thread = new Thread(this::run, name);
    }

    abstract void handle(ConsumerRecord<String, byte[]> record) throws Exception;

    void start() {
        thread.start();
    }

    void stop() {
        consumer.wakeup();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void run() {
        try {
            while (true) {
                for (ConsumerRecord<String, byte[]> record : consumer.poll(Duration.ofMillis(100))) {
                    try {
                        handle(record);
                    } catch (Exception e) {
                        log.warn("{}: не удалось обработать запись из топика {}", thread.getName(), record.topic(), e);
                    }
                }
            }
        } catch (WakeupException e) {
            log.debug("{}: остановлен", thread.getName());
        } finally {
            consumer.close();
        }
    }
}
