/*
 * Runs a DNS-only VPN. onStartCommand picks the provider from the intent, or a Google DNS
 * fallback, and starts a worker thread. That thread establishes the tun, broadcasts a started
 * status, shows the foreground notification, saves the selection in AppPref, and then sleeps until
 * keepRunning clears. The notification's Disconnect action reaches ActionReceiver, which sends
 * "stop_kill" to stopBr, registered in onCreate. stopBr clears keepRunning and calls stopSelf, and
 * onDestroy then clears the saved selection, broadcasts the stopped status and cancels the
 * notification. keepRunning and mInterface are shared between the worker thread and the callbacks,
 * and the worker closes mInterface on every way out.
 */
package com.talvetix.screeenmirrorinngg.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.DNSChangerActivity;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.utils.AppPref;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;

/**
 * VPN service that sets the chosen DNS servers on a tun with no routes and keeps a worker thread
 * alive until a "stop_kill" broadcast, showing the chosen DNS in a foreground notification.
 */
public class DNSVpnService extends VpnService {
    String TAG = "DNSService";
    /**
     * Tun descriptor returned by establish; the worker thread closes it and sets it to null on
     * each exit path.
     */
    public ParcelFileDescriptor mInterface;
    private Thread mThread;
    /**
     * Worker loop flag: true keeps the thread polling; stopBr and onDestroy set it false.
     */
    volatile boolean keepRunning = true;
    /**
     * Stop flag taken from the last "stop_kill" broadcast and sent as isServiceStop by onDestroy;
     * it stays false when the service ends without that broadcast.
     */
    boolean isServiceStopF = false;
    /**
     * Notification ID used by setNotification's startForeground and by cancelNotificcation.
     */
    int notificationId = 11;

    /**
     * Provider set in onStartCommand, then read by the worker thread and the notification
     * builders.
     */
    DNSProviderModel dnsServerModel;

