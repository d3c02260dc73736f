package com.talvetix.screeenmirrorinngg.model;

/**
 * One public hotspot from the hotspot web service, named after its JSON keys: m (marker id, used
 * in the details URL), lt/ln (latitude/longitude), t (title) and i (item id).
 */
public class WifiListModel2 {

    String m, t, i;
    double lt, ln;

    public WifiListModel2(String m, double lt, double ln, String t, String i) {
        this.m = m;
        this.lt = lt;
        this.ln = ln;
        this.t = t;
        this.i = i;
    }

    public String getM() {
        return m;
    }

    public double getLt() {
        return lt;
    }

    public double getLn() {
        return ln;
    }

    public String getT() {
        return t;
    }
}
