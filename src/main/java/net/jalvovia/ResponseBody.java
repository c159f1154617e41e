/*
 * Base for an HTTP response body whose subclasses supply the length, media type and an okio
 * source. readString reads the whole source into memory, checks it against the declared length and
 * decodes it with the media type's charset, or the default charset if none is given.
 */
package net.jalvovia;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import httputil.Util;

import okio.BufferedSource;

public abstract class ResponseBody
    implements Closeable
{

    public ResponseBody()
    {
    }

    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    @Override
    public final void close()
    {
        Util.closeQuietly(source());
    }

    public final String readString()
        throws IOException
    {
        long l1 = contentLength();
        // Bodies over Integer.MAX_VALUE bytes can't fit in one byte array, so they are refused
        // before any reading.
        if(l1 > 0x7fffffffL)
            throw new IOException((new StringBuilder()).append("Cannot buffer entire body for content length: ").append(l1).toString());
        BufferedSource bufferedsource = source();
        byte bytes[];
        try
        {
            bytes = bufferedsource.readByteArray();
        }
        finally
        {
            Util.closeQuietly(bufferedsource);
        }
        // -1 means the length is unknown and skips the check; otherwise a declared length of 10
        // with 8 bytes read throws.
        if(l1 != -1L && l1 != (long)bytes.length)
            throw new IOException("Content-Length and stream length disagree");
        MediaType mediatype = contentType();
        Charset charset = Util.DEFAULT_CHARSET;
        if(mediatype != null)
        {
            String s = mediatype.charset;
            if(s != null)
                charset = Charset.forName(s);
        }
        return new String(bytes, charset.name());
    }
}
