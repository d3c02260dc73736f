/*
 * Sizes views in proportion to the screen, treating a layout as drawn on a 1080×1920 canvas. Width
 * is scaled by the real pixel width and height by the real pixel height, except in the Vivo
 * variants. It also stores and reads int values in the private preference file "sp".
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ResizeUtils {
    public static void SetUILinear(Context context, View view, int xs, int ys, int tm) {

        // Multiplying before dividing keeps integer precision. On a 720×1280 screen, xs 540 gives
        // 720*540/1080 = 360 pixels, and tm 150 gives a top margin of 1280*150/1920 = 100.
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * xs / 1080, context.getResources().getDisplayMetrics().heightPixels * ys / 1920);
        mParam.setMargins(0, context.getResources().getDisplayMetrics().heightPixels * tm / 1920, 0, 0);
        view.setLayoutParams(mParam);
    }

    public static void SetUIRelative(Context context, View view, int xs, int ys) {

        RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * xs / 1080, context.getResources().getDisplayMetrics().heightPixels * ys / 1920);

        view.setLayoutParams(mParam);
    }

    public static void SetUILinear(Context context, View view, int xs, int ys) {

        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * xs / 1080, context.getResources().getDisplayMetrics().heightPixels * ys / 1920);

        view.setLayoutParams(mParam);
    }

    public static void SetUILinearVivo(Context context, View view, int xs, int ys) {

        // Both sides scale by screen width, so the aspect ratio holds on any screen height. On a
        // 720-pixel-wide screen, 500×500 becomes 333×333, because integer division drops the
        // remainder of 333.33.
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * xs / 1080, context.getResources().getDisplayMetrics().widthPixels * ys / 1080);

        view.setLayoutParams(mParam);
    }

    public static void SetUIRelativeVivo(Context context, View view, int xs, int ys) {

        RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * xs / 1080, context.getResources().getDisplayMetrics().widthPixels * ys / 1080);

        view.setLayoutParams(mParam);
    }


    public static void SetUIRelativeTopMargin(Context context, View view, int xs, int ys, int tm) {

        RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * xs / 1080, context.getResources().getDisplayMetrics().heightPixels * ys / 1920);
        mParam.topMargin = context.getResources().getDisplayMetrics().heightPixels * tm / 1920;
        view.setLayoutParams(mParam);
    }


    /**
     * commit writes synchronously and returns whether the write succeeded. get_INT reads from the
     * same "sp" file.
     */
    public static boolean save_INT(Context context, String key, int value) {
        SharedPreferences.Editor editor;
        SharedPreferences mypreference = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        editor = mypreference.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Returns defaultValue when the key has never been saved.
     */
    public static int get_INT(Context context, String key, int defaultValue) {
        SharedPreferences mypreference = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        return mypreference.getInt(key, defaultValue);
    }
}
