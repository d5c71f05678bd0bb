// Stands in for Play Core's AppUpdateInfo: what the app store says about an update of the app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // An update type can only be allowed when there is an update to install.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
