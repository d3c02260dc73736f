/*
 * Runs the ping-then-speed test as soon as the screen opens, using the ActivitySpeedTest2 layout
 * binding. onCreate starts PingLatencyTask and hides the button; the task pings once on a
 * background thread, shows the round-trip time, and its onPostExecute calls checkSpeed.
 * checkSpeed's InternetSpeedBuilder callbacks update the gauge and labels on the UI thread. When
 * total progress passes 98, the retry button appears and a history entry built from the label
 * texts is prepended and saved. Retries are free only for subscribers; everyone else goes through
 * the ad dialog.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.internet_speed_testing.InternetSpeedBuilder;
import com.example.internet_speed_testing.ProgressionModel;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.ads.AdsLoadUtil;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.ActivitySpeedTest2Binding;
import com.talvetix.screeenmirrorinngg.iap.InAppActivity;
import com.talvetix.screeenmirrorinngg.iap.InAppSubscriptionHelp;
import com.talvetix.screeenmirrorinngg.languages.BOOKER_SpManager;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.SpeedtestHistory;
import com.talvetix.screeenmirrorinngg.utils.AdsDialog;
import com.talvetix.screeenmirrorinngg.utils.CommonClass;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ActivitySpeedTest3 extends BaseActivity {

    /**
     * The binding type belongs to the ActivitySpeedTest2 layout, so both screens size and fill the
     * same views.
     */
    ActivitySpeedTest2Binding binding;
    /**
     * Static, so every instance shares them; the download and upload callbacks overwrite position
     * and then copy it into lastPosition.
     */
    static int position, lastPosition;
    String TAG = "SpeedTestActivity";
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeedTest2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adsLoadUtil = new AdsLoadUtil(this);
        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);

        Help.setSize(binding.speedView, 1000, 1000, false);
        Help.setSize(binding.latIcon, 100, 100, false);
        Help.setSize(binding.dowIcon, 100, 100, false);
        Help.setSize(binding.upIcon, 100, 100, false);
        Help.setSize(binding.linearLayout2, 300, 308, false);
        Help.setSize(binding.linearLayout4, 300, 308, false);
        Help.setSize(binding.linearLayout3, 300, 308, false);


        Help.setSize(binding.checkAgain, 750, 175, false);

        Help.setSize(binding.viewHistory, 100, 100, false);


        // The reset comes before the task starts, so a run with no time= line from ping leaves
        // "---" as the latency.
        binding.speedView.setSpeedAt(0);
        binding.networkLatency.setText("---");
        binding.downloadSpeed.setText("---");
        binding.uploadSpeed.setText("---");
        // This text is never seen on the first run, because the button is hidden two lines down.
        // It returns with the ar_33 text once a run completes.
        binding.checkAgain.setText(getResources().getString(R.string.actdnschanger2_start));
        // The first test starts at once, with no subscription or ad check.
        new PingLatencyTask().execute();
        binding.checkAgain.setVisibility(View.GONE);
        binding.checkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Subscribers retry straight away. Non-subscribers have no stored-flag shortcut
                // here; every retry goes through the dialog.
                if (InAppSubscriptionHelp.getInstance(ActivitySpeedTest3.this).getBooleanFromSp("subscriptionkey", false)) {
                    binding.speedView.setSpeedAt(0);
                    binding.networkLatency.setText("---");
                    binding.downloadSpeed.setText("---");
                    binding.uploadSpeed.setText("---");
                    new PingLatencyTask().execute();
                    binding.checkAgain.setVisibility(View.GONE);
                } else {

                    new AdsDialog(ActivitySpeedTest3.this).show(new AdsDialog.Callback() {
                        @Override
                        public void clickAds() {

                            // The retry starts only from nextActivity. loadToFail is empty, so
                            // when the ad fails the button stays visible and nothing runs.
                            adsLoadUtil.callRiAds(AdsVariable.rewardedInterstitialAdSpeedTest, ActivitySpeedTest3.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    binding.speedView.setSpeedAt(0);
                                    binding.networkLatency.setText("---");
                                    binding.downloadSpeed.setText("---");
                                    binding.uploadSpeed.setText("---");
                                    new PingLatencyTask().execute();
                                    binding.checkAgain.setVisibility(View.GONE);
                                }

                                @Override
                                public void loadToFail() {
                                }
                            });

                        }

                        @Override
                        public void clickPremium() {
                            // Opens the purchase screen; the test is not restarted from this
                            // choice.
                            startActivity(new Intent(ActivitySpeedTest3.this, InAppActivity.class));
                        }
                    });


                }


            }
        });


        binding.imgMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SINGLE_TOP reuses the history screen if it is already on top of the stack.
                startActivity(new Intent(ActivitySpeedTest3.this, ActivitySpeedTestHistory.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    /**
     * Runs on the UI thread, from PingLatencyTask.onPostExecute. Each call builds a new builder
     * and sets the listener before start().
     */
    public void checkSpeed() {

        InternetSpeedBuilder builder = new InternetSpeedBuilder(this);
        builder.setOnEventInternetSpeedListener(new InternetSpeedBuilder.OnEventInternetSpeedListener() {

            @Override
            public void onDownloadProgress(int count, ProgressionModel progressionModel) {

                BigDecimal downloadSpeed = progressionModel.getDownloadSpeed();
                // Long division by 1,000,000 drops fractions, so 2,500,000 becomes 2 and maps to
                // position 42.
                final long mDownloadSpeed = downloadSpeed.longValue() / 1000000;
                final double finalDownloadSpeed = progressionModel.getDownloadSpeed().doubleValue();

                position = getPositionByRate(mDownloadSpeed);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The gauge takes 1024-based megabytes from getMeSpeed, while the label
                        // uses formatFileSize; 3,145,728 shows as 3.0 on the gauge and "3.00 mb/s"
                        // in the label.
                        binding.speedView.setSpeedAt((float) getMeSpeed(finalDownloadSpeed));
                        binding.downloadSpeed.setText("" + formatFileSize(finalDownloadSpeed));
                    }
                });

                lastPosition = position;

            }

            @Override
            public void onUploadProgress(int count, ProgressionModel progressionModel) {

                BigDecimal uploadSpeed = progressionModel.getUploadSpeed();
                final long mUploadSpeed = uploadSpeed.longValue() / 1000000;
                final double finalUploadSpeed = progressionModel.getUploadSpeed().doubleValue();

                position = getPositionByRate(mUploadSpeed);
                Log.d(TAG, "onUploadProgress: " + count);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The upload phase moves the same needle, starting from wherever the
                        // download phase left it.
                        binding.speedView.setSpeedAt((float) getMeSpeed(finalUploadSpeed));
                        binding.uploadSpeed.setText("" + formatFileSize(finalUploadSpeed));
                    }
                });

                lastPosition = position;

            }

            @Override
            public void onTotalProgress(int count, ProgressionModel progressionModel) {

                BigDecimal downloadSpeed = progressionModel.getDownloadSpeed();
                final double finalDownloadSpeed = downloadSpeed.doubleValue();

                BigDecimal uploadSpeed = progressionModel.getUploadSpeed();
                final double finalUploadSpeed = uploadSpeed.doubleValue();

                final long mDownloadSpeed = downloadSpeed.longValue() / 1000000;
                final long mUploadSpeed = uploadSpeed.longValue() / 1000000;


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any callback reporting more than 98 counts as finished, and each such
                        // callback repeats this block.
                        if (progressionModel.getProgressTotal() > 98) {
                            // Writes false to the shared speed-test setting, which the start
                            // button in ActivitySpeedTest2 reads.
                            BOOKER_SpManager.setSpeedTest(false);
                            binding.checkAgain.setText(getResources().getString(R.string.ar_33));
                            binding.checkAgain.setVisibility(View.VISIBLE);

                            ArrayList<SpeedtestHistory> arrayList = CommonClass.getArrayList(ActivitySpeedTest3.this);
                            // A null list from storage is replaced with an empty one before the
                            // new entry is added.
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                            }
                            // The entry stores the label texts, "---" included, with the newest
                            // entry at index 0.
                            arrayList.add(0, new SpeedtestHistory(CommonClass.getCurrentDate(), binding.downloadSpeed.getText().toString(), binding.uploadSpeed.getText().toString(), binding.networkLatency.getText().toString()));
                            // De-duplication by date and time runs before saving, since repeated
                            // completion callbacks would each add an entry.
                            CommonClass.saveArrayList(ActivitySpeedTest3.this, CommonClass.clearListFromDuplicateDateTime(arrayList));
                        }
                    }
                });

            }

        });

        // Starts the test; the callbacks registered above deliver all progress.
        builder.start("https://files.example/Videos/Defscape.zip", 1);
        binding.speedView.setWithTremble(false);
    }

    /**
     * Chooses the largest 1024-based unit above 1, with two decimals. For example, 2,097,152 gives
     * "2.00 mb/s", while 1024 or less returns the bare number with no unit.
     */
    public static String formatFileSize(double size) {
        double dataKb = size / 1024.0;
        double dataMb = dataKb / 1024.0;
        double dataGb = dataMb / 1024.0;
        double dataTerra = dataGb / 1024.0;

        DecimalFormat format = new DecimalFormat("0.00");
        if (dataTerra > 1) {
            return format.format(dataTerra).concat(" tb/s");
        } else if (dataGb > 1) {
            return format.format(dataGb).concat(" gb/s");
        } else if (dataMb > 1) {
            return format.format(dataMb).concat(" mb/s");
        } else if (dataKb > 1) {
            return format.format(dataKb).concat(" kb/s");
        } else {
            return format.format(size);
        }
    }

    /**
     * Converts bytes to megabytes for the gauge by dividing by 1024 twice: 1,048,576 gives 1.0.
     */
    public double getMeSpeed(double speed) {
        return speed / 1024.0 / 1024.0;
    }

    /**
     * Five straight segments, truncated to int. For example, 5 gives 60, 20 gives 120, 40 gives
     * 165, and 75 gives 210.
     */
    public int getPositionByRate(float rate) {
        /*
        0.0 -> 30      (multiplier = 30)
        1.0 -> 6        (multiplier = 6)
        10.0 -> 3       (multiplier = 3)
        30.0 -> 1.5     (multiplier = 1.5)
        50.0 -> 1.2     (multiplier = 1.2)
        */
        if (rate <= 1) {
            return (int) (30 * rate);
        } else if (rate <= 10) {
            return (int) (6 * rate) + 30;
        } else if (rate <= 30) {
            return (int) (3 * (rate - 10)) + 90;
        } else if (rate <= 50) {
            return (int) (1.5 * (rate - 30)) + 150;
        } else if (rate <= 100) {
            return (int) (1.2 * (rate - 50)) + 180;
        } else {
            // Rates above 100 get position 0, the same as a zero rate.
            return 0;
        }
    }

    // Measures latency with a single ping, then starts the speed test.
    public class PingLatencyTask extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... strings) {
            Process process = null;
            try {
                // Sends a single ping; reading its output blocks this background thread until the
                // process closes its stream.
                process = Runtime.getRuntime().exec("ping -c 1 google.com");
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                String s;
                while ((s = reader.readLine()) != null) {
                    System.out.println(s);
                    if (s.contains("time=")) {
                        // For "time=8.41 ms" this yields "8.41"; a reply line without a space
                        // after the value would still yield the whole tail.
                        final String time = s.split("time=")[1].split(" ")[0];

                        // The post reaches the UI thread before onPostExecute does, so the label
                        // is filled before the speed test starts.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.networkLatency.setText(time + " ms");
                            }
                        });

                    }
                }

                reader.close();
            } catch (Exception e) {
                // Any failure to run ping, read it or parse the line shows "---", as no reply
                // does: no time was measured.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.networkLatency.setText("---");
                    }
                });
            } finally {
                // Ends the ping process and closes its streams, the reader's included.
                if (process != null) {
                    process.destroy();
                }
            }

            // The result is unused; the measured latency reaches the screen only through the
            // label.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Starts the speed test only after ping has exited, so the two measurements never run
            // at the same time.
            checkSpeed();
        }
    }


}
