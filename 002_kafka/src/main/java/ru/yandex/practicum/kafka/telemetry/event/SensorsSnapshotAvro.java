package ru.yandex.practicum.kafka.telemetry.event;

import org.apache.avro.Schema;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

@AvroGenerated
@SuppressWarnings("all")
public class SensorsSnapshotAvro extends SpecificRecordBase implements SpecificRecord {
  /**
   * Used by Java serialization through writeExternal and readExternal. Changing it breaks streams
   * that were already written.
   */
  private static final long serialVersionUID = -5790159395758838742L;


  /**
   * Union branch order (climate, light, motion, switch, temperature) is the index written on the
   * wire. Reordering branches or fields breaks data written earlier. Map keys and hubId are read
   * as java.lang.String because of avro.java.string.
   */
  public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"SensorsSnapshotAvro\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"fields\":[{\"name\":\"hubId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"timestamp\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"}},{\"name\":\"sensorsState\",\"type\":{\"type\":\"map\",\"values\":{\"type\":\"record\",\"name\":\"SensorStateAvro\",\"fields\":[{\"name\":\"timestamp\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"}},{\"name\":\"data\",\"type\":[{\"type\":\"record\",\"name\":\"ClimateSensorAvro\",\"doc\":\"Schema representing data from climate sensor.\",\"fields\":[{\"name\":\"temperature_c\",\"type\":\"int\",\"doc\":\"Temperature in Celsius.\"},{\"name\":\"humidity\",\"type\":\"int\",\"doc\":\"Humidity level.\"},{\"name\":\"co2_level\",\"type\":\"int\",\"doc\":\"Carbon dioxide level.\"}]},{\"type\":\"record\",\"name\":\"LightSensorAvro\",\"doc\":\"Schema representing telemetry data from light sensor.\",\"fields\":[{\"name\":\"link_quality\",\"type\":\"int\",\"doc\":\"Signal link quality.\"},{\"name\":\"luminosity\",\"type\":\"int\",\"doc\":\"Luminosity level.\"}]},{\"type\":\"record\",\"name\":\"MotionSensorAvro\",\"doc\":\"Schema representing telemetry data from motion sensor.\",\"fields\":[{\"name\":\"link_quality\",\"type\":\"int\",\"doc\":\"Signal link quality.\"},{\"name\":\"motion\",\"type\":\"boolean\",\"doc\":\"Indicates whether motion is detected.\"},{\"name\":\"voltage\",\"type\":\"int\",\"doc\":\"Voltage level.\"}]},{\"type\":\"record\",\"name\":\"SwitchSensorAvro\",\"doc\":\"Schema representing telemetry data from switch sensor.\",\"fields\":[{\"name\":\"state\",\"type\":\"boolean\",\"doc\":\"Current state of the switch (on/off).\"}]},{\"type\":\"record\",\"name\":\"TemperatureSensorAvro\",\"doc\":\"Schema representing telemetry data from temperature sensor.\",\"fields\":[{\"name\":\"temperature_c\",\"type\":\"int\",\"doc\":\"Temperature in Celsius.\"},{\"name\":\"temperature_f\",\"type\":\"int\",\"doc\":\"Temperature in Fahrenheit.\"}]}]}]},\"avro.java.string\":\"String\"}}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  private static final SpecificData MODEL$ = new SpecificData();

  static {
    // Registers the long-to-Instant mapping on MODEL$, which ENCODER, DECODER, WRITER$ and READER$
    // all share.
    MODEL$.addLogicalTypeConversion(new org.apache.avro.data.TimeConversions.TimestampMillisConversion());
  }

  /**
   * This is Avro single-object encoding: each message carries a header with the schema
   * fingerprint.
   */
  private static final BinaryMessageEncoder<SensorsSnapshotAvro> ENCODER =
      new BinaryMessageEncoder<SensorsSnapshotAvro>(MODEL$, SCHEMA$);

  /**
   * Without a SchemaStore, only messages whose fingerprint matches SCHEMA$ can be decoded.
   */
  private static final BinaryMessageDecoder<SensorsSnapshotAvro> DECODER =
      new BinaryMessageDecoder<SensorsSnapshotAvro>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<SensorsSnapshotAvro> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<SensorsSnapshotAvro> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<SensorsSnapshotAvro> createDecoder(SchemaStore resolver) {
    // The resolver lets messages written with another schema version be found by fingerprint and
    // resolved into this schema.
    return new BinaryMessageDecoder<SensorsSnapshotAvro>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this SensorsSnapshotAvro to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a SensorsSnapshotAvro from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a SensorsSnapshotAvro instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static SensorsSnapshotAvro fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    return DECODER.decode(b);
  }

  private String hubId;
  private java.time.Instant timestamp;
  private java.util.Map<String,SensorStateAvro> sensorsState;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public SensorsSnapshotAvro() {}

  /**
   * All-args constructor.
   * @param hubId The new value for hubId
   * @param timestamp The new value for timestamp
   * @param sensorsState The new value for sensorsState
   */
  public SensorsSnapshotAvro(java.lang.String hubId, java.time.Instant timestamp, java.util.Map<java.lang.String,SensorStateAvro> sensorsState) {
    this.hubId = hubId;
    // Avro timestamp-millis keeps only milliseconds, so the value is cut here to match what a
    // round trip returns. For example, 10:15:30.123456789Z is stored as 10:15:30.123Z. A null
    // timestamp throws NullPointerException.
    this.timestamp = timestamp.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
    // The map is kept by reference, so later changes by the caller show up in this record.
    this.sensorsState = sensorsState;
  }

  @Override
  public SpecificData getSpecificData() { return MODEL$; }

  @Override
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public java.lang.Object get(int field$) {
    // Positions must follow the field order in SCHEMA$. An unknown index throws.
    switch (field$) {
    case 0: return hubId;
    case 1: return timestamp;
    case 2: return sensorsState;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  /**
   * Entries are indexed by field position: 0 hubId, 1 timestamp, 2 sensorsState. Only position 1
   * converts, between long millis and Instant. Reordering schema fields must reorder this array.
   */
  private static final org.apache.avro.Conversion<?>[] conversions =
      new org.apache.avro.Conversion<?>[] {
      null,
      new org.apache.avro.data.TimeConversions.TimestampMillisConversion(),
      null,
      null
  };

  @Override
  public org.apache.avro.Conversion<?> getConversion(int field) {
    return conversions[field];
  }

  // Used by DatumReader.  Applications should not call.
  @Override
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // The reader may hand over Utf8 or another CharSequence. toString stores it as String, and
    // null stays null.
    case 0: hubId = value$ != null ? value$.toString() : null; break;
    // The value is already an Instant because getConversion supplies the timestamp conversion for
    // position 1.
    case 1: timestamp = (java.time.Instant)value$; break;
    case 2: sensorsState = (java.util.Map<java.lang.String,SensorStateAvro>)value$; break;
    default: throw new IndexOutOfBoundsException("Invalid index: " + field$);
    }
  }

  /**
   * Gets the value of the 'hubId' field.
   * @return The value of the 'hubId' field.
   */
  public java.lang.String getHubId() {
    return hubId;
  }


  /**
   * Sets the value of the 'hubId' field.
   * @param value the value to set.
   */
  public void setHubId(java.lang.String value) {
    this.hubId = value;
  }

  /**
   * Gets the value of the 'timestamp' field.
   * @return The value of the 'timestamp' field.
   */
  public java.time.Instant getTimestamp() {
    return timestamp;
  }


  /**
   * Sets the value of the 'timestamp' field.
   * @param value the value to set.
   */
  public void setTimestamp(java.time.Instant value) {
    // This truncates to milliseconds the same way as the all-args constructor. A null value throws
    // NullPointerException, so a null timestamp can only arrive through put or the default
    // constructor.
    this.timestamp = value.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
  }

  /**
   * Gets the value of the 'sensorsState' field.
   * @return The value of the 'sensorsState' field.
   */
  public java.util.Map<java.lang.String,SensorStateAvro> getSensorsState() {
    return sensorsState;
  }


  /**
   * Sets the value of the 'sensorsState' field.
   * @param value the value to set.
   */
  public void setSensorsState(java.util.Map<java.lang.String,SensorStateAvro> value) {
    this.sensorsState = value;
  }

  /**
   * Creates a new SensorsSnapshotAvro RecordBuilder.
   * @return A new SensorsSnapshotAvro RecordBuilder
   */
  public static ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder newBuilder() {
    return new ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder();
  }

  /**
   * Creates a new SensorsSnapshotAvro RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new SensorsSnapshotAvro RecordBuilder
   */
  public static ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder newBuilder(ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder other) {
    // A null source yields an empty builder instead of throwing.
    if (other == null) {
      return new ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder();
    } else {
      return new ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder(other);
    }
  }

  /**
   * Creates a new SensorsSnapshotAvro RecordBuilder by copying an existing SensorsSnapshotAvro instance.
   * @param other The existing instance to copy.
   * @return A new SensorsSnapshotAvro RecordBuilder
   */
  public static ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder newBuilder(ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro other) {
    // A null source yields an empty builder instead of throwing.
    if (other == null) {
      return new ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder();
    } else {
      return new ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder(other);
    }
  }

  /**
   * RecordBuilder for SensorsSnapshotAvro instances.
   */
  @AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<SensorsSnapshotAvro>
    implements org.apache.avro.data.RecordBuilder<SensorsSnapshotAvro> {

    private java.lang.String hubId;
    private java.time.Instant timestamp;
    private java.util.Map<java.lang.String,SensorStateAvro> sensorsState;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$, MODEL$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder other) {
      super(other);
      // Null values fail isValidValue and are skipped, so their flag stays false. deepCopy keeps
      // the two builders from sharing the map.
      if (isValidValue(fields()[0], other.hubId)) {
        this.hubId = data().deepCopy(fields()[0].schema(), other.hubId);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.timestamp)) {
        this.timestamp = data().deepCopy(fields()[1].schema(), other.timestamp);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.sensorsState)) {
        this.sensorsState = data().deepCopy(fields()[2].schema(), other.sensorsState);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
    }

    /**
     * Creates a Builder by copying an existing SensorsSnapshotAvro instance
     * @param other The existing instance to copy.
     */
    private Builder(ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro other) {
      super(SCHEMA$, MODEL$);
      // Every field copied from a record counts as set, even if the record was never built through
      // a builder.
      if (isValidValue(fields()[0], other.hubId)) {
        this.hubId = data().deepCopy(fields()[0].schema(), other.hubId);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.timestamp)) {
        this.timestamp = data().deepCopy(fields()[1].schema(), other.timestamp);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.sensorsState)) {
        this.sensorsState = data().deepCopy(fields()[2].schema(), other.sensorsState);
        fieldSetFlags()[2] = true;
      }
    }

    /**
      * Gets the value of the 'hubId' field.
      * @return The value.
      */
    public java.lang.String getHubId() {
      return hubId;
    }


    /**
      * Sets the value of the 'hubId' field.
      * @param value The value of 'hubId'.
      * @return This builder.
      */
    public ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder setHubId(java.lang.String value) {
      validate(fields()[0], value);
      this.hubId = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'hubId' field has been set.
      * @return True if the 'hubId' field has been set, false otherwise.
      */
    public boolean hasHubId() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'hubId' field.
      * @return This builder.
      */
    public ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder clearHubId() {
      hubId = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'timestamp' field.
      * @return The value.
      */
    public java.time.Instant getTimestamp() {
      return timestamp;
    }


    /**
      * Sets the value of the 'timestamp' field.
      * @param value The value of 'timestamp'.
      * @return This builder.
      */
    public ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder setTimestamp(java.time.Instant value) {
      validate(fields()[1], value);
      // validate runs before truncatedTo, so a null is rejected by the schema check before any
      // NullPointerException. The timestamp field does not accept null and has no default.
      this.timestamp = value.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'timestamp' field has been set.
      * @return True if the 'timestamp' field has been set, false otherwise.
      */
    public boolean hasTimestamp() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'timestamp' field.
      * @return This builder.
      */
    public ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder clearTimestamp() {
      // Only the set flag is reset and the old Instant stays in the field. build reads the flag,
      // so the stale value is never used.
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'sensorsState' field.
      * @return The value.
      */
    public java.util.Map<java.lang.String,SensorStateAvro> getSensorsState() {
      return sensorsState;
    }


    /**
      * Sets the value of the 'sensorsState' field.
      * @param value The value of 'sensorsState'.
      * @return This builder.
      */
    public ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder setSensorsState(java.util.Map<java.lang.String,SensorStateAvro> value) {
      validate(fields()[2], value);
      // The map is kept by reference. validate only rejects null.
      this.sensorsState = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'sensorsState' field has been set.
      * @return True if the 'sensorsState' field has been set, false otherwise.
      */
    public boolean hasSensorsState() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'sensorsState' field.
      * @return This builder.
      */
    public ru.yandex.practicum.kafka.telemetry.event.SensorsSnapshotAvro.Builder clearSensorsState() {
      sensorsState = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SensorsSnapshotAvro build() {
      try {
        SensorsSnapshotAvro record = new SensorsSnapshotAvro();
        // A field whose flag is unset falls back to its schema default. No field in SCHEMA$
        // declares a default, so build fails unless hubId, timestamp and sensorsState were all
        // set.
        record.hubId = fieldSetFlags()[0] ? this.hubId : (java.lang.String) defaultValue(fields()[0]);
        record.timestamp = fieldSetFlags()[1] ? this.timestamp : (java.time.Instant) defaultValue(fields()[1]);
        record.sensorsState = fieldSetFlags()[2] ? this.sensorsState : (java.util.Map<java.lang.String,SensorStateAvro>) defaultValue(fields()[2]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        throw e;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<SensorsSnapshotAvro>
    WRITER$ = (org.apache.avro.io.DatumWriter<SensorsSnapshotAvro>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Java serialization of this record writes Avro binary with the shared schema rather than
    // default field serialization.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<SensorsSnapshotAvro>
    READER$ = (org.apache.avro.io.DatumReader<SensorsSnapshotAvro>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fields are filled in place through put, in schema order.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
