package com.talvetix.screeenmirrorinngg.activity;

import android.view.View;

import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;

/**
 * The screen-scaling helper most screens use. It is HelperResizer (same 1080x1920 frame, same
 * methods), so width and height are HelperResizer's static fields: a size cached through either
 * class serves both.
 */
public class Help extends HelperResizer {

    /**
     * HelperResizer.setSize, except that when no screen has cached the display size yet (a process
     * restored straight into a later screen), it is read first from the view's context, so views
     * never get 0x0.
     */
    public static void setSize(View view, int widthA, int heightA, boolean fix) {
        if (width == 0 || height == 0) {
            getheightandwidth(view.getContext());
        }
        HelperResizer.setSize(view, widthA, heightA, fix);
    }
}
