/*
 * Assigns the single transition name change_image_transform a fixed int constant.
 */
package com.cysanix.fanscore;

public final class R$transition {
    public static final int change_image_transform = 2131099648;
}
