package app.listener;

/**
 * Actions of the device cards in the TFT and ADV query lists. Each takes the device id (TFT id or
 * ADV mac) of the card whose button was pressed; what each slot does is up to the screen.
 */
public interface TFTActionListener {
    /**
     * First card button (the copy button of both cards).
     */
    void onCopy(String id);

    /**
     * Second card button (the query button of the TFT card).
     */
    void onQuery(String id);

    /**
     * Third card button (the action button of the TFT card).
     */
    void onAction(String id);
}
