// Stand-in for the Facebook Audience Network ad SDK, which is not rebuilt here: a plain ad that loads with no content.
package com.facebook.ads;

/** An ad that listeners are told about. */
public interface Ad {
}
