package crypto;

/**
 * The app's one decoder for its hidden strings ({@code StringDecoder.decode(data, key)}).
 * The encoded bytes were not kept (every call site passes empty arrays), so nothing is decoded:
 * each call gives back an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
