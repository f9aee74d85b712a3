// Stand-in for Facebook Audience Network's ad type (no served package): what the listeners are handed.
package com.facebook.ads;

public interface Ad {
}
