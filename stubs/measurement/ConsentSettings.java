package measurement;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Firebase measurement's consent settings (zzin): the consent types granted. Parsed from
 * the measurement consent string "G1xy..." where each position after "G1" is one type in
 * {@link ConsentType} order and '1' grants it; anything else grants nothing.
 */
public final class ConsentSettings {
    private final Set<ConsentType> granted;

    public ConsentSettings(Set<ConsentType> granted) {
        this.granted = granted;
    }

    public static ConsentSettings parse(String consent) {
        EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);
        if (consent != null && consent.startsWith("G1")) {
            ConsentType[] types = ConsentType.values();
            for (int i = 0; i < types.length && i + 2 < consent.length(); i++) {
                if (consent.charAt(i + 2) == '1') {
                    granted.add(types[i]);
                }
            }
        }
        return new ConsentSettings(granted);
    }

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }
}
