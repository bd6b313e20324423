/*
 * Builds and holds the protobuf schema description for hub telemetry messages, so the message
 * classes in this package can be reflected over and parsed. Loading the class runs the static
 * block, which turns the embedded serialized descriptor into a FileDescriptor linked to the
 * Timestamp schema. It then picks out each message type by index and pairs it with a
 * FieldAccessorTable of camel-case field and oneof names. Protobuf reflection uses these tables to
 * map names to accessor methods. Everything is static and set once, during class initialization,
 * before any outside caller can read it.
 */
package ru.yandex.practicum.grpc.telemetry.event;

/**
 * Pure static holder: the private constructor means it is never instantiated, and all of its state
 * lives in static fields.
 */
public final class HubEvent {
    private HubEvent() {
    }

    /**
     * The schema declares no extensions, so there is nothing to add to the registry and the body
     * stays empty.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, so the cast selects the lite overload above
     * instead of calling this method again, which would recurse forever.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * One descriptor and accessor-table pair per message type, eight pairs in all. They are
     * package-private so sibling classes can reach them, and each is assigned exactly once in the
     * static block.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_HubEventProto_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_HubEventProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_DeviceAddedEventProto_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_DeviceAddedEventProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_DeviceRemovedEventProto_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_DeviceRemovedEventProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_ScenarioConditionProto_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_ScenarioConditionProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_DeviceActionProto_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_DeviceActionProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_ScenarioAddedEventProto_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_ScenarioAddedEventProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_ScenarioRemovedEventProto_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_ScenarioRemovedEventProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_telemetry_message_event_DeviceActionRequest_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_telemetry_message_event_DeviceActionRequest_fieldAccessorTable;

    /**
     * The static initializer assigns the descriptor before any outside code can call this, so
     * outside callers get a non-null value. Inside the static block, the calls made after the
     * build step also see it set.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Written once, by the build step in the static block, and read afterwards only through
     * getDescriptor.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The serialized file descriptor is split across string literals only to keep source lines
        // short; the pieces are handed over together and parsed as one blob. Changing any
        // character by hand corrupts the encoding and makes the build step below fail at class
        // load.
        String[] descriptorData = {
            "\n\"telemetry/messages/hub_event.proto\022\027te" +
            "lemetry.message.event\032\037google/protobuf/t" +
            "imestamp.proto\"\211\003\n\rHubEventProto\022\016\n\006hub" +
            "_id\030\001 \001(\t\022-\n\ttimestamp\030\002 \001(\0132\032.google.p" +
            "rotobuf.Timestamp\022F\n\014device_added\030\003 \001(\0132" +
            "..telemetry.message.event.DeviceAddedEve" +
            "ntProtoH\000\022J\n\016device_removed\030\004 \001(\01320.tel" +
            "emetry.message.event.DeviceRemovedEventP" +
            "rotoH\000\022J\n\016scenario_added\030\005 \001(\01320.telem" +
            "etry.message.event.ScenarioAddedEventPro" +
            "toH\000\022N\n\020scenario_removed\030\006 \001(\01322.telemet" +
            "ry.message.event.ScenarioRemovedEventPro" +
            "toH\000B\t\n\007payload\"[\n\025DeviceAddedEventProto" +
            "\022\n\n\002id\030\001 \001(\t\0226\n\004type\030\002 \001(\0162(.telemetry.m" +
            "essage.event.DeviceTypeProto\"%\n\027DeviceRe" +
            "movedEventProto\022\n\n\002id\030\001 \001(\t\"\337\001\n\026Scenario" +
            "ConditionProto\022\021\n\tsensor_id\030\001 \001(\t\0229\n\004typ" +
            "e\030\002 \001(\0162+.telemetry.message.event.Conditi" +
            "onTypeProto\022C\n\toperation\030\003 \001(\01620.telemetr" +
            "y.message.event.ConditionOperationProto\022" +
            "\024\n\nbool_value\030\004 \001(\010H\000\022\023\n\tint_value\030\005 \001(\005" +
            "H\000B\007\n\005value\"|\n\021DeviceActionProto\022\021\n\tsens" +
            "or_id\030\001 \001(\t\0226\n\004type\030\002 \001(\0162(.telemetry.me" +
            "ssage.event.ActionTypeProto\022\022\n\005value\030\003 \001" +
            "(\005H\000\210\001\001B\010\n\006_value\"\247\001\n\027ScenarioAddedEvent" +
            "Proto\022\014\n\004name\030\001 \001(\t\022B\n\tcondition\030\002 \003(\0132/." +
            "telemetry.message.event.ScenarioCondition" +
            "Proto\022:\n\006action\030\003 \003(\0132*.telemetry.messag" +
            "e.event.DeviceActionProto\")\n\031ScenarioRem" +
            "ovedEventProto\022\014\n\004name\030\001 \001(\t\"\247\001\n\023DeviceA" +
            "ctionRequest\022\016\n\006hub_id\030\001 \001(\t\022\025\n\rscenario" +
            "_name\030\002 \001(\t\022:\n\006action\030\003 \001(\0132*.telemetry." +
            "message.event.DeviceActionProto\022-\n\ttimes" +
            "tamp\030\004 \001(\0132\032.google.protobuf.Timestamp*u" +
            "\n\017DeviceTypeProto\022\021\n\rMOTION_SENSOR\020\000\022\026\n\022" +
            "TEMPERATURE_SENSOR\020\001\022\020\n\014LIGHT_SENSOR\020\002\022\022" +
            "\n\016CLIMATE_SENSOR\020\003\022\021\n\rSWITCH_SENSOR\020\004*i\n" +
            "\022ConditionTypeProto\022\n\n\006MOTION\020\000\022\016\n\nLUMIN" +
            "OSITY\020\001\022\n\n\006SWITCH\020\002\022\017\n\013TEMPERATURE\020\003\022\014\n\b" +
            "CO2LEVEL\020\004\022\014\n\010HUMIDITY\020\005*G\n\027ConditionOpe" +
            "rationProto\022\n\n\006EQUALS\020\000\022\020\n\014GREATER_THAN\020" +
            "\001\022\016\n\nLOWER_THAN\020\002*K\n\017ActionTypeProto\022\014\n\bA" +
            "CTIVATE\020\000\022\016\n\nDEACTIVATE\020\001\022\013\n\007INVERSE\020\002\022\r" +
            "\n\tSET_VALUE\020\003B,\n(ru.yandex.practicum.grp" +
            "c.telemetry.eventP\001b\006proto3"
        };
        // The dependency array must supply every file the serialized schema imports. Timestamp is
        // needed because the HubEventProto and DeviceActionRequest messages both carry a Timestamp
        // field, as their accessor tables show. A missing dependency makes the build fail.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.protobuf.TimestampProto.getDescriptor(),
            });
        // Message types are indexed in the order they are declared in the serialized schema, so
        // each index 0 through 7 must match that order. A wrong index would silently bind the
        // wrong message type.
        internal_static_telemetry_message_event_HubEventProto_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // Names are the camel-case forms of the fields in declaration order, followed by the oneof
        // names. HubEventProto has six fields plus the Payload oneof that groups the four event
        // kinds, giving seven entries.
        internal_static_telemetry_message_event_HubEventProto_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_HubEventProto_descriptor,
            new String[] { "HubId", "Timestamp", "DeviceAdded", "DeviceRemoved", "ScenarioAdded", "ScenarioRemoved", "Payload", });
        internal_static_telemetry_message_event_DeviceAddedEventProto_descriptor =
          getDescriptor().getMessageTypes().get(1);
        // Two fields, Id and Type, and no oneof, so the table has exactly two names.
        internal_static_telemetry_message_event_DeviceAddedEventProto_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_DeviceAddedEventProto_descriptor,
            new String[] { "Id", "Type", });
        internal_static_telemetry_message_event_DeviceRemovedEventProto_descriptor =
          getDescriptor().getMessageTypes().get(2);
        internal_static_telemetry_message_event_DeviceRemovedEventProto_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_DeviceRemovedEventProto_descriptor,
            new String[] { "Id", });
        internal_static_telemetry_message_event_ScenarioConditionProto_descriptor =
          getDescriptor().getMessageTypes().get(3);
        // Five fields come first, then the Value oneof that holds BoolValue or IntValue, making
        // six entries. Reflection then exposes which of the two condition values is set.
        internal_static_telemetry_message_event_ScenarioConditionProto_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_ScenarioConditionProto_descriptor,
            new String[] { "SensorId", "Type", "Operation", "BoolValue", "IntValue", "Value", });
        internal_static_telemetry_message_event_DeviceActionProto_descriptor =
          getDescriptor().getMessageTypes().get(4);
        // Three fields, SensorId, Type and Value, followed by a oneof that is also named Value.
        // The repeated name is the oneof entry, not a duplicate field.
        internal_static_telemetry_message_event_DeviceActionProto_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_DeviceActionProto_descriptor,
            new String[] { "SensorId", "Type", "Value", "Value", });
        internal_static_telemetry_message_event_ScenarioAddedEventProto_descriptor =
          getDescriptor().getMessageTypes().get(5);
        // Condition and Action are repeated fields, but the accessor table lists each by its
        // single camel-case name, just like the scalar Name.
        internal_static_telemetry_message_event_ScenarioAddedEventProto_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_ScenarioAddedEventProto_descriptor,
            new String[] { "Name", "Condition", "Action", });
        internal_static_telemetry_message_event_ScenarioRemovedEventProto_descriptor =
          getDescriptor().getMessageTypes().get(6);
        internal_static_telemetry_message_event_ScenarioRemovedEventProto_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_ScenarioRemovedEventProto_descriptor,
            new String[] { "Name", });
        internal_static_telemetry_message_event_DeviceActionRequest_descriptor =
          getDescriptor().getMessageTypes().get(7);
        // Four plain fields and no oneof. Timestamp here is the second use of the Timestamp
        // dependency supplied to the build step.
        internal_static_telemetry_message_event_DeviceActionRequest_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_telemetry_message_event_DeviceActionRequest_descriptor,
            new String[] { "HubId", "ScenarioName", "Action", "Timestamp", });
        // The returned value is discarded. The call only ensures the Timestamp descriptor class
        // has been initialized once this class finishes loading.
        com.google.protobuf.TimestampProto.getDescriptor();
  }

}
