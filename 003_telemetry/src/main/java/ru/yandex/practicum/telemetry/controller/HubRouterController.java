/*
 * Serves the gRPC handleDeviceAction call. Each incoming DeviceActionRequest is traced in readable
 * form, passed to the ActionsVerifier, and acknowledged with an empty reply that closes the call.
 * Any exception on that path becomes an INTERNAL status error for the caller. It is also reported
 * twice: once to the SLF4J log and once through the static error execution log.
 */
package ru.yandex.practicum.telemetry.controller;

import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import net.devh.boot.grpc.server.service.GrpcService;

import ru.yandex.practicum.grpc.telemetry.event.DeviceActionRequest;
import ru.yandex.practicum.grpc.telemetry.hubrouter.HubRouterControllerGrpc;
import ru.yandex.practicum.telemetry.service.utils.EventsPrettifier;
import ru.yandex.practicum.telemetry.service.verification.ActionsVerifier;

import static ru.yandex.practicum.telemetry.service.verification.ExecutionLog.error;
import static ru.yandex.practicum.telemetry.service.verification.ExecutionLog.trace;

@Slf4j
@RequiredArgsConstructor
@GrpcService
public class HubRouterController extends HubRouterControllerGrpc.HubRouterControllerImplBase {

    /**
     * Receives every request this controller accepts; Lombok's generated constructor injects it
     * because the field is final.
     */
    private final ActionsVerifier actionsCollector;

    @Override
    public void handleDeviceAction(
            DeviceActionRequest request,
            StreamObserver<Empty> responseObserver) {

        try {
            trace("[gRPC контроллер] получил сообщение: %s",
                    EventsPrettifier.deviceActionRequest(request));
            // Collection runs before the reply, so if it throws, onNext is skipped and the catch
            // sends an error instead of an empty acknowledgement.
            actionsCollector.collect(request);
            responseObserver.onNext(Empty.getDefaultInstance());
            responseObserver.onCompleted();

        } catch (Exception ex) {

            responseObserver.onError(
                    new StatusRuntimeException(Status.INTERNAL
                            .withDescription(ex.getLocalizedMessage())
                            .withCause(ex)
                    )
            );
            // Passing ex as the last argument, after the three placeholders are filled, makes
            // SLF4J log its stack trace too.
            log.warn("Ошибка во время обработки запроса на действие с устройством {} " +
                            "хаба {} в рамках сценария [{}]",
                    request.getAction().getSensorId(),
                    request.getHubId(),
                    request.getScenarioName(),
                    ex
            );

            error("[gRPC контроллер]: ошибка при обработке запроса на действие с устройством [%s] хаба [%s] "
                            + "в рамках сценария [%s]"
                            + ": %s",
                    request.getAction().getSensorId(),
                    request.getHubId(),
                    request.getScenarioName(),
                    ex.getMessage()
            );
        }
    }
}
