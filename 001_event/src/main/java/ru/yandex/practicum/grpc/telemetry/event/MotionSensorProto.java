/*
 * Carries one motion-sensor reading of three scalar fields (a link-quality int, a motion flag and
 * a voltage int) as an immutable protobuf message, with its binary encoding, parsing and a mutable
 * Builder. Parsing runs bytes through PARSER into Builder.mergeFrom(CodedInputStream), which
 * stores each recognised tag's value and marks a bit in bitField0_; buildPartial then copies only
 * the marked fields into a new message. Serialisation goes the other way through writeTo and
 * getSerializedSize, which skip fields still at 0 or false. Descriptors and reflection accessor
 * tables are read from static fields of SensorEvent.
 */
package ru.yandex.practicum.grpc.telemetry.event;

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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MotionSensorProto extends GeneratedMessageV3 implements MotionSensorProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    private MotionSensorProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private MotionSensorProto() {
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new MotionSensorProto();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SensorEvent.internal_static_telemetry_message_event_MotionSensorProto_descriptor;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed bytes; since PARSER ends with buildPartial, no initialization check runs.
     */
    public static MotionSensorProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MotionSensorProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MotionSensorProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MotionSensorProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException so a read failure reaches the caller as a
     * plain IOException rather than wrapped.
     */
    public static MotionSensorProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MotionSensorProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can be read one
     * after another from the same stream.
     */
    public static MotionSensorProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MotionSensorProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MotionSensorProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MotionSensorProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Parser<MotionSensorProto> getParserForType() {
        return PARSER;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use; reflective calls
     * such as setField rely on it.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SensorEvent.internal_static_telemetry_message_event_MotionSensorProto_fieldAccessorTable.ensureFieldAccessorsInitialized(MotionSensorProto.class, Builder.class);
    }

    public static final int LINK_QUALITY_FIELD_NUMBER = 1;
    /**
     * Zero doubles as the "not present" value: there is no has-method, so an explicit 0 and a
     * missing field read the same.
     */
    private int linkQuality_ = 0;

    public int getLinkQuality() {
        return this.linkQuality_;
    }

    public static final int MOTION_FIELD_NUMBER = 2;
    private boolean motion_ = false;

    public boolean getMotion() {
        return this.motion_;
    }

    public static final int VOLTAGE_FIELD_NUMBER = 3;
    private int voltage_ = 0;

    public int getVoltage() {
        return this.voltage_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields there is nothing to check, so the answer is always true and is
        // cached at once.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order and leaves out those at 0 or false; a message with every
     * field at its default encodes to no field bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (linkQuality_ != 0) {
            output.writeInt32(1, linkQuality_);
        }
        if (motion_) {
            output.writeBool(2, motion_);
        }
        if (voltage_ != 0) {
            output.writeInt32(3, voltage_);
        }
        // Fields that parsing met under unrecognised tags are written back unchanged, so they
        // survive a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // -1 means not computed; caching is sound because message fields are written only in
        // buildPartial0, before the message is handed out.
        int size = memoizedSize;
        if (size != -1) return size;

        // Example: linkQuality 5, motion true, voltage 0 gives 2 bytes (tag 8 plus varint 5) plus
        // 2 bytes (tag 16 plus 1), total 4; a negative int32 costs 10 bytes of varint plus its
        // tag.
        size = 0;
        if (linkQuality_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, linkQuality_);
        }
        if (motion_) {
            size += CodedOutputStream.computeBoolSize(2, motion_);
        }
        if (voltage_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, voltage_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MotionSensorProto)) {
            // Objects of other types fall back to the base class's descriptor-and-field
            // comparison.
            return super.equals(obj);
        }
        MotionSensorProto other = (MotionSensorProto) obj;

        if (getLinkQuality()
                != other.getLinkQuality()) return false;
        if (getMotion()
                != other.getMotion()) return false;
        if (getVoltage()
                != other.getVoltage()) return false;
        // Unknown fields take part in equality, so two readings with the same three values but
        // different leftover bytes are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    public int hashCode() {
        // 0 marks "not cached"; a hash that happens to compute to 0 is simply recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, then each field number followed by its value, then the unknown
        // fields, in the same order equals compares them, so equal messages hash equally.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + LINK_QUALITY_FIELD_NUMBER;
        hash = (53 * hash) + getLinkQuality();
        hash = (37 * hash) + MOTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getMotion());
        hash = (37 * hash) + VOLTAGE_FIELD_NUMBER;
        hash = (53 * hash) + getVoltage();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static MotionSensorProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MotionSensorProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MotionSensorProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder and the merge is
        // skipped.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static MotionSensorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MotionSensorProto DEFAULT_INSTANCE;

    static {
        // All fields keep their initial 0/false values; mergeFrom compares against this exact
        // object by reference.
        DEFAULT_INSTANCE = new MotionSensorProto();
    }

    public MotionSensorProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<MotionSensorProto> PARSER = new AbstractParser<MotionSensorProto>() {
        // Builds into a fresh builder; on any failure the exception carries whatever was read so
        // far via setUnfinishedMessage.
        public MotionSensorProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial rather than build, so no initialization check is made during parsing.
            return builder.buildPartial();
        }
    };

    public static Parser<MotionSensorProto> parser() {
        return PARSER;
    }

    /**
     * Mutable counterpart of the message; setters record which fields were touched in bitField0_,
     * and buildPartial copies only those into a new immutable message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MotionSensorProtoOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return SensorEvent.internal_static_telemetry_message_event_MotionSensorProto_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SensorEvent.internal_static_telemetry_message_event_MotionSensorProto_fieldAccessorTable.ensureFieldAccessorsInitialized(MotionSensorProto.class, Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Resets both values and presence bits, so a reused builder builds a default message.
         */
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            linkQuality_ = 0;
            motion_ = false;
            voltage_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return SensorEvent.internal_static_telemetry_message_event_MotionSensorProto_descriptor;
        }

        public MotionSensorProto getDefaultInstanceForType() {
            return MotionSensorProto.getDefaultInstance();
        }

        public MotionSensorProto build() {
            MotionSensorProto result = buildPartial();
            // isInitialized is always true here, so this exception is never thrown for this
            // message type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public MotionSensorProto buildPartial() {
            MotionSensorProto result = new MotionSensorProto(this);
            // With no bits set the result already holds defaults, so copying is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(MotionSensorProto result) {
            // Bit 0x1 is linkQuality, 0x2 motion, 0x4 voltage; unmarked fields keep the message's
            // 0/false initialisers.
            int from_bitField0_ = bitField0_;
            if ((from_bitField0_ & 0x00000001) != 0) {
                result.linkQuality_ = linkQuality_;
            }
            if ((from_bitField0_ & 0x00000002) != 0) {
                result.motion_ = motion_;
            }
            if ((from_bitField0_ & 0x00000004) != 0) {
                result.voltage_ = voltage_;
            }
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder mergeFrom(Message other) {
            // A same-type message takes the typed, field-aware path; anything else goes through
            // the base class's descriptor-driven merge.
            if (other instanceof MotionSensorProto) {
                return mergeFrom((MotionSensorProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(MotionSensorProto other) {
            // Reference check only: merging the shared default changes nothing, so it returns
            // early.
            if (other == MotionSensorProto.getDefaultInstance()) return this;
            // Only non-default values overwrite; e.g. merging voltage 0 into a builder holding
            // 3700 leaves 3700, so merging cannot clear a field.
            if (other.getLinkQuality() != 0) {
                setLinkQuality(other.getLinkQuality());
            }
            if (other.getMotion() != false) {
                setMotion(other.getMotion());
            }
            if (other.getVoltage() != 0) {
                setVoltage(other.getVoltage());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A caller with no extensions must pass an empty registry, never null.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type; all three fields are varints (wire
                    // type 0), so field 1 gives 8, field 2 gives 16, field 3 gives 24.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            linkQuality_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            // Any non-zero varint is read as true.
                            motion_ = input.readBool();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            voltage_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept as unknown fields; a false return, such
                            // as on an end-group tag, stops reading.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an underlying IOException, that original exception is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when reading fails, so a parent builder is notified of fields already
                // stored.
                onChanged();
            }
            return this;
        }

        /**
         * Presence bits for the three fields, read by buildPartial0; cleared per field by the
         * clear methods and all at once by clear().
         */
        private int bitField0_;

        private int linkQuality_;

        public int getLinkQuality() {
            return linkQuality_;
        }

        public Builder setLinkQuality(int value) {
            // The bit is set even for 0, but since 0 is also the message default the built result
            // is the same either way.
            linkQuality_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearLinkQuality() {
            // Drops the presence bit as well as the value, so buildPartial0 no longer copies this
            // field.
            bitField0_ = (bitField0_ & ~0x00000001);
            linkQuality_ = 0;
            onChanged();
            return this;
        }

        private boolean motion_;

        public boolean getMotion() {
            return motion_;
        }

        public Builder setMotion(boolean value) {
            motion_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearMotion() {
            bitField0_ = (bitField0_ & ~0x00000002);
            motion_ = false;
            onChanged();
            return this;
        }

        private int voltage_;

        public int getVoltage() {
            return voltage_;
        }

        public Builder setVoltage(int value) {
            voltage_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearVoltage() {
            bitField0_ = (bitField0_ & ~0x00000004);
            voltage_ = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces, rather than merges, the set of fields kept from unrecognised tags.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds to the existing unknown fields; mergeFrom(MotionSensorProto) uses this to carry
         * over the other message's leftovers.
         */
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
