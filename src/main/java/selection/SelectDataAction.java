package selection;

/** A screen that picks a language in the first run (it receives the pick while it is shown). */
public interface SelectDataAction {
}
