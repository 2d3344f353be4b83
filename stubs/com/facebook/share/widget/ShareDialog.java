/*
 * Stand-in for the Facebook SDK, a sign-in, sharing and app-events service that needs the maker's
 * app id and a login. It is not rebuilt here: these members do nothing.
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public enum Mode {
        AUTOMATIC
    }

    public ShareDialog(Activity activity) {
    }

    public void show(ShareLinkContent content, Mode mode) {
    }
}
