package app.util.codec.bytes.core;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the string-hiding tool that the app was built with: the hidden bytes are not in the source.
 * It returns the text of the bytes it is given, with no key applied; nothing is decoded.
 */
public final class ByteDecoder {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
