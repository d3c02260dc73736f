package com.talvetix.screeenmirrorinngg.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Turns the notification's Disconnect tap into a "stop_kill" broadcast to this app, where
        // DNSVpnService listens, with isServiceStop true.
        Intent stopIntent = new Intent("stop_kill");
        stopIntent.putExtra("isServiceStop", true);
        context.sendBroadcast(stopIntent.setPackage(context.getPackageName()));
    }
}