    /**
     * Channel for the custom notification; setNotification builds its own channel ID from the
     * package name.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "speed_channel";
    private final CharSequence channelName = "channel_one";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        // Because the receiver is not exported, only broadcasts from this app, such as
        // ActionReceiver's package-targeted one, reach stopBr; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, stopBr, new IntentFilter("stop_kill"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent, as on a sticky restart, or one without "DNS_MODEL_TAG" falls back to
        // Google DNS and shows a toast.
        if (intent != null) {
            if (intent.getParcelableExtra("DNS_MODEL_TAG") != null) {
                dnsServerModel = intent.getParcelableExtra("DNS_MODEL_TAG");
            } else {

                dnsServerModel = new DNSProviderModel("Google DNS", "8.8.8.8",
                        "8.8.4.4",
                        "2001:4860:4860::8888", "2001:4860:4860::8844");
                Toast.makeText(this, "Something went wrong try again (Default DNS Connected)!", Toast.LENGTH_SHORT).show();
            }
        } else {

            dnsServerModel = new DNSProviderModel("Google DNS", "8.8.8.8",
                    "8.8.4.4",
                    "2001:4860:4860::8888", "2001:4860:4860::8844");
            Toast.makeText(this, "Something went wrong try again (Default DNS Connected)!", Toast.LENGTH_SHORT).show();
        }


        // Every call starts another worker; setup and waiting run off the main thread, which stays
        // free for the callbacks.
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The channel is closed whichever way the thread ends.
                try (DatagramChannel tunnel = DatagramChannel.open()) {
                    tunnel.connect(new InetSocketAddress("127.0.0.1", 8087));
                    // Keep the socket's traffic outside the VPN.
                    protect(tunnel.socket());
                    // DNS-only VPN: a tun with private addresses and no routes, whose DNS servers
                    // are the chosen ones of the families enabled in the "DNS Changer" prefs.
                    SharedPreferences prefs = getSharedPreferences("DNS Changer", MODE_PRIVATE);
                    // IPv4 defaults to on and IPv6 to off when these prefs were never written.
                    boolean v4 = prefs.getBoolean("enableIPV4", true), v6 = prefs.getBoolean("enableIPV6", false);
                    // The session name is the provider's name, shown in the system VPN UI; with no
                    // addRoute call, no app traffic is routed into the tun.
                    Builder builder = new Builder().setSession(dnsServerModel.getDnsName())
                            .addAddress(InetAddress.getByName("10.0.0.2"), 32).addAddress(InetAddress.getByName("fd00::2"), 128);
                    // Disabled families put "" in their slots, e.g. v4 on and v6 off gives
                    // {primary, secondary, "", ""}; only slots that pass the getDnsAddress(server)
                    // emptiness check become DNS servers.
                    for (String server : new String[]{v4 ? dnsServerModel.getDnsAddress() : "", v4 ? dnsServerModel.getSecondDnsAddress() : "",
                            v6 ? dnsServerModel.getDnsV6address() : "", v6 ? dnsServerModel.getSecondDnsV6address() : ""}) {
                        if (!dnsServerModel.getDnsAddress(server).isEmpty()) {
                            builder.addDnsServer(InetAddress.getByName(server));
                        }
                    }
                    // establish returns null when the app is not the prepared VPN, so every close
                    // below first checks for null.
                    mInterface = builder.establish();

                    // send the status
                    sendStatus(false, true);
                    // The service becomes foreground only after the tun is up, and the
                    // notification reads dnsServerModel, so this must follow the assignment in
                    // onStartCommand.
                    setCustomNotification();
                    // Saves the active provider; onDestroy clears it by passing null.
                    AppPref.setSelectedDns(dnsServerModel, DNSVpnService.this);

                    // Keep running until a stop request arrives.
                    while (keepRunning) {
                        // keepRunning is polled every 100 ms, so a stop can take up to about that
                        // long to reach the close below.
                        Thread.sleep(100);

                    }
                    try {

                        if (mInterface != null) {
                            // Closing the descriptor tears down the tun, and nulling it keeps the
                            // outer handlers from closing it twice.
                            mInterface.close();
                            mInterface = null;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } catch (Exception e) {
                    // After a failure the tun is closed and the thread ends, but the service is
                    // not stopped, so onDestroy runs only after a later stop.
                    e.printStackTrace();

                    // Catch any exception

                    if (mInterface != null) {
                        try {

                            mInterface.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        mInterface = null;
                    }

                } catch (Throwable t) {
                    // Throwables that are not Exceptions also close the tun before being rethrown,
                    // which ends the thread.
                    try {
                        if (mInterface != null) {
                            mInterface.close();
                            mInterface = null;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    throw t;
                }
            }
        }, "MyVpnRunnable");

        // start the tunnel thread
        mThread.start();
        // START_STICKY has the system recreate the service after it is killed and call
        // onStartCommand with a null intent, which takes the fallback branch above.
        return START_STICKY;
    }


    /**
     * Broadcasts the connection status of the service.
     *
     * @param isStopped value sent as "isServiceStop"
     * @param isStarted value sent as "isServiceStart"
     */
    public void sendStatus(boolean isStopped, boolean isStarted) {
        // Sent without a package, so it reaches any receiver registered at runtime for
        // "ChangeConnectionStatus".
        Intent intent = new Intent("ChangeConnectionStatus");
        intent.putExtra("isServiceStop", isStopped);
        intent.putExtra("isServiceStart", isStarted);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Ends the worker loop also when no stop broadcast came (VPN revoked, stopService).
        keepRunning = false;
        // Clears the saved provider, then reports isServiceStopF, which is true after
        // ActionReceiver's broadcast, together with isServiceStart false.
        AppPref.setSelectedDns(null, DNSVpnService.this);
        sendStatus(isServiceStopF, false);
        cancelNotificcation();
        // This pairs with the registration in onCreate; unregisterReceiver throws if the receiver
        // is not registered.
        unregisterReceiver(stopBr);
        Log.i(TAG, "onDestroy: ");
        super.onDestroy();
    }

    private NotificationManager notificationManager;

    private RemoteViews customView;
    private Notification notification;

    /**
     * Builds a standard notification on a package-derived channel and posts it as the foreground
     * notification with notificationId.
     */
    public void setNotification() {
        String NOTIFICATION_CHANNEL_ID = getPackageName().concat("ANDROID_NOTIFICATION_DNS");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            int notifColor = ContextCompat.getColor(this, R.color.blue);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel with an existing ID only updates its name and description, so
                // repeated calls are allowed.
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);

