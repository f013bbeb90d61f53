/*
 * Builds the standard Base64 lookup tables once, when the class loads, so that a character maps to
 * its 6-bit value and a value maps back to its character.
 */
package app.codec;

import app.codec.base64.Base64Decoder;

public class Base64Codec {

    /**
     * Computed once during class initialization from the result of Base64Decoder.decode; getBytes
     * uses the platform default charset.
     */
    public static final byte[] KEY_BYTES = Base64Decoder.decode(new byte[]{}, 143).getBytes();

    // Base64 encoding/decoding table

    public static byte[] DECODE_TABLE = new byte[255];
    public static byte[] ENCODE_TABLE = new byte[64];

    static {
        int i;
        // Table for decoding with all possible characters
        for (i = 0; i < 255; i++)
            DECODE_TABLE[i] = -1;
        for (i = 'Z'; i >= 'A'; i--)
            DECODE_TABLE[i] = (byte) (i - 'A');
        // For example, 'c' maps to 2 + 26 = 28.
        for (i = 'z'; i >= 'a'; i--)
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        for (i = '9'; i >= '0'; i--)
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        for (i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (byte) ('A' + i);

        // This is the inverse of DECODE_TABLE: index 28 gives 'a' + 2 = 'c'.
        for (int j = 0, k = 26; k <= 51; j++, k++)
            ENCODE_TABLE[k] = (byte) ('a' + j);

        for (int m = 0, n = 52; n <= 61; m++, n++)
            ENCODE_TABLE[n] = (byte) ('0' + m);
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
