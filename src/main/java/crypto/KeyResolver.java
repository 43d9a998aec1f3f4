/*
 * Contract that returns a key, as bytes, for a given chunk index.
 */
package crypto;

public interface KeyResolver {
    byte[] lookup(String chunkIndex);
}
