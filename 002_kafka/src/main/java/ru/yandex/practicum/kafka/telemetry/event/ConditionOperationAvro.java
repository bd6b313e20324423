/*
 * Avro enum of the three comparison operators, together with the parsed schema Avro uses to map
 * each constant to its symbol.
 */
package ru.yandex.practicum.kafka.telemetry.event;

import org.apache.avro.specific.AvroGenerated;

@AvroGenerated
public enum ConditionOperationAvro implements org.apache.avro.generic.GenericEnumSymbol<ConditionOperationAvro> {
  /**
   * Avro writes an enum as its symbol index in the schema, so changing this order or the schema's
   * symbols changes the meaning of stored values.
   */
  EQUALS, GREATER_THAN, LOWER_THAN  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"ConditionOperationAvro\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"symbols\":[\"EQUALS\",\"GREATER_THAN\",\"LOWER_THAN\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
}
