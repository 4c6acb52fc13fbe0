// Stand-in for the Audience Network ad SDK: no ad server; the error a listener is told of.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries an error code and message.
 */
public class AdError {
}
