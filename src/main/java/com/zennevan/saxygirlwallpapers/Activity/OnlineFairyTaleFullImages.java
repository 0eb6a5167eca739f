/*
 * Works like the doll full-image screen, except that "id" indexes Main2Activity.fullSizeUrls.
 */
package com.zennevan.saxygirlwallpapers.Activity;

import java.util.List;

/**
 * One image of the fairy tale grid, large, with its Download button.
 */
public class OnlineFairyTaleFullImages extends OnlineDollFullImages {

    @Override
    public List<?> imageUrls() {
        return Main2Activity.fullSizeUrls;
    }
}
