// Stand-in for the media player library's load control (no registry serves it): nothing to set.
package d.b.b.a;

public class u {}
