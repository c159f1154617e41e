package rate;

/** Marks the callback the rating dialog reports to. */
public interface RateCallback {
}
