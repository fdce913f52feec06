/*
 * Describes a Closeable contract of ByteBuffer- and long-based calls, each declaring IOException.
 * Implementations therefore also carry close() and can be used with try-with-resources.
 */
package c.e.b.c.l.a;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface ix3 extends Closeable {

    int X1(ByteBuffer destination) throws IOException;

    long a() throws IOException;

    long b() throws IOException;

    ByteBuffer h2(long offset, long size) throws IOException;

    void n(long position) throws IOException;
}
