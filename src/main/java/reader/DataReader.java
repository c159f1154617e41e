package reader;

/** Reads the numbers of an animation's data one after another. */
public abstract class DataReader {
    public abstract boolean hasNext() throws DataReadException;

    public abstract double nextDouble() throws DataReadException;
}
