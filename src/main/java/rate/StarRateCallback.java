package rate;

/** Marks the callback the star rating dialog reports to. */
public interface StarRateCallback {
}
