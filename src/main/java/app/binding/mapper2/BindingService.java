/*
 * Registered through the @Service annotation as a provider of Identifiable. getId and getKey each
 * decode and return a string on every call rather than storing it.
 */
package app.binding.mapper2;

import com.didi.drouter.annotation.Service;
import com.guard.strings.StringDecoder;

import app.codec.base64.Base64Decoder;
import app.ui.binding.model.Identifiable;

@Service(
        function = {
                Identifiable.class
        }
)
public final class BindingService implements
        Identifiable {

    @Override
    public Object getId() {
        return StringDecoder.decode(new byte[]{}, 228);
    }

    @Override
    public String getKey() {
        return Base64Decoder.decode(new byte[]{}, 195);
    }

    static {
        StringDecoder.decode(new byte[]{}, 70);
    }

}
