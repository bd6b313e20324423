/*
 * Wraps a Kafka consumer subscribed to one topic, with values left as raw byte arrays for the
 * caller to decode. Each poll commits the fetched offsets synchronously before returning, so
 * records count as consumed even if the caller later fails on them.
 */
package ru.yandex.practicum.telemetry.service.clients;

import static org.apache.kafka.clients.consumer.ConsumerConfig.GROUP_ID_CONFIG;
import static org.apache.kafka.clients.consumer.ConsumerConfig.VALUE_DESERIALIZER_CLASS_CONFIG;

import java.time.Duration;
import java.util.Collections;
import java.util.Properties;

import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;

public class Consumer {
    private final KafkaConsumer<String, byte[]> consumer;

    public Consumer(Properties properties, String topic) {
        // Writes into the caller's Properties object; the group id defaults to a per-topic name
        // only when none was supplied.
        properties.put(VALUE_DESERIALIZER_CLASS_CONFIG, ByteArrayDeserializer.class.getName());
        if (!properties.containsKey(GROUP_ID_CONFIG)) {
            properties.put(GROUP_ID_CONFIG, "hub-router-consumer-" + topic);
        }

        consumer = new KafkaConsumer<>(properties);
        consumer.subscribe(Collections.singletonList(topic));

        // On JVM shutdown, wakeup() makes a blocked poll throw WakeupException, letting the
        // polling thread leave its loop.
        Runtime.getRuntime().addShutdownHook(new Thread(consumer::wakeup));
    }

    public ConsumerRecords<String, byte[]> poll(Duration timeout) {
        ConsumerRecords<String, byte[]> records = consumer.poll(timeout);
        consumer.commitSync();
        return records;
    }

    public void close() {
        consumer.close();
    }
}
