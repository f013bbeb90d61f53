/*
 * Immutable value holding a scale factor and an integer width and height. equals and hashCode both
 * use all three fields, so equal instances always hash alike.
 */
package app.databinding.model;

import com.protect.strings.StringCipher;

import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

public final class Dimensions {
    public final int height;
    public final float scale;
    public final int width;

    public Dimensions() {
        // The default is a scale of 0 and a zero size.
        this(0.0f, 0, 0);
    }

    public Dimensions(float scale, int width, int height) {
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        // Float.compare tells 0.0f apart from -0.0f and counts NaN as equal to itself, which ==
        // does not.
        if (Float.compare(this.scale, dimensions.scale) != 0 || this.width != dimensions.width || this.height != dimensions.height) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: scale 0.0f has bits 0, so width 2 and height 3 give (0*31+2)*31+3 = 65;
        // larger values wrap silently on int overflow.
        return (((Float.floatToIntBits(this.scale) * 31) + this.width) * 31) + this.height;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decrypt(new byte[]{}, 154));
        sb.append(this.scale);
        sb.append(Base64Decoder.decode(new byte[]{}, 96));
        sb.append(this.width);
        sb.append(Base64Decoder.decode(new byte[]{}, 238));
        return TextHelper.appendIntChar(sb, this.height, ')');
    }
}
