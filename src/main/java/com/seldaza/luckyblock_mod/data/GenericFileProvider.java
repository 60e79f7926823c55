/*
 * Subclasses FileProvider without adding any behaviour of its own.
 */
package com.seldaza.luckyblock_mod.data;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
