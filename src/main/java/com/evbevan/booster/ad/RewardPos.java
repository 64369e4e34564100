/*
 * Two fixed constants, BigFile and Not, with ordinals 0 and 1.
 */
package com.evbevan.booster.ad;

public enum RewardPos {
    BigFile,
    Not,
    ;
}
