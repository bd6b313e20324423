/*
 * Avro enum listing the five device kinds, with the parsed schema that Avro readers and writers
 * use to turn constants into symbols.
 */
package ru.yandex.practicum.kafka.telemetry.event;

import org.apache.avro.specific.AvroGenerated;

@AvroGenerated
public enum DeviceTypeAvro implements org.apache.avro.generic.GenericEnumSymbol<DeviceTypeAvro> {
  /**
   * Avro stores the position of a symbol in the schema's list, so reordering or deleting an entry
   * changes the meaning of data already written.
   */
  MOTION_SENSOR, TEMPERATURE_SENSOR, LIGHT_SENSOR, CLIMATE_SENSOR, SWITCH_SENSOR  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"DeviceTypeAvro\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"symbols\":[\"MOTION_SENSOR\",\"TEMPERATURE_SENSOR\",\"LIGHT_SENSOR\",\"CLIMATE_SENSOR\",\"SWITCH_SENSOR\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
}
