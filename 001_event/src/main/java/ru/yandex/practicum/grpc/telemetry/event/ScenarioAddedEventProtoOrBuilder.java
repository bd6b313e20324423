/*
 * Read accessors for a scenario-added event, shared by message and builder: a name as String or
 * raw ByteString, and repeated conditions and device actions, each offered as a list, a count, an
 * indexed element and read-only OrBuilder views.
 */
package ru.yandex.practicum.grpc.telemetry.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ScenarioAddedEventProtoOrBuilder extends MessageOrBuilder {

    String getName();

    ByteString getNameBytes();

    List<ScenarioConditionProto> getConditionList();

    ScenarioConditionProto getCondition(int index);

    int getConditionCount();

    List<? extends ScenarioConditionProtoOrBuilder> getConditionOrBuilderList();

    ScenarioConditionProtoOrBuilder getConditionOrBuilder(int index);

    List<DeviceActionProto> getActionList();

    DeviceActionProto getAction(int index);

    int getActionCount();

    List<? extends DeviceActionProtoOrBuilder> getActionOrBuilderList();

    DeviceActionProtoOrBuilder getActionOrBuilder(int index);

}
