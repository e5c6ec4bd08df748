// Stand-in for the media player library's audio attributes (no registry serves it).
package d.b.b.a.x0;

public class i {
  public final int contentType;
  public final int flags;
  public final int usage;
  public final int allowedCapturePolicy;

  public i(int contentType, int flags, int usage, int allowedCapturePolicy, Object unused) {
    this.contentType = contentType;
    this.flags = flags;
    this.usage = usage;
    this.allowedCapturePolicy = allowedCapturePolicy;
  }
}
