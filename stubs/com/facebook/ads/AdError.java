// Stand-in for Facebook Audience Network's ad error (no served package): never made, as nothing fails here.
package com.facebook.ads;

public class AdError {
}
