/*
 * Avro enum of the four kinds of action, paired with the parsed schema that Avro readers and
 * writers use to map constants to symbols.
 */
package ru.yandex.practicum.kafka.telemetry.event;

import org.apache.avro.specific.AvroGenerated;

@AvroGenerated
public enum ActionTypeAvro implements org.apache.avro.generic.GenericEnumSymbol<ActionTypeAvro> {
  /**
   * Avro encodes an enum by its index in the schema's symbol list, so reordering or removing
   * symbols changes how stored data decodes.
   */
  ACTIVATE, DEACTIVATE, INVERSE, SET_VALUE  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"ActionTypeAvro\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"symbols\":[\"ACTIVATE\",\"DEACTIVATE\",\"INVERSE\",\"SET_VALUE\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
}
