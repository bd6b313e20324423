/*
 * Models one sensor telemetry event as a protobuf message with a string id, an optional Timestamp,
 * a string hubId, and at most one of five sensor payloads held in a oneof whose active member is
 * tracked by payloadCase_. Instances are immutable once built. They come either from the nested
 * Builder, whose set and merge calls are followed by build or buildPartial to copy the flagged
 * fields and the active oneof into a new message, or from PARSER, which runs Builder.mergeFrom
 * over a CodedInputStream. writeTo and getSerializedSize walk the fields in field-number order and
 * skip empty strings, an absent timestamp and inactive payload cases. Serialized size and hash are
 * memoized per instance, and the string fields switch lazily between String and ByteString form
 * when read.
 */
package ru.yandex.practicum.grpc.telemetry.event;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code telemetry.message.event.SensorEventProto}
 */
public final class SensorEventProto extends GeneratedMessageV3 implements SensorEventProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial. The superclass constructor takes the builder's unknown fields,
     * and the declared fields are filled in afterwards by buildPartial0 and buildPartialOneofs.
     */
    private SensorEventProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates the empty state used by DEFAULT_INSTANCE and newInstance: both strings are empty,
     * timestamp_ stays null and payloadCase_ stays 0, so no payload is active.
     */
    private SensorEventProto() {
        id_ = "";
        hubId_ = "";
    }

    /**
     * Gives the protobuf runtime a fresh empty message when it needs to create one by reflection.
     * The parameter carries no data.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new SensorEventProto();
    }

    /**
     * Static lookup of this message's schema descriptor held by the SensorEvent class. hashCode
     * mixes it in, and reflection-based calls use it to find fields by number.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return SensorEvent.internal_static_telemetry_message_event_SensorEventProto_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
     * on first use and returns the same table on later calls.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SensorEvent.internal_static_telemetry_message_event_SensorEventProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
                SensorEventProto.class, Builder.class);
    }

    /**
     * Protobuf enum {@code telemetry.message.event.SensorEventProto.PayloadCase}
     */
    public enum PayloadCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        /**
         * Each constant's number equals the proto field number of the oneof member it names.
         * PAYLOAD_NOT_SET uses 0 because no member has that number.
         */
        MOTION_SENSOR(4),
        TEMPERATURE_SENSOR(5),
        LIGHT_SENSOR(6),
        CLIMATE_SENSOR(7),
        SWITCH_SENSOR(8),
        PAYLOAD_NOT_SET(0);
        /**
         * Holds the field number passed to the constructor. getNumber returns it and forNumber
         * maps back from it.
         */
        private final int value;

        private PayloadCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PayloadCase valueOf(int value) {
            // Kept only as an alias: it returns exactly what forNumber returns, including null for
            // unmapped numbers.
            return forNumber(value);
        }

        /**
         * Maps a stored oneof number back to its constant. Numbers outside 0 and 4 through 8
         * return null; for example, forNumber(3) yields null because hubId is a plain field and
         * not part of the oneof.
         */
        public static PayloadCase forNumber(int value) {
            switch (value) {
                case 4:
                    return MOTION_SENSOR;
                case 5:
                    return TEMPERATURE_SENSOR;
                case 6:
                    return LIGHT_SENSOR;
                case 7:
                    return CLIMATE_SENSOR;
                case 8:
                    return SWITCH_SENSOR;
                case 0:
                    return PAYLOAD_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    /**
     * Turns the raw payloadCase_ int into the enum. The set, merge and parse paths only ever store
     * 0 or 4 through 8, so every value they produce has a constant.
     */
    public PayloadCase
    getPayloadCase() {
        return PayloadCase.forNumber(
                payloadCase_);
    }

    /**
     * These field numbers match the wire tags decoded in Builder.mergeFrom (tag = number × 8 + 2),
     * and hashCode mixes them in so that equal values in different fields hash differently.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int HUBID_FIELD_NUMBER = 3;
    public static final int MOTION_SENSOR_FIELD_NUMBER = 4;
    public static final int TEMPERATURE_SENSOR_FIELD_NUMBER = 5;
    public static final int LIGHT_SENSOR_FIELD_NUMBER = 6;
    public static final int CLIMATE_SENSOR_FIELD_NUMBER = 7;
    public static final int SWITCH_SENSOR_FIELD_NUMBER = 8;
    /**
     * Shared empty message. getDefaultInstance returns it, newBuilder starts from it, and both
     * toBuilder and Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final SensorEventProto DEFAULT_INSTANCE = new SensorEventProto();
    /**
     * Parses by running Builder.mergeFrom and returning buildPartial without an initialization
     * check. On any failure, the partly filled message is attached to the exception so callers can
     * see what was read before the error.
     */
    private static final Parser<SensorEventProto> PARSER = new AbstractParser<SensorEventProto>() {
        @Override
        public SensorEventProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage keeps the fields decoded before the malformed input and
                // sends them along with the same exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts the uninitialized-message error into the parser's declared
                // InvalidProtocolBufferException type and still attaches the partial result.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other stream failure is wrapped so that callers of the parser see only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    /**
     * payloadCase_ holds the field number of the active payload member, or 0, and payload_ holds
     * that member's message. Every getter casts payload_ according to payloadCase_, so the two
     * must always be set together.
     */
    private int payloadCase_ = 0;
    @SuppressWarnings("serial")
    private Object payload_;
    /**
     * Holds either a String or the ByteString read from the wire. The getters below convert
     * between the two forms and store the converted form back; volatile makes that cached swap
     * visible to other threads reading the same message.
     */
    @SuppressWarnings("serial")
    private volatile Object id_ = "";
    /**
     * Null means no timestamp was set. This is the only field with presence apart from the oneof,
     * and hasTimestamp, writeTo and equals all test it.
     */
    private Timestamp timestamp_;
    @SuppressWarnings("serial")
    private volatile Object hubId_ = "";
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
        // When the field still holds wire bytes, decodes them as UTF-8 once and stores the String,
        // so later calls return it directly. Bytes read by the parser were already checked as
        // UTF-8 by readStringRequireUtf8.
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        }
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        // The reverse of getId: encodes the String once and caches the ByteString. If calls
        // alternate between getId and getIdBytes, the field is converted again on each switch.
        Object ref = id_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     *
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
        // Presence is tested by null-ness, so a timestamp that was explicitly set to the
        // all-default value still reports true and is still written.
        return timestamp_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     *
     * @return The timestamp.
     */
    @Override
    public Timestamp getTimestamp() {
        // Never returns null. Callers must use hasTimestamp to tell an unset timestamp from one
        // whose seconds and nanos are both zero.
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    @Override
    public TimestampOrBuilder
    getTimestampOrBuilder() {
        // The immutable Timestamp serves as its own read-only view, so the same object or the
        // default instance is returned without copying.
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    /**
     * <code>string hubId = 3;</code>
     *
     * @return The hubId.
     */
    @Override
    public String getHubId() {
        // Same lazy ByteString-to-String decoding and caching as getId, applied to hubId_.
        Object ref = hubId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            hubId_ = s;
            return s;
        }
    }

    /**
     * <code>string hubId = 3;</code>
     *
     * @return The bytes for hubId.
     */
    @Override
    public ByteString
    getHubIdBytes() {
        // Same lazy String-to-ByteString encoding and caching as getIdBytes, applied to hubId_.
        Object ref = hubId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            hubId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
     *
     * @return Whether the motionSensor field is set.
     */
    @Override
    public boolean hasMotionSensor() {
        // Presence of any payload member is just a comparison of payloadCase_; once another member
        // is selected, this returns false even if motion data had been set earlier.
        return payloadCase_ == 4;
    }

    /**
     * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
     *
     * @return The motionSensor.
     */
    @Override
    public MotionSensorProto getMotionSensor() {
        // The cast is valid only because payloadCase_ 4 is always stored together with a
        // MotionSensorProto in payload_. In every other case the empty default is returned rather
        // than null.
        if (payloadCase_ == 4) {
            return (MotionSensorProto) payload_;
        }
        return MotionSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
     */
    @Override
    public MotionSensorProtoOrBuilder
    getMotionSensorOrBuilder() {
        // Returns the same object as getMotionSensor, since an immutable message also serves as
        // its own OrBuilder view.
        if (payloadCase_ == 4) {
            return (MotionSensorProto) payload_;
        }
        return MotionSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
     *
     * @return Whether the temperatureSensor field is set.
     */
    @Override
    public boolean hasTemperatureSensor() {
        // True only while field 5 is the active oneof member.
        return payloadCase_ == 5;
    }

    /**
     * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
     *
     * @return The temperatureSensor.
     */
    @Override
    public TemperatureSensorProto getTemperatureSensor() {
        // Returns the stored temperature payload only while case 5 is active; otherwise it returns
        // the default instance, so callers never receive null.
        if (payloadCase_ == 5) {
            return (TemperatureSensorProto) payload_;
        }
        return TemperatureSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
     */
    @Override
    public TemperatureSensorProtoOrBuilder
    getTemperatureSensorOrBuilder() {
        if (payloadCase_ == 5) {
            return (TemperatureSensorProto) payload_;
        }
        return TemperatureSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
     *
     * @return Whether the lightSensor field is set.
     */
    @Override
    public boolean hasLightSensor() {
        // True only while field 6 is the active oneof member.
        return payloadCase_ == 6;
    }

    /**
     * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
     *
     * @return The lightSensor.
     */
    @Override
    public LightSensorProto getLightSensor() {
        // A stored light payload is returned only under case 6. After any other member is set,
        // this falls back to LightSensorProto's default instance.
        if (payloadCase_ == 6) {
            return (LightSensorProto) payload_;
        }
        return LightSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
     */
    @Override
    public LightSensorProtoOrBuilder
    getLightSensorOrBuilder() {
        if (payloadCase_ == 6) {
            return (LightSensorProto) payload_;
        }
        return LightSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
     *
     * @return Whether the climateSensor field is set.
     */
    @Override
    public boolean hasClimateSensor() {
        // True only while field 7 is the active oneof member.
        return payloadCase_ == 7;
    }

    /**
     * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
     *
     * @return The climateSensor.
     */
    @Override
    public ClimateSensorProto getClimateSensor() {
        // Returns the climate payload under case 7 and the empty default under any other case,
        // including PAYLOAD_NOT_SET.
        if (payloadCase_ == 7) {
            return (ClimateSensorProto) payload_;
        }
        return ClimateSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
     */
    @Override
    public ClimateSensorProtoOrBuilder
    getClimateSensorOrBuilder() {
        if (payloadCase_ == 7) {
            return (ClimateSensorProto) payload_;
        }
        return ClimateSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
     *
     * @return Whether the switchSensor field is set.
     */
    @Override
    public boolean hasSwitchSensor() {
        // True only while field 8 is the active oneof member.
        return payloadCase_ == 8;
    }

    /**
     * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
     *
     * @return The switchSensor.
     */
    @Override
    public SwitchSensorProto getSwitchSensor() {
        // Returns the switch payload under case 8 and otherwise the empty default, following the
        // same rule as the other four members.
        if (payloadCase_ == 8) {
            return (SwitchSensorProto) payload_;
        }
        return SwitchSensorProto.getDefaultInstance();
    }

    /**
     * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
     */
    @Override
    public SwitchSensorProtoOrBuilder
    getSwitchSensorOrBuilder() {
        if (payloadCase_ == 8) {
            return (SwitchSensorProto) payload_;
        }
        return SwitchSensorProto.getDefaultInstance();
    }

    /**
     * No field checks run because this message declares none, so the first call stores 1 and every
     * call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order. Empty strings are omitted, matching
     * proto3 defaults; the timestamp is written only when non-null; at most one payload branch
     * matches payloadCase_. Unknown fields are appended last so that data from a newer schema
     * survives a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        if (timestamp_ != null) {
            // getTimestamp is used here although timestamp_ was just checked; since the field is
            // non-null, it returns timestamp_ itself.
            output.writeMessage(2, getTimestamp());
        }
        if (!GeneratedMessageV3.isStringEmpty(hubId_)) {
            GeneratedMessageV3.writeString(output, 3, hubId_);
        }
        if (payloadCase_ == 4) {
            output.writeMessage(4, (MotionSensorProto) payload_);
        }
        if (payloadCase_ == 5) {
            output.writeMessage(5, (TemperatureSensorProto) payload_);
        }
        if (payloadCase_ == 6) {
            output.writeMessage(6, (LightSensorProto) payload_);
        }
        if (payloadCase_ == 7) {
            output.writeMessage(7, (ClimateSensorProto) payload_);
        }
        if (payloadCase_ == 8) {
            output.writeMessage(8, (SwitchSensorProto) payload_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize -1 means not yet computed. The conditions must mirror writeTo exactly, because
     * enclosing messages write this size as a length prefix. Example: id "ab" adds
     * computeStringSize(1, "ab") = 1 tag byte + 1 length byte + 2 data bytes = 4 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (timestamp_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getTimestamp());
        }
        if (!GeneratedMessageV3.isStringEmpty(hubId_)) {
            size += GeneratedMessageV3.computeStringSize(3, hubId_);
        }
        if (payloadCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (MotionSensorProto) payload_);
        }
        if (payloadCase_ == 5) {
            size += CodedOutputStream.computeMessageSize(5, (TemperatureSensorProto) payload_);
        }
        if (payloadCase_ == 6) {
            size += CodedOutputStream.computeMessageSize(6, (LightSensorProto) payload_);
        }
        if (payloadCase_ == 7) {
            size += CodedOutputStream.computeMessageSize(7, (ClimateSensorProto) payload_);
        }
        if (payloadCase_ == 8) {
            size += CodedOutputStream.computeMessageSize(8, (SwitchSensorProto) payload_);
        }
        size += getUnknownFields().getSerializedSize();
        // The result is cached because the fields no longer change after buildPartial returns, so
        // later calls return this stored value.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares by value. Objects of another type are passed to super.equals. Timestamp presence is
     * compared before content, so an unset timestamp and an explicit default timestamp make two
     * events unequal. Unknown fields must also match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SensorEventProto)) {
            return super.equals(obj);
        }
        SensorEventProto other = (SensorEventProto) obj;

        if (!getId()
                .equals(other.getId())) return false;
        if (hasTimestamp() != other.hasTimestamp()) return false;
        if (hasTimestamp()) {
            if (!getTimestamp()
                    .equals(other.getTimestamp())) return false;
        }
        if (!getHubId()
                .equals(other.getHubId())) return false;
        // The active member is compared first, so a motion event and a temperature event differ
        // even when both payloads are empty defaults.
        if (!getPayloadCase().equals(other.getPayloadCase())) return false;
        // Once the cases are known to be equal, only the active member's content is compared; case
        // 0 has nothing further to check.
        switch (payloadCase_) {
            case 4:
                if (!getMotionSensor()
                        .equals(other.getMotionSensor())) return false;
                break;
            case 5:
                if (!getTemperatureSensor()
                        .equals(other.getTemperatureSensor())) return false;
                break;
            case 6:
                if (!getLightSensor()
                        .equals(other.getLightSensor())) return false;
                break;
            case 7:
                if (!getClimateSensor()
                        .equals(other.getClimateSensor())) return false;
                break;
            case 8:
                if (!getSwitchSensor()
                        .equals(other.getSwitchSensor())) return false;
                break;
            case 0:
            default:
        }
        // Unknown fields count toward equality, so two events that differ only in unrecognised
        // data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * memoizedHashCode 0 means not yet computed, so a hash that happens to come out as exactly 0
     * is recomputed on each call. Each present field mixes in its field number and then its value,
     * in the same order as equals checks them.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        if (hasTimestamp()) {
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + getTimestamp().hashCode();
        }
        hash = (37 * hash) + HUBID_FIELD_NUMBER;
        hash = (53 * hash) + getHubId().hashCode();
        switch (payloadCase_) {
            case 4:
                hash = (37 * hash) + MOTION_SENSOR_FIELD_NUMBER;
                hash = (53 * hash) + getMotionSensor().hashCode();
                break;
            case 5:
                hash = (37 * hash) + TEMPERATURE_SENSOR_FIELD_NUMBER;
                hash = (53 * hash) + getTemperatureSensor().hashCode();
                break;
            case 6:
                hash = (37 * hash) + LIGHT_SENSOR_FIELD_NUMBER;
                hash = (53 * hash) + getLightSensor().hashCode();
                break;
            case 7:
                hash = (37 * hash) + CLIMATE_SENSOR_FIELD_NUMBER;
                hash = (53 * hash) + getClimateSensor().hashCode();
                break;
            case 8:
                hash = (37 * hash) + SWITCH_SENSOR_FIELD_NUMBER;
                hash = (53 * hash) + getSwitchSensor().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are hashed as well, which keeps hashCode consistent with equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER. The in-memory variants report malformed data as
     * InvalidProtocolBufferException.
     */
    public static SensorEventProto parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SensorEventProto parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SensorEventProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SensorEventProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SensorEventProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SensorEventProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so read failures reach the caller as
     * IOException rather than wrapped protobuf exceptions.
     */
    public static SensorEventProto parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SensorEventProto parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several events can
     * be read in turn from one stream. It returns null when the stream is already at its end.
     */
    public static SensorEventProto parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SensorEventProto parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from an existing CodedInputStream, so the caller controls buffering and limits on
     * that stream.
     */
    public static SensorEventProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SensorEventProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder takes the shortcut in toBuilder and returns a bare Builder
     * without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging the prototype copies only its non-empty strings, its timestamp if present, its
     * active payload and its unknown fields into the new builder.
     */
    public static Builder newBuilder(SensorEventProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check skips a merge for the default instance; that merge would change nothing
     * anyway, because mergeFrom returns early for it.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field of another builder. The parent link lets
     * changes made here notify that enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static SensorEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SensorEventProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<SensorEventProto> getParserForType() {
        return PARSER;
    }

    @Override
    public SensorEventProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code telemetry.message.event.SensorEventProto}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            SensorEventProtoOrBuilder {
        /**
         * The same descriptor as the message's getDescriptor, exposed on the Builder for static
         * access.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SensorEvent.internal_static_telemetry_message_event_SensorEventProto_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SensorEvent.internal_static_telemetry_message_event_SensorEventProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    SensorEventProto.class, Builder.class);
        }

        // Construct using ru.yandex.practicum.grpc.telemetry.event.SensorEventProto.newBuilder()
        private Builder() {

        }

        /**
         * The parent is the enclosing builder that receives change notifications when this builder
         * is used as a nested field.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Returns the builder to the empty state. The timestamp's nested builder is disposed and
         * dropped, while the sensor sub-builders are only cleared and kept, so later get*Builder
         * calls reuse them. The oneof is reset after those sub-builders are cleared.
         */
        @Override
        public Builder clear() {
            super.clear();
            // With all presence bits cleared, buildPartial skips buildPartial0, and the built
            // message keeps its default strings and a null timestamp.
            bitField0_ = 0;
            id_ = "";
            timestamp_ = null;
            if (timestampBuilder_ != null) {
                timestampBuilder_.dispose();
                timestampBuilder_ = null;
            }
            hubId_ = "";
            if (motionSensorBuilder_ != null) {
                motionSensorBuilder_.clear();
            }
            if (temperatureSensorBuilder_ != null) {
                temperatureSensorBuilder_.clear();
            }
            if (lightSensorBuilder_ != null) {
                lightSensorBuilder_.clear();
            }
            if (climateSensorBuilder_ != null) {
                climateSensorBuilder_.clear();
            }
            if (switchSensorBuilder_ != null) {
                switchSensorBuilder_.clear();
            }
            payloadCase_ = 0;
            payload_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SensorEvent.internal_static_telemetry_message_event_SensorEventProto_descriptor;
        }

        @Override
        public SensorEventProto getDefaultInstanceForType() {
            return SensorEventProto.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then checks isInitialized. Because the message's isInitialized
         * returns true, this check passes and the result is returned.
         */
        @Override
        public SensorEventProto build() {
            SensorEventProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Creates the message, taking unknown fields from the builder through the constructor.
         * buildPartial0 runs only when at least one presence bit is set, while the oneof is always
         * copied. onBuilt then notifies the runtime that a message was produced.
         */
        @Override
        public SensorEventProto buildPartial() {
            SensorEventProto result = new SensorEventProto(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        /**
         * Bit 0x1 covers id, 0x2 covers timestamp and 0x4 covers hubId. Fields whose bit is clear
         * keep the message defaults. Example: after only setHubId("h"), bitField0_ is 0x4, so only
         * hubId is copied and the result has id "" and no timestamp.
         */
        private void buildPartial0(SensorEventProto result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.id_ = id_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // When a nested timestamp builder exists it holds the current value and timestamp_
                // is null, so the value must be taken from the builder's build.
                result.timestamp_ = timestampBuilder_ == null
                        ? timestamp_ : timestampBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.hubId_ = hubId_;
            }
        }

        /**
         * Copies the case and the raw payload. When a nested builder exists for the active case,
         * the payload is taken from it instead, because creating that builder set payload_ to
         * null. Builders for inactive members are left unused.
         */
        private void buildPartialOneofs(SensorEventProto result) {
            result.payloadCase_ = payloadCase_;
            result.payload_ = this.payload_;
            if (payloadCase_ == 4 &&
                    motionSensorBuilder_ != null) {
                result.payload_ = motionSensorBuilder_.build();
            }
            if (payloadCase_ == 5 &&
                    temperatureSensorBuilder_ != null) {
                result.payload_ = temperatureSensorBuilder_.build();
            }
            if (payloadCase_ == 6 &&
                    lightSensorBuilder_ != null) {
                result.payload_ = lightSensorBuilder_.build();
            }
            if (payloadCase_ == 7 &&
                    climateSensorBuilder_ != null) {
                result.payload_ = climateSensorBuilder_.build();
            }
            if (payloadCase_ == 8 &&
                    switchSensorBuilder_ != null) {
                result.payload_ = switchSensorBuilder_.build();
            }
        }

        /**
         * The reflective overrides below only narrow the return type to this Builder so calls can
         * be chained; their behaviour is the superclass's.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of the same type takes the typed merge path. Any other message is merged
         * reflectively by the superclass, which matches fields by descriptor.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof SensorEventProto) {
                return mergeFrom((SensorEventProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Follows proto3 merge rules: a non-empty string overwrites, an empty one leaves the
         * current value, the timestamp is merged field by field, and the payload merges into the
         * same member or replaces a different one. Example: with this builder's id "a" and other's
         * id "", the id stays "a".
         */
        public Builder mergeFrom(SensorEventProto other) {
            if (other == SensorEventProto.getDefaultInstance()) return this;
            if (!other.getId().isEmpty()) {
                // Copies the raw field rather than the decoded String, so an undecoded ByteString
                // passes through without conversion.
                id_ = other.id_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (other.hasTimestamp()) {
                // Merges rather than replaces, so seconds or nanos left at zero in the other
                // timestamp keep this builder's values.
                mergeTimestamp(other.getTimestamp());
            }
            if (!other.getHubId().isEmpty()) {
                hubId_ = other.hubId_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            // Dispatches on the other message's active member. Each merge* call also makes that
            // member active here, replacing any different member this builder held.
            switch (other.getPayloadCase()) {
                case MOTION_SENSOR: {
                    mergeMotionSensor(other.getMotionSensor());
                    break;
                }
                case TEMPERATURE_SENSOR: {
                    mergeTemperatureSensor(other.getTemperatureSensor());
                    break;
                }
                case LIGHT_SENSOR: {
                    mergeLightSensor(other.getLightSensor());
                    break;
                }
                case CLIMATE_SENSOR: {
                    mergeClimateSensor(other.getClimateSensor());
                    break;
                }
                case SWITCH_SENSOR: {
                    mergeSwitchSensor(other.getSwitchSensor());
                    break;
                }
                case PAYLOAD_NOT_SET: {
                    break;
                }
            }
            // Carries over fields this schema does not define so they are written again on
            // serialization.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * No required fields exist, so the builder reports itself initialized in every state.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until tag 0 (end of input) or an end-group tag. A tag is field number × 8 +
         * wire type, and every field here is length-delimited (type 2), so field 1 arrives as 10,
         * field 2 as 18 and so on up to field 8 as 66. A null registry is rejected up front.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws on invalid UTF-8, so the stored id is
                            // always valid text. A repeated occurrence of the field simply
                            // replaces the earlier value.
                            id_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            // Parses straight into the timestamp's nested builder, so several
                            // occurrences of field 2 on the wire are merged rather than replaced.
                            input.readMessage(
                                    getTimestampFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            hubId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        case 34: {
                            // getMotionSensorFieldBuilder selects motion as the active member
                            // before parsing into it. When members follow one another on the wire,
                            // the last one read decides the case.
                            input.readMessage(
                                    getMotionSensorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 4;
                            break;
                        } // case 34
                        case 42: {
                            // Case 5: parses into the temperature sub-builder and makes
                            // temperature the active member.
                            input.readMessage(
                                    getTemperatureSensorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 5;
                            break;
                        } // case 42
                        case 50: {
                            // Case 6: the same pattern as the cases above, for the light sensor
                            // member.
                            input.readMessage(
                                    getLightSensorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 6;
                            break;
                        } // case 50
                        case 58: {
                            // Case 7: the same pattern, for the climate sensor member.
                            input.readMessage(
                                    getClimateSensorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 7;
                            break;
                        } // case 58
                        case 66: {
                            // Case 8: the same pattern, for the switch sensor member.
                            input.readMessage(
                                    getSwitchSensorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 8;
                            break;
                        } // case 66
                        default: {
                            // Unrecognised tags are kept in this builder's unknown fields. A false
                            // return marks an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // When the protobuf exception wraps a real I/O error, that original IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure, so an enclosing builder is notified even when
                // parsing stops partway.
                onChanged();
            } // finally
            return this;
        }

        /**
         * While no nested builder exists for the active member, payload_ holds its message. Once
         * get*FieldBuilder creates one, payload_ becomes null and that sub-builder holds the
         * value.
         */
        private int payloadCase_ = 0;
        private Object payload_;
        /**
         * Presence flags for the three non-oneof fields, read by buildPartial0 and by
         * hasTimestamp. Payload presence is tracked by payloadCase_ instead.
         */
        private int bitField0_;

        public PayloadCase
        getPayloadCase() {
            return PayloadCase.forNumber(
                    payloadCase_);
        }

        /**
         * Resets only the case and the raw payload. Existing sensor sub-builders are not cleared
         * by this call.
         */
        public Builder clearPayload() {
            payloadCase_ = 0;
            payload_ = null;
            onChanged();
            return this;
        }

        /**
         * Holds either a String or a ByteString, converted on demand by getId and getIdBytes in
         * the same way as the message's field.
         */
        private Object id_ = "";

        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        public String getId() {
            // Decodes a stored ByteString once and keeps the String for later calls.
            Object ref = id_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        public ByteString
        getIdBytes() {
            // Encodes the String once and keeps the ByteString for later calls.
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            // Null is rejected because the field cannot be absent; clearId resets it to "".
            if (value == null) {
                throw new NullPointerException();
            }
            id_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            // Restores the default "" and clears bit 0x1, so buildPartial0 leaves the built
            // message's id at its default.
            id_ = getDefaultInstance().getId();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, keeping the same
            // guarantee the parser gives.
            checkByteStringIsUtf8(value);
            id_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Only one of these holds the value at a time. Once getTimestampFieldBuilder creates
         * timestampBuilder_, timestamp_ is set to null and every read goes through the builder.
         */
        private Timestamp timestamp_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         *
         * @return Whether the timestamp field is set.
         */
        public boolean hasTimestamp() {
            // Presence in the builder comes from bit 0x2, not from null-ness, because timestamp_
            // is null both when unset and when the nested builder holds the value.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         *
         * @return The timestamp.
         */
        public Timestamp getTimestamp() {
            // Reads from whichever of the two stores is in use and returns the default instance
            // rather than null.
            if (timestampBuilder_ == null) {
                return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
            } else {
                return timestampBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        public Builder setTimestamp(Timestamp value) {
            // The null check guards only the direct path. On the other path the value is handed to
            // the nested builder's setMessage.
            if (timestampBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timestamp_ = value;
            } else {
                timestampBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        public Builder setTimestamp(
                Timestamp.Builder builderForValue) {
            // Builds a snapshot of builderForValue, so later edits to that builder do not reach
            // this one.
            if (timestampBuilder_ == null) {
                timestamp_ = builderForValue.build();
            } else {
                timestampBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        public Builder mergeTimestamp(Timestamp value) {
            // If a non-default timestamp is already present, merges field by field through the
            // nested builder, creating it if needed; otherwise takes value as it is. Example:
            // existing seconds 10 merged with seconds 0 and nanos 5 gives seconds 10 and nanos 5.
            if (timestampBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0) &&
                        timestamp_ != null &&
                        timestamp_ != Timestamp.getDefaultInstance()) {
                    getTimestampBuilder().mergeFrom(value);
                } else {
                    timestamp_ = value;
                }
            } else {
                timestampBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        public Builder clearTimestamp() {
            // Disposing detaches the nested builder from this parent before it is dropped, and bit
            // 0x2 is cleared so no timestamp is built.
            bitField0_ = (bitField0_ & ~0x00000002);
            timestamp_ = null;
            if (timestampBuilder_ != null) {
                timestampBuilder_.dispose();
                timestampBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        public Timestamp.Builder getTimestampBuilder() {
            // Sets bit 0x2 before returning, so just calling this makes the built message carry a
            // timestamp, even if it is never edited and stays the default.
            bitField0_ |= 0x00000002;
            onChanged();
            return getTimestampFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        public TimestampOrBuilder
        getTimestampOrBuilder() {
            // Returns a live view without building or copying: the nested builder when it exists,
            // otherwise the stored message or the default.
            if (timestampBuilder_ != null) {
                return timestampBuilder_.getMessageOrBuilder();
            } else {
                return timestamp_ == null ?
                        Timestamp.getDefaultInstance() : timestamp_;
            }
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getTimestampFieldBuilder() {
            // Creates the nested builder lazily, seeded with the current value and linked to this
            // builder so that nested edits notify it. timestamp_ is then set to null so that only
            // one store remains.
            if (timestampBuilder_ == null) {
                timestampBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getTimestamp(),
                        getParentForChildren(),
                        isClean());
                timestamp_ = null;
            }
            return timestampBuilder_;
        }

        /**
         * Holds either a String or a ByteString, converted on demand in the same way as id_.
         */
        private Object hubId_ = "";

        /**
         * <code>string hubId = 3;</code>
         *
         * @return The hubId.
         */
        public String getHubId() {
            // Decodes a stored ByteString once and caches the String, as getId does.
            Object ref = hubId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                hubId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string hubId = 3;</code>
         *
         * @return The bytes for hubId.
         */
        public ByteString
        getHubIdBytes() {
            // Encodes the String once and caches the ByteString for later byte reads.
            Object ref = hubId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hubId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string hubId = 3;</code>
         *
         * @param value The hubId to set.
         * @return This builder for chaining.
         */
        public Builder setHubId(
                String value) {
            // Null is rejected; use clearHubId to return the field to "".
            if (value == null) {
                throw new NullPointerException();
            }
            hubId_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>string hubId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHubId() {
            // Restores "" and clears bit 0x4, so the built message keeps its default hubId.
            hubId_ = getDefaultInstance().getHubId();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <code>string hubId = 3;</code>
         *
         * @param value The bytes for hubId to set.
         * @return This builder for chaining.
         */
        public Builder setHubIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, the same way setIdBytes
            // does.
            checkByteStringIsUtf8(value);
            hubId_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * Created only when getMotionSensorFieldBuilder is first called. Until then, the motion
         * payload lives directly in payload_.
         */
        private SingleFieldBuilderV3<
                MotionSensorProto, MotionSensorProto.Builder, MotionSensorProtoOrBuilder> motionSensorBuilder_;

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         *
         * @return Whether the motionSensor field is set.
         */
        @Override
        public boolean hasMotionSensor() {
            // Presence depends on payloadCase_ alone, regardless of which store holds the motion
            // data.
            return payloadCase_ == 4;
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         *
         * @return The motionSensor.
         */
        @Override
        public MotionSensorProto getMotionSensor() {
            // Checks which store is in use, the nested builder or payload_, and then returns the
            // stored value only if motion is the active member.
            if (motionSensorBuilder_ == null) {
                if (payloadCase_ == 4) {
                    return (MotionSensorProto) payload_;
                }
                return MotionSensorProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 4) {
                    return motionSensorBuilder_.getMessage();
                }
                return MotionSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         */
        public Builder setMotionSensor(MotionSensorProto value) {
            // Switches the active member to motion, which displaces any other payload. On the
            // nested-builder path the sub-builder's content is replaced rather than merged.
            if (motionSensorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                motionSensorBuilder_.setMessage(value);
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         */
        public Builder setMotionSensor(
                MotionSensorProto.Builder builderForValue) {
            // Stores a built snapshot, so later edits to builderForValue are not seen here.
            if (motionSensorBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                motionSensorBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         */
        public Builder mergeMotionSensor(MotionSensorProto value) {
            // If motion is already active with a non-default value, builds a field-by-field merge
            // of the two; otherwise value simply replaces whatever was active. With a sub-builder
            // the same choice is made between mergeFrom and setMessage.
            if (motionSensorBuilder_ == null) {
                if (payloadCase_ == 4 &&
                        payload_ != MotionSensorProto.getDefaultInstance()) {
                    payload_ = MotionSensorProto.newBuilder((MotionSensorProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 4) {
                    motionSensorBuilder_.mergeFrom(value);
                } else {
                    motionSensorBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         */
        public Builder clearMotionSensor() {
            // Resets the case only if motion is active, so calling this while another member is
            // active leaves that member intact. An existing sub-builder is cleared in both cases.
            if (motionSensorBuilder_ == null) {
                if (payloadCase_ == 4) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 4) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                motionSensorBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         */
        public MotionSensorProto.Builder
        getMotionSensorBuilder() {
            // Selects motion as the active member as a side effect, so obtaining this builder
            // displaces any other payload.
            return getMotionSensorFieldBuilder().getBuilder();
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         */
        @Override
        public MotionSensorProtoOrBuilder
        getMotionSensorOrBuilder() {
            // Returns the sub-builder's live view when one exists for the active case; otherwise
            // the stored message or the default.
            if ((payloadCase_ == 4) && (motionSensorBuilder_ != null)) {
                return motionSensorBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 4) {
                    return (MotionSensorProto) payload_;
                }
                return MotionSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.MotionSensorProto motion_sensor = 4;</code>
         */
        private SingleFieldBuilderV3<
                MotionSensorProto, MotionSensorProto.Builder, MotionSensorProtoOrBuilder>
        getMotionSensorFieldBuilder() {
            // Seeds the new sub-builder from payload_ when motion is active, otherwise from the
            // default, then sets payload_ to null because the sub-builder now holds the value. The
            // case is forced to 4 even when the builder already existed.
            if (motionSensorBuilder_ == null) {
                if (!(payloadCase_ == 4)) {
                    payload_ = MotionSensorProto.getDefaultInstance();
                }
                motionSensorBuilder_ = new SingleFieldBuilderV3<
                        MotionSensorProto, MotionSensorProto.Builder, MotionSensorProtoOrBuilder>(
                        (MotionSensorProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 4;
            onChanged();
            return motionSensorBuilder_;
        }

        /**
         * Lazily created sub-builder for the temperature member; while it is null, the value stays
         * in payload_ under case 5.
         */
        private SingleFieldBuilderV3<
                TemperatureSensorProto, TemperatureSensorProto.Builder, TemperatureSensorProtoOrBuilder> temperatureSensorBuilder_;

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         *
         * @return Whether the temperatureSensor field is set.
         */
        @Override
        public boolean hasTemperatureSensor() {
            return payloadCase_ == 5;
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         *
         * @return The temperatureSensor.
         */
        @Override
        public TemperatureSensorProto getTemperatureSensor() {
            // Returns the temperature value from whichever store holds it, but only while case 5
            // is active.
            if (temperatureSensorBuilder_ == null) {
                if (payloadCase_ == 5) {
                    return (TemperatureSensorProto) payload_;
                }
                return TemperatureSensorProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 5) {
                    return temperatureSensorBuilder_.getMessage();
                }
                return TemperatureSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         */
        public Builder setTemperatureSensor(TemperatureSensorProto value) {
            // Makes temperature the active member with value, replacing any other payload; null is
            // rejected on the direct path.
            if (temperatureSensorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                temperatureSensorBuilder_.setMessage(value);
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         */
        public Builder setTemperatureSensor(
                TemperatureSensorProto.Builder builderForValue) {
            // Stores a built snapshot of builderForValue and makes case 5 active.
            if (temperatureSensorBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                temperatureSensorBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         */
        public Builder mergeTemperatureSensor(TemperatureSensorProto value) {
            // Example: with temperature active and holding a non-default message, merging another
            // temperature message produces a new message via newBuilder(current).mergeFrom(value);
            // if motion was active instead, value replaces it outright.
            if (temperatureSensorBuilder_ == null) {
                if (payloadCase_ == 5 &&
                        payload_ != TemperatureSensorProto.getDefaultInstance()) {
                    payload_ = TemperatureSensorProto.newBuilder((TemperatureSensorProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 5) {
                    temperatureSensorBuilder_.mergeFrom(value);
                } else {
                    temperatureSensorBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         */
        public Builder clearTemperatureSensor() {
            // Clears only when case 5 is active; an existing temperature sub-builder is cleared in
            // either case.
            if (temperatureSensorBuilder_ == null) {
                if (payloadCase_ == 5) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 5) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                temperatureSensorBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         */
        public TemperatureSensorProto.Builder
        getTemperatureSensorBuilder() {
            // Returns the mutable temperature sub-builder and makes case 5 active.
            return getTemperatureSensorFieldBuilder().getBuilder();
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         */
        @Override
        public TemperatureSensorProtoOrBuilder
        getTemperatureSensorOrBuilder() {
            // Returns a view of the temperature value without copying it.
            if ((payloadCase_ == 5) && (temperatureSensorBuilder_ != null)) {
                return temperatureSensorBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 5) {
                    return (TemperatureSensorProto) payload_;
                }
                return TemperatureSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.TemperatureSensorProto temperature_sensor = 5;</code>
         */
        private SingleFieldBuilderV3<
                TemperatureSensorProto, TemperatureSensorProto.Builder, TemperatureSensorProtoOrBuilder>
        getTemperatureSensorFieldBuilder() {
            // Same handover as for the motion member: seeds from payload_ or the default, then
            // sets payload_ to null and forces case 5.
            if (temperatureSensorBuilder_ == null) {
                if (!(payloadCase_ == 5)) {
                    payload_ = TemperatureSensorProto.getDefaultInstance();
                }
                temperatureSensorBuilder_ = new SingleFieldBuilderV3<
                        TemperatureSensorProto, TemperatureSensorProto.Builder, TemperatureSensorProtoOrBuilder>(
                        (TemperatureSensorProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 5;
            onChanged();
            return temperatureSensorBuilder_;
        }

        /**
         * Lazily created sub-builder for the light member; while it is null, the value stays in
         * payload_ under case 6.
         */
        private SingleFieldBuilderV3<
                LightSensorProto, LightSensorProto.Builder, LightSensorProtoOrBuilder> lightSensorBuilder_;

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         *
         * @return Whether the lightSensor field is set.
         */
        @Override
        public boolean hasLightSensor() {
            return payloadCase_ == 6;
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         *
         * @return The lightSensor.
         */
        @Override
        public LightSensorProto getLightSensor() {
            // Returns the light value from whichever store holds it, but only while case 6 is
            // active.
            if (lightSensorBuilder_ == null) {
                if (payloadCase_ == 6) {
                    return (LightSensorProto) payload_;
                }
                return LightSensorProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 6) {
                    return lightSensorBuilder_.getMessage();
                }
                return LightSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         */
        public Builder setLightSensor(LightSensorProto value) {
            // Makes light the active member and replaces any other payload; null is rejected when
            // no sub-builder exists.
            if (lightSensorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                lightSensorBuilder_.setMessage(value);
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         */
        public Builder setLightSensor(
                LightSensorProto.Builder builderForValue) {
            // Builds the given builder once and stores the result under case 6.
            if (lightSensorBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                lightSensorBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         */
        public Builder mergeLightSensor(LightSensorProto value) {
            // Merges field by field only when light is already active and non-default; otherwise
            // the incoming message becomes the payload as it is.
            if (lightSensorBuilder_ == null) {
                if (payloadCase_ == 6 &&
                        payload_ != LightSensorProto.getDefaultInstance()) {
                    payload_ = LightSensorProto.newBuilder((LightSensorProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 6) {
                    lightSensorBuilder_.mergeFrom(value);
                } else {
                    lightSensorBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         */
        public Builder clearLightSensor() {
            // Clears the light payload only when case 6 is active, and always clears an existing
            // light sub-builder.
            if (lightSensorBuilder_ == null) {
                if (payloadCase_ == 6) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 6) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                lightSensorBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         */
        public LightSensorProto.Builder
        getLightSensorBuilder() {
            // Handing out this mutable builder makes light the active member.
            return getLightSensorFieldBuilder().getBuilder();
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         */
        @Override
        public LightSensorProtoOrBuilder
        getLightSensorOrBuilder() {
            // Read-only view of the light value from the sub-builder or from payload_.
            if ((payloadCase_ == 6) && (lightSensorBuilder_ != null)) {
                return lightSensorBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 6) {
                    return (LightSensorProto) payload_;
                }
                return LightSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.LightSensorProto light_sensor = 6;</code>
         */
        private SingleFieldBuilderV3<
                LightSensorProto, LightSensorProto.Builder, LightSensorProtoOrBuilder>
        getLightSensorFieldBuilder() {
            // Transfers the light value from payload_ into a new sub-builder, or starts from the
            // default when light was not active, and sets case 6.
            if (lightSensorBuilder_ == null) {
                if (!(payloadCase_ == 6)) {
                    payload_ = LightSensorProto.getDefaultInstance();
                }
                lightSensorBuilder_ = new SingleFieldBuilderV3<
                        LightSensorProto, LightSensorProto.Builder, LightSensorProtoOrBuilder>(
                        (LightSensorProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 6;
            onChanged();
            return lightSensorBuilder_;
        }

        /**
         * Lazily created sub-builder for the climate member; while it is null, the value stays in
         * payload_ under case 7.
         */
        private SingleFieldBuilderV3<
                ClimateSensorProto, ClimateSensorProto.Builder, ClimateSensorProtoOrBuilder> climateSensorBuilder_;

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         *
         * @return Whether the climateSensor field is set.
         */
        @Override
        public boolean hasClimateSensor() {
            return payloadCase_ == 7;
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         *
         * @return The climateSensor.
         */
        @Override
        public ClimateSensorProto getClimateSensor() {
            // Returns the climate value from whichever store holds it, but only while case 7 is
            // active.
            if (climateSensorBuilder_ == null) {
                if (payloadCase_ == 7) {
                    return (ClimateSensorProto) payload_;
                }
                return ClimateSensorProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 7) {
                    return climateSensorBuilder_.getMessage();
                }
                return ClimateSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         */
        public Builder setClimateSensor(ClimateSensorProto value) {
            // Makes climate the active member and replaces any other payload; null is rejected on
            // the direct path.
            if (climateSensorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                climateSensorBuilder_.setMessage(value);
            }
            payloadCase_ = 7;
            return this;
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         */
        public Builder setClimateSensor(
                ClimateSensorProto.Builder builderForValue) {
            // Stores a snapshot built from builderForValue under case 7.
            if (climateSensorBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                climateSensorBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 7;
            return this;
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         */
        public Builder mergeClimateSensor(ClimateSensorProto value) {
            // Merges into an existing non-default climate payload; otherwise the incoming value
            // replaces whatever member was active.
            if (climateSensorBuilder_ == null) {
                if (payloadCase_ == 7 &&
                        payload_ != ClimateSensorProto.getDefaultInstance()) {
                    payload_ = ClimateSensorProto.newBuilder((ClimateSensorProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 7) {
                    climateSensorBuilder_.mergeFrom(value);
                } else {
                    climateSensorBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 7;
            return this;
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         */
        public Builder clearClimateSensor() {
            // Clears the climate payload only when case 7 is active, and always clears an existing
            // climate sub-builder.
            if (climateSensorBuilder_ == null) {
                if (payloadCase_ == 7) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 7) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                climateSensorBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         */
        public ClimateSensorProto.Builder
        getClimateSensorBuilder() {
            // Handing out this mutable builder makes climate the active member.
            return getClimateSensorFieldBuilder().getBuilder();
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         */
        @Override
        public ClimateSensorProtoOrBuilder
        getClimateSensorOrBuilder() {
            // Read-only view of the climate value without copying it.
            if ((payloadCase_ == 7) && (climateSensorBuilder_ != null)) {
                return climateSensorBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 7) {
                    return (ClimateSensorProto) payload_;
                }
                return ClimateSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.ClimateSensorProto climate_sensor = 7;</code>
         */
        private SingleFieldBuilderV3<
                ClimateSensorProto, ClimateSensorProto.Builder, ClimateSensorProtoOrBuilder>
        getClimateSensorFieldBuilder() {
            // Moves the climate value from payload_ into a new sub-builder, or starts from the
            // default, and forces case 7.
            if (climateSensorBuilder_ == null) {
                if (!(payloadCase_ == 7)) {
                    payload_ = ClimateSensorProto.getDefaultInstance();
                }
                climateSensorBuilder_ = new SingleFieldBuilderV3<
                        ClimateSensorProto, ClimateSensorProto.Builder, ClimateSensorProtoOrBuilder>(
                        (ClimateSensorProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 7;
            onChanged();
            return climateSensorBuilder_;
        }

        /**
         * Lazily created sub-builder for the switch member; while it is null, the value stays in
         * payload_ under case 8.
         */
        private SingleFieldBuilderV3<
                SwitchSensorProto, SwitchSensorProto.Builder, SwitchSensorProtoOrBuilder> switchSensorBuilder_;

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         *
         * @return Whether the switchSensor field is set.
         */
        @Override
        public boolean hasSwitchSensor() {
            return payloadCase_ == 8;
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         *
         * @return The switchSensor.
         */
        @Override
        public SwitchSensorProto getSwitchSensor() {
            // Returns the switch value from whichever store holds it, but only while case 8 is
            // active.
            if (switchSensorBuilder_ == null) {
                if (payloadCase_ == 8) {
                    return (SwitchSensorProto) payload_;
                }
                return SwitchSensorProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 8) {
                    return switchSensorBuilder_.getMessage();
                }
                return SwitchSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         */
        public Builder setSwitchSensor(SwitchSensorProto value) {
            // Makes switch the active member and replaces any other payload; null is rejected when
            // no sub-builder exists.
            if (switchSensorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                switchSensorBuilder_.setMessage(value);
            }
            payloadCase_ = 8;
            return this;
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         */
        public Builder setSwitchSensor(
                SwitchSensorProto.Builder builderForValue) {
            // Stores a snapshot built from builderForValue under case 8.
            if (switchSensorBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                switchSensorBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 8;
            return this;
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         */
        public Builder mergeSwitchSensor(SwitchSensorProto value) {
            // Merges field by field into an existing non-default switch payload; otherwise the
            // incoming value becomes the payload.
            if (switchSensorBuilder_ == null) {
                if (payloadCase_ == 8 &&
                        payload_ != SwitchSensorProto.getDefaultInstance()) {
                    payload_ = SwitchSensorProto.newBuilder((SwitchSensorProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 8) {
                    switchSensorBuilder_.mergeFrom(value);
                } else {
                    switchSensorBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 8;
            return this;
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         */
        public Builder clearSwitchSensor() {
            // Clears the switch payload only when case 8 is active, and always clears an existing
            // switch sub-builder.
            if (switchSensorBuilder_ == null) {
                if (payloadCase_ == 8) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 8) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                switchSensorBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         */
        public SwitchSensorProto.Builder
        getSwitchSensorBuilder() {
            // Handing out this mutable builder makes switch the active member.
            return getSwitchSensorFieldBuilder().getBuilder();
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         */
        @Override
        public SwitchSensorProtoOrBuilder
        getSwitchSensorOrBuilder() {
            // Read-only view of the switch value from the sub-builder or from payload_.
            if ((payloadCase_ == 8) && (switchSensorBuilder_ != null)) {
                return switchSensorBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 8) {
                    return (SwitchSensorProto) payload_;
                }
                return SwitchSensorProto.getDefaultInstance();
            }
        }

        /**
         * <code>.telemetry.message.event.SwitchSensorProto switch_sensor = 8;</code>
         */
        private SingleFieldBuilderV3<
                SwitchSensorProto, SwitchSensorProto.Builder, SwitchSensorProtoOrBuilder>
        getSwitchSensorFieldBuilder() {
            // Moves the switch value from payload_ into a new sub-builder, or starts from the
            // default, and forces case 8.
            if (switchSensorBuilder_ == null) {
                if (!(payloadCase_ == 8)) {
                    payload_ = SwitchSensorProto.getDefaultInstance();
                }
                switchSensorBuilder_ = new SingleFieldBuilderV3<
                        SwitchSensorProto, SwitchSensorProto.Builder, SwitchSensorProtoOrBuilder>(
                        (SwitchSensorProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 8;
            onChanged();
            return switchSensorBuilder_;
        }

        /**
         * Replaces the whole set of unrecognised fields that buildPartial passes on to the
         * message; it only narrows the return type for chaining.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds to the existing unrecognised fields rather than replacing them;
         * mergeFrom(SensorEventProto) uses it to carry over the other message's unknown data.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