                // Configure the notification channel.
                channel.setDescription(getString(R.string.app_name));
                channel.enableLights(true);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);
            }

            // create notification builder
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            builder.setContentTitle(getString(R.string.app_name) + " - Connected");
            builder.setContentText(dnsServerModel.getDnsName() + " : " + dnsServerModel.getDnsAddress());
            builder.setOnlyAlertOnce(true);
            // Disconnect fires ActionReceiver, which turns the tap into the "stop_kill" broadcast.
            builder.addAction(notifColor, "Disconnect", actionButtonIntent());
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.noti_dns_logo));
            builder.setContentIntent(setContentIntent());
            builder.setSmallIcon(R.drawable.noti_dns_logo);
            builder.setOngoing(true);
            builder.setColor(notifColor);
            // set Notification builder Property
            setNotificationBuilder(builder);

            Notification notification = builder.build();
            // Start foreground service.
            startForeground(notificationId, notification);
        }
    }


    public void setCustomNotification() {

        // buildNotification uses this field, so it must be assigned before that call.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The custom layout shows the provider name and both IPv4 addresses; its disconnected view
        // fires the same ActionReceiver intent.
        customView = new RemoteViews(getPackageName(), R.layout.custom_notification_layout);
        customView.setOnClickPendingIntent(R.id.disconnected, actionButtonIntent());
        customView.setTextViewText(R.id.dnsName, dnsServerModel.getDnsName());
        customView.setTextViewText(R.id.dnsV4Text1, dnsServerModel.getDnsAddress());
        customView.setTextViewText(R.id.dnsV4Text2, dnsServerModel.getSecondDnsAddress());

        // Notification channels exist only from API 26, so older devices use the builder without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            buildNotification();

        } else {
            buildOwnNotification();
        }

        startForeground(1, notification);
    }

    private void buildOwnNotification() {
        notification = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.dns_image)
                .setContentTitle(getString(R.string.app_name) + " - Connected")
                .setCustomBigContentView(customView).setContentIntent(setContentIntent())
                .build();
    }

    /**
     * On "stop_kill" it records the stop flag, ends the worker loop and stops the service, which
     * leads to onDestroy.
     */
    public BroadcastReceiver stopBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("stop_kill".equals(intent.getAction())) {
                // Get extra data included in the Intent

                isServiceStopF = intent.getBooleanExtra("isServiceStop", false);
                Log.i(TAG, "run: a " + isServiceStopF);
                keepRunning = false;
                stopSelf();
            }
        }
    };

    private void buildNotification() {
        // Only the first creation of a channel ID fixes its importance, so later runs keep
        // whatever was set first.
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        chan.setLightColor(Color.BLUE);
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(chan);

        notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(R.drawable.dns_image)
                .setContentTitle(getString(R.string.app_name) + " - Connected")
                .setCustomBigContentView(customView).setContentIntent(setContentIntent())
                .build();
    }

    /**
     * The service category and local-only flag keep the notification from being bridged to other
     * devices.
     */
    private void setNotificationBuilder(NotificationCompat.Builder builder) {
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        builder.setLocalOnly(true);

    }

    public PendingIntent setContentIntent() {
        // From API 31 every PendingIntent needs a mutability flag, so those versions pass
        // FLAG_IMMUTABLE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return PendingIntent.getActivity(this, 0,
                    new Intent(getBaseContext(), DNSChangerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_IMMUTABLE);

        } else {
            // With flags 0, a matching existing PendingIntent is returned unchanged.
            return PendingIntent.getActivity(this, 0,
                    new Intent(getBaseContext(), DNSChangerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    0);

        }
    }

    public PendingIntent actionButtonIntent() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // The explicit component means only ActionReceiver gets the Disconnect tap.
            return PendingIntent.getBroadcast(this, 1, new Intent(this, ActionReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            // FLAG_UPDATE_CURRENT would replace the extras of a matching PendingIntent; this
            // intent carries none.
            return PendingIntent.getBroadcast(this, 1, new Intent(this, ActionReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Cancels the notification posted under notificationId.
     */
    private void cancelNotificcation() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }
}
