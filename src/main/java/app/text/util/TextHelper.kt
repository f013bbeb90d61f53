// Calls into members that are not public in their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.text.util

import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.service.core.holder.InstanceHolder
import app.service.core.loader.ServiceLoaderUtil
import com.app.crypt.StringDecoder
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics

object TextHelper {

    /**
     * Returns value when it is non-null; a null value makes checkNotNullExpressionValue throw with
     * a message built from the decoded text, and that text is decoded on every call, even for
     * non-null values.
     */
    @JvmStatic
    fun requireBoolean(b: ByteArray, salt: Int, value: Boolean?): Boolean {
        Intrinsics.checkNotNullExpressionValue(value, Base64Decoder.decode(b, salt))
        return value!!
    }

    /**
     * Fails before any lookup when text is null, naming it by the Base64-decoded text; otherwise
     * the holder comes from ServiceLoaderUtil.getService and depends only on clazz.
     */
    @JvmStatic
    fun <T> resolveService(b: ByteArray, salt: Int, text: String?, clazz: Class<T>): InstanceHolder<T> {
        Intrinsics.checkNotNullParameter(text, Base64Decoder.decode(b, salt))
        return ServiceLoaderUtil.getService(clazz)
    }

    @JvmStatic
    fun noImpl(): KotlinNothingValueException {
        kotlinx.coroutines.flow.noImpl()
        return KotlinNothingValueException()
    }

    /**
     * Checks block first, so a null block throws before receiver is used; the block's return value
     * is dropped.
     */
    @JvmStatic
    fun invokeWith(b: ByteArray, salt: Int, block: ((Any?) -> Any?)?, receiver: Any?) {
        Intrinsics.checkNotNullParameter(block, Base64Decoder.decode(b, salt))
        block!!(receiver)
    }

    /**
     * Mutates the caller's builder and returns a snapshot; an empty builder with 7 and "px" yields
     * "7px", and later appends keep extending the same builder.
     */
    @JvmStatic
    fun appendIntText(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    /**
     * Joins the parts in order, e.g. "w=", 12, ";" gives "w=12;".
     */
    @JvmStatic
    fun concat(text: String, value: Int, suffix: String): String {
        return text + value + suffix
    }

    @JvmStatic
    fun concatLatinExtended(text: String, value: Int): String {
        return text + value
    }

    @JvmStatic
    fun concatStatus(name: String, trailing: String): String {
        return name + trailing
    }

    /**
     * Adds base to the string's hash code, then multiplies, with Int overflow wrapping silently;
     * "a" has hash 97, so base 1 and multiplier 31 give 98 * 31 = 3038.
     */
    @JvmStatic
    fun hashMix(packageName: String, base: Int, multiplier: Int): Int {
        return (packageName.hashCode() + base) * multiplier
    }

    /**
     * Always installs a fresh list, replacing any existing value for key; the map holds the same
     * list object that is returned, so elements the caller adds show up in the map.
     */
    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    /**
     * Appends the char itself, not its code; an empty builder with 3 and 'x' returns "3x".
     */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Restores every save made after level saveCount, so saveCount has to come from an earlier
     * save on this same canvas; the marker calls bracket the restore.
     */
    @JvmStatic
    fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
        InlineMarker.finallyStart(startMarker)
        canvas.restoreToCount(saveCount)
        InlineMarker.finallyEnd(endMarker)
    }

    @JvmStatic
    fun concatLong(text: String, value: Long): String {
        return text + value
    }

