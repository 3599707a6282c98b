// Stand-in for lzx MusicLibrary (com.lzx.musiclibrary.manager.MusicLibrary): start-up of the
// player; here playback runs in-process (MusicManager), so init only hands it the app context.
package com.lzx.musiclibrary.manager;

import android.content.Context;

public class MusicLibrary {
    private final Context context;

    private MusicLibrary(Builder builder) {
        this.context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
    }

    public void init() {
        MusicManager.get().init(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MusicLibrary build() {
            return new MusicLibrary(this);
        }
    }
}
