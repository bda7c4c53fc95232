/*
 * Lists the bundled past papers and the syllabus by title, and opens Main3Activity with the tapped
 * title passed as the "pdfFileName" extra. An interstitial ad starts loading in onCreate. Its
 * first listener starts MainActivity each time the ad is closed and then loads another ad.
 * onBackPressed shows the ad if it has loaded and swaps in a listener that finishes this activity
 * when the ad closes. If no ad is loaded, back works as normal.
 */
package com.bellaren.comparativeliteratureugc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main2Activity extends AppCompatActivity {

    ListView pdfListView;
    private AdView mAdView ;
    /**
     * One instance is kept for the activity's lifetime. Its listener is set in onCreate and
     * replaced in onBackPressed.
     */
    private InterstitialAd mInterstitialAd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // This listener covers every close of the ad until onBackPressed replaces it. Reloading
        // after a close gives a later back press a fresh ad to show.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                Intent intent = new Intent(Main2Activity.this, MainActivity.class);
                startActivity(intent);

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        pdfListView = findViewById(R.id.myPDFList);

        // Every entry ends with a space. Main3Activity compares against these exact strings, so
        // renaming an entry here means changing the matching check there too.
        final String[] pdfNamesArray={"Syllabus ","Comparative Lit Dec 2004 ","Comparative Lit June 2005 ","Comparative Lit Dec 2005 ", "Comparative Lit June 2006 ", "Comparative Lit Dec 2006 ", "Comparative Lit June 2007 ", "Comparative Lit Dec 2007 ", "Comparative Lit June 2008 ", "Comparative Lit Dec 2008 " , "Comparative Lit June 2009 " , "Comparative Lit Dec 2009 ", "Comparative Lit June 2010 ", "Comparative Lit Dec 2010 ", "Comparative Lit June 2011 ", "Comparative Lit Dec 2011 ", "Comparative Lit June 2012 ", "Comparative Lit Dec 2012 ", "Comparative Lit June 2013 ", "Comparative Lit Sept 2013 ", "Comparative Lit Dec 2013 ", "Comparative Lit June 2014 ", "Comparative Lit Dec 2014 ", "Comparative Lit June 2015 ", "Comparative Lit July 2016 ", "Comparative Lit Nove 2017 ", "Comparative Lit July 2018 " };

        final ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pdfNamesArray){
            @Override
            public View getView(int position, View convertView, ViewGroup parent){
                View view = super.getView(position, convertView, parent);

                TextView textView = view.findViewById(android.R.id.text1);

                return view;
            }
        };

        pdfListView.setAdapter(arrayAdapter);

        pdfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the array entry itself, so the trailing space is passed on in the
                // extra.
                String selectedPdfFileName=pdfListView.getItemAtPosition(position).toString();

                Intent intent = new Intent(getApplicationContext(), Main3Activity.class);
                intent.putExtra("pdfFileName", selectedPdfFileName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed(){

        // Setting the listener after show still takes effect, because onAdClosed only fires once
        // the user dismisses the ad. Closing it then finishes this activity instead of starting
        // MainActivity.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed(){
                    super.onAdClosed();
                    finish();
                }
            });
        }else{
            super.onBackPressed();
        }
    }

}
