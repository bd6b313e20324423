/*
 * Holds one climate reading as an Avro specific record with three int fields at schema positions
 * 0, 1 and 2: temperature, humidity and CO2 level. Avro reaches the fields by position through get
 * and put, while callers use the typed accessors or the nested Builder. The Builder tracks which
 * fields were set, and build falls back to schema defaults for the others. The static encoder,
 * decoder, writer and reader all share one parsed schema and one SpecificData model. customEncode
 * and customDecode write and read the ints in schema order.
 */
package ru.yandex.practicum.kafka.telemetry.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.ByteBuffer;

import org.apache.avro.AvroMissingFieldException;
import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.io.Encoder;
import org.apache.avro.io.ResolvingDecoder;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

@AvroGenerated
public class ClimateSensorAvro extends SpecificRecordBase implements SpecificRecord {
   private static final long serialVersionUID = 5562416267827788951L;
   /**
    * Parsed once at class load. The field order here fixes the positions used by get, put, the
    * Builder's flag array and customEncode, so reordering fields means updating all of them. No
    * field declares a default.
    */
   public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"ClimateSensorAvro\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"doc\":\"Schema representing data from climate sensor.\",\"fields\":[{\"name\":\"temperature_c\",\"type\":\"int\",\"doc\":\"Temperature in Celsius.\"},{\"name\":\"humidity\",\"type\":\"int\",\"doc\":\"Humidity level.\"},{\"name\":\"co2_level\",\"type\":\"int\",\"doc\":\"Carbon dioxide level.\"}]}");

   public static Schema getClassSchema() {
      return SCHEMA$;
   }

   /**
    * The single model shared by the encoder, decoder, builders and the datum writer and reader, so
    * all of them resolve this class the same way.
    */
   private static final SpecificData MODEL$ = new SpecificData();
   private static final BinaryMessageEncoder<ClimateSensorAvro> ENCODER;
   private static final BinaryMessageDecoder<ClimateSensorAvro> DECODER;
   private int temperature_c;
   private int humidity;
   private int co2_level;

   public static BinaryMessageEncoder<ClimateSensorAvro> getEncoder() {
      return ENCODER;
   }

   public static BinaryMessageDecoder<ClimateSensorAvro> getDecoder() {
      return DECODER;
   }

   /**
    * Unlike getDecoder, this decoder can look up other writer schemas by fingerprint in the given
    * store, so it can read messages written with a different schema.
    */
   public static BinaryMessageDecoder<ClimateSensorAvro> createDecoder(SchemaStore resolver) {
      return new BinaryMessageDecoder(MODEL$, SCHEMA$, resolver);
   }

   /**
    * Uses Avro single-object encoding, which puts a header with the schema fingerprint before the
    * binary body.
    */
   public ByteBuffer toByteBuffer() throws IOException {
      return ENCODER.encode(this);
   }

   /**
    * The shared decoder knows only SCHEMA$, so a buffer whose fingerprint matches no known schema
    * makes decode throw instead of returning a record.
    */
   public static ClimateSensorAvro fromByteBuffer(ByteBuffer b) throws IOException {
      return (ClimateSensorAvro)DECODER.decode(b);
   }

   public ClimateSensorAvro() {
   }

   public ClimateSensorAvro(Integer temperature_c, Integer humidity, Integer co2_level) {
      this.temperature_c = temperature_c;
      this.humidity = humidity;
      this.co2_level = co2_level;
   }

   public SpecificData getSpecificData() {
      return MODEL$;
   }

   @Override
   public Schema getSchema() {
      return SCHEMA$;
   }

   /**
    * Indexes follow the schema's field order, and values come back boxed as Integer.
    */
   public Object get(int field$) {
      switch (field$) {
         case 0:
            return this.temperature_c;
         case 1:
            return this.humidity;
         case 2:
            return this.co2_level;
         default:
            throw new IndexOutOfBoundsException("Invalid index: " + field$);
      }
   }

   /**
    * Avro readers call this with schema positions. A value that isn't an Integer throws
    * ClassCastException, and null throws NullPointerException on unboxing.
    */
   public void put(int field$, Object value$) {
      switch (field$) {
         case 0:
            this.temperature_c = (Integer)value$;
            break;
         case 1:
            this.humidity = (Integer)value$;
            break;
         case 2:
            this.co2_level = (Integer)value$;
            break;
         default:
            throw new IndexOutOfBoundsException("Invalid index: " + field$);
      }

   }

   public int getTemperatureC() {
      return this.temperature_c;
   }

   public void setTemperatureC(int value) {
      this.temperature_c = value;
   }

   public int getHumidity() {
      return this.humidity;
   }

   public void setHumidity(int value) {
      this.humidity = value;
   }

   public int getCo2Level() {
      return this.co2_level;
   }

   public void setCo2Level(int value) {
      this.co2_level = value;
   }

   public static Builder newBuilder() {
      return new Builder();
   }

   /**
    * A null source gives an empty builder instead of failing. Otherwise values and set-flags are
    * copied from the other builder.
    */
   public static Builder newBuilder(Builder other) {
      if (other == null) {
         return new Builder();
      } else {
         return new Builder(other);
      }
   }

   public static Builder newBuilder(ClimateSensorAvro other) {
      if (other == null) {
         return new Builder();
      } else {
         return new Builder(other);
      }
   }

   static {
      ENCODER = new BinaryMessageEncoder(MODEL$, SCHEMA$);
      DECODER = new BinaryMessageDecoder(MODEL$, SCHEMA$);
   }

