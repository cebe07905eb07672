/*
 * Calls the inherited w to fill a reusable buffer and decodes the buffer with the decoder chosen
 * from the stream format. At most one decoded result is held in z, until the position given to x
 * reaches its time. F then receives it, directly or through a Handler message, and applies its
 * entries to the output's builder before making listener calls. D expands entries that carry their
 * own decodable format. v and o keep the offset A in step with stream changes.
 */
package app.metadata;

import A1.H;
import A1.n_2;

import C2.ProgressCallbackAdapter;

import E.v_2;

import E1.f_2;
import E1.z_2;

import M1.a_2;

import M4.RequestBodyKt;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import x1.A_2;
import x1.B_2;
import x1.C_2;
import x1.o_2;

public final class MetadataRenderer extends f_2 implements Handler.Callback {

    public final z_2 s;
    // Null when no looper was given; output is then delivered directly.
    public final Handler t;
    public final a_2 r;
    public final f2.a_2 u;
    public RequestBodyKt v;

    /**
     * Set once a read buffer reports d(4) true; no reads happen after that.
     */
    public boolean w;
    public boolean x;
    // Pending decoded metadata, not yet delivered.
    public C_2 z;
    // Offset copied from the latest input format into each buffer.
    public long y;
    // Stream offset subtracted from buffer times; unset while disabled.
    public long A;

    public MetadataRenderer(z_2 output, Looper outputLooper) {
        super(5);
        a_2 decoderFactory = a_2.a;
        this.s = output;
        this.t = outputLooper == null ? null : new Handler(outputLooper, this);
        this.r = decoderFactory;
        this.u = new f2.a_2(1);
        // Starts at the sentinel, so E's second check gets false until v sets an offset.
        this.A = -9223372036854775807L;
    }

    @Override
    public final int B(o_2 format) {
        if (this.r.b(format)) {
            // The first f_2.f argument is 4 when format.L is 0 and 2 otherwise, and 0 when r.b
            // rejects the format.
            return f_2.f(format.L == 0 ? 4 : 2, 0, 0, 0);
        }
        return f_2.f(0, 0, 0, 0);
    }

    // Flattens metadata entries into the list, decoding wrapped entries recursively.
    public final void D(C_2 metadata, ArrayList list) {
        for (int i = 0; i < metadata.a.length; i++) {
            B_2 entry = metadata.a[i];
            o_2 entryFormat = entry.c();
            // Entries without a format, or whose format r.b rejects, are kept unchanged.
            if (entryFormat != null && this.r.b(entryFormat)) {
                RequestBodyKt dec = this.r.a(entryFormat);
                byte[] rawBytes = entry.f();
                rawBytes.getClass();
                f2.a_2 buf = this.u;
                buf.e();
                buf.h(rawBytes.length);
                buf.e.put(rawBytes);
                buf.i();

                C_2 decodedInner = dec.L(buf);
                // A null decode result drops the entry; a non-null one is flattened in turn, so
                // nested wrappers of any depth end up as plain entries.
                if (decodedInner != null) {
                    D(decodedInner, list);
                }
            } else {
                list.add(metadata.a[i]);
            }
        }
    }

    public final long E(long j) {
        // Example: j = 5000 and A = 1000 give 4000; both are checked against the sentinel first.
        A1.o_2.i(j != -9223372036854775807L);
        A1.o_2.i(this.A != -9223372036854775807L);
        return j - this.A;
    }

