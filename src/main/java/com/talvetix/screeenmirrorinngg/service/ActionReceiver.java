package com.talvetix.screeenmirrorinngg.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Turns the notification's Disconnect tap into an in-process "stop_kill" broadcast with
        // isServiceStop true.
        Intent intent1 = new Intent("stop_kill");
        intent1.putExtra("isServiceStop", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent1);
    }
}
