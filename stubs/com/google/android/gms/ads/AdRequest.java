// Stand-in for Google's ad SDK, which is neither served here nor rebuilt: only the members that
// the app calls. A request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
