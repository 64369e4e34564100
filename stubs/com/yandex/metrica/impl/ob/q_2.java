// Stand-in for com.yandex.metrica.impl.ob.q (AppMetrica SDK internals, obfuscated, not served): a type of the billing monitor.
package com.yandex.metrica.impl.ob;

public class q_2 {
}
