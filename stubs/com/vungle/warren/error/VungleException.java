// Stand-in for com.vungle.warren.error.VungleException (Vungle SDK, not served).
package com.vungle.warren.error;

public class VungleException extends Exception {
    public final int exceptionCode;

    public VungleException(int exceptionCode) {
        super("Vungle error " + exceptionCode);
        this.exceptionCode = exceptionCode;
    }
}
