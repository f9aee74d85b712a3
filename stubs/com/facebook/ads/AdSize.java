// Stand-in for Facebook Audience Network's banner size (no served package): only the size the app asks for.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() { }
}
