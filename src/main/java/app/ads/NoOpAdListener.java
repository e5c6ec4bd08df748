package app.ads;

/**
 * A listener whose callback does nothing.
 */
public final class NoOpAdListener implements d.b.b.b.a.w.c_2 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final NoOpAdListener INSTANCE = new NoOpAdListener();

    @Override
    public final void a(d.b.b.b.a.w.b_2 result) { }
}
