// Stand-in for the media player library's progressive media source (no registry serves it):
// preparing opens the sound through its data source factory and reads it through, so a sound
// that can't be read fails; nothing is decoded.
package d.b.b.a.d1;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

import d.b.b.a.a1.f_2;
import d.b.b.a.g1.DataSourceFactory;
import d.b.b.a.z0.m;

public class s {
  private final Uri uri;
  private final DataSourceFactory dataSourceFactory;
  private d.b.b.a.w0.a eventListener;

  public s(Uri uri, DataSourceFactory dataSourceFactory, f_2 extractorsFactory, m<?> drmSessionManager,
      d.b.b.a.g1.m loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes,
      Object tag) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
  }

  public void g(Handler handler, d.b.b.a.w0.a listener) {
    eventListener = listener;
  }

  public void f(d.b.b.a.w0.a listener) {
    if (eventListener == listener) {
      eventListener = null;
    }
  }

  public void load() {
    try (InputStream in = dataSourceFactory.open(uri)) {
      byte[] buffer = new byte[8192];
      while (in.read(buffer) != -1) {
        // nothing is decoded: reading through shows that the sound can be read
      }
    } catch (IOException e) {
      throw new IllegalStateException("Cannot load " + uri, e);
    }
  }
}
