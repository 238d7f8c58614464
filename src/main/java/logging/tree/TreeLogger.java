/*
 * Static facade that fans each log call out to every Tree in the trees array. The four static
 * methods delegate to one anonymous Tree. That Tree reads the volatile array once per call and
 * forwards the message and args to each element in order. trees starts empty, so nothing is logged
 * until it is assigned a non-empty array. Because the array is replaced rather than mutated, a
 * call already in progress keeps iterating its own snapshot.
 */
package logging.tree;

import java.util.ArrayList;

public final class TreeLogger {
  // Forwards every call to each tree currently in trees
  private static final Tree TREE;

  /**
   * A shared zero-length array used as the initial value, so the loops never see null.
   */
  private static final Tree[] EMPTY_TREES;

  /**
   * Volatile makes a newly assigned array visible to every thread. Each loop copies it to a local
   * first, so swapping it mid-call does not affect that call.
   */
  static volatile Tree[] trees;

  public static void logVerbose(String message, Object... args) {
    TREE.logVerbose(message, args);
  }

  public static void logDebug(String message, Object... args) {
    TREE.logDebug(message, args);
  }

  public static void logInfo(String message, Object... args) {
    TREE.logInfo(message, args);
  }

  public static void logError(String message, Object... args) {
    TREE.logError(message, args);
  }

  static {
    EMPTY_TREES = new Tree[]{};
    new ArrayList<>();
    trees = EMPTY_TREES;
    TREE = new Tree() {
      public void logVerbose(String message, Object... args) {
        // Reading the field once gives a stable snapshot; with an empty array the loop body never
        // runs.
        Tree[] current = TreeLogger.trees;

        for(int i = 0; i < current.length; ++i) {
          Tree t = current[i];
          t.logVerbose(message, args);
        }

      }

      public void logDebug(String message, Object... args) {
        Tree[] current = TreeLogger.trees;

        for(int i = 0; i < current.length; ++i) {
          Tree t = current[i];
          t.logDebug(message, args);
        }

      }

      public void logInfo(String message, Object... args) {
        Tree[] current = TreeLogger.trees;

        for(int i = 0; i < current.length; ++i) {
          Tree t = current[i];
          t.logInfo(message, args);
        }

      }

      public void logError(String message, Object... args) {
        Tree[] current = TreeLogger.trees;
        int i = 0;

        // Same forwarding loop as the others, with the length held in count.
        for(int count = current.length; i < count; ++i) {
          Tree t = current[i];
          t.logError(message, args);
        }

      }
    };
  }

  /**
   * Subclasses implement the four levels. Message and args arrive unformatted, so any formatting
   * is up to each tree.
   */
  public abstract static class Tree {

    public Tree() {
      new ThreadLocal<>();
    }

    public abstract void logVerbose(String message, Object... args);

    public abstract void logDebug(String message, Object... args);

    public abstract void logInfo(String message, Object... args);

    public abstract void logError(String message, Object... args);
  }
}
