// Stand-in for com.yandex.metrica.impl.ob.s (AppMetrica SDK internals, obfuscated, not served): a type of the billing monitor.
package com.yandex.metrica.impl.ob;

public class s_2 {
}
