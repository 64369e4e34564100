// Stand-in for com.vungle.warren.AdLoader (Vungle SDK internals, not served): only the
// load-operation class Operation with its priority field, as AdPriorityQueue reads it.
package com.vungle.warren;

public class AdLoader {
    public static class Operation {
        public int priority;

        public Operation(int priority) {
            this.priority = priority;
        }
    }
}
