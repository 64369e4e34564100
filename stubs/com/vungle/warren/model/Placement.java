// Stand-in for com.vungle.warren.model.Placement (Vungle SDK internals, not served): the placement id.
package com.vungle.warren.model;

public class Placement {
    public String id;

    public Placement(String id) {
        this.id = id;
    }
}
