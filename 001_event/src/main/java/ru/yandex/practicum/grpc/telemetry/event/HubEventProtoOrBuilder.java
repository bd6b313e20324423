/*
 * Read-only view shared by a hub event message and its builder, so code can inspect either one
 * without knowing which it holds. The hub id and timestamp sit alongside a payload oneof of four
 * event kinds. Each kind has a has-check, a message getter and an OrBuilder getter, and
 * getPayloadCase reports which kind is set.
 */
package ru.yandex.practicum.grpc.telemetry.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

public interface HubEventProtoOrBuilder extends
    MessageOrBuilder {

    String getHubId();

    /**
     * Same hub id as getHubId, returned as its UTF-8 encoded bytes.
     */
    ByteString getHubIdBytes();

    /**
     * A message field can be absent; this tells an unset timestamp apart from a default one
     * returned by getTimestamp.
     */
    boolean hasTimestamp();

    Timestamp getTimestamp();

    TimestampOrBuilder getTimestampOrBuilder();

    /**
     * The four payload has-checks belong to one oneof, so at most one returns true, matching the
     * result of getPayloadCase.
     */
    boolean hasDeviceAdded();

    DeviceAddedEventProto getDeviceAdded();

    DeviceAddedEventProtoOrBuilder getDeviceAddedOrBuilder();


    boolean hasDeviceRemoved();

    DeviceRemovedEventProto getDeviceRemoved();

    DeviceRemovedEventProtoOrBuilder getDeviceRemovedOrBuilder();


    boolean hasScenarioAdded();

    ScenarioAddedEventProto getScenarioAdded();

    ScenarioAddedEventProtoOrBuilder getScenarioAddedOrBuilder();


    boolean hasScenarioRemoved();

    ScenarioRemovedEventProto getScenarioRemoved();

    ScenarioRemovedEventProtoOrBuilder getScenarioRemovedOrBuilder();

    /**
     * Reports which of the four payload members is set, or the not-set case when none is. Use it
     * to dispatch instead of testing each has-check in turn.
     */
    HubEventProto.PayloadCase getPayloadCase();
}
