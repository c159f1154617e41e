// Stand-in for Play services datatransport's event priority (shrunk name y3.SendPriority).
package y3;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
