// Stand-in for the media player library's data source factory type (no registry serves it).
package d.b.b.a.g1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSourceFactory {
  InputStream open(Uri uri) throws IOException;
}
