// Stand-in for com.vungle.warren.AdLoader (Vungle SDK internals, not served): only the obfuscated
// load-operation class f_2 with its priority field k, as AdPriorityQueue reads it.
package com.vungle.warren;

public class AdLoader {
    public static class f_2 {
        public int k;

        public f_2(int priority) {
            this.k = priority;
        }
    }
}
