// Stand-in for the media player library's extractors factory (no registry serves it): nothing
// is extracted.
package d.b.b.a.a1;

public class f_2 {}
