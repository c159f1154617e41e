package coroutine;

/** The outcome of a job that completed with an exception. */
public class CompletionWrapper {
   public final Throwable cause;

   public CompletionWrapper(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public String toString() {
      return "CompletionWrapper[" + cause + "]";
   }
}
