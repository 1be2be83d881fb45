/*
 * Pairs each legal text with a title string resource and a raw HTML resource. Screens pass a
 * document to each other as its ordinal in intent extras and fragment arguments, and fromOrdinal
 * turns that number back into a constant.
 */
package com.bosch.uDrive.disclaimer;

import com.bosch.uDrive.R;

/**
 * Enumeration of the available legal documents in this package.
 */
public enum LegalDocument {

    /**
     * Declaration order fixes the ordinals, IMPRINT 0 through LEGAL_NOTES 4, that are stored in
     * intents and bundles, so reordering the constants changes which document a stored number
     * selects.
     */
    IMPRINT(R.string.navigation_entry_imprint, R.raw.imprint),
    LICENSES(R.string.rechtliche_hinweise_segmented_control_licenses, R.raw.licenses),
    DISCLAIMER(R.string.rechtliche_hinweise_segmented_control_data_protection_policy,
               R.raw.data_protection_policy),
    TERMS(R.string.rechtliche_hinweise_segmented_control_terms_and_conditions,
          R.raw.terms_and_conditions),
    LEGAL_NOTES(R.string.rechtliche_hinweise_segmented_control_legal_notes, R.raw.legal_notes);

    private final int titleRes;
    private final int contentRes;

    LegalDocument(int titleRes, int contentRes) {
        this.titleRes = titleRes;
        this.contentRes = contentRes;
    }

    /**
     * Assigns the wanted {@link LegalDocument} based on a given ordinal number.
     *
     * @param ordinal the number which identifies the wanted {@link LegalDocument}
     * @return the {@link LegalDocument}
     */
    static LegalDocument fromOrdinal(int ordinal) {
        // Linear search over values(): for example, 3 gives TERMS, while a negative number or
        // anything above 4 throws IllegalArgumentException.
        for (final LegalDocument document : LegalDocument.values()) {
            if (document.ordinal() == ordinal) {
                return document;
            }
        }
        throw new IllegalArgumentException("Ordinal number not valid: " + ordinal);
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getContentRes() {
        return contentRes;
    }
}
