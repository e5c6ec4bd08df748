// Stand-in for the media player library's load error policy (no registry serves it): nothing to set.
package d.b.b.a.g1;

public class m {}
