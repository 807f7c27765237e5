// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer), a native FFmpeg-based player that
// cannot run on the JVM. Nothing is decoded: prepareAsync() reports prepared on the main looper (or an
// IO error when the data source is a local file that does not exist), and start() plays through to
// completion at once.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    /** There are no native libraries to load in this stand-in; the loader is not called. */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void prepareAsync() {
        // a network source is taken as reachable; a local file must exist
        Uri uri = Uri.parse(dataSource == null ? "" : dataSource);
        String localPath = "file".equals(uri.getScheme()) ? uri.getPath() : uri.getScheme() == null ? dataSource : null;
        final boolean missing = dataSource == null || (localPath != null && !new File(localPath).exists());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                if (missing) {
                    if (onErrorListener != null) onErrorListener.onError(IjkMediaPlayer.this, MEDIA_ERROR_IO, 0);
                } else {
                    prepared = true;
                    if (onPreparedListener != null) onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || released) return;
        playing = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!playing || released) return;
                playing = false;
                if (onCompletionListener != null) onCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        });
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        prepared = false;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
