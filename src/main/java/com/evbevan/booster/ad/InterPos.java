/*
 * Eleven fixed constants naming positions, ordered Loading first, Other last.
 */
package com.evbevan.booster.ad;

public enum InterPos {
    Loading,
    Battery,
    Cpu,
    PhoneBoost,
    Clean,
    Antivirus,
    Uninstall,
    Bigfile,
    Picture,
    Notification,
    Other,
    ;
}
