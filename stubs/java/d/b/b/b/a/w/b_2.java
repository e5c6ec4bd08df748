// Stand-in for the ads library's initialisation status (no registry serves it): nothing to report.
package d.b.b.b.a.w;

public class b_2 {}
