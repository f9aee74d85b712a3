// Stand-in for Google Mobile Ads' ad request and its builder (no served package): carries nothing.
package unnamed;

public class AdRequest {

    private AdRequest() { }

    public static class Builder {

        /**
         * Drops the id; the real builder keeps it so that device gets test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
