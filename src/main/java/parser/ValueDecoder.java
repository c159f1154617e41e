package parser;

import reader.DataReadException;
import reader.DataReader;

/** Reads one value from the data, scaled to the screen. */
public interface ValueDecoder {
    Object decode(DataReader reader, float scale) throws DataReadException;
}
