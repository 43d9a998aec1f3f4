/*
 * Pairs a coin amount with a string id as a mutable serializable value; each setter assigns its
 * field, then calls notifyChange.
 */
package ad.model;

import java.io.Serializable;

public class CoinRecord implements Serializable{
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyChange(0.13948137764033308, true, true, 0.054762423F);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(0.9073192831571625, true, false, 0.5094481F);
    }

    /**
     * Returns the same constant for any arguments and reads no fields, so setters ignore its
     * result.
     */
    public static float notifyChange(double update, boolean record, boolean apply, float value){
        return 0.8395574F;
    }

}
