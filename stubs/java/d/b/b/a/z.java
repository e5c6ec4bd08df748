// Stand-in for the media player library's player core (no registry serves it): it holds the
// playback state and handles its own messages on the player's looper: 0 prepares the media
// source, 12 sets the repeat mode.
package d.b.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

import d.b.b.a.d1.s;

public class z {
  static final int STATE_IDLE = 1;
  static final int STATE_READY = 3;

  public final Internal e;
  /** Repeat mode: 0 off, 1 repeat the one sound. */
  public int l;
  /** Operations sent to the handler and not yet done. */
  public int n;
  /** A prepare is waiting for the handler. */
  public boolean o;
  public boolean playWhenReady;
  public int playbackState = STATE_IDLE;
  public int windowIndex;
  public long positionMs;
  private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

  z(Looper looper) {
    e = new Internal(new Handler(looper, this::handleMessage));
  }

  private boolean handleMessage(Message message) {
    if (message.what == 12) {
      l = message.arg1;
    } else if (message.what == 0) {
      ((s) message.obj).load();
      o = false;
      n--;
      playbackState = STATE_READY;
    }
    return true;
  }

  public void k(ListenerInvocation invocation) {
    for (EventListener listener : listeners) {
      invocation.invoke(listener);
    }
  }

  public static void j(int repeatMode, EventListener listener) {
    listener.onRepeatModeChanged(repeatMode);
  }

  /** A message to the renderer, delivered when sent. */
  public PlayerMessage b(w.Renderer target) {
    return new PlayerMessage(target);
  }

  /** The state to move to, going back to the start when resetPosition is set. */
  public int c(boolean resetPosition, boolean resetState, boolean resetError, int playbackState) {
    if (resetPosition) {
      positionMs = 0;
    }
    return playbackState;
  }

  public void o(int playbackState, boolean positionDiscontinuity, int discontinuityReason,
      int timelineChangeReason, boolean seekProcessed) {
    this.playbackState = playbackState;
  }

  public interface EventListener {
    void onRepeatModeChanged(int repeatMode);
  }

  public interface ListenerInvocation {
    void invoke(EventListener listener);
  }

  public static final class Internal {
    public final HandlerHolder h;

    Internal(Handler handler) {
      h = new HandlerHolder(handler);
    }
  }

  public static final class HandlerHolder {
    public final Handler a;

    HandlerHolder(Handler handler) {
      a = handler;
    }
  }

  public static final class PlayerMessage {
    private final w.Renderer target;
    private int type;
    public Object e;
    public boolean j;

    PlayerMessage(w.Renderer target) {
      this.target = target;
    }

    public PlayerMessage e(int type) {
      this.type = type;
      return this;
    }

    public PlayerMessage c() {
      j = true;
      target.handleMessage(type, e);
      return this;
    }
  }
}
