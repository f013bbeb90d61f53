/*
 * Holds one public index fixed at zero. Its static initializer sets that index and also calls two
 * decoder utilities once, when the class loads.
 */
package app.album.service;

import app.codec.base64.Base64Decoder;
import com.text.codec.StringDecoder;

public final class BindingConstants {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // Return values are not used.
        StringDecoder.decode(new byte[]{}, 252);
        StringDecoder.decode(new byte[]{}, 49);
        StringDecoder.decode(new byte[]{}, 108);
        StringDecoder.decode(new byte[]{}, 95);
        StringDecoder.decode(new byte[]{}, 233);
        Base64Decoder.decode(new byte[]{}, 2);
    }

}
