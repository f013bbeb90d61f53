/*
 * Holds four string constants and a singleton INSTANCE; three keys come from decoder calls during
 * class initialization, while typeKey is a literal.
 */
package app.ui.binding.host.keys;

import app.codec.base64.Base64Decoder;

import com.strings.codec.StringDecoder;

public final class BindingKeys {

    public static final BindingKeys INSTANCE = new BindingKeys();

    public static final String primaryKey = Base64Decoder.decode(new byte[]{}, 248);

    public static final String secondaryKey = Base64Decoder.decode(new byte[]{}, 236);

    public static final String tertiaryKey = StringDecoder.decode(new byte[]{}, 116);

    public static final String typeKey = "typeKey";
}
