/*
 * Runs a network test on demand. The start button is allowed for subscribers, while a stored
 * speed-test flag is true, or after a rewarded ad; it then launches PingLatencyTask, which pings
 * once on a background thread and shows the round-trip time. The task's onPostExecute starts
 * checkSpeed, whose InternetSpeedBuilder callbacks move the gauge and fill the download and upload
 * labels on the UI thread. When total progress passes 98, the button comes back as a retry
 * control, and the three label texts plus the current date are prepended to the stored history
 * list.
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

public class ActivitySpeedTest2 extends BaseActivity {

    ActivitySpeedTest2Binding binding;
    /**
     * Static, so every instance of this activity shares them; each progress callback overwrites
     * position with getPositionByRate's result and then copies it into lastPosition.
     */
    static int position, lastPosition;
    String TAG = "SpeedTestActivity";
    /**
     * Created in onCreate and used only when a non-subscriber picks the ad in the dialog.
     */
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


        // Starting state: the gauge is at zero and each label shows "---". The latency label keeps
        // "---" if ping prints no time= line.
        binding.speedView.setSpeedAt(0);
        binding.networkLatency.setText("---");
        binding.downloadSpeed.setText("---");
        binding.uploadSpeed.setText("---");
        // The start text shows only until the first run finishes; onTotalProgress then swaps in
        // the ar_33 string.
        binding.checkAgain.setText(getResources().getString(R.string.actdnschanger2_start));
        binding.checkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Subscribers skip both the stored flag and the ad. All three paths that start a
                // test repeat the same steps: reset the gauge and labels, run the ping task, hide
                // the button.
                if (InAppSubscriptionHelp.getInstance(ActivitySpeedTest2.this).getBooleanFromSp("subscriptionkey", false)) {
                    binding.speedView.setSpeedAt(0);
                    binding.networkLatency.setText("---");
                    binding.downloadSpeed.setText("---");
                    binding.uploadSpeed.setText("---");
                    new PingLatencyTask().execute();
                    // Hiding the button means no second run can start until onTotalProgress makes
                    // it visible again.
                    binding.checkAgain.setVisibility(View.GONE);
                } else {


                    // Non-subscribers get a run without an ad while getSpeedTest() returns true.
                    // onTotalProgress calls setSpeedTest(false) whenever a run completes.
                    if (BOOKER_SpManager.getSpeedTest()) {
                        binding.speedView.setSpeedAt(0);
                        binding.networkLatency.setText("---");
                        binding.downloadSpeed.setText("---");
                        binding.uploadSpeed.setText("---");
                        new PingLatencyTask().execute();
                        binding.checkAgain.setVisibility(View.GONE);
                    } else {
                        new AdsDialog(ActivitySpeedTest2.this).show(new AdsDialog.Callback() {
                            @Override
                            public void clickAds() {

                                // The test starts only from nextActivity. loadToFail is empty, so
                                // if the rewarded ad fails the button stays visible and nothing
                                // runs.
                                adsLoadUtil.callRiAds(AdsVariable.rewardedInterstitialAdSpeedTest, ActivitySpeedTest2.this, new AdsLoadUtil.FullscreenAds() {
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
                                // Opens the purchase screen instead; no test is started from this
                                // choice.
                                startActivity(new Intent(ActivitySpeedTest2.this, InAppActivity.class));
                            }
                        });
                    }

                }


            }
        });
        binding.viewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SINGLE_TOP reuses the history screen if it is already on top, rather than
                // stacking a second copy.
                startActivity(new Intent(ActivitySpeedTest2.this, ActivitySpeedTestHistory.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });


        binding.imgMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called from PingLatencyTask.onPostExecute, so it runs on the UI thread after the ping ends.
     * Each call builds a new InternetSpeedBuilder and registers all three callbacks before
     * start().
     */
    public void checkSpeed() {

        InternetSpeedBuilder builder = new InternetSpeedBuilder(this);
        builder.setOnEventInternetSpeedListener(new InternetSpeedBuilder.OnEventInternetSpeedListener() {

            @Override
            public void onDownloadProgress(int count, ProgressionModel progressionModel) {

                BigDecimal downloadSpeed = progressionModel.getDownloadSpeed();
                // Long division by 1,000,000 drops fractions. For example, 2,500,000 becomes 2,
                // which getPositionByRate maps to 42.
                final long mDownloadSpeed = downloadSpeed.longValue() / 1000000;
                final double finalDownloadSpeed = progressionModel.getDownloadSpeed().doubleValue();

                position = getPositionByRate(mDownloadSpeed);

                // View updates go through runOnUiThread, so they run on the UI thread whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The gauge gets getMeSpeed's 1024-based value and the label gets
                        // formatFileSize. For 3,145,728 the gauge shows 3.0 and the label "3.00
                        // mb/s".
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

                // The long argument is widened to float, so the whole-megabyte value from the line
                // above is what gets mapped.
                position = getPositionByRate(mUploadSpeed);
                Log.d(TAG, "onUploadProgress: " + count);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The upload phase drives the same gauge, so the needle moves from the
                        // last download reading to upload values.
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

                // The division is done on the long before widening to float, so these logged
                // values are whole numbers such as 4.0.
                final float mDownloadSpeed = downloadSpeed.longValue() / 1000000;
                final float mUploadSpeed = uploadSpeed.longValue() / 1000000;

                Log.d(TAG, "onTotalProgress: " + progressionModel.getProgressTotal() + " --- "
                        + count + " --- " + mDownloadSpeed + " --- " + mUploadSpeed);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run: ----> " + progressionModel.getProgressTotal());
                        // Completion is taken as total progress above 98, not exactly 100. Every
                        // callback that reports more than 98 runs this block again.
                        if (progressionModel.getProgressTotal() > 98) {
                            // Writes false to the stored speed-test setting; the start button's
                            // no-ad path for non-subscribers runs only while getSpeedTest()
                            // returns true.
                            BOOKER_SpManager.setSpeedTest(false);
                            binding.checkAgain.setText(getResources().getString(R.string.ar_33));
                            binding.checkAgain.setVisibility(View.VISIBLE);

                            // A null list from storage is replaced with an empty one, so the add
                            // below always has a list to work on.
                            ArrayList<SpeedtestHistory> arrayList = CommonClass.getArrayList(ActivitySpeedTest2.this);
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                            }
                            // The entry is built from the label texts, not the raw speeds, so it
                            // records what the screen shows, including "---" when no latency was
                            // parsed. Inserting at index 0 puts the newest entry first.
                            arrayList.add(0, new SpeedtestHistory(CommonClass.getCurrentDate(), binding.downloadSpeed.getText().toString(), binding.uploadSpeed.getText().toString(), binding.networkLatency.getText().toString()));
                            // The list goes through clearListFromDuplicateDateTime before saving,
                            // since more than one callback above 98 would add more than one entry
                            // with the current date.
                            CommonClass.saveArrayList(ActivitySpeedTest2.this, CommonClass.clearListFromDuplicateDateTime(arrayList));
                        }
                    }
                });

            }

        });

        // The listener is registered above, before start, so the three callbacks are in place when
        // the test begins.
        builder.start("https://files.example/Videos/Defscape.zip", 1);
        binding.speedView.setWithTremble(false);
    }

    /**
     * Picks the largest 1024-based unit whose value is above 1 and formats it with two decimals:
     * 1,572,864 gives "1.50 mb/s". The checks are strict, so any size up to and including 1024
     * comes back as the bare number with no unit, such as "1024.00", and 0 gives "0.00".
     * DecimalFormat follows the default locale, so the separator can be a comma.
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
     * Converts bytes to 1024-based megabytes for the gauge, keeping fractions: 1,048,576 gives 1.0
     * and 524,288 gives 0.5.
     */
    public double getMeSpeed(double speed) {
        return speed / 1024.0 / 1024.0;
    }

    /**
     * Maps a rate onto a position using five straight segments that start at 0, 30, 90, 150 and
     * 180, truncating each result to int. Examples: 0.5 gives 15, 5 gives 60, 20 gives 120, 40
     * gives 165, and 75 gives 210.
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
            // Any rate above 100 falls back to 0, the same position a zero rate gets.
            return 0;
        }
    }

    // Measures latency with a single ping, then starts the speed test.
    public class PingLatencyTask extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... strings) {
            Process process = null;
            try {
                // Runs the system ping once with -c 1. The read loop below ends when ping closes
                // its output, and this background thread blocks until then.
                process = Runtime.getRuntime().exec("ping -c 1 google.com");
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                String s;
                while ((s = reader.readLine()) != null) {
                    System.out.println(s);
                    if (s.contains("time=")) {
                        // From a reply line such as "64 bytes ... time=12.3 ms", this takes the
                        // text after time= up to the next space, giving "12.3".
                        final String time = s.split("time=")[1].split(" ")[0];

                        // doInBackground runs off the UI thread, so the label is set through a
                        // post. That post is queued before onPostExecute, so the latency text is
                        // in place before checkSpeed starts.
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

            // No result is passed on; the measured latency reaches the screen only through the
            // label.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Chains the speed test after the ping, so the two never overlap and the latency label
            // is ready for the history entry.
            checkSpeed();
        }
    }


}
