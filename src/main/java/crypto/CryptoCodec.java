/*
 * Contract for a per-chunk check, plus keyed decryption to a string and encryption from a string.
 */
package crypto;

public interface CryptoCodec {
    boolean shouldFog(String chunkIndex);
    
    String decrypt(byte[] data, byte[] key);
    
    byte[] encrypt(String data, byte[] key);
}
