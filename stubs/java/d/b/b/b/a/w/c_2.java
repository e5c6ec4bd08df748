// Stand-in for the ads library's initialisation listener (no registry serves it).
package d.b.b.b.a.w;

public interface c_2 {
  void a(b_2 status);
}
