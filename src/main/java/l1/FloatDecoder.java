package l1;

/**
 * One page of a paged view as the view orders them (ViewOrderComparator case 1 sorts by
 * position): the page's object, its adapter position, its width factor and its scroll offset.
 */
public final class FloatDecoder {
    public Object object;
    public int position;
    public float widthFactor;
    public float offset;
}
