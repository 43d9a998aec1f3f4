/*
 * Holds a user's coin balance, id, new-member flag and registration time as a serializable value
 * object whose setters write the fields directly.
 */
package ad.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息
 *
 * @class: UserInfo
 */
public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * A mutable Date kept by reference: the setter stores the caller's object and the getter hands
     * the same object back. Changing that Date elsewhere therefore changes this user's
     * registration time.
     */
    private Date registTime;

    /**
     * 用户当前金币
     */
    public int getCoin() {
        return coin;
    }

    /**
     * 用户id
     */
    public String getId() {
        return id;
    }

    /**
     * 是否是新会员
     */
    public boolean isNewMember() {
        return isNewMember;
    }

    /**
     * 用户注册时间
     */
    public Date getRegistTime() {
        return registTime;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        computeCoinRate();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        computeTrialDays();
    }

    public static int computeTrialDays() { return -1465254724; }

    public static double computeCoinRate() { return 0.8020163193204407d; }
}
