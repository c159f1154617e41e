package reader;

import java.io.IOException;

/** The data being read is not what was expected. */
public class DataReadException extends IOException {
    public DataReadException(String message) {
        super(message);
    }
}