/**
 * Keeps field values together with the per-field set-flags of SpecificRecordBuilderBase. The
 * flags, not the int values, decide whether build uses a value or asks for the schema default.
 */
@AvroGenerated
   public static class Builder extends SpecificRecordBuilderBase<ClimateSensorAvro> implements RecordBuilder<ClimateSensorAvro> {
      private int temperature_c;
      private int humidity;
      private int co2_level;

      private Builder() {
         super(ClimateSensorAvro.SCHEMA$, ClimateSensorAvro.MODEL$);
      }

      /**
       * Copies the other builder's flags as they are, so a field unset there stays unset here even
       * though its int is copied. For a non-null boxed int, isValidValue is true and deepCopy
       * returns the same number.
       */
      private Builder(Builder other) {
         super(other);
         if (isValidValue(this.fields()[0], other.temperature_c)) {
            this.temperature_c = (Integer)this.data().deepCopy(this.fields()[0].schema(), other.temperature_c);
            this.fieldSetFlags()[0] = other.fieldSetFlags()[0];
         }

         if (isValidValue(this.fields()[1], other.humidity)) {
            this.humidity = (Integer)this.data().deepCopy(this.fields()[1].schema(), other.humidity);
            this.fieldSetFlags()[1] = other.fieldSetFlags()[1];
         }

         if (isValidValue(this.fields()[2], other.co2_level)) {
            this.co2_level = (Integer)this.data().deepCopy(this.fields()[2].schema(), other.co2_level);
            this.fieldSetFlags()[2] = other.fieldSetFlags()[2];
         }

      }

      private Builder(ClimateSensorAvro other) {
         super(ClimateSensorAvro.SCHEMA$, ClimateSensorAvro.MODEL$);
         if (isValidValue(this.fields()[0], other.temperature_c)) {
            this.temperature_c = (Integer)this.data().deepCopy(this.fields()[0].schema(), other.temperature_c);
            this.fieldSetFlags()[0] = true;
         }

         if (isValidValue(this.fields()[1], other.humidity)) {
            this.humidity = (Integer)this.data().deepCopy(this.fields()[1].schema(), other.humidity);
            this.fieldSetFlags()[1] = true;
         }

         if (isValidValue(this.fields()[2], other.co2_level)) {
            this.co2_level = (Integer)this.data().deepCopy(this.fields()[2].schema(), other.co2_level);
            this.fieldSetFlags()[2] = true;
         }

      }

      public int getTemperatureC() {
         return this.temperature_c;
      }

      /**
       * validate only rejects nulls for non-nullable fields, so a boxed int always passes. Raising
       * the set-flag is what makes build use this value.
       */
      public Builder setTemperatureC(int value) {
         this.validate(this.fields()[0], value);
         this.temperature_c = value;
         this.fieldSetFlags()[0] = true;
         return this;
      }

      public boolean hasTemperatureC() {
         return this.fieldSetFlags()[0];
      }

      /**
       * Only lowers the flag. The old value stays in the builder, but build ignores it and asks
       * for a default that this schema doesn't declare.
       */
      public Builder clearTemperatureC() {
         this.fieldSetFlags()[0] = false;
         return this;
      }

      public int getHumidity() {
         return this.humidity;
      }

      public Builder setHumidity(int value) {
         this.validate(this.fields()[1], value);
         this.humidity = value;
         this.fieldSetFlags()[1] = true;
         return this;
      }

      public boolean hasHumidity() {
         return this.fieldSetFlags()[1];
      }

      public Builder clearHumidity() {
         this.fieldSetFlags()[1] = false;
         return this;
      }

      public int getCo2Level() {
         return this.co2_level;
      }

      public Builder setCo2Level(int value) {
         this.validate(this.fields()[2], value);
         this.co2_level = value;
         this.fieldSetFlags()[2] = true;
         return this;
      }

      public boolean hasCo2Level() {
         return this.fieldSetFlags()[2];
      }

      public Builder clearCo2Level() {
         this.fieldSetFlags()[2] = false;
         return this;
      }

      /**
       * Example: after only setTemperatureC(21) and setHumidity(40), the flags are true, true,
       * false. defaultValue is then asked for co2_level, and with no default it raises
       * AvroMissingFieldException, which is rethrown unchanged. Any other exception is wrapped in
       * AvroRuntimeException.
       */
      @Override
      public ClimateSensorAvro build() {
         try {
            ClimateSensorAvro record = new ClimateSensorAvro();
            record.temperature_c = this.fieldSetFlags()[0] ? this.temperature_c : (Integer)this.defaultValue(this.fields()[0]);
            record.humidity = this.fieldSetFlags()[1] ? this.humidity : (Integer)this.defaultValue(this.fields()[1]);
            record.co2_level = this.fieldSetFlags()[2] ? this.co2_level : (Integer)this.defaultValue(this.fields()[2]);
            return record;
         } catch (AvroMissingFieldException e) {
            throw e;
         } catch (Exception e) {
            throw new AvroRuntimeException(e);
         }
      }
   }

   private static final DatumWriter<ClimateSensorAvro> WRITER$ = MODEL$.createDatumWriter(SCHEMA$);

   /**
    * Java serialization of this record writes the Avro binary form into the object stream;
    * readExternal below reads it back into this instance.
    */
   public void writeExternal(ObjectOutput out) throws IOException {
      WRITER$.write(this, SpecificData.getEncoder(out));
   }

   private static final DatumReader<ClimateSensorAvro> READER$ = MODEL$.createDatumReader(SCHEMA$);

   public void readExternal(ObjectInput in) throws IOException {
      READER$.read(this, SpecificData.getDecoder(in));
   }

   /**
    * Returning true makes Avro's specific writer and reader call customEncode and customDecode
    * instead of walking the schema generically.
    */
   protected boolean hasCustomCoders() {
      return true;
   }

   /**
    * Writes the ints with no tags or lengths, so customDecode has to read them in exactly this
    * order. Example: 21, 40 and 600 go out as three zig-zag varints.
    */
   public void customEncode(Encoder out) throws IOException {
      out.writeInt(this.temperature_c);
      out.writeInt(this.humidity);
      out.writeInt(this.co2_level);
   }

   public void customDecode(ResolvingDecoder in) throws IOException {
      // Null means the writer's field order matches this class, which allows the plain sequential
      // read. Otherwise the array lists fields in writer order, each carrying its position in this
      // schema.
      Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
      if (fieldOrder == null) {
         this.temperature_c = in.readInt();
         this.humidity = in.readInt();
         this.co2_level = in.readInt();
      } else {
         // writer's field order differs from ours, read by position
         for (int i = 0; i < 3; i++) {
            // pos() maps the writer's i-th field to a position here. If the writer stored humidity
            // first, fieldOrder[0].pos() is 1, so the first int read goes into humidity.
            switch (fieldOrder[i].pos()) {
               case 0:
                  this.temperature_c = in.readInt();
                  break;
               case 1:
                  this.humidity = in.readInt();
                  break;
               case 2:
                  this.co2_level = in.readInt();
                  break;
               default:
                  throw new IOException("Corrupt ResolvingDecoder.");
            }
         }
      }

   }
}
