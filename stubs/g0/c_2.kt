package g0

/** Adapter: Offset under its obfuscated name, holding its packed value (x in the high 32 bits, y in the low). */
class c_2(@JvmField val a: Long) {
    companion object {
        /** Offset.x of a packed offset */
        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        /** Offset.y of a packed offset */
        @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    }
}
