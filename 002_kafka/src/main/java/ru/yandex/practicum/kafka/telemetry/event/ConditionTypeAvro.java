/*
 * Avro enum of the six measured quantities a condition can refer to, with the parsed schema that
 * Avro uses to read and write it.
 */
package ru.yandex.practicum.kafka.telemetry.event;

import org.apache.avro.specific.AvroGenerated;

@AvroGenerated
public enum ConditionTypeAvro implements org.apache.avro.generic.GenericEnumSymbol<ConditionTypeAvro> {
  /**
   * Encoded values are indexes into the schema's symbol list, so reordering or removing symbols
   * changes what data already written decodes to.
   */
  MOTION, LUMINOSITY, SWITCH, TEMPERATURE, CO2LEVEL, HUMIDITY  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"ConditionTypeAvro\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"symbols\":[\"MOTION\",\"LUMINOSITY\",\"SWITCH\",\"TEMPERATURE\",\"CO2LEVEL\",\"HUMIDITY\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
}
