/*
 * Parses OEM content JSON with OemContentLoader. Each card's "type" field selects its model class,
 * and the loader also looks up bundled content per OEM.
 */
package com.bosch.uDrive.oem.content;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.oem.content.model.AbstractCard;
import com.bosch.uDrive.oem.content.model.CardImage;
import com.bosch.uDrive.oem.content.model.CardLinkList;
import com.bosch.uDrive.oem.content.model.CardTeaser;
import com.bosch.uDrive.oem.content.model.OemContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OemContentLoaderTest {

    @Test
    public void eachCardTypeGetsItsClass_unknownTypeAndOemWithoutContentGiveNull() {
        OemContentLoader loader = new OemContentLoader(RuntimeEnvironment.getApplication());
        // The JSON has one card of each known type and one with the unknown type "VIDEO", and it
        // is read from a StringReader instead of a resource.
        OemContent content = loader.parse(new StringReader("{\"title\":\"T\",\"cards\":["
                + "{\"type\":\"IMAGE\",\"title\":\"a\"},"
                + "{\"type\":\"LINKLIST\",\"linkList\":[{\"url\":\"https://x\"}]},"
                + "{\"type\":\"TEASER\",\"text\":\"t\"},"
                + "{\"type\":\"VIDEO\"}]}"));
        List<AbstractCard> cards = content.getCards();
        assertEquals(CardImage.class, cards.get(0).getClass());
        assertEquals(CardLinkList.class, cards.get(1).getClass());
        assertEquals("https://x", ((CardLinkList) cards.get(1)).getLinkList().get(0).getUrl());
        assertEquals(CardTeaser.class, cards.get(2).getClass());
        // An unknown type does not shorten the list: it gives a null entry at its position, so the
        // list still has four entries.
        assertNull(cards.get(3));

        // An OEM without bundled content makes load return null, while the other OEM's content
        // yields three cards.
        assertNull(loader.load(OemId.BOSCH));
        assertEquals(3, loader.load(OemId.GOVECS).getCards().size());
    }
}
