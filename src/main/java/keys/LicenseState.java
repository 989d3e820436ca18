package keys;

import license.LicenseEdition;

/**
 * The licence edition the page reported for the player key.
 */
public final class LicenseState {
    /**
     * Final, so a new edition needs a new LicenseState.
     */
    public final LicenseEdition current;

    public LicenseState(LicenseEdition current) {
        this.current = current;
    }
}
