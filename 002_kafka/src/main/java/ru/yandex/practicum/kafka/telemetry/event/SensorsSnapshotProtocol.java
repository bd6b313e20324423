/*
 * Holds the Avro protocol that groups the telemetry record types: five sensor payload records, the
 * sensor event record and the hub snapshot record. The protocol is parsed from inline JSON once,
 * when the interface is first initialized, and exposed as a shared constant. Its message map is
 * empty, so neither interface declares any call methods. The nested callback variant adds nothing
 * and reuses the same parsed protocol.
 */
package ru.yandex.practicum.kafka.telemetry.event;

import org.apache.avro.specific.AvroGenerated;

@org.apache.avro.specific.AvroGenerated
public interface SensorsSnapshotProtocol {
  /**
   * Named types must be defined before they are referenced, which is why the five sensor records
   * come first: the payload union of SensorEventAvro and the data union of SensorStateAvro refer
   * to them by name only. A malformed string here fails class initialization of the interface. The
   * snapshot record matches the schema inlined in SensorsSnapshotAvro.SCHEMA$, so a change to one
   * should be made in both.
   */
  public static final org.apache.avro.Protocol PROTOCOL = org.apache.avro.Protocol.parse("{\"protocol\":\"SensorsSnapshotProtocol\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"types\":[{\"type\":\"record\",\"name\":\"ClimateSensorAvro\",\"doc\":\"Schema representing data from climate sensor.\",\"fields\":[{\"name\":\"temperature_c\",\"type\":\"int\",\"doc\":\"Temperature in Celsius.\"},{\"name\":\"humidity\",\"type\":\"int\",\"doc\":\"Humidity level.\"},{\"name\":\"co2_level\",\"type\":\"int\",\"doc\":\"Carbon dioxide level.\"}]},{\"type\":\"record\",\"name\":\"LightSensorAvro\",\"doc\":\"Schema representing telemetry data from light sensor.\",\"fields\":[{\"name\":\"link_quality\",\"type\":\"int\",\"doc\":\"Signal link quality.\"},{\"name\":\"luminosity\",\"type\":\"int\",\"doc\":\"Luminosity level.\"}]},{\"type\":\"record\",\"name\":\"MotionSensorAvro\",\"doc\":\"Schema representing telemetry data from motion sensor.\",\"fields\":[{\"name\":\"link_quality\",\"type\":\"int\",\"doc\":\"Signal link quality.\"},{\"name\":\"motion\",\"type\":\"boolean\",\"doc\":\"Indicates whether motion is detected.\"},{\"name\":\"voltage\",\"type\":\"int\",\"doc\":\"Voltage level.\"}]},{\"type\":\"record\",\"name\":\"SwitchSensorAvro\",\"doc\":\"Schema representing telemetry data from switch sensor.\",\"fields\":[{\"name\":\"state\",\"type\":\"boolean\",\"doc\":\"Current state of the switch (on/off).\"}]},{\"type\":\"record\",\"name\":\"TemperatureSensorAvro\",\"doc\":\"Schema representing telemetry data from temperature sensor.\",\"fields\":[{\"name\":\"temperature_c\",\"type\":\"int\",\"doc\":\"Temperature in Celsius.\"},{\"name\":\"temperature_f\",\"type\":\"int\",\"doc\":\"Temperature in Fahrenheit.\"}]},{\"type\":\"record\",\"name\":\"SensorEventAvro\",\"doc\":\"Schema representing data for sensor event.\",\"fields\":[{\"name\":\"id\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"doc\":\"Identifier for the sensor.\"},{\"name\":\"hubId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"doc\":\"Identifier for the hub to which the sensor is connected.\"},{\"name\":\"timestamp\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"},\"doc\":\"Timestamp indicating when the telemetry event occurred.\"},{\"name\":\"payload\",\"type\":[\"ClimateSensorAvro\",\"LightSensorAvro\",\"MotionSensorAvro\",\"SwitchSensorAvro\",\"TemperatureSensorAvro\"]}]},{\"type\":\"record\",\"name\":\"SensorsSnapshotAvro\",\"fields\":[{\"name\":\"hubId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"timestamp\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"}},{\"name\":\"sensorsState\",\"type\":{\"type\":\"map\",\"values\":{\"type\":\"record\",\"name\":\"SensorStateAvro\",\"fields\":[{\"name\":\"timestamp\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"}},{\"name\":\"data\",\"type\":[\"ClimateSensorAvro\",\"LightSensorAvro\",\"MotionSensorAvro\",\"SwitchSensorAvro\",\"TemperatureSensorAvro\"]}]},\"avro.java.string\":\"String\"}}]}],\"messages\":{}}");

  /**
   * Extends the protocol interface, so it inherits its empty set of operations.
   */
  @AvroGenerated
  @SuppressWarnings("all")
  public interface Callback extends SensorsSnapshotProtocol {
    /**
     * Refers to the outer constant instead of parsing again, so both interfaces share one Protocol
     * instance.
     */
    public static final org.apache.avro.Protocol PROTOCOL = ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotProtocol.PROTOCOL;
  }
}
