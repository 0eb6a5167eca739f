// Stand-in for the Facebook Audience Network ad SDK, which is not rebuilt here: a plain ad that loads with no content.
package com.facebook.ads;

/** Why an ad failed; this stand-in never fails. */
public class AdError {
}
