// Stand-in for the media player library's player (no registry serves it): it keeps every state
// that its caller sets and reads back, and decodes and plays no audio.
package d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

import d.b.b.a.d1.s;
import d.b.b.a.f1.c_2;
import d.b.b.a.g1.l;
import d.b.b.a.h1.e_2;
import d.b.b.a.x0.i;

public class s0 {
  public final w.Renderer[] b;
  public final z c;
  public final Handler d_4;
  public final CopyOnWriteArraySet<AudioListener> g = new CopyOnWriteArraySet<>();
  public final d.b.b.a.w0.a m_2;
  public final AudioFocusManager o = new AudioFocusManager();
  public i C;
  public float D = 1f;
  public s E;
  public boolean J;

  public s0(Context context, w renderersFactory, c_2 trackSelector, u loadControl, l bandwidthMeter,
      d.b.b.a.w0.a analyticsCollector, e_2 clock, Looper looper) {
    b = renderersFactory.createRenderers();
    c = new z(looper);
    d_4 = new Handler(looper);
    m_2 = analyticsCollector;
  }

  /** Sets the volume, a gain from 0 to 1. */
  public void h(float volume) {
    D = volume;
  }

  /** Would check that it is called on the player's thread; there is only one here. */
  public void j() {}

  public boolean a0() {
    return c.playWhenReady;
  }

  public int X() {
    return c.playbackState;
  }

  public void i(boolean playWhenReady, int playerCommand) {
    c.playWhenReady = playWhenReady && playerCommand != AudioFocusManager.DO_NOT_PLAY;
  }

  public void g(boolean playWhenReady) {
    i(playWhenReady, o.e(playWhenReady, X()));
  }

  /** Stops: playback halts at the start; the sound stays prepared, so g(true) plays it again. */
  public void d() {
    c.playWhenReady = false;
    c.positionMs = 0;
  }

  public void e(int windowIndex, long positionMs) {
    c.windowIndex = windowIndex;
    c.positionMs = positionMs;
  }

  public int f0() {
    return c.windowIndex;
  }

  public interface AudioListener {
    void j(i audioAttributes);
  }

  /** Handles no audio focus: a player that should play plays, one that shouldn't doesn't. */
  public static final class AudioFocusManager {
    static final int DO_NOT_PLAY = -1;
    public i d_4;
    public int f;

    public int e(boolean playWhenReady, int playbackState) {
      return playWhenReady ? 1 : DO_NOT_PLAY;
    }
  }
}
