/*
 * Two fixed constants, Complete and Exit, with ordinals 0 and 1.
 */
package com.evbevan.booster.ad;

public enum NativePos {
    Complete,
    Exit,
    ;
}