    public final void F(C_2 metadata) {
        z_2 outputProxy = this.s;
        C_2 oldMetadata = metadata;

        E1.C_2 core = outputProxy.a;
        x1.z_2 builder = core.f0.a();
        for (int i = 0; i < oldMetadata.a.length; i++) {
            oldMetadata.a[i].b(builder);
        }
        core.f0 = new A_2(builder);
        A_2 newMeta = core.p();

        // listeners.c(14, ...) runs only when core.p() differs from the stored core.O; the call
        // with 28 and listeners2.b() run for every delivery.
        if (!newMeta.equals(core.O)) {
            core.O = newMeta;
            n_2 listeners = core.l;
            ProgressCallbackAdapter pingFunc = new ProgressCallbackAdapter(4, outputProxy);
            listeners.c(14, pingFunc);
        }

        n_2 listeners2 = core.l;
        ProgressCallbackAdapter sendFunc = new ProgressCallbackAdapter(5, oldMetadata);
        listeners2.c(28, sendFunc);
        listeners2.b();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // x sends only what == 1; any other message throws IllegalStateException.
        if (message.what == 1) {
            C_2 obj = (C_2) message.obj;
            F(obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public final String j() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean l() {
        return this.x;
    }

    @Override
    public final boolean n() {
        return true;
    }

    @Override
    public final void o() {
        this.z = null;
        this.v = null;
        this.A = -9223372036854775807L;
    }

    @Override
    public final void q(long j, boolean z) {
        this.z = null;
        this.w = false;
        this.x = false;
    }

    @Override
    public final void v(o_2[] formats, long startPositionUs, long offsetUs, O1.B_2 mediaPeriodId) {
        o_2 streamFormat = formats[0];
        this.v = this.r.a(streamFormat);
        C_2 existingMeta = this.z;
        if (existingMeta != null) {
            // Rebases the pending time onto the new offset. Example: A = 1000, b = 500, offsetUs =
            // 3000 give -1500.
            long shiftedTimeUs = this.A + existingMeta.b - offsetUs;
            if (existingMeta.b != shiftedTimeUs) {
                this.z = new C_2(shiftedTimeUs, existingMeta.a);
            } else {
                this.z = existingMeta;
            }
        }
        this.A = offsetUs;
    }

    // Reads and decodes samples, delivering pending metadata once its time is reached.
    @Override
    public final void x(long positionUs, long realtimeElapsedUs) {
        boolean stop = false;
        while (!stop) {
            // Reads only while nothing is pending and w is clear, so at most one decoded result
            // waits.
            if (!this.w && this.z == null) {
                f2.a_2 buffer = this.u;
                buffer.e();

                v_2 formatHolder = this.c;
                formatHolder.H();

                int readResult = w(formatHolder, buffer, 0);
                if (readResult == -4) {
                    if (buffer.d(4)) {
                        this.w = true;
                    } else if (buffer.g >= this.l) {
                        buffer.j = this.y;
                        buffer.i();

                        RequestBodyKt dec = this.v;
                        int ts = H.a;
                        C_2 decoded = dec.L(buffer);
                        if (decoded != null) {
                            int size = decoded.a.length;
                            ArrayList flat = new ArrayList(size);
                            D(decoded, flat);

                            if (!flat.isEmpty()) {
                                this.z = new C_2(E(buffer.g), (B_2[]) flat.toArray(new B_2[0]));
                            }
                        }
                    }
                } else if (readResult == -5) {
                    // -5 carries a new format; its s is kept in y and copied into later buffers'
                    // j.
                    o_2 pendingFormat = (o_2) formatHolder.c;
                    pendingFormat.getClass();
                    this.y = pendingFormat.s;
                }
            }

            C_2 readyMeta = this.z;
            // The loop repeats only after a delivery; it ends when nothing is pending or the
            // pending time is ahead. Example: with A = 1000, positionUs = 6000 gives 5000, so a
            // result at 5200 waits.
            if (readyMeta == null || readyMeta.b > E(positionUs)) {
                stop = true;
            } else {
                C_2 finalMeta = this.z;
                Handler mainHandler = this.t;
                if (mainHandler != null) {
                    mainHandler.obtainMessage(1, finalMeta).sendToTarget();
                } else {
                    F(finalMeta);
                }
                this.z = null;
                stop = false;
            }

            // Set once reading has stopped through w and the last pending result has been
            // delivered.
            if (this.w && this.z == null) {
                this.x = true;
            }
        }
    }
}
