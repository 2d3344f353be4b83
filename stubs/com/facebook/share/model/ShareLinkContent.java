/*
 * Stand-in for the Facebook SDK, a sign-in, sharing and app-events service that needs the maker's
 * app id and a login. It is not rebuilt here: these members do nothing.
 */
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    public static class Builder {
        public Builder setContentUrl(Uri contentUrl) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent();
        }
    }
}
