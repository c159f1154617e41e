package ad.page;

/**
 * Marks a screen between whose visits a full-screen ad may show: FullAdPageListener watches the
 * moves between such screens and asks the next one to open the ad.
 */
public interface AdPage {
}
