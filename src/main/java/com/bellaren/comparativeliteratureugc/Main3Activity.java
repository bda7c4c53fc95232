/*
 * Shows one PDF from the app's assets, chosen by the "pdfFileName" extra sent from Main2Activity's
 * list, with a banner ad at the same time. onCreate loads the banner and creates a first
 * interstitial through prepareAD. It then schedules a recurring task on a background thread that
 * hops to the UI thread, shows the current interstitial if it has loaded, and calls prepareAD to
 * replace it. The scheduled task and prepareAD share the mInterstitialAd field. onDestroy stops
 * the scheduler.
 */
package com.bellaren.comparativeliteratureugc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Main3Activity extends AppCompatActivity {

    PDFView myPDFViewer;
    private AdView mAdView ;
    /**
     * prepareAD reassigns this field on every call, so the periodic task always checks the most
     * recently created instance.
     */
    private InterstitialAd mInterstitialAd ;
    ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // Initializes the Mobile Ads SDK with the app id before the banner and interstitial
        // requests are made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This must run before the task is scheduled, because the task reads mInterstitialAd.
        prepareAD();

        // Periodically show the interstitial if ready, then load a fresh one
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The delay and the period are both 2000 in TimeUnit.SECONDS. The first run comes 2000 s
        // (about 33 minutes) after onCreate, and later runs follow every 2000 s.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Showing and creating ads happens on the UI thread, so the scheduler thread only
                // posts this Runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();
                        } else{
                            Log.d("TAG", "Interstital not Loaded");
                        }
                        // A new interstitial is built on every tick, whether or not the old one
                        // was shown. An instance that never loaded is dropped and a fresh request
                        // begins.
                        prepareAD();


                    }
                });
            }
        }, 2000, 2000,TimeUnit.SECONDS);

        myPDFViewer=findViewById(R.id.pdfFileView);

        Intent intent=getIntent();
        // This is the exact list entry from Main2Activity, trailing space included.
        String selectedFileName=intent.getStringExtra("pdfFileName");

        // Each check compares the full entry, trailing space included, and loads the asset with
        // that name minus the space plus ".pdf". For example, "Comparative Lit Dec 2004 " loads
        // "Comparative Lit Dec 2004.pdf". The names are all distinct, so at most one branch loads.
        // A name matching none of them leaves the viewer empty.
        if (selectedFileName.equals("Syllabus ")){
            myPDFViewer.fromAsset("Syllabus.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2004 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2004.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2005 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2005.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2005 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2005.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2006 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2006.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2006 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2006.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2007 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2007.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2007 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2007.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2008 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2008.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2008 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2008.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2009 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2009.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2009 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2009.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2010 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2010.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2010 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2010.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2011 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2011.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2011 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2011.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2012 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2012.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2012 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2012.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2013 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2013.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Sept 2013 ")){
            myPDFViewer.fromAsset("Comparative Lit Sept 2013.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2013 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2013.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2014 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2014.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Dec 2014 ")){
            myPDFViewer.fromAsset("Comparative Lit Dec 2014.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit June 2015 ")){
            myPDFViewer.fromAsset("Comparative Lit June 2015.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit July 2016 ")){
            myPDFViewer.fromAsset("Comparative Lit July 2016.pdf").load();
        }

        if (selectedFileName.equals("Comparative Lit Nove 2017 ")){
            myPDFViewer.fromAsset("Comparative Lit Nove 2017.pdf").load();
        }

        // This is the last of the 27 names in Main2Activity's array, and each name has its own
        // branch. A new list entry needs a new branch here and a matching asset file.
        if (selectedFileName.equals("Comparative Lit July 2018 ")){
            myPDFViewer.fromAsset("Comparative Lit July 2018.pdf").load();
        }
    }

    /**
     * Replaces the shared field with a new interstitial and starts its request. isLoaded stays
     * false until that load finishes, so a tick that comes soon after will skip showing.
     */
    public void prepareAD(){
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // shutdownNow cancels the periodic task so it no longer posts ad work once the activity is
        // destroyed.
        scheduler.shutdownNow();
        super.onDestroy();
    }

}
