package quaromex;

// Native memory address paired with its length in bytes.
public final class MemoryBlock {
  /**
   * Both fields stay mutable, and an int length caps a block at Integer.MAX_VALUE bytes.
   */
  public long pointer;
  public int length;

  public MemoryBlock(long pointer, int length) {
    this.pointer = pointer;
    this.length = length;
  }
}
