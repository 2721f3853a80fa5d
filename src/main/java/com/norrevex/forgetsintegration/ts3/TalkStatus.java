/*
 * getStatus indexes by declaration order, so the constants must stay in 0, 1, 2 order; any other
 * int throws.
 */
package com.norrevex.forgetsintegration.ts3;

public enum TalkStatus {

    STATUS_NOT_TALKING(0),
    STATUS_TALKING(1),
    STATUS_TALKING_WHILE_DISABLED(2);

    public int val;

    TalkStatus(int val)
    {
        this.val = val;
    }

    public static TalkStatus getStatus(int val)
    {
        return TalkStatus.values()[val];
    }
}
