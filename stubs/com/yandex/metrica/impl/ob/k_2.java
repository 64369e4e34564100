// Stand-in for com.yandex.metrica.impl.ob.k (AppMetrica SDK internals, obfuscated, not served): the billing monitor's contract.
package com.yandex.metrica.impl.ob;

public interface k_2 {
    void a() throws Throwable;

    void a(j_2 listener);
}
