package com.brasaro.yunhulu.cloudgourd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * The GIF library's native decoder can't load on the JVM: its handle opens nothing, so GifImageView
 * falls back to showing the resource as a plain drawable.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFd(FileDescriptor fd, long offset) throws IOException {
        throw new IOException("no native GIF decoder");
    }
}
