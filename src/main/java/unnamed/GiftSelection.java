package unnamed;

/**
 * The delivery choice of the gift being ordered, kept for the order steps: the date picked for it
 * (giftSelectionDate, as sent to the server; null or empty when none is picked yet) and the chosen
 * delivery time slot (its value and its label).
 */
public class GiftSelection {
    private String giftSelectionDate;
    private int deliveryTimeId;
    private String deliveryTimeText;

    public String getGiftSelectionDate() {
        return giftSelectionDate;
    }

    public void setGiftSelectionDate(String giftSelectionDate) {
        this.giftSelectionDate = giftSelectionDate;
    }

    public int getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(int deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public String getDeliveryTimeText() {
        return deliveryTimeText;
    }

    public void setDeliveryTimeText(String deliveryTimeText) {
        this.deliveryTimeText = deliveryTimeText;
    }

    /** Forgets the picked date and time. */
    public void clear() {
        giftSelectionDate = null;
        deliveryTimeId = 0;
        deliveryTimeText = null;
    }
}
