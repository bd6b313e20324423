/*
 * Carries one light-sensor reading as an Avro specific record of two ints: link quality at
 * position 0 and luminosity at position 1. Avro's reader and writer reach the fields by position
 * through get, put, customEncode and customDecode. Callers use typed accessors or the nested
 * Builder, whose set-flags decide in build whether a value or a schema default is used. The one
 * parsed schema and one SpecificData model back all the static coders.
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
public class LightSensorAvro extends SpecificRecordBase implements SpecificRecord {
   private static final long serialVersionUID = 4941449072552522117L;
   /**
    * The field order in this schema fixes positions 0 and 1 everywhere in the class. Neither field
    * has a default.
    */
   public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"LightSensorAvro\",\"namespace\":\"ru.yandex.practicum.kafka.telemetry.event\",\"doc\":\"Schema representing telemetry data from light sensor.\",\"fields\":[{\"name\":\"link_quality\",\"type\":\"int\",\"doc\":\"Signal link quality.\"},{\"name\":\"luminosity\",\"type\":\"int\",\"doc\":\"Luminosity level.\"}]}");

   public static Schema getClassSchema() {
      return SCHEMA$;
   }

   /**
    * Shared by the encoder, decoder, builders and the datum writer and reader, so they all agree
    * on how this class maps to the schema.
    */
   private static final SpecificData MODEL$ = new SpecificData();
   private static final BinaryMessageEncoder<LightSensorAvro> ENCODER;
   private static final BinaryMessageDecoder<LightSensorAvro> DECODER;
   private int link_quality;
   private int luminosity;

   public static BinaryMessageEncoder<LightSensorAvro> getEncoder() {
      return ENCODER;
   }

   public static BinaryMessageDecoder<LightSensorAvro> getDecoder() {
      return DECODER;
   }

   /**
    * With a schema store, the decoder can resolve writer schemas other than SCHEMA$ from the
    * fingerprint in each message header.
    */
   public static BinaryMessageDecoder<LightSensorAvro> createDecoder(SchemaStore resolver) {
      return new BinaryMessageDecoder(MODEL$, SCHEMA$, resolver);
   }

   /**
    * Single-object encoding puts a header with the schema fingerprint before the binary body.
    */
   public ByteBuffer toByteBuffer() throws IOException {
      return ENCODER.encode(this);
   }

   /**
    * The shared decoder recognises only SCHEMA$, so a buffer carrying any other fingerprint makes
    * decode throw.
    */
   public static LightSensorAvro fromByteBuffer(ByteBuffer b) throws IOException {
      return (LightSensorAvro)DECODER.decode(b);
   }

   public LightSensorAvro() {
   }

   /**
    * The Integer arguments are unboxed into int fields, so a null argument throws
    * NullPointerException.
    */
   public LightSensorAvro(Integer link_quality, Integer luminosity) {
      this.link_quality = link_quality;
      this.luminosity = luminosity;
   }

   public SpecificData getSpecificData() {
      return MODEL$;
   }

   @Override
   public Schema getSchema() {
      return SCHEMA$;
   }

   public Object get(int field$) {
      switch (field$) {
         case 0:
            return this.link_quality;
         case 1:
            return this.luminosity;
         default:
            throw new IndexOutOfBoundsException("Invalid index: " + field$);
      }
   }

   /**
    * Position 0 is link_quality and 1 is luminosity. Any other index throws, a non-Integer value
    * throws ClassCastException, and null fails on unboxing.
    */
   public void put(int field$, Object value$) {
      switch (field$) {
         case 0:
            this.link_quality = (Integer)value$;
            break;
         case 1:
            this.luminosity = (Integer)value$;
            break;
         default:
            throw new IndexOutOfBoundsException("Invalid index: " + field$);
      }

   }

   public int getLinkQuality() {
      return this.link_quality;
   }

   public void setLinkQuality(int value) {
      this.link_quality = value;
   }

   public int getLuminosity() {
      return this.luminosity;
   }

   public void setLuminosity(int value) {
      this.luminosity = value;
   }

   public static Builder newBuilder() {
      return new Builder();
   }

   /**
    * Null gives a fresh empty builder. Otherwise values and set-flags are copied from the given
    * builder.
    */
   public static Builder newBuilder(Builder other) {
      if (other == null) {
         return new Builder();
      } else {
         return new Builder(other);
      }
   }

   public static Builder newBuilder(LightSensorAvro other) {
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
 * Pairs each int with a flag in the inherited fieldSetFlags array. build reads a stored int only
 * when its flag is true.
 */
@AvroGenerated
   public static class Builder extends SpecificRecordBuilderBase<LightSensorAvro> implements RecordBuilder<LightSensorAvro> {
      private int link_quality;
      private int luminosity;

      private Builder() {
         super(LightSensorAvro.SCHEMA$, LightSensorAvro.MODEL$);
      }

      /**
       * Keeps the other builder's flags unchanged, so a field left unset there stays unset. For a
       * boxed int, isValidValue is always true and deepCopy just returns the value.
       */
      private Builder(Builder other) {
         super(other);
         if (isValidValue(this.fields()[0], other.link_quality)) {
            this.link_quality = (Integer)this.data().deepCopy(this.fields()[0].schema(), other.link_quality);
            this.fieldSetFlags()[0] = other.fieldSetFlags()[0];
         }

         if (isValidValue(this.fields()[1], other.luminosity)) {
            this.luminosity = (Integer)this.data().deepCopy(this.fields()[1].schema(), other.luminosity);
            this.fieldSetFlags()[1] = other.fieldSetFlags()[1];
         }

      }

      /**
       * Starting from a record, both fields count as set, so build returns an equal record.
       */
      private Builder(LightSensorAvro other) {
         super(LightSensorAvro.SCHEMA$, LightSensorAvro.MODEL$);
         if (isValidValue(this.fields()[0], other.link_quality)) {
            this.link_quality = (Integer)this.data().deepCopy(this.fields()[0].schema(), other.link_quality);
            this.fieldSetFlags()[0] = true;
         }

         if (isValidValue(this.fields()[1], other.luminosity)) {
            this.luminosity = (Integer)this.data().deepCopy(this.fields()[1].schema(), other.luminosity);
            this.fieldSetFlags()[1] = true;
         }

      }

      public int getLinkQuality() {
         return this.link_quality;
      }

      /**
       * A boxed int is never null, so validate can't reject it here. The flag is what makes build
       * use the value.
       */
      public Builder setLinkQuality(int value) {
         this.validate(this.fields()[0], value);
         this.link_quality = value;
         this.fieldSetFlags()[0] = true;
         return this;
      }

      public boolean hasLinkQuality() {
         return this.fieldSetFlags()[0];
      }

      /**
       * Leaves the old int in place but lowers the flag, so build will ask for a default that this
       * schema lacks.
       */
      public Builder clearLinkQuality() {
         this.fieldSetFlags()[0] = false;
         return this;
      }

      public int getLuminosity() {
         return this.luminosity;
      }

      public Builder setLuminosity(int value) {
         this.validate(this.fields()[1], value);
         this.luminosity = value;
         this.fieldSetFlags()[1] = true;
         return this;
      }

      public boolean hasLuminosity() {
         return this.fieldSetFlags()[1];
      }

      public Builder clearLuminosity() {
         this.fieldSetFlags()[1] = false;
         return this;
      }

      /**
       * Example: after setLinkQuality(80) alone, the flags are true, false. build then asks
       * defaultValue for luminosity, which throws AvroMissingFieldException and is rethrown as is.
       * Any other exception becomes an AvroRuntimeException.
       */
      @Override
      public LightSensorAvro build() {
         try {
            LightSensorAvro record = new LightSensorAvro();
            record.link_quality = this.fieldSetFlags()[0] ? this.link_quality : (Integer)this.defaultValue(this.fields()[0]);
            record.luminosity = this.fieldSetFlags()[1] ? this.luminosity : (Integer)this.defaultValue(this.fields()[1]);
            return record;
         } catch (AvroMissingFieldException e) {
            throw e;
         } catch (Exception e) {
            throw new AvroRuntimeException(e);
         }
      }
   }

   private static final DatumWriter<LightSensorAvro> WRITER$ = MODEL$.createDatumWriter(SCHEMA$);

   /**
    * Serializes through Java's Externalizable hooks by writing Avro binary with WRITER$.
    * readExternal reverses this into the current instance.
    */
   public void writeExternal(ObjectOutput out) throws IOException {
      WRITER$.write(this, SpecificData.getEncoder(out));
   }

   private static final DatumReader<LightSensorAvro> READER$ = MODEL$.createDatumReader(SCHEMA$);

   public void readExternal(ObjectInput in) throws IOException {
      READER$.read(this, SpecificData.getDecoder(in));
   }

   /**
    * True tells Avro's specific datum writer and reader to use customEncode and customDecode
    * instead of generic field traversal.
    */
   protected boolean hasCustomCoders() {
      return true;
   }

   /**
    * Writes two untagged ints in schema order, for example 80 then 300, so the reader depends
    * entirely on that order.
    */
   public void customEncode(Encoder out) throws IOException {
      out.writeInt(this.link_quality);
      out.writeInt(this.luminosity);
   }

   public void customDecode(ResolvingDecoder in) throws IOException {
      // Null means the writer used this class's field order, so both ints can be read straight
      // through. Otherwise the array lists fields in the writer's order.
      Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
      if (fieldOrder == null) {
         this.link_quality = in.readInt();
         this.luminosity = in.readInt();
      } else {
         // writer's field order differs from ours, read by position
         for (int i = 0; i < 2; i++) {
            // If the writer put luminosity first, fieldOrder[0].pos() is 1, so the first int read
            // lands in luminosity.
            switch (fieldOrder[i].pos()) {
               case 0:
                  this.link_quality = in.readInt();
                  break;
               case 1:
                  this.luminosity = in.readInt();
                  break;
               default:
                  throw new IOException("Corrupt ResolvingDecoder.");
            }
         }
      }

   }
}
