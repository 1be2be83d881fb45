/*
 * Checks the validator that WorkshopEmailValidatorFactory provides with the Robolectric
 * application: an address with an @ and a dotted domain passes in either case, while null, a
 * string without @ and a domain without a dot are refused.
 */
package com.bosch.uDrive.diagnosis.share.validation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WorkshopEmailValidatorTest {

    @Test
    public void acceptsAddressesInAnyCaseAndRefusesIncompleteOnes() {
        WorkshopEmailValidator validator = WorkshopEmailValidatorFactory.create(RuntimeEnvironment::getApplication).get();
        assertTrue(validator.isValid("a@b.de"));
        assertTrue(validator.isValid("A@B.DE"));
        // null yields false rather than an exception.
        assertFalse(validator.isValid(null));
        assertFalse(validator.isValid("abc"));
        assertFalse(validator.isValid("a@b"));
    }
}
