/*
 * Stand-in for the Facebook SDK, a sign-in, sharing and app-events service that needs the maker's
 * app id and a login. It is not rebuilt here: these members do nothing.
 */
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
