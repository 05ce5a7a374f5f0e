// Stand-in for ExoPlayerFactory (ExoPlayer 2.11 and older, not served here): builds the player with the served 2.14 API.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
