package kotlinx.coroutines;

/**
 * Each method forwards unchanged to i_2 or h_2. Only the h_2 routes declare InterruptedException.
 */
public final class g_2 {
  /**
   * a and b take identical arguments. a returns t0<T>, b returns x1.
   */
  public static final <T> t0<T> a(k0 $receiver, j.w.g_2 context, n0 start, j.z.c.p<? super k0, ? super j.w.d_2<? super T>, ? extends Object> block) {
    return i_2.a($receiver, context, start, block);
  }

  public static final x1 b(k0 $receiver, j.w.g_2 context, n0 start, j.z.c.p<? super k0, ? super j.w.d_2<? super j.s>, ? extends Object> block) {
    return i_2.b($receiver, context, start, block);
  }

  public static final <T> T a(j.w.g_2 context, j.z.c.p<? super k0, ? super j.w.d_2<? super T>, ? extends Object> block) throws InterruptedException {
    return h_2.a(context, block);
  }

  public static final <T> Object a(j.w.g_2 context, j.z.c.p<? super k0, ? super j.w.d_2<? super T>, ? extends Object> block, j.w.d_2<? super T> continuation) {
    return i_2.a(context, block, continuation);
  }

  /**
   * Raw-typed overloads. The extra int and Object reach i_2 or h_2 unchanged.
   */
  public static t0 a(k0 $receiver, j.w.g_2 context, n0 start, j.z.c.p block, int i, Object o) {
    return i_2.a($receiver, context, start, block, i, o);
  }

  public static x1 b(k0 $receiver, j.w.g_2 context, n0 start, j.z.c.p block, int i, Object o) {
    return i_2.b($receiver, context, start, block, i, o);
  }

  public static Object a(j.w.g_2 context, j.z.c.p block, int i, Object o) throws InterruptedException {
    return h_2.a(context, block, i, o);
  }
}
