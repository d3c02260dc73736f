/*
 * Scales view sizes and margins from a 1080x1920 reference layout to the device's display in
 * pixels. Some methods read DisplayMetrics on every call. The int-only setHeight/setWidth
 * overloads, and setSize and setMargin which use them, rely on the static width and height cached
 * by getheightandwidth, so that call must come first; until then both caches are 0 and every
 * scaled result is 0. The class also holds public static ad-related fields and a helper that puts
 * an activity into sticky immersive mode.
 */
package com.talvetix.screeenmirrorinngg.myutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class HelperResizer {

    /**
     * Reference widths scale as displayWidth * i / SCALE_WIDTH, e.g. on a 720 px wide screen i 540
     * gives 388800 / 1080 = 360.
     */
    public static  int SCALE_WIDTH = 1080;
    public static  int SCALE_HEIGHT = 1920;
    /**
     * Cached display size in pixels, written only by getwidth and getHeight; stays 0 until one of
     * them runs.
     */
    public static  int width;
    public static  int height;

    public static  void getheightandwidth(Context activity) {
        getHeight(activity);
        getwidth(activity);
    }

    public static int getwidth(Context activity) {
        width = activity.getResources().getDisplayMetrics().widthPixels;
        return width;
    }

    public static int getHeight(Context activity) {
        return height = activity.getResources().getDisplayMetrics().heightPixels;

    }

    /**
     * Reads the display height on each call instead of the cache, and integer division truncates,
     * e.g. 1280 px and i 100 give 128000 / 1920 = 66; the view must already have LayoutParams.
     */
    public static void setHeight(Context activity, View view, int i) {
        view.getLayoutParams().height = (activity.getResources().getDisplayMetrics().heightPixels
                * i) / SCALE_HEIGHT;
    }

    public static void setWidth(Context activity, View view, int i) {
        view.getLayoutParams().width = (activity.getResources().getDisplayMetrics().widthPixels * i)
                / SCALE_WIDTH;
    }


    /**
     * Uses the cached height and SCALE_HEIGHT, e.g. height 1280 and i 960 give 640.
     */
    public static int setHeight(int i) {
        return (height * i)  / SCALE_HEIGHT;
    }

    /**
     * Width counterpart of setHeight(int), using the cached width, e.g. width 720 and i 1080 give
     * 720.
     */
    public static int setWidth(int i) {
        return (width * i) / SCALE_WIDTH;
    }

    public static void setSize(View view, int widthA, int heightA) {
        view.getLayoutParams().height = setHeight(heightA);
        view.getLayoutParams().width = setWidth(widthA);
    }

    /**
     * Derives a height from the display width, so it tracks width and ignores screen height, e.g.
     * on a 720 px wide screen i 300 gives 200.
     */
    public static void setHeightByWidth(Context activity, View view, int i) {
        view.getLayoutParams().height = (activity.getResources().getDisplayMetrics().widthPixels * i)
                / SCALE_WIDTH;
    }

    /**
     * With fix true both sides scale by the cached width, with false both scale by the cached
     * height, so the view keeps its reference ratio instead of stretching with the screen's
     * aspect.
     */
    public static void setSize(View view, int widthA, int heightA, boolean fix) {
        if (fix) {
            view.getLayoutParams().height = setWidth(heightA);
            view.getLayoutParams().width = setWidth(widthA);
        } else {
            view.getLayoutParams().height = setHeight(heightA);
            view.getLayoutParams().width = setHeight(widthA);
        }
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        // The cast fails unless the view's LayoutParams support margins; left and right scale by
        // width, top and bottom by height.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(setWidth(left), setHeight(top), setWidth(right), setHeight(bottom));
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        // Padding is applied as given, in raw pixels, unlike setMargin.
        view.setPadding(left, top, right, bottom);
    }

    public static long oneMinAds_TimeGap = 1 * 60 * 1000;
    public static long oneMinAds_TimeLeft;
    public static long ads_CountGap = 15;
    public static long ads_CountLeft;
    public static final int NEXT_CLICK_TIME = 1000;
   
    public static void FS(Activity activity) {
    }
    public static InterstitialAd interstitialAd;

    /**
     * Sticky immersive mode hides the navigation bar, lets a swipe show it briefly, then hides it
     * again.
     */
    public static void FS2(Activity self) {
        self.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }


}
