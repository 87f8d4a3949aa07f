// Stand-in for Google Analytics (play-services-analytics is not served here): it sends nothing anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void enableAutoActivityTracking(boolean enable) {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}
