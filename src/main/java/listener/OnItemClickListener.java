package listener;

/**
 * Tap on a list row, by adapter position (price and pay-channel lists).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
