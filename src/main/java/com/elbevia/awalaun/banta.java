/*
 * Home screen with four buttons that open the four video-list activities, plus a banner ad. A
 * LoadingTask shows a "Loading..." dialog for about five seconds. Pressing back opens a dialog
 * that either opens this app's store page or finishes the activity. The progressDialog field is
 * shared: onPreExecute creates it, and onPostExecute and onDestroy both dismiss it.
 */
package com.elbevia.awalaun;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class banta extends AppCompatActivity implements View.OnClickListener{
    ProgressDialog progressDialog;
    private AdView smallAd;
    AlertDialog.Builder homebuilder;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banta);
        MobileAds.initialize(banta.this,"");
        new LoadingTask().execute();
        findViewById(R.id.solomak1).setOnClickListener(this);
        findViewById(R.id.solomak2).setOnClickListener(this);
        findViewById(R.id.solomak3).setOnClickListener(this);
        findViewById(R.id.solomak4).setOnClickListener(this);
        smallAd=findViewById(R.id.smallest);
        AdRequest adRequest =new AdRequest.Builder().build();
        smallAd.loadAd(adRequest);
    }

    /**
     * Maps the tapped view's ID to its list screen, with solomak1 through solomak4 opening
     * Bantaguliang1 through Bantaguliang4.
     */
    @Override
    public void onClick(View v) {
        // Only these four views use this listener.
        final Class list = v.getId() == R.id.solomak4 ? Bantaguliang4.class
                : v.getId() == R.id.solomak3 ? Bantaguliang3.class
                : v.getId() == R.id.solomak2 ? Bantaguliang2.class
                : v.getId() == R.id.solomak1 ? Bantaguliang1.class : null;
        startActivity(new Intent(this, list));
    }

    /**
     * super is never called, so back alone does not close this screen; only QUIT does, through
     * finish. Each press builds a new builder and replaces the previous one in homebuilder.
     */
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            homebuilder = new AlertDialog.Builder(this);
        } else {
            homebuilder = new AlertDialog.Builder(this, -3);
        }
        homebuilder.setTitle("Thank You");
        homebuilder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        homebuilder.setNegativeButton("RATE US", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The link is built from getPackageName, so it points at the running app's own
                // listing. The toast appears right after the intent starts.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browserIntent);
                Toast.makeText(banta.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
            }
        });
        homebuilder.setPositiveButton("QUIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        homebuilder.show();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog may still be up when the screen goes; its window must go with it.
        progressDialog.dismiss();
        super.onDestroy();
    }
    /**
     * onPreExecute and onPostExecute run on the main thread, so the dialog is created and
     * dismissed there. The sleep runs on a background thread, which keeps the screen responsive.
     */
    private class LoadingTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(banta.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // 5000 ms is how long the dialog stays up. An interrupt ends the wait early and
                // only prints the stack trace.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            progressDialog.dismiss();

        }
    }}
