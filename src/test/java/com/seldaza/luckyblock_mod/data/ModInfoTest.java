/*
 * Checks ModInfo with plain JUnit: its key is the MD5 hex of the first entry's title followed by
 * its url, and getRating clamps values outside 0 to 5.
 */
package com.seldaza.luckyblock_mod.data;

import static org.junit.Assert.assertEquals;

import com.seldaza.luckyblock_mod.data.source.ModsRepository;

import org.junit.Test;

public class ModInfoTest {

    @Test
    public void generateKeyIsMd5HexOfTitleAndUrl() {
        // md5sum of the first entry's title followed by its url
        assertEquals("ad2d0d0fae89f949f0def99aef198e68", ModsRepository.getItems().get(0).generateKey());
    }

    @Test
    public void getRatingClampsToZeroToFive() {
        // -2 is raised to 0 and 9 lowered to 5, and the other arguments are placeholders.
        assertEquals(0, new ModInfo("a", "t", new int[0], 0, -2, 0, "u", "r", "b", new int[0]).getRating());
        assertEquals(5, new ModInfo("a", "t", new int[0], 0, 9, 0, "u", "r", "b", new int[0]).getRating());
    }
}
