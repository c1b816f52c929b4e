/*
 * A ClientStream that ignores every call. The shared INSTANCE is used wherever a stream object is
 * needed but no traffic should flow. It always reports itself as not ready, has empty attributes,
 * and accepts messages, headers, deadlines and cancellation without acting on them. Its only
 * visible effect is adding "noop" to the insight entries. Only start and appendInsight can be
 * overridden; every other method is final.
 */
package app.runnables;

import io.grpc.Attributes;

import java.io.InputStream;

import app.runnables.meta.Metadata;
import app.ui.helpers.Deadline;
import app.ui.helpers.Headers;
import app.ui.helpers.Message;
import app.ui.helpers.Status;

public class NoopClientStream implements ClientStream {
    public static final NoopClientStream INSTANCE = new NoopClientStream();

    @Override
    public final boolean isReady() {
        // Always false, so callers that wait for readiness before writing never send anything.
        return false;
    }

    @Override
    public final void setMessageCompression(boolean enabled) {
    }

    @Override
    public final void request(int value) {
    }

    @Override
    public final void setMaxInboundMessageSize(int value) {
    }

    @Override
    public final void setMaxOutboundMessageSize(int value) {
    }

    @Override
    public final void cancel(Status status) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setHeaders(Headers headers) {
    }

    @Override
    public final Attributes getAttributes() {
        return Attributes.EMPTY;
    }

    @Override
    public final void setDeadline(Deadline deadline) {
    }

    @Override
    public final void halfClose() {
    }

    @Override
    public void start(StreamListener listener) {
    }

    @Override
    public final void writeMessage(InputStream message) {
    }

    @Override
    public void appendInsight(Metadata headers) {
        // The caller must pass non-null Metadata. Each call appends another "noop" entry.
        headers.entries.add("noop");
    }

    @Override
    public final void optimizeForDirectExecutor() {
    }

    @Override
    public final void setReader(Message reader) {
    }
}
