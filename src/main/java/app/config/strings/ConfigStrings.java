/*
 * Runs a fixed sequence of decoding calls once, when the JVM initializes ConfigStrings, and
 * exposes one int constant. The static block builds three empty Kotlin lists, passes byte arrays
 * with an int argument to either Base64Decoder.decode or StringDecoder.decode, and compiles one
 * decoded string into a Kotlin Regex. The statements run strictly top to bottom, and no statement
 * reads the result of another. An exception from any call stops every call after it and makes
 * class initialization fail.
 */
package app.config.strings;

import app.codec.base64.Base64Decoder;
import com.text.codec.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Creating an instance or
 * calling a static method triggers the initializer below. The JVM runs that initializer at most
 * once per class loader, under its initialization lock, so other threads touching the class wait
 * until it finishes.
 */
public final class ConfigStrings {

    /**
     * A static final int set from a constant expression is a compile-time constant, so javac
     * copies the value 0 into the classes that read it. Reading ConfigStrings.defaultIndex
     * elsewhere therefore neither loads nor initializes this class and never runs the static
     * block. Changing the value means recompiling every class that reads it.
     */
    public final static int defaultIndex = 0;

    // The decoded values are not kept; the calls run only when the class is initialized.
    static {
        // Kotlin's arrayListOf with a zero-length vararg returns a new empty ArrayList. No
        // variable takes the list, so it is unreachable as soon as the statement ends.
        CollectionsKt.arrayListOf(new String[] {
        });
        // The Long[] argument changes only the element type of this discarded list; like the
        // String lists around it, the list ends up empty.
        CollectionsKt.arrayListOf(new Long[] {
        });
        // This is the one decoded value that is used: it becomes the pattern of a Kotlin Regex,
        // which compiles it at once. A pattern that fails to compile throws here. Because this is
        // a static initializer, the first user of the class then gets ExceptionInInitializerError,
        // and later attempts get NoClassDefFoundError.
        new Regex(Base64Decoder.decode(new byte[] {
        }, 235));
        CollectionsKt.arrayListOf(new String[] {
        });
        // Each statement pairs one decoder with a new byte array and an int, and both are fixed
        // for that line. Since no statement reads another's result, a line can be removed without
        // changing the arguments of any other call.
        StringDecoder.decode(new byte[] {
        }, 40);
        // Unlike the call that feeds the Regex constructor, this call's result goes nowhere once
        // decode returns.
        Base64Decoder.decode(new byte[] {
        }, 85);
        Base64Decoder.decode(new byte[] {
        }, 48);
        Base64Decoder.decode(new byte[] {
        }, 151);
        Base64Decoder.decode(new byte[] {
        }, 77);
        Base64Decoder.decode(new byte[] {
        }, 190);
        Base64Decoder.decode(new byte[] {
        }, 14);
        StringDecoder.decode(new byte[] {
        }, 230);
        StringDecoder.decode(new byte[] {
        }, 37);
        Base64Decoder.decode(new byte[] {
        }, 168);
        Base64Decoder.decode(new byte[] {
        }, 184);
        StringDecoder.decode(new byte[] {
        }, 30);
        Base64Decoder.decode(new byte[] {
        }, 50);
        StringDecoder.decode(new byte[] {
        }, 94);
        StringDecoder.decode(new byte[] {
        }, 44);
        // Writing the braces on one line builds the same zero-length array as the multi-line form,
        // and a new array object is allocated for each call.
        Base64Decoder.decode(new byte[] {}, 13);
        Base64Decoder.decode(new byte[] {}, 180);
        StringDecoder.decode(new byte[] {
        }, 112);
        Base64Decoder.decode(new byte[] {}, 74);
        StringDecoder.decode(new byte[] {
        }, 213);
        Base64Decoder.decode(new byte[] {}, 136);
        StringDecoder.decode(new byte[] {
        }, 29);
        StringDecoder.decode(new byte[] {
        }, 189);
        StringDecoder.decode(new byte[] {
        }, 135);
        Base64Decoder.decode(new byte[] {
        }, 232);
        Base64Decoder.decode(new byte[] {
        }, 162);
        // This repeats the decoder and int of a StringDecoder call a few statements earlier. Java
        // does not merge the two, so both calls run, each with its own array.
        StringDecoder.decode(new byte[] {
        }, 189);
        StringDecoder.decode(new byte[] {
        }, 11);
        StringDecoder.decode(new byte[] {
        }, 182);
        StringDecoder.decode(new byte[] {
        }, 194);
        Base64Decoder.decode(new byte[] {
        }, 20);
        StringDecoder.decode(new byte[] {
        }, 233);
        StringDecoder.decode(new byte[] {
        }, 109);
        StringDecoder.decode(new byte[] {
        }, 252);
        StringDecoder.decode(new byte[] {
        }, 30);
        Base64Decoder.decode(new byte[] {
        }, 41);
        Base64Decoder.decode(new byte[] {
        }, 112);
        Base64Decoder.decode(new byte[] {
        }, 73);
        Base64Decoder.decode(new byte[] {
        }, 170);
        Base64Decoder.decode(new byte[] {
        }, 43);
        // A runtime exception from any decoder call leaves the block at once and skips the rest.
        // The class then stays in an erroneous state for as long as its class loader lives, so the
        // block is never retried.
        StringDecoder.decode(new byte[] {
        }, 32);
        Base64Decoder.decode(new byte[] {
        }, 150);
        Base64Decoder.decode(new byte[] {
        }, 206);
        StringDecoder.decode(new byte[] {
        }, 151);
        StringDecoder.decode(new byte[] {
        }, 15);
        StringDecoder.decode(new byte[] {
        }, 252);
        Base64Decoder.decode(new byte[] {
        }, 82);
        Base64Decoder.decode(new byte[] {
        }, 90);
        StringDecoder.decode(new byte[] {
        }, 174);
        Base64Decoder.decode(new byte[] {
        }, 91);
        Base64Decoder.decode(new byte[] {
        }, 18);
        StringDecoder.decode(new byte[] {
        }, 142);
        Base64Decoder.decode(new byte[] {
        }, 217);
        StringDecoder.decode(new byte[] {
        }, 87);
        Base64Decoder.decode(new byte[] {
        }, 94);
        Base64Decoder.decode(new byte[] {
        }, 162);
        StringDecoder.decode(new byte[] {
        }, 179);
        StringDecoder.decode(new byte[] {
        }, 160);
        Base64Decoder.decode(new byte[] {
        }, 148);
        Base64Decoder.decode(new byte[] {
        }, 24);
        StringDecoder.decode(new byte[] {
        }, 100);
        StringDecoder.decode(new byte[] {
        }, 244);
        Base64Decoder.decode(new byte[] {
        }, 1);
        Base64Decoder.decode(new byte[] {
        }, 226);
        StringDecoder.decode(new byte[] {
        }, 106);
        StringDecoder.decode(new byte[] {
        }, 113);
        StringDecoder.decode(new byte[] {
        }, 119);
        StringDecoder.decode(new byte[] {
        }, 195);
        StringDecoder.decode(new byte[] {
        }, 164);
        // The same Base64Decoder and int pairing appears again further down; each occurrence is a
        // separate call.
        Base64Decoder.decode(new byte[] {
        }, 53);
        StringDecoder.decode(new byte[] {
        }, 99);
        StringDecoder.decode(new byte[] {
        }, 123);
        StringDecoder.decode(new byte[] {
        }, 78);
        StringDecoder.decode(new byte[] {
        }, 146);
        StringDecoder.decode(new byte[] {
        }, 109);
        StringDecoder.decode(new byte[] {
        }, 23);
        Base64Decoder.decode(new byte[] {
        }, 249);
        StringDecoder.decode(new byte[] {
        }, 104);
        StringDecoder.decode(new byte[] {
        }, 29);
        Base64Decoder.decode(new byte[] {
        }, 161);
        StringDecoder.decode(new byte[] {
        }, 245);
        Base64Decoder.decode(new byte[] {
        }, 133);
        StringDecoder.decode(new byte[] {
        }, 197);
        Base64Decoder.decode(new byte[] {
        }, 115);
        StringDecoder.decode(new byte[] {
        }, 246);
        StringDecoder.decode(new byte[] {
        }, 62);
        Base64Decoder.decode(new byte[] {
        }, 53);
        StringDecoder.decode(new byte[] {
        }, 91);
        StringDecoder.decode(new byte[] {
        }, 222);
        StringDecoder.decode(new byte[] {
        }, 195);
        // This pairing of decoder and int also appears again further down, and both calls run.
        Base64Decoder.decode(new byte[] {
        }, 100);
        Base64Decoder.decode(new byte[] {
        }, 104);
        StringDecoder.decode(new byte[] {
        }, 212);
        StringDecoder.decode(new byte[] {
        }, 203);
        StringDecoder.decode(new byte[] {
        }, 244);
        StringDecoder.decode(new byte[] {
        }, 44);
        Base64Decoder.decode(new byte[] {
        }, 34);
        Base64Decoder.decode(new byte[] {
        }, 134);
        StringDecoder.decode(new byte[] {
        }, 208);
        Base64Decoder.decode(new byte[] {
        }, 255);
        Base64Decoder.decode(new byte[] {
        }, 155);
        StringDecoder.decode(new byte[] {
        }, 21);
        StringDecoder.decode(new byte[] {
        }, 70);
        Base64Decoder.decode(new byte[] {
        }, 94);
        // An empty array with 12 goes to StringDecoder here and again a few dozen statements
        // later. Each call gets its own array, and both execute.
        StringDecoder.decode(new byte[] {}, 12);
        Base64Decoder.decode(new byte[] {
        }, 14);
        StringDecoder.decode(new byte[] {
        }, 236);
        Base64Decoder.decode(new byte[] {
        }, 87);
        Base64Decoder.decode(new byte[] {
        }, 37);
        Base64Decoder.decode(new byte[] {
        }, 147);
        Base64Decoder.decode(new byte[] {
        }, 75);
        Base64Decoder.decode(new byte[] {
        }, 187);
        StringDecoder.decode(new byte[] {
        }, 14);
        StringDecoder.decode(new byte[] {
        }, 165);
        Base64Decoder.decode(new byte[] {
        }, 22);
        Base64Decoder.decode(new byte[] {
        }, 30);
        Base64Decoder.decode(new byte[] {}, 42);
        Base64Decoder.decode(new byte[] {
        }, 41);
        // This starts four consecutive one-line StringDecoder calls that differ only in their int
        // argument. They run in the written order.
        StringDecoder.decode(new byte[] {}, 12);
        StringDecoder.decode(new byte[] {}, 6);
        StringDecoder.decode(new byte[] {}, 241);
        StringDecoder.decode(new byte[] {}, 2);
        Base64Decoder.decode(new byte[] {
        }, 80);
        StringDecoder.decode(new byte[] {
        }, 41);
        Base64Decoder.decode(new byte[] {
        }, 100);
        StringDecoder.decode(new byte[] {
        }, 228);
        Base64Decoder.decode(new byte[] {
        }, 105);
        StringDecoder.decode(new byte[] {
        }, 193);
        StringDecoder.decode(new byte[] {
        }, 228);
        Base64Decoder.decode(new byte[] {
        }, 136);
        StringDecoder.decode(new byte[] {
        }, 29);
        StringDecoder.decode(new byte[] {
        }, 250);
        Base64Decoder.decode(new byte[] {
        }, 149);
        Base64Decoder.decode(new byte[] {
        }, 54);
        StringDecoder.decode(new byte[] {
        }, 237);
        Base64Decoder.decode(new byte[] {
        }, 95);
        StringDecoder.decode(new byte[] {
        }, 25);
        Base64Decoder.decode(new byte[] {
        }, 31);
        Base64Decoder.decode(new byte[] {
        }, 55);
        Base64Decoder.decode(new byte[] {
        }, 59);
        Base64Decoder.decode(new byte[] {
        }, 159);
        StringDecoder.decode(new byte[] {
        }, 107);
        Base64Decoder.decode(new byte[] {
        }, 206);
        Base64Decoder.decode(new byte[] {
        }, 125);
        Base64Decoder.decode(new byte[] {
        }, 29);
        StringDecoder.decode(new byte[] {
        }, 22);
        // Like every statement in the block, this one-line Base64Decoder call keeps nothing in a
        // field, so nothing outside the decoder can observe its result.
        Base64Decoder.decode(new byte[] {}, 129);
        StringDecoder.decode(new byte[] {
        }, 105);
        StringDecoder.decode(new byte[] {
        }, 229);
        Base64Decoder.decode(new byte[] {
        }, 101);
        StringDecoder.decode(new byte[] {
        }, 24);
        Base64Decoder.decode(new byte[] {
        }, 8);
        Base64Decoder.decode(new byte[] {
        }, 63);
        Base64Decoder.decode(new byte[] {
        }, 201);
        Base64Decoder.decode(new byte[] {
        }, 113);
        StringDecoder.decode(new byte[] {
        }, 182);
        Base64Decoder.decode(new byte[] {
        }, 233);
        Base64Decoder.decode(new byte[] {
        }, 157);
        StringDecoder.decode(new byte[] {
        }, 170);
        StringDecoder.decode(new byte[] {
        }, 243);
        Base64Decoder.decode(new byte[] {
        }, 88);
        Base64Decoder.decode(new byte[] {
        }, 44);
        Base64Decoder.decode(new byte[] {
        }, 240);
        Base64Decoder.decode(new byte[] {
        }, 191);
        StringDecoder.decode(new byte[] {
        }, 78);
        StringDecoder.decode(new byte[] {
        }, 33);
        StringDecoder.decode(new byte[] {
        }, 106);
        // The JVM runs the whole block on the first initializing thread only. Any time the
        // decoders spend here delays every thread waiting to use ConfigStrings.
        Base64Decoder.decode(new byte[] {}, 10);
        Base64Decoder.decode(new byte[] {
        }, 33);
        StringDecoder.decode(new byte[] {
        }, 34);
        StringDecoder.decode(new byte[] {
        }, 174);
        Base64Decoder.decode(new byte[] {
        }, 143);
        Base64Decoder.decode(new byte[] {
        }, 216);
        StringDecoder.decode(new byte[] {
        }, 168);
        Base64Decoder.decode(new byte[] {
        }, 163);
        StringDecoder.decode(new byte[] {
        }, 111);
        StringDecoder.decode(new byte[] {
        }, 215);
        StringDecoder.decode(new byte[] {
        }, 250);
        StringDecoder.decode(new byte[] {
        }, 253);
        // Two more one-line StringDecoder calls; they differ only in the int they pass.
        StringDecoder.decode(new byte[] {}, 85);
        StringDecoder.decode(new byte[] {}, 18);
        StringDecoder.decode(new byte[] {
        }, 102);
        StringDecoder.decode(new byte[] {
        }, 103);
        StringDecoder.decode(new byte[] {
        }, 82);
        StringDecoder.decode(new byte[] {
        }, 140);
        StringDecoder.decode(new byte[] {
        }, 190);
        StringDecoder.decode(new byte[] {
        }, 127);
        Base64Decoder.decode(new byte[] {
        }, 182);
        StringDecoder.decode(new byte[] {
        }, 84);
        StringDecoder.decode(new byte[] {
        }, 206);
        // This is the last statement. Once it returns normally, the initializer completes and the
        // class is marked initialized, so none of these calls run again in that class loader.
        Base64Decoder.decode(new byte[] {
        }, 49);
    }
}
