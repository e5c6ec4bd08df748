// Stand-in for the media player library's media crypto type (no registry serves it).
package d.b.b.a.z0;

public interface o {}
