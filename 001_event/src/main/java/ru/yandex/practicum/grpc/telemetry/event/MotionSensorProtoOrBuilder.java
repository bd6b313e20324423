/*
 * Read accessors for the three reading fields, shared by message and builder.
 */
package ru.yandex.practicum.grpc.telemetry.event;

import com.google.protobuf.MessageOrBuilder;

public interface MotionSensorProtoOrBuilder extends MessageOrBuilder {
    int getLinkQuality();

    boolean getMotion();

    int getVoltage();
}
