/*
 * Checks that getItemById returns the listed instance for a known id and null for a null, empty or
 * unknown id.
 */
package com.seldaza.luckyblock_mod.data.source;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.seldaza.luckyblock_mod.data.ModInfo;

import org.junit.Test;

public class ModsRepositoryTest {

    @Test
    public void getItemByIdFindsListedEntriesOnly() {
        ModInfo third = ModsRepository.getItems().get(2);
        // assertSame demands the very object held in the list, not an equal copy.
        assertSame(third, ModsRepository.getItemById(third.getId()));
        assertNull(ModsRepository.getItemById(null));
        assertNull(ModsRepository.getItemById(""));
        assertNull(ModsRepository.getItemById("no-such-id"));
    }
}
