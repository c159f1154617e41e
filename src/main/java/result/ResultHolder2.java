package result;

/** Holds one result value (a recognition step's output handed to the next step). */
public final class ResultHolder2 {
    private final Object value;

    public ResultHolder2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
