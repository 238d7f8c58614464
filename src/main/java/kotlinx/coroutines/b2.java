package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

/**
 * Every method only forwards its arguments unchanged to d2 or c2 and returns that result.
 */
public final class b2 {
  public static final w a(x1 $receiver) {
    return d2.a($receiver);
  }

  public static final void a(j.w.g_2 $receiver, CancellationException cause) {
    d2.a($receiver, cause);
  }

  public static final Object a(x1 $receiver, j.w.d_2<? super j.s> continuation) {
    return d2.a($receiver, continuation);
  }

  public static final void a(m_2<?> $receiver, Future<?> future) {
    c2.a($receiver, future);
  }

  /**
   * The int and Object are passed through untouched. This class never reads them.
   */
  public static w a(x1 $receiver, int i, Object o) {
    return d2.a($receiver, i, o);
  }

  public static void a(j.w.g_2 $receiver, CancellationException cause, int i, Object o) {
    d2.a($receiver, cause, i, o);
  }
}
