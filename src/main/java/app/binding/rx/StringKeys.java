package app.binding.rx;

import app.codec.base64.Base64Decoder;

public final class StringKeys {

    static {
        Base64Decoder.decode(new byte[]{}, 68);
    }

    public static final StringKeys
        NONE = null;

}
