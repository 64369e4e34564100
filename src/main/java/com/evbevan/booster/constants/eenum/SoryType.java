package com.evbevan.booster.constants.eenum;

/**
 * Sort orders of the file lists. SortDialog tags its six rows with values()[i], so the order here
 * follows its rows: size small/big, date new/old, name up/down.
 */
public enum SoryType {
    Size,
    Size_Reverse,
    /**
     * Time_Reverse comes before Time to match the "new" row, then the "old" row. Moving either
     * entry changes what each row sorts by.
     */
    Time_Reverse,
    Time,
    Name,
    Name_Reverse
}
