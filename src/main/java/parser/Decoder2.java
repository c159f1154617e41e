package parser;

import reader.DataReadException;
import reader.DataReader;

/** Reads a number and scales it. */
public final class Decoder2 {
    private Decoder2() {
    }

    public static Float decode(DataReader reader, float scale) throws DataReadException {
        return (float) reader.nextDouble() * scale;
    }
}
