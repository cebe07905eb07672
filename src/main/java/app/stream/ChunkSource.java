/*
 * Interface whose four default methods all return zero. The two methods taking a continuation each
 * return a new o_2 built from 0L, and the two range queries return 0L, whatever their arguments.
 */
package app.stream;

import S3.Continuation;
import U0.o_2;

public interface ChunkSource {

    default Object fetchRange(long start, long end, Continuation $completion) {
        return new o_2(0L);
    }

    default Object fetchChunk(long start, Continuation $completion) {
        return new o_2(0L);
    }

    default long readRange(int medium, long offset, long extensions) {
        return 0L;
    }

    default long available(int medium, long offset) {
        return 0L;
    }
}