    /**
     * The fragment appears through its toString, so the text depends on that Fragment's string
     * form.
     */
    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return prefix + fragment + suffix
    }

    /**
     * A null value is rendered as the text null, so "id:" with null gives "id:null".
     */
    @JvmStatic
    fun concatObject(text: String, value: Any?): String {
        return text + value
    }

    /**
     * Returns nothing; the caller reads the builder itself.
     */
    @JvmStatic
    fun appendBase64Int(b: ByteArray, salt: Int, builder: StringBuilder, value: Int) {
        builder.append(Base64Decoder.decode(b, salt))
        builder.append(value)
    }

    /**
     * Checks sequence before block, so when both are null the failure names sequenceName; block is
     * never invoked, only required to be non-null, and the result is the plain length.
     */
    @JvmStatic
    fun checkedLength(
        sequence: CharSequence?,
        sequenceName: String,
        block: Function1<*, *>?,
        blockName: String
    ): Int {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(block, blockName)
        return sequence!!.length
    }

    @JvmStatic
    fun builderOfChar(c: Char): StringBuilder {
        return StringBuilder().append(c)
    }

    @JvmStatic
    fun checkedIterator(
        iterable: Iterable<*>?,
        iterableName: String,
        block: Function1<*, *>?,
        blockName: String
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(block, blockName)
        return iterable!!.iterator()
    }

    @JvmStatic
    fun builderOfString(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    /**
     * Shifts value to origin, scales, then offsets: value 5, origin 1, scale 2, offset 3 gives (5
     * - 1) * 2 + 3 = 11.
     */
    @JvmStatic
    fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
        return (value - origin) * scale + offset
    }

    /**
     * Reinterprets the signed bits, so -1 reaches block as 18446744073709551615; an index outside
     * values throws before block runs.
     */
    @JvmStatic
    fun invokeWithULong(values: LongArray, index: Int, block: (ULong) -> Any?): Any? {
        return block(values[index].toULong())
    }

    /**
     * A negative amount converts to its two's-complement UInt, so addition wraps: 5u with -1
     * becomes 5u + 4294967295u = 4u.
     */
    @JvmStatic
    fun addToUInt(value: UInt, amount: Int): UInt {
        return value + amount.toUInt()
    }

    @JvmStatic
    fun appendDecodedObject(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String {
        builder.append(StringDecoder.decode(b, salt))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun invokeDecodedChecked(b: ByteArray, salt: Int, block: ((Any?) -> Any?)?, receiver: Any?) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(b, salt))
        block!!(receiver)
    }

    /**
     * Byte -1 reaches block as 255; an index outside values throws before block runs.
     */
    @JvmStatic
    fun invokeWithUByte(values: ByteArray, index: Int, block: (UByte) -> Any?): Any? {
        return block(values[index].toUByte())
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String {
        return first + second + third
    }

    /**
     * In a LinkedHashMap, replacing an existing key keeps that key's original position, while a
     * new key goes to the end.
     */
    @JvmStatic
    fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    /**
     * A Sequence may allow only one iteration, so asking the same sequence for a second iterator
     * can fail.
     */
    @JvmStatic
    fun checkedSequenceIterator(
        sequence: Sequence<*>?,
        sequenceName: String,
        block: Function1<*, *>?,
        blockName: String
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(block, blockName)
        return sequence!!.iterator()
    }

    @JvmStatic
    fun appendBase64(b: ByteArray, salt: Int, builder: StringBuilder): String {
        builder.append(Base64Decoder.decode(b, salt))
        return builder.toString()
    }

    /**
     * The char at index is passed unconverted; an index outside text throws before block runs.
     */
    @JvmStatic
    fun invokeWithChar(text: CharSequence, index: Int, block: (Char) -> Any?): Any? {
        return block(text[index])
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * Looks up the no-argument exceptionLabel method declared on RecyclerView by reflection on
     * every call and invokes it on view; getDeclaredMethod throws NoSuchMethodException when no
     * such method is declared there.
     */
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(view))
        return builder.toString()
    }

    /**
     * IntRange is inclusive: 2 and 4 yield 2, 3, 4, and a start above end yields nothing.
     */
    @JvmStatic
    fun rangeIterator(start: Int, end: Int): IntIterator {
        return IntRange(start, end).iterator()
    }

    /**
     * Int -1 reaches block as 4294967295.
     */
    @JvmStatic
    fun invokeWithUInt(values: IntArray, index: Int, block: (UInt) -> Any?): Any? {
        return block(values[index].toUInt())
    }

    @JvmStatic
    fun appendDecodedInt(b: ByteArray, salt: Int, builder: StringBuilder, value: Int) {
        builder.append(StringDecoder.decode(b, salt))
        builder.append(value)
    }

    @JvmStatic
    fun newBuilderWithInt(text: String, value: Int, suffix: String): StringBuilder {
        return StringBuilder().append(text).append(value).append(suffix)
    }

    /**
     * Appends in argument order and returns nothing, so the caller reads the builder itself.
     */
    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun appendBase64Object(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String {
        builder.append(Base64Decoder.decode(b, salt))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Like resolveService, but the null-check message comes from StringDecoder instead of
     * Base64Decoder.
     */
    @JvmStatic
    fun <T> resolveServiceDecoded(b: ByteArray, salt: Int, text: String?, clazz: Class<T>): InstanceHolder<T> {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(b, salt))
        return ServiceLoaderUtil.getService(clazz)
    }

    @JvmStatic
    fun newBuilderOfTwo(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    /**
     * Short -1 reaches block as 65535.
     */
    @JvmStatic
    fun invokeWithUShort(values: ShortArray, index: Int, block: (UShort) -> Any?): Any? {
        return block(values[index].toUShort())
    }

    @JvmStatic
    fun appendBase64String(b: ByteArray, salt: Int, builder: StringBuilder, text: String): String {
        builder.append(Base64Decoder.decode(b, salt))
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderOfThree(first: String, second: String, third: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third)
    }

    @JvmStatic
    fun newBuilder(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    @JvmStatic
    fun xorDecode(b: ByteArray, salt: Int): String {
        return StringDecoder.decode(b, salt)
    }

    /**
     * Each helper from here to appendDecodedAndBuild appends the decoded text first, then the
     * value or text when one is given, and returns the whole builder content, including anything
     * already in it.
     */
    @JvmStatic
    fun appendObject(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String {
        builder.append(StringDecoder.decode(b, salt))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendRaw(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String {
        builder.append(StringDecoder.decode(b, salt))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecoded(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String {
        builder.append(StringDecoder.decode(b, salt))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecoded(b: ByteArray, salt: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(b, salt))
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedText(b: ByteArray, salt: Int, builder: StringBuilder, text: String?): String {
        builder.append(StringDecoder.decode(b, salt))
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun decodeAppend(b: ByteArray, salt: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(b, salt))
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedAndBuild(b: ByteArray, salt: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(b, salt))
        return builder.toString()
    }

    @JvmStatic
    fun invokeDecoded(b: ByteArray, salt: Int, block: ((Any?) -> Any?)?, receiver: Any?) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(b, salt))
        block!!(receiver)
    }
}
