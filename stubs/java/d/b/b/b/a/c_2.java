// Stand-in for the ads library's ad listener (no registry serves it): f() is called once an ad
// has loaded.
package d.b.b.b.a;

public abstract class c_2 {
  public void f() {}
}
