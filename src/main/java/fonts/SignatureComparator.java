package fonts;

import java.util.Comparator;

/**
 * Orders signature byte arrays so two lists of certificates can be compared element by element:
 * shorter arrays first, then by the first differing byte. The int selects the order (0: this one).
 */
public final class SignatureComparator implements Comparator<byte[]> {
    public final int type;

    public SignatureComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(byte[] a, byte[] b) {
        if (a.length != b.length) {
            return a.length - b.length;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return a[i] - b[i];
            }
        }
        return 0;
    }
}
