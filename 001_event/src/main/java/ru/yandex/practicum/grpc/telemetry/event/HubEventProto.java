/*
 * Defines an immutable hub event message that holds a hub identifier, an optional timestamp and at
 * most one of four payload messages, along with its mutable Builder, its binary serialization and
 * a shared parser. Values enter a Builder through setters, merges or parsing from the wire. build
 * and buildPartial then copy the builder's state into a new message, and toBuilder goes the other
 * way. In the builder, presence of the hub id and timestamp is tracked in bitField0_, while
 * payloadCase_ names the active payload member by its field number, with 0 meaning none. The
 * message caches its serialized size and hash code in inherited fields on first use.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction, public reads never change observable values here. The only later writes are
 * the String/ByteString swap of hubId_ and the cached size, hash and initialization flags.
 */
public final class HubEventProto extends GeneratedMessageV3 implements HubEventProtoOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial. The builder passes only to the superclass, and buildPartial0
     * and buildPartialOneofs then fill the fields directly.
     */
    private HubEventProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Produces the empty message, with an empty hub id, no timestamp and payloadCase_ 0.
     * DEFAULT_INSTANCE holds exactly this state.
     */
    private HubEventProto() {
        hubId_ = "";
    }

    /**
     * Runtime hook that yields a fresh empty message. The parameter only marks the call as
     * internal and is ignored.
     */
    @Override
    @SuppressWarnings({"unused", "deprecation"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new HubEventProto();
    }

    /**
     * The descriptor is held in HubEvent's statics. hashCode mixes its hash into every message's
     * hash, so messages of different types hash apart.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return HubEvent.internal_static_telemetry_message_event_HubEventProto_descriptor;
    }

    /**
     * Binds the descriptor's fields to the typed accessors of this class and its Builder on first
     * use. Reflection-based getField and setField calls go through this table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HubEvent.internal_static_telemetry_message_event_HubEventProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HubEventProto.class, HubEventProto.Builder.class);
    }

    /**
     * Holds the active payload member's field number (3 to 6), or 0 for none. Whenever it is
     * non-zero, payload_ must hold an instance of the matching type, because every read casts on
     * that assumption.
     */
    private int payloadCase_ = 0;

    /**
     * Shared slot for whichever payload message is active, typed as Object so the four payload
     * types can share it. It is only read through casts guarded by payloadCase_.
     */
    @SuppressWarnings("serial")
    private Object payload_;

    /**
     * Each constant's number equals the wire field number of its member. For example, DEVICE_ADDED
     * is 3, just as DEVICE_ADDED_FIELD_NUMBER is, so payloadCase_ can be converted directly.
     */
    public enum PayloadCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        DEVICE_ADDED(3),
        DEVICE_REMOVED(4),
        SCENARIO_ADDED(5),
        SCENARIO_REMOVED(6),
        PAYLOAD_NOT_SET(0);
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
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0 and 3 to 6; for example, forNumber(7) gives
         * null. Callers passing arbitrary numbers must check the result.
         */
        public static PayloadCase forNumber(int value) {
            switch (value) {
                case 3:
                    return DEVICE_ADDED;
                case 4:
                    return DEVICE_REMOVED;
                case 5:
                    return SCENARIO_ADDED;
                case 6:
                    return SCENARIO_REMOVED;
                case 0:
                    return PAYLOAD_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Converts the raw payloadCase_ into the enum. The code here only ever stores 0 or 3 to 6
     * there, so a built message gets a non-null case.
     */
    public PayloadCase
    getPayloadCase() {
        return PayloadCase.forNumber(
                payloadCase_);
    }

    public static final int HUB_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Whichever form a getter needs is computed once
     * and stored back, and volatile makes the swapped reference visible to other threads reading
     * the same message.
     */
    @SuppressWarnings("serial")
    private volatile Object hubId_ = "";

    /**
     * Decodes a ByteString to text on the first call and caches the String. A hub id parsed as
     * bytes is decoded once, and later calls take the instanceof branch directly.
     */
    @Override
    public String getHubId() {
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
     * The reverse of getHubId: encodes the String as UTF-8 once and caches the bytes. hubId_ then
     * stays a ByteString until getHubId swaps it back.
     */
    @Override
    public ByteString
    getHubIdBytes() {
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

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Null means the timestamp was never set. hasTimestamp reports this null check, not the
     * Timestamp's contents, so a set but default-valued Timestamp still counts as present and is
     * serialized.
     */
    private Timestamp timestamp_;

    @Override
    public boolean hasTimestamp() {
        return timestamp_ != null;
    }

    /**
     * Never returns null, because an absent timestamp reads as the shared default Timestamp. Use
     * hasTimestamp to tell absent from default.
     */
    @Override
    public Timestamp getTimestamp() {
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    @Override
    public TimestampOrBuilder
    getTimestampOrBuilder() {
        return timestamp_ == null ? (TimestampOrBuilder) Timestamp.getDefaultInstance() : (TimestampOrBuilder) timestamp_;
    }

    public static final int DEVICE_ADDED_FIELD_NUMBER = 3;

    /**
     * A payload member is present only when payloadCase_ names it. Setting any other member in a
     * builder replaces this one.
     */
    @Override
    public boolean hasDeviceAdded() {
        return payloadCase_ == 3;
    }

    /**
     * Falls back to the default DeviceAddedEventProto when another member or none is set. The
     * result is never null, and the cast runs only when payload_ is known to hold this type.
     */
    @Override
    public DeviceAddedEventProto getDeviceAdded() {
        if (payloadCase_ == 3) {
            return (DeviceAddedEventProto) payload_;
        }
        return DeviceAddedEventProto.getDefaultInstance();
    }

    @Override
    public DeviceAddedEventProtoOrBuilder
    getDeviceAddedOrBuilder() {
        if (payloadCase_ == 3) {
            return (DeviceAddedEventProto) payload_;
        }
        return DeviceAddedEventProto.getDefaultInstance();
    }

    public static final int DEVICE_REMOVED_FIELD_NUMBER = 4;

    /**
     * Presence is decided by payloadCase_ alone, so a removed-device payload equal to its default
     * still reports true once selected.
     */
    @Override
    public boolean hasDeviceRemoved() {
        return payloadCase_ == 4;
    }

    /**
     * When case 4 is not active, returns the shared default rather than null, so callers must use
     * hasDeviceRemoved to tell absent from empty.
     */
    @Override
    public DeviceRemovedEventProto getDeviceRemoved() {
        if (payloadCase_ == 4) {
            return (DeviceRemovedEventProto) payload_;
        }
        return DeviceRemovedEventProto.getDefaultInstance();
    }

    @Override
    public DeviceRemovedEventProtoOrBuilder
    getDeviceRemovedOrBuilder() {
        if (payloadCase_ == 4) {
            return (DeviceRemovedEventProto) payload_;
        }
        return DeviceRemovedEventProto.getDefaultInstance();
    }

    public static final int SCENARIO_ADDED_FIELD_NUMBER = 5;

    @Override
    public boolean hasScenarioAdded() {
        return payloadCase_ == 5;
    }

    /**
     * The cast is reached only for case 5; other cases, including none, yield
     * ScenarioAddedEventProto's default instance.
     */
    @Override
    public ScenarioAddedEventProto getScenarioAdded() {
        if (payloadCase_ == 5) {
            return (ScenarioAddedEventProto) payload_;
        }
        return ScenarioAddedEventProto.getDefaultInstance();
    }

    @Override
    public ScenarioAddedEventProtoOrBuilder
    getScenarioAddedOrBuilder() {
        if (payloadCase_ == 5) {
            return (ScenarioAddedEventProto) payload_;
        }
        return ScenarioAddedEventProto.getDefaultInstance();
    }

    public static final int SCENARIO_REMOVED_FIELD_NUMBER = 6;

    @Override
    public boolean hasScenarioRemoved() {
        return payloadCase_ == 6;
    }

    /**
     * Same guarded read for case 6; the default is returned for every other value of payloadCase_.
     */
    @Override
    public ScenarioRemovedEventProto getScenarioRemoved() {
        if (payloadCase_ == 6) {
            return (ScenarioRemovedEventProto) payload_;
        }
        return ScenarioRemovedEventProto.getDefaultInstance();
    }

    @Override
    public ScenarioRemovedEventProtoOrBuilder
    getScenarioRemovedOrBuilder() {
        if (payloadCase_ == 6) {
            return (ScenarioRemovedEventProto) payload_;
        }
        return ScenarioRemovedEventProto.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is checked before the cache is set to 1, so this always returns true, and
     * Builder.build therefore never throws for this message.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order, then any unknown fields kept from parsing. An
     * empty hub id is skipped and reads back as empty. The timestamp is written whenever it is
     * non-null, and at most one payload branch can match payloadCase_.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(hubId_)) {
            GeneratedMessageV3.writeString(output, 1, hubId_);
        }
        if (timestamp_ != null) {
            output.writeMessage(2, getTimestamp());
        }
        if (payloadCase_ == 3) {
            output.writeMessage(3, (DeviceAddedEventProto) payload_);
        }
        if (payloadCase_ == 4) {
            output.writeMessage(4, (DeviceRemovedEventProto) payload_);
        }
        if (payloadCase_ == 5) {
            output.writeMessage(5, (ScenarioAddedEventProto) payload_);
        }
        if (payloadCase_ == 6) {
            output.writeMessage(6, (ScenarioRemovedEventProto) payload_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo field by field and must stay in step with it, because nested and
     * length-prefixed writes emit this size before the bytes. For hub id "hub-1" alone, the size
     * is 1 tag byte + 1 length byte + 5 text bytes = 7. The result is cached in memoizedSize,
     * where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(hubId_)) {
            size += GeneratedMessageV3.computeStringSize(1, hubId_);
        }
        if (timestamp_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getTimestamp());
        }
        if (payloadCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (DeviceAddedEventProto) payload_);
        }
        if (payloadCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (DeviceRemovedEventProto) payload_);
        }
        if (payloadCase_ == 5) {
            size += CodedOutputStream.computeMessageSize(5, (ScenarioAddedEventProto) payload_);
        }
        if (payloadCase_ == 6) {
            size += CodedOutputStream.computeMessageSize(6, (ScenarioRemovedEventProto) payload_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares the hub id text, timestamp presence and value, the payload case, then the active
     * payload and the unknown fields. Two messages with different payload cases are unequal even
     * if both payloads are defaults. Arguments of other types go to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HubEventProto)) {
            return super.equals(obj);
        }
        HubEventProto other = (HubEventProto) obj;

        // Compares decoded text, so a hub id held as bytes equals the same id held as a String.
        if (!getHubId()
                .equals(other.getHubId())) return false;
        if (hasTimestamp() != other.hasTimestamp()) return false;
        if (hasTimestamp()) {
            if (!getTimestamp()
                    .equals(other.getTimestamp())) return false;
        }
        // Checking the case first means the switch below only compares the single member both
        // sides share.
        if (!getPayloadCase().equals(other.getPayloadCase())) return false;
        switch (payloadCase_) {
            case 3:
                if (!getDeviceAdded()
                        .equals(other.getDeviceAdded())) return false;
                break;
            case 4:
                if (!getDeviceRemoved()
                        .equals(other.getDeviceRemoved())) return false;
                break;
            case 5:
                if (!getScenarioAdded()
                        .equals(other.getScenarioAdded())) return false;
                break;
            case 6:
                if (!getScenarioRemoved()
                        .equals(other.getScenarioRemoved())) return false;
                break;
            case 0:
            default:
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * Mixes in the descriptor, then each present field's number and value, using fixed multipliers
     * so that equal messages hash alike. A message with only a hub id starts at 41, then
     * multiplies by 19 and adds the descriptor hash. Next it multiplies by 37 and adds 1, then by
     * 53 and adds the string hash, and finally by 29 and adds the unknown-field hash. 0 in
     * memoizedHashCode is treated as not yet computed.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + HUB_ID_FIELD_NUMBER;
        hash = (53 * hash) + getHubId().hashCode();
        if (hasTimestamp()) {
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + getTimestamp().hashCode();
        }
        switch (payloadCase_) {
            case 3:
                hash = (37 * hash) + DEVICE_ADDED_FIELD_NUMBER;
                hash = (53 * hash) + getDeviceAdded().hashCode();
                break;
            case 4:
                hash = (37 * hash) + DEVICE_REMOVED_FIELD_NUMBER;
                hash = (53 * hash) + getDeviceRemoved().hashCode();
                break;
            case 5:
                hash = (37 * hash) + SCENARIO_ADDED_FIELD_NUMBER;
                hash = (53 * hash) + getScenarioAdded().hashCode();
                break;
            case 6:
                hash = (37 * hash) + SCENARIO_REMOVED_FIELD_NUMBER;
                hash = (53 * hash) + getScenarioRemoved().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses one complete message from the buffer's remaining bytes. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static HubEventProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Like the single-argument form, but the registry is passed through to nested message reads.
     */
    public static HubEventProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses the whole ByteString as one message; trailing bytes belonging to another message
     * would be read as more fields.
     */
    public static HubEventProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HubEventProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Treats the entire array as one message; for several messages in one array, use
     * parseDelimitedFrom on a stream instead.
     */
    public static HubEventProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HubEventProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. parseWithIOException lets plain I/O failures
     * surface as IOException instead of wrapping them as parse errors.
     */
    public static HubEventProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HubEventProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream. This pairs with writeDelimitedTo on the writing side.
     */
    public static HubEventProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HubEventProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an existing coded stream, which may sit inside a larger input. Parsing stops at
     * end of input or at an end-group tag.
     */
    public static HubEventProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HubEventProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Every new builder starts from the default instance, so it holds an empty hub id, no
     * timestamp and no payload.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype into a fresh builder through mergeFrom. An empty hub id in the
     * prototype therefore leaves the builder's empty one untouched.
     */
    public static Builder newBuilder(HubEventProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom. Any other message is merged
     * into an empty builder, whose build then yields an equal message.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so that edits here notify the parent that
     * owns this message as a nested field.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. The hub id and timestamp sit in plain fields with
     * presence bits in bitField0_. Once a nested builder is requested, the timestamp or a payload
     * member moves into a SingleFieldBuilderV3, and that field builder, not the plain field, holds
     * the current value. onChanged is called after edits so that a parent builder learns of them.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            HubEventProtoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HubEvent.internal_static_telemetry_message_event_HubEventProto_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HubEvent.internal_static_telemetry_message_event_HubEventProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HubEventProto.class, HubEventProto.Builder.class);
        }

        /**
         * Plain builder with no parent, used by newBuilder and toBuilder.
         */
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Resets to the empty state. The timestamp field builder is disposed and dropped, whereas
         * the payload field builders are only cleared and kept, so a later getXxxBuilder call
         * reuses them. With payloadCase_ at 0, all of them are ignored until a member is set
         * again.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            hubId_ = "";
            timestamp_ = null;
            if (timestampBuilder_ != null) {
                timestampBuilder_.dispose();
                timestampBuilder_ = null;
            }
            if (deviceAddedBuilder_ != null) {
                deviceAddedBuilder_.clear();
            }
            if (deviceRemovedBuilder_ != null) {
                deviceRemovedBuilder_.clear();
            }
            if (scenarioAddedBuilder_ != null) {
                scenarioAddedBuilder_.clear();
            }
            if (scenarioRemovedBuilder_ != null) {
                scenarioRemovedBuilder_.clear();
            }
            payloadCase_ = 0;
            payload_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HubEvent.internal_static_telemetry_message_event_HubEventProto_descriptor;
        }

        @Override
        public HubEventProto getDefaultInstanceForType() {
            return HubEventProto.getDefaultInstance();
        }

        /**
         * Runs buildPartial and then the initialization check. HubEventProto.isInitialized returns
         * true, so this never throws here.
         */
        @Override
        public HubEventProto build() {
            HubEventProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Skips buildPartial0 when no presence bit is set, leaving the new message with its field
         * defaults. The payload is always copied, because its state is kept in payloadCase_, not
         * in bitField0_.
         */
        @Override
        public HubEventProto buildPartial() {
            HubEventProto result = new HubEventProto(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        /**
         * Copies only the fields whose presence bit is set: 0x1 for the hub id and 0x2 for the
         * timestamp. With bitField0_ 0x3 both are copied; with 0x2 only the timestamp is, and the
         * hub id stays empty. A live timestamp field builder is built, so the message receives an
         * immutable Timestamp.
         */
        private void buildPartial0(
                HubEventProto result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.hubId_ = hubId_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.timestamp_ = timestampBuilder_ == null
                        ? timestamp_ : (Timestamp) timestampBuilder_.build();
            }
        }

        /**
         * Copies the case and the raw payload_ first. It then replaces payload_ with the built
         * value when the active member lives in a field builder, because payload_ is null in that
         * state. Only the branch matching payloadCase_ can run.
         */
        private void buildPartialOneofs(
                HubEventProto result) {
            result.payloadCase_ = payloadCase_;
            result.payload_ = this.payload_;
            if (payloadCase_ == 3 && deviceAddedBuilder_ != null) {
                result.payload_ = deviceAddedBuilder_.build();
            }
            if (payloadCase_ == 4 && deviceRemovedBuilder_ != null) {
                result.payload_ = deviceRemovedBuilder_.build();
            }
            if (payloadCase_ == 5 && scenarioAddedBuilder_ != null) {
                result.payload_ = scenarioAddedBuilder_.build();
            }
            if (payloadCase_ == 6 && scenarioRemovedBuilder_ != null) {
                result.payload_ = scenarioRemovedBuilder_.build();
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Reflection-based edits defer to the superclass, which uses the accessor table to reach
         * the typed setters below.
         */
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

        /**
         * Clearing the payload oneof this way resets payloadCase_ like clearPayload.
         */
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
         * Uses the typed merge for HubEventProto inputs; any other message goes through the
         * descriptor-driven merge in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof HubEventProto) {
                return mergeFrom((HubEventProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A non-empty hub id overwrites ours, while an empty one leaves ours alone. A present
         * timestamp is merged field by field into ours. A set payload member merges into ours when
         * we hold the same member, and otherwise replaces whatever member we held. Unknown fields
         * are appended. Merging the default instance returns at once, since it carries nothing.
         */
        public Builder mergeFrom(HubEventProto other) {
            if (other == HubEventProto.getDefaultInstance()) return this;
            if (!other.getHubId().isEmpty()) {
                // Copies the raw reference, which may be a String or a ByteString, so no
                // conversion takes place here.
                hubId_ = other.hubId_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (other.hasTimestamp()) {
                mergeTimestamp(other.getTimestamp());
            }
            switch (other.getPayloadCase()) {
                case DEVICE_ADDED: {
                    mergeDeviceAdded(other.getDeviceAdded());
                    break;
                }
                case DEVICE_REMOVED: {
                    mergeDeviceRemoved(other.getDeviceRemoved());
                    break;
                }
                case SCENARIO_ADDED: {
                    mergeScenarioAdded(other.getScenarioAdded());
                    break;
                }
                case SCENARIO_REMOVED: {
                    mergeScenarioRemoved(other.getScenarioRemoved());
                    break;
                }
                case PAYLOAD_NOT_SET: {
                    break;
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Reports true regardless of content, matching the message's check.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tag by tag until tag 0 marks end of input. A tag is the field number shifted left
         * by three, OR'd with wire type 2 for length-delimited data: field 1 gives 8+2=10, field 3
         * gives 24+2=26 and field 6 gives 48+2=50. Tags with any other number or wire type are
         * kept as unknown fields.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry is passed to nested message reads, so a null one is refused up front.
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
                            // Rejects invalid UTF-8 in the hub id. A repeated field 1 simply
                            // overwrites the earlier value.
                            hubId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            // Reads into the timestamp's field builder, so a second occurrence on
                            // the wire merges into the first instead of replacing it.
                            input.readMessage(
                                    getTimestampFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            // Getting the field builder also switches payloadCase_ to this member
                            // and discards any other member's value. When several payload members
                            // appear on the wire the last one wins, while a repeat of the same
                            // member merges.
                            input.readMessage(
                                    getDeviceAddedFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 3;
                            break;
                        } // case 26
                        case 34: {
                            input.readMessage(
                                    getDeviceRemovedFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 4;
                            break;
                        } // case 34
                        case 42: {
                            input.readMessage(
                                    getScenarioAddedFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 5;
                            break;
                        } // case 42
                        case 50: {
                            input.readMessage(
                                    getScenarioRemovedFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 6;
                            break;
                        } // case 50
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Reports a plain I/O failure as IOException rather than as a parse error.
                throw e.unwrapIOException();
            } finally {
                // Notifies the parent even when parsing fails, because fields read before the
                // failure remain in the builder.
                onChanged();
            } // finally
            return this;
        }

        /**
         * The builder's own oneof state. payload_ is null while the active member is held in its
         * field builder.
         */
        private int payloadCase_ = 0;
        private Object payload_;

        public PayloadCase
        getPayloadCase() {
            return PayloadCase.forNumber(
                    payloadCase_);
        }

        /**
         * Resets the case to none. Payload field builders are left in place but are ignored while
         * the case does not name them.
         */
        public Builder clearPayload() {
            payloadCase_ = 0;
            payload_ = null;
            onChanged();
            return this;
        }

        /**
         * Presence bits: 0x1 means the hub id is set and 0x2 means the timestamp is set. Payload
         * presence is tracked by payloadCase_ instead.
         */
        private int bitField0_;

        private Object hubId_ = "";

        /**
         * Same lazy decode-and-cache as the message's getHubId, with the branches in the opposite
         * order.
         */
        @Override
        public String getHubId() {
            Object ref = hubId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                hubId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getHubIdBytes() {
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
         * Null is refused. An empty string is accepted and still sets the presence bit, although
         * writeTo later omits an empty hub id.
         */
        public Builder setHubId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hubId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Restores the default's empty value and clears bit 0x1, so buildPartial0 leaves the hub
         * id at its field default.
         */
        public Builder clearHubId() {
            hubId_ = getDefaultInstance().getHubId();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so an invalid byte sequence fails here rather than
         * later, when getHubId decodes it.
         */
        public Builder setHubIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            hubId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Plain holder used until getTimestampFieldBuilder moves the value into timestampBuilder_
         * and nulls this field. From then on, only the field builder holds the timestamp.
         */
        private Timestamp timestamp_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

        /**
         * Presence comes from the bit, not from timestamp_, because timestamp_ is null while a
         * field builder holds the value.
         */
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public Timestamp getTimestamp() {
            if (timestampBuilder_ == null) {
                return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
            } else {
                return (Timestamp) timestampBuilder_.getMessage();
            }
        }

        /**
         * Null is refused explicitly only on the plain path; with a field builder, setMessage
         * receives the value directly.
         */
        public Builder setTimestamp(Timestamp value) {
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
         * Builds the given builder immediately, so later edits to builderForValue do not reach
         * this builder.
         */
        public Builder setTimestamp(
                Timestamp.Builder builderForValue) {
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
         * Merges into the existing value only when one is present and is not the shared default;
         * otherwise the argument is stored as it is. For example, with no timestamp set,
         * mergeTimestamp(t) behaves like setTimestamp(t).
         */
        public Builder mergeTimestamp(Timestamp value) {
            if (timestampBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0) && timestamp_ != null && timestamp_ != Timestamp.getDefaultInstance()) {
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
         * Clears the bit and discards both the plain value and any field builder. A
         * Timestamp.Builder obtained earlier no longer affects this builder.
         */
        public Builder clearTimestamp() {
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
         * Marks the timestamp present even if the returned builder is never edited, so build will
         * then include a default timestamp.
         */
        public Timestamp.Builder getTimestampBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return (Timestamp.Builder) getTimestampFieldBuilder().getBuilder();
        }

        /**
         * With a field builder, the result is a live view that reflects later edits; otherwise it
         * is the stored value or the default.
         */
        public TimestampOrBuilder
        getTimestampOrBuilder() {
            if (timestampBuilder_ != null) {
                return (TimestampOrBuilder) timestampBuilder_.getMessageOrBuilder();
            } else {
                return timestamp_ == null ? (TimestampOrBuilder) Timestamp.getDefaultInstance() : (TimestampOrBuilder) timestamp_;
            }
        }

        /**
         * Creates the field builder lazily, seeded with the current timestamp or the default one.
         * It then hands ownership of the value to the field builder by nulling timestamp_.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getTimestampFieldBuilder() {
            if (timestampBuilder_ == null) {
                timestampBuilder_ = new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(getTimestamp(), getParentForChildren(), isClean());
                timestamp_ = null;
            }
            return timestampBuilder_;
        }

        /**
         * Created only on demand by getDeviceAddedFieldBuilder. While it is null, the device-added
         * member, if set, lives in payload_.
         */
        private SingleFieldBuilderV3<
                DeviceAddedEventProto, DeviceAddedEventProto.Builder, DeviceAddedEventProtoOrBuilder> deviceAddedBuilder_;

        public boolean hasDeviceAdded() {
            return payloadCase_ == 3;
        }

        /**
         * Reads from the field builder when one exists, and from payload_ otherwise, in both cases
         * only while payloadCase_ is 3.
         */
        public DeviceAddedEventProto getDeviceAdded() {
            if (deviceAddedBuilder_ == null) {
                if (payloadCase_ == 3) {
                    return (DeviceAddedEventProto) payload_;
                }
                return DeviceAddedEventProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 3) {
                    return deviceAddedBuilder_.getMessage();
                }
                return DeviceAddedEventProto.getDefaultInstance();
            }
        }

        /**
         * Stores the value and then sets payloadCase_ to 3, which makes any previously set member
         * unreachable.
         */
        public Builder setDeviceAdded(DeviceAddedEventProto value) {
            if (deviceAddedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                deviceAddedBuilder_.setMessage(value);
            }
            payloadCase_ = 3;
            return this;
        }

        /**
         * The argument is built at once, so later edits to builderForValue are not seen here.
         */
        public Builder setDeviceAdded(
                DeviceAddedEventProto.Builder builderForValue) {
            if (deviceAddedBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                deviceAddedBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 3;
            return this;
        }

        /**
         * Without a field builder, an existing non-default device-added payload is merged with
         * value through a temporary builder, and any other state stores value directly. With a
         * field builder, the merge happens in place only when case 3 is already active; otherwise
         * value replaces the content left from an earlier activation.
         */
        public Builder mergeDeviceAdded(DeviceAddedEventProto value) {
            if (deviceAddedBuilder_ == null) {
                if (payloadCase_ == 3 && payload_ != DeviceAddedEventProto.getDefaultInstance()) {
                    payload_ = DeviceAddedEventProto.newBuilder((DeviceAddedEventProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 3) {
                    deviceAddedBuilder_.mergeFrom(value);
                } else {
                    deviceAddedBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 3;
            return this;
        }

        /**
         * Clears only when this member is active, so calling it while another member is set leaves
         * the payload unchanged. When a field builder exists, it is cleared either way.
         */
        public Builder clearDeviceAdded() {
            if (deviceAddedBuilder_ == null) {
                if (payloadCase_ == 3) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 3) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                deviceAddedBuilder_.clear();
            }
            return this;
        }

        /**
         * Activates this member. If another member or none was set, editing starts from the
         * default device-added message.
         */
        public DeviceAddedEventProto.Builder getDeviceAddedBuilder() {
            return getDeviceAddedFieldBuilder().getBuilder();
        }

        /**
         * Returns a live view from the field builder when one is active, so the result follows
         * later edits. Otherwise it returns the stored message or the default.
         */
        public DeviceAddedEventProtoOrBuilder
        getDeviceAddedOrBuilder() {
            if ((payloadCase_ == 3) && (deviceAddedBuilder_ != null)) {
                return deviceAddedBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 3) {
                    return (DeviceAddedEventProto) payload_;
                }
                return DeviceAddedEventProto.getDefaultInstance();
            }
        }

        /**
         * On the first call, seeds the field builder with the current device-added payload, or
         * with the default when another member is active, then nulls payload_ because the field
         * builder now owns the value. Every call sets payloadCase_ to 3, so merely asking for the
         * builder switches the oneof.
         */
        private SingleFieldBuilderV3<
                DeviceAddedEventProto, DeviceAddedEventProto.Builder, DeviceAddedEventProtoOrBuilder>
        getDeviceAddedFieldBuilder() {
            if (deviceAddedBuilder_ == null) {
                if (!(payloadCase_ == 3)) {
                    payload_ = DeviceAddedEventProto.getDefaultInstance();
                }
                deviceAddedBuilder_ = new SingleFieldBuilderV3<
                        DeviceAddedEventProto, DeviceAddedEventProto.Builder, DeviceAddedEventProtoOrBuilder>(
                        (DeviceAddedEventProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 3;
            onChanged();
            return deviceAddedBuilder_;
        }

        private SingleFieldBuilderV3<
                DeviceRemovedEventProto, DeviceRemovedEventProto.Builder, DeviceRemovedEventProtoOrBuilder> deviceRemovedBuilder_;

        public boolean hasDeviceRemoved() {
            return payloadCase_ == 4;
        }

        /**
         * Two storage paths, plain payload_ or field builder, both gated by payloadCase_ being 4.
         */
        public DeviceRemovedEventProto getDeviceRemoved() {
            if (deviceRemovedBuilder_ == null) {
                if (payloadCase_ == 4) {
                    return (DeviceRemovedEventProto) payload_;
                }
                return DeviceRemovedEventProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 4) {
                    return deviceRemovedBuilder_.getMessage();
                }
                return DeviceRemovedEventProto.getDefaultInstance();
            }
        }

        /**
         * Storing a removed-device payload sets payloadCase_ to 4, so a device-added value held
         * before can no longer be read through getDeviceAdded.
         */
        public Builder setDeviceRemoved(DeviceRemovedEventProto value) {
            if (deviceRemovedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                deviceRemovedBuilder_.setMessage(value);
            }
            payloadCase_ = 4;
            return this;
        }

        public Builder setDeviceRemoved(
                DeviceRemovedEventProto.Builder builderForValue) {
            if (deviceRemovedBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                deviceRemovedBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * If case 4 is active with a non-default value, the fields of value are merged over it:
         * fields set in value win and the rest are kept. Otherwise value replaces the payload.
         */
        public Builder mergeDeviceRemoved(DeviceRemovedEventProto value) {
            if (deviceRemovedBuilder_ == null) {
                if (payloadCase_ == 4 && payload_ != DeviceRemovedEventProto.getDefaultInstance()) {
                    payload_ = DeviceRemovedEventProto.newBuilder((DeviceRemovedEventProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 4) {
                    deviceRemovedBuilder_.mergeFrom(value);
                } else {
                    deviceRemovedBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 4;
            return this;
        }

        /**
         * A no-op unless case 4 is active; the field builder, if any, is cleared regardless.
         */
        public Builder clearDeviceRemoved() {
            if (deviceRemovedBuilder_ == null) {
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
                deviceRemovedBuilder_.clear();
            }
            return this;
        }

        /**
         * Calling this switches the oneof to case 4 even if the returned builder is never touched.
         */
        public DeviceRemovedEventProto.Builder getDeviceRemovedBuilder() {
            return getDeviceRemovedFieldBuilder().getBuilder();
        }

        public DeviceRemovedEventProtoOrBuilder
        getDeviceRemovedOrBuilder() {
            if ((payloadCase_ == 4) && (deviceRemovedBuilder_ != null)) {
                return deviceRemovedBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 4) {
                    return (DeviceRemovedEventProto) payload_;
                }
                return DeviceRemovedEventProto.getDefaultInstance();
            }
        }

        /**
         * Sets payloadCase_ to 4 and calls onChanged on every call, even when the field builder
         * already existed.
         */
        private SingleFieldBuilderV3<
                DeviceRemovedEventProto, DeviceRemovedEventProto.Builder, DeviceRemovedEventProtoOrBuilder>
        getDeviceRemovedFieldBuilder() {
            if (deviceRemovedBuilder_ == null) {
                if (!(payloadCase_ == 4)) {
                    payload_ = DeviceRemovedEventProto.getDefaultInstance();
                }
                deviceRemovedBuilder_ = new SingleFieldBuilderV3<
                        DeviceRemovedEventProto, DeviceRemovedEventProto.Builder, DeviceRemovedEventProtoOrBuilder>(
                        (DeviceRemovedEventProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 4;
            onChanged();
            return deviceRemovedBuilder_;
        }

        private SingleFieldBuilderV3<
                ScenarioAddedEventProto, ScenarioAddedEventProto.Builder, ScenarioAddedEventProtoOrBuilder> scenarioAddedBuilder_;

        public boolean hasScenarioAdded() {
            return payloadCase_ == 5;
        }

        /**
         * Reads whichever storage currently owns the scenario-added value, returning the default
         * unless case 5 is active.
         */
        public ScenarioAddedEventProto getScenarioAdded() {
            if (scenarioAddedBuilder_ == null) {
                if (payloadCase_ == 5) {
                    return (ScenarioAddedEventProto) payload_;
                }
                return ScenarioAddedEventProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 5) {
                    return scenarioAddedBuilder_.getMessage();
                }
                return ScenarioAddedEventProto.getDefaultInstance();
            }
        }

        /**
         * When a field builder exists, setMessage takes over the value, including its own handling
         * of null.
         */
        public Builder setScenarioAdded(ScenarioAddedEventProto value) {
            if (scenarioAddedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                scenarioAddedBuilder_.setMessage(value);
            }
            payloadCase_ = 5;
            return this;
        }

        public Builder setScenarioAdded(
                ScenarioAddedEventProto.Builder builderForValue) {
            if (scenarioAddedBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                scenarioAddedBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * Merges into an active, non-default case 5 payload and otherwise replaces it. The result
         * is case 5 whichever path runs.
         */
        public Builder mergeScenarioAdded(ScenarioAddedEventProto value) {
            if (scenarioAddedBuilder_ == null) {
                if (payloadCase_ == 5 && payload_ != ScenarioAddedEventProto.getDefaultInstance()) {
                    payload_ = ScenarioAddedEventProto.newBuilder((ScenarioAddedEventProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 5) {
                    scenarioAddedBuilder_.mergeFrom(value);
                } else {
                    scenarioAddedBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 5;
            return this;
        }

        /**
         * Leaves other members untouched; only an active case 5 is reset to none.
         */
        public Builder clearScenarioAdded() {
            if (scenarioAddedBuilder_ == null) {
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
                scenarioAddedBuilder_.clear();
            }
            return this;
        }

        public ScenarioAddedEventProto.Builder getScenarioAddedBuilder() {
            return getScenarioAddedFieldBuilder().getBuilder();
        }

        public ScenarioAddedEventProtoOrBuilder
        getScenarioAddedOrBuilder() {
            if ((payloadCase_ == 5) && (scenarioAddedBuilder_ != null)) {
                return scenarioAddedBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 5) {
                    return (ScenarioAddedEventProto) payload_;
                }
                return ScenarioAddedEventProto.getDefaultInstance();
            }
        }

        /**
         * Seeds from the default when case 5 is not active, so switching to this member discards
         * any other member's value held in payload_.
         */
        private SingleFieldBuilderV3<
                ScenarioAddedEventProto, ScenarioAddedEventProto.Builder, ScenarioAddedEventProtoOrBuilder>
        getScenarioAddedFieldBuilder() {
            if (scenarioAddedBuilder_ == null) {
                if (!(payloadCase_ == 5)) {
                    payload_ = ScenarioAddedEventProto.getDefaultInstance();
                }
                scenarioAddedBuilder_ = new SingleFieldBuilderV3<
                        ScenarioAddedEventProto, ScenarioAddedEventProto.Builder, ScenarioAddedEventProtoOrBuilder>(
                        (ScenarioAddedEventProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 5;
            onChanged();
            return scenarioAddedBuilder_;
        }

        private SingleFieldBuilderV3<
                ScenarioRemovedEventProto, ScenarioRemovedEventProto.Builder, ScenarioRemovedEventProtoOrBuilder> scenarioRemovedBuilder_;

        public boolean hasScenarioRemoved() {
            return payloadCase_ == 6;
        }

        /**
         * Returns the default for every case except 6.
         */
        public ScenarioRemovedEventProto getScenarioRemoved() {
            if (scenarioRemovedBuilder_ == null) {
                if (payloadCase_ == 6) {
                    return (ScenarioRemovedEventProto) payload_;
                }
                return ScenarioRemovedEventProto.getDefaultInstance();
            } else {
                if (payloadCase_ == 6) {
                    return scenarioRemovedBuilder_.getMessage();
                }
                return ScenarioRemovedEventProto.getDefaultInstance();
            }
        }

        /**
         * Replaces any payload member set before; after this, hasScenarioRemoved is true and the
         * other has-methods are false.
         */
        public Builder setScenarioRemoved(ScenarioRemovedEventProto value) {
            if (scenarioRemovedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                scenarioRemovedBuilder_.setMessage(value);
            }
            payloadCase_ = 6;
            return this;
        }

        public Builder setScenarioRemoved(
                ScenarioRemovedEventProto.Builder builderForValue) {
            if (scenarioRemovedBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                scenarioRemovedBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * Same merge-or-replace rule as the other members, keyed on case 6.
         */
        public Builder mergeScenarioRemoved(ScenarioRemovedEventProto value) {
            if (scenarioRemovedBuilder_ == null) {
                if (payloadCase_ == 6 && payload_ != ScenarioRemovedEventProto.getDefaultInstance()) {
                    payload_ = ScenarioRemovedEventProto.newBuilder((ScenarioRemovedEventProto) payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 6) {
                    scenarioRemovedBuilder_.mergeFrom(value);
                } else {
                    scenarioRemovedBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 6;
            return this;
        }

        /**
         * Resets to none only when case 6 is the active member.
         */
        public Builder clearScenarioRemoved() {
            if (scenarioRemovedBuilder_ == null) {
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
                scenarioRemovedBuilder_.clear();
            }
            return this;
        }

        public ScenarioRemovedEventProto.Builder getScenarioRemovedBuilder() {
            return getScenarioRemovedFieldBuilder().getBuilder();
        }

        public ScenarioRemovedEventProtoOrBuilder
        getScenarioRemovedOrBuilder() {
            if ((payloadCase_ == 6) && (scenarioRemovedBuilder_ != null)) {
                return scenarioRemovedBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 6) {
                    return (ScenarioRemovedEventProto) payload_;
                }
                return ScenarioRemovedEventProto.getDefaultInstance();
            }
        }

        /**
         * Takes ownership of the current case 6 value, or of a default one, and leaves
         * payloadCase_ at 6.
         */
        private SingleFieldBuilderV3<
                ScenarioRemovedEventProto, ScenarioRemovedEventProto.Builder, ScenarioRemovedEventProtoOrBuilder>
        getScenarioRemovedFieldBuilder() {
            if (scenarioRemovedBuilder_ == null) {
                if (!(payloadCase_ == 6)) {
                    payload_ = ScenarioRemovedEventProto.getDefaultInstance();
                }
                scenarioRemovedBuilder_ = new SingleFieldBuilderV3<
                        ScenarioRemovedEventProto, ScenarioRemovedEventProto.Builder, ScenarioRemovedEventProtoOrBuilder>(
                        (ScenarioRemovedEventProto) payload_,
                        getParentForChildren(),
                        isClean());
                payload_ = null;
            }
            payloadCase_ = 6;
            onChanged();
            return scenarioRemovedBuilder_;
        }

        /**
         * Replaces the unknown fields kept from parsing or merging; writeTo emits them after the
         * known fields.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds to the existing unknown fields rather than replacing them, as
         * mergeFrom(HubEventProto) does at its end.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message. getDefaultInstance, getters that fall back to a default, and every new
     * builder all start from it. Comparisons such as other == getDefaultInstance() use identity,
     * so it must remain a single instance.
     */
    private static final HubEventProto DEFAULT_INSTANCE;

    static {
        // Created during class initialization. newBuilder calls toBuilder on it, so it must exist
        // before any parse or builder request.
        DEFAULT_INSTANCE = new HubEventProto();
    }

    public static HubEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh builder and returns buildPartial's result without the initialization
     * check. On failure, the exception carries the partly built message, so callers can see what
     * was read before the error. Plain IOExceptions are wrapped as InvalidProtocolBufferException.
     */
    private static final Parser<HubEventProto>
            PARSER = new AbstractParser<HubEventProto>() {
        @Override
        public HubEventProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * The parser keeps no per-call state, so this one instance serves all parses, including those
     * from every parseFrom overload.
     */
    public static Parser<HubEventProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<HubEventProto> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same shared empty message as getDefaultInstance.
     */
    @Override
    public HubEventProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
