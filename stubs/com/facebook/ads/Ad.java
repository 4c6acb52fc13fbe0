// Stand-in for the Audience Network ad SDK: no ad server; an ad that reports to a listener.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares methods such as destroy and getPlacementId.
 */
public interface Ad {
}
