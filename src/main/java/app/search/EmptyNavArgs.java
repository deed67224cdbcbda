package app.search;

/**
 * Carries no data; each search navigation action's constructor takes one as a parameter.
 */
public class EmptyNavArgs {
   public EmptyNavArgs() {
   }
}
