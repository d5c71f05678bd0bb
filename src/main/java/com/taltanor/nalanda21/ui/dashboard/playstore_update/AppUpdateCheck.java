/*
 * Asks Google Play's in-app update service for update information and starts the immediate update
 * flow from this activity when one is available and allowed. onCreate saves the activity in
 * mContext, checkForAppUpdate builds the manager and queries it, onActivityResult reruns the check
 * when the flow ends without RESULT_OK, and checkUpdateStatus reopens an update the app already
 * started.
 */
package com.taltanor.nalanda21.ui.dashboard.playstore_update;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public class AppUpdateCheck extends AppCompatActivity {

    /**
     * Tags the update flow so onActivityResult can tell its result apart from others.
     */
    public static int APP_UPDATE__REQUEST_CODE = 1;
    AppUpdateManager appUpdateManager;
    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkForAppUpdate builds its manager from this, so it must run after onCreate.
        mContext = this;
    }



    public void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(mContext);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Both conditions must hold; an available update that allows only flexible
                // installs goes to the else branch and is only logged.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.IMMEDIATE, AppUpdateCheck.this, APP_UPDATE__REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        Log.e("SendIntentException",""+e);
                    }
                } else {
                    Log.e("Else-APPupdates->>","NO_Update_Available!!");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppUpdateCheck.APP_UPDATE__REQUEST_CODE) {
            // A cancelled or failed immediate update starts the check again, so the prompt comes
            // back while an update is still available.
            if (resultCode != Activity.RESULT_OK) {
                checkForAppUpdate();
            }
        }
    }

    /**
     * Uses the manager built by checkForAppUpdate, so that method must run first. Only an update
     * the app started that is still in progress reopens the immediate flow.
     */
    public  void checkUpdateStatus() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.IMMEDIATE, mContext, APP_UPDATE__REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

}
