/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): why a load failed.
 */
package com.facebook.ads;

/**
 * Only a message is kept, with no getter, while the SDK's AdError also has a code, getErrorCode
 * and getErrorMessage.
 */
public class AdError {
    final String message;

    AdError(String message) {
        this.message = message;
    }
}
