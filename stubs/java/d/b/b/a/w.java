// Stand-in for the media player library's renderers factory (no registry serves it): one audio
// renderer that keeps the audio attributes sent to it and renders nothing.
package d.b.b.a;

import android.content.Context;

public class w {
  public w(Context context) {}

  Renderer[] createRenderers() {
    return new Renderer[] {new Renderer()};
  }

  public static final class Renderer {
    public Object audioAttributes;

    /** Track type 1: audio. */
    public int u() {
      return 1;
    }

    void handleMessage(int type, Object payload) {
      // Message type 3 carries the audio attributes.
      if (type == 3) {
        audioAttributes = payload;
      }
    }
  }
}
