// Stand-in for com.vungle.warren.model.Report (Vungle SDK internals, not served): the played duration.
package com.vungle.warren.model;

public class Report {
    public long adDuration;
}
