/*
 * Keeps the app's fixed catalogue of mod entries in one static list that is built on first demand
 * and then shared by every caller. getItems builds the list whenever it is null or empty, and
 * getItemById scans it for a matching id. initItems fills the list through addItem, which gives
 * each entry a fresh random UUID. Because ids are regenerated on every build, an id only means
 * something for the list that issued it, while ModInfo.generateKey stays the same for the same
 * title and URL.
 */
package com.seldaza.luckyblock_mod.data.source;

import com.seldaza.luckyblock_mod.R;
import com.seldaza.luckyblock_mod.data.ModInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ModsRepository {

    /**
     * Null until the first getItems call. The same list object is handed to every caller, so a
     * change made through one reference is seen by all.
     */
    private static List<ModInfo> items;

    public static List<ModInfo> getItems() {
        // An empty list also triggers a rebuild, which assigns new ids to every entry, so ids
        // taken from the earlier list stop matching.
        if (items == null || items.isEmpty())
            initItems();

        return items;
    }

    public static ModInfo getItemById(String id) {
        // A null or empty id returns null without building or scanning the list.
        if (id == null || id.isEmpty())
            return null;

        // Goes through getItems, so a lookup before the list was built (a screen restored in a new
        // process) finds nothing instead of throwing a NullPointerException.
        for (ModInfo modInfo : getItems()) {
            // Linear scan over the 16 entries; the first entry with an equal id wins.
            if (modInfo.getId().equals(id))
                return modInfo;
        }

        // Reached when no entry matches, including ids kept from an earlier build.
        return null;
    }

    /**
     * The order of the addItem calls is the list order, so index 0 is the first call below and
     * index 15 the last.
     */
    private static void initItems() {
        // Assigned before any addItem call, since addItem appends to this field and would fail on
        // null.
        items = new ArrayList<>();
        // Index 0. Like every entry here, it passes rating 5, the shared small image and the same
        // red and blue label texts. Its thumbnail is not among its 12 description images. The
        // trailing comma after the last image adds no element.
        addItem(
                "Realistic Lucky Block Addon",
                new int[]{
                        R.drawable.item_15_0
                },
                R.drawable.etc,
                5,
                R.string.text_description_15,
                "https://bucket-files.example/lucky_blocks/Realistic-Lucky-Block-Has-Recipe-1.19.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_15_1,
                        R.drawable.item_15_2,
                        R.drawable.item_15_3,
                        R.drawable.item_15_4,
                        R.drawable.item_15_5,
                        R.drawable.item_15_6,
                        R.drawable.item_15_7,
                        R.drawable.item_15_8,
                        R.drawable.item_15_9,
                        R.drawable.item_15_10,
                        R.drawable.item_15_11,
                        R.drawable.item_15_12,
                }
        );

        // Index 1: one thumbnail plus 11 description images, again with the thumbnail kept out of
        // the description array.
        addItem(
                "New Lucky Blocks Addon",
                new int[]{
                        R.drawable.item_16_0
                },
                R.drawable.etc,
                5,
                R.string.text_description_16,
                "https://bucket-files.example/lucky_blocks/New-Lucky-Blocks-Addon-MCPE-1.19.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_16_1,
                        R.drawable.item_16_2,
                        R.drawable.item_16_3,
                        R.drawable.item_16_4,
                        R.drawable.item_16_5,
                        R.drawable.item_16_6,
                        R.drawable.item_16_7,
                        R.drawable.item_16_8,
                        R.drawable.item_16_9,
                        R.drawable.item_16_10,
                        R.drawable.item_16_11
                }
        );

        // Index 2 uses description resource 14, so the number in a resource name does not match
        // the list position; getItemById matches ids, not that number. This entry has 13
        // description images.
        addItem(
                "Astral Lucky Blocks",
                new int[]{
                        R.drawable.item_14_thumb
                },
                R.drawable.etc,
                5,
                R.string.text_description_14,
                "https://go.mod-downloads.example/modpe-v2/car/AstralLuckyBlocksV1.1.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_14_1,
                        R.drawable.item_14_2,
                        R.drawable.item_14_3,
                        R.drawable.item_14_4,
                        R.drawable.item_14_5,
                        R.drawable.item_14_6,
                        R.drawable.item_14_7,
                        R.drawable.item_14_8x,
                        R.drawable.item_14_9,
                        R.drawable.item_14_10,
                        R.drawable.item_14_11,
                        R.drawable.item_14_12,
                        R.drawable.item_14_13
                }
        );

        // Index 3. From here on the thumbnail is also the first description image, so the same
        // resource is stored in both arrays; this entry has one thumbnail and three description
        // images.
        addItem(
                "Barrel Block Function Addon",
                new int[]{
                        R.drawable.item_1_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_1,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/Barrel%20Block%20Function.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_1_1,
                        R.drawable.item_1_2,
                        R.drawable.item_1_3
                }
        );

        // Index 4: the trailing comma inside the thumbnail array still leaves one element. The URL
        // is stored percent-encoded, and generateKey hashes it in exactly this form, so decoding
        // or re-encoding it would change the key.
        addItem(
                "Decoration Blocks Addon (1.12+)",
                new int[]{
                        R.drawable.item_2_1,
                },
                R.drawable.etc,
                5,
                R.string.text_description_2,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/Decoration%20Blocks%20Add-on%20%281.12+%29.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_2_1,
                        R.drawable.item_2_2,
                        R.drawable.item_2_3,
                        R.drawable.item_2_4,
                        R.drawable.item_2_5,
                        R.drawable.item_2_6,
                        R.drawable.item_2_7
                }
        );

        // Index 5: the title holds typographic quote characters. The title is part of the
        // generateKey input, so swapping them for plain quotes would change the key.
        addItem(
                "Everything ‘Modded’ ‘Cursed’ ‘Unobtainable’ You Could Ever Need (Addon)",
                new int[]{
                        R.drawable.item_3_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_3,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/mcu%28Addon%29.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_3_1,
                        R.drawable.item_3_2,
                        R.drawable.item_3_3,
                        R.drawable.item_3_4,
                        R.drawable.item_3_5
                }
        );

        // Index 6, with five description images. A rating of 5 is already the cap that getRating
        // applies, so a larger value here would still come back as 5.
        addItem(
                "Hardcore Lucky Block Addon",
                new int[]{
                        R.drawable.item_4_1,
                },
                R.drawable.etc,
                5,
                R.string.text_description_4,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/Hardcore%20Lucky%20Block%20Addon.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_4_1,
                        R.drawable.item_4_2,
                        R.drawable.item_4_3,
                        R.drawable.item_4_4,
                        R.drawable.item_4_5
                }
        );

        // Index 7: three description images, counting the thumbnail among them.
        addItem(
                "Infinity Block Addon",
                new int[]{
                        R.drawable.item_5_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_5,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/INFINITY%20BLOCKS.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_5_1,
                        R.drawable.item_5_2,
                        R.drawable.item_5_3
                }
        );

        // Index 8: five description images, starting with the thumbnail resource.
        addItem(
                "Innumerous Blocks Addon (1.8+)",
                new int[]{
                        R.drawable.item_6_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_6,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/Innumerous_Blocks.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_6_1,
                        R.drawable.item_6_2,
                        R.drawable.item_6_3,
                        R.drawable.item_6_4,
                        R.drawable.item_6_5
                }
        );

        // Index 9: four description images; the thumbnail array again ends in a trailing comma
        // that adds no element.
        addItem(
                "Lucky Block Addon(Real Block Edition)",
                new int[]{
                        R.drawable.item_7_1,
                },
                R.drawable.etc,
                5,
                R.string.text_description_7,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/luckyblockexampleauthor.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_7_1,
                        R.drawable.item_7_2,
                        R.drawable.item_7_3,
                        R.drawable.item_7_4
                }
        );

        // Index 10: six description images.
        addItem(
                "Lucky Blocks Addon",
                new int[]{
                        R.drawable.item_8_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_8,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/Lucky%20Blocks%20Add-on%20%281.13+%29.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_8_1,
                        R.drawable.item_8_2,
                        R.drawable.item_8_3,
                        R.drawable.item_8_4,
                        R.drawable.item_8_5,
                        R.drawable.item_8_6
                }
        );

        // Index 11: three description images. As in every call, the eighth argument becomes the
        // red label and the ninth the blue one, which ModsAdapter shows in separate text views.
        addItem(
                "Lucky Chests Addon",
                new int[]{
                        R.drawable.item_9_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_9,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/LuckyChestAddon.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_9_1,
                        R.drawable.item_9_2,
                        R.drawable.item_9_3
                }
        );

        // Index 12: the URL ends in a different file extension from most entries. The repository
        // stores it as an opaque string, so nothing here depends on the extension.
        addItem(
                "Lucky Crystal Addon",
                new int[]{
                        R.drawable.item_10_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_10,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/LuckyCrystals%5B1.0.1%5D.mcpack",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_10_1,
                        R.drawable.item_10_2,
                        R.drawable.item_10_3
                }
        );

        // Index 13: two description images, with the same other file extension as the entry before
        // it.
        addItem(
                "Lucky Healings Addon",
                new int[]{
                        R.drawable.item_11_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_11,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/LuckyHealings.mcpack",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_11_1,
                        R.drawable.item_11_2
                }
        );

        // Index 14: two description images, the first being the thumbnail.
        addItem(
                "Minecraft Block Heads Addon",
                new int[]{
                        R.drawable.item_12_1,
                },
                R.drawable.etc,
                5,
                R.string.text_description_12,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/Minecraft%20Block%20Heads%20Pack.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_12_1,
                        R.drawable.item_12_2
                }
        );

        // Index 15, the last entry, which makes the list 16 long; an item count taken from this
        // list is 16.
        addItem(
                "Unpredictable Lucky Blocks Addon",
                new int[]{
                        R.drawable.item_13_1
                },
                R.drawable.etc,
                5,
                R.string.text_description_13,
                "https://storage.mod-downloads.example/modpe-v2/luckyblock/UnpredictableLuckyBlocksv1.mcaddon",
                "Minecraft",
                "Mods & Addons",
                new int[]{
                        R.drawable.item_13_1,
                        R.drawable.item_13_2,
                        R.drawable.item_13_3,
                        R.drawable.item_13_4,
                        R.drawable.item_13_5,
                        R.drawable.item_13_6,
                        R.drawable.item_13_7
                }
        );
    }

    /**
     * Each call draws a new random UUID, so ids differ from one build to the next, and entries
     * with equal titles still get distinct ids. The image arrays are handed to ModInfo as they
     * are, not copied.
     */
    private static void addItem(String title, int[] images, int smallImage, int rating, int description, String url, String red, String blue, int[] desc) {
        items.add(new ModInfo(UUID.randomUUID().toString(), title, images, smallImage, rating, description, url, red, blue, desc));
    }

    /**
     * Wraps a single thumbnail and a single description image in one-element arrays, so
     * getFirstImage returns that thumbnail.
     */
    private static void addItem(String title, int image, int smallImage, int rating, int description, String url, String red, String blue, int desc) {
        items.add(new ModInfo(UUID.randomUUID().toString(), title, new int[]{image}, smallImage, rating, description, url, red, blue, new int[]{desc}));
    }
}
